/*
 * Gives every implementing DAO shared table aliases, a per-statement list limit, and a helper that
 * runs plain JDBC queries whose SQL text is cached by name.
 */
package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.generated.objects.Tables;
import eu.jaldato.osserver.generated.objects.tables.Location;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.StorageSession;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jooq.DSLContext;

public interface DBObjectsDAO {

    /**
     * Interface fields are implicitly static and final, so these aliases are single shared
     * instances. Queries built with them use the short alias names, such as po and pov.
     */
    ProtectedObject PO = Tables.PROTECTED_OBJECT.as("po");
    ProtectedObjectVersion POV = Tables.PROTECTED_OBJECT_VERSION.as("pov");
    Location L = Tables.LOCATION.as("l");
    ProtectedObjectData POD = Tables.PROTECTED_OBJECT_DATA.as("pod");
    ProtectedObjectDataLocation PODL = Tables.PROTECTED_OBJECT_DATA_LOCATION.as("podl");
    StorageSession SS = Tables.STORAGE_SESSION.as("ss");

    /**
     * Upper bound on list items per statement. ProtectedObjectDataDAO splits its deletes into
     * chunks of this size.
     */
    int SQL_MAX_LIST_SIZE = 20000;

    /**
     * Static and shared by all tasks and DAOs. A query name must always stand for the same SQL,
     * because only the first supplier called for a name is ever used.
     */
    Map<String, String> sqlCache = new ConcurrentHashMap<>();

    // Runs a plain JDBC prepared statement; the SQL text is built once per query name and cached
    static <T> List<T> prepareExecute(
            DSLContext ctx, 
            String queryName, 
            Supplier<String> querySupplier, 
            Consumer<PreparedStatement> binding, 
            Function<ResultSet, List<T>> resultMapper) {

        String sql = sqlCache.computeIfAbsent(queryName, k -> querySupplier.get());

        return ctx.connectionResult(connection -> {

            try (PreparedStatement pstmt = connection.prepareStatement(sql)) {

                // The binding must set every placeholder in the cached SQL before the query runs.
                binding.accept(pstmt);

                try (ResultSet rs = pstmt.executeQuery()) {
                    // The result set closes as soon as this returns, so resultMapper must read
                    // every row it needs here. The statement closes right after, and the
                    // connection goes back to jOOQ.
                    return resultMapper.apply(rs);
                }
            }
        });

    }

}
