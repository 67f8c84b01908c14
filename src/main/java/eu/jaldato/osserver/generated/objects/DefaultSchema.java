/*
 * jOOQ metadata for the single default schema: one shared instance exposes each of the eight
 * tables as a field and as a list, and points back to the default catalog. Instances are only
 * reachable through DEFAULT_SCHEMA, since the constructor is private.
 */
package eu.jaldato.osserver.generated.objects;

import eu.jaldato.osserver.generated.objects.tables.BackupInfo;
import eu.jaldato.osserver.generated.objects.tables.FlywaySchemaHistory;
import eu.jaldato.osserver.generated.objects.tables.Location;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.StorageSession;

import java.util.Arrays;
import java.util.List;

import org.jooq.Catalog;
import org.jooq.Table;
import org.jooq.impl.SchemaImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class DefaultSchema extends SchemaImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code></code>
     */
    public static final DefaultSchema DEFAULT_SCHEMA = new DefaultSchema();

    /**
     * The table <code>backup_info</code>.
     */
    public final BackupInfo BACKUP_INFO = BackupInfo.BACKUP_INFO;

    /**
     * The table <code>flyway_schema_history</code>.
     */
    public final FlywaySchemaHistory FLYWAY_SCHEMA_HISTORY = FlywaySchemaHistory.FLYWAY_SCHEMA_HISTORY;

    /**
     * The table <code>location</code>.
     */
    public final Location LOCATION = Location.LOCATION;

    /**
     * The table <code>protected_object</code>.
     */
    public final ProtectedObject PROTECTED_OBJECT = ProtectedObject.PROTECTED_OBJECT;

    /**
     * The table <code>protected_object_data</code>.
     */
    public final ProtectedObjectData PROTECTED_OBJECT_DATA = ProtectedObjectData.PROTECTED_OBJECT_DATA;

    /**
     * The table <code>protected_object_data_location</code>.
     */
    public final ProtectedObjectDataLocation PROTECTED_OBJECT_DATA_LOCATION = ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION;

    /**
     * The table <code>protected_object_version</code>.
     */
    public final ProtectedObjectVersion PROTECTED_OBJECT_VERSION = ProtectedObjectVersion.PROTECTED_OBJECT_VERSION;

    /**
     * The table <code>storage_session</code>.
     */
    public final StorageSession STORAGE_SESSION = StorageSession.STORAGE_SESSION;

    /**
     * No further instances allowed
     */
    private DefaultSchema() {
        // The catalog argument is null; getCatalog below supplies the catalog instead.
        super("", null);
    }


    @Override
    public Catalog getCatalog() {
        // Read on each call, not at construction; DefaultCatalog's DEFAULT_SCHEMA field in turn
        // reads this class's singleton, so neither static instance needs the other during its own
        // initialisation.
        return DefaultCatalog.DEFAULT_CATALOG;
    }

    @Override
    public final List<Table<?>> getTables() {
        // Builds a new fixed-size list on each call from the static table singletons, the same
        // objects the instance fields hold; a table added to the schema has to appear both here
        // and as a field.
        return Arrays.asList(
            BackupInfo.BACKUP_INFO,
            FlywaySchemaHistory.FLYWAY_SCHEMA_HISTORY,
            Location.LOCATION,
            ProtectedObject.PROTECTED_OBJECT,
            ProtectedObjectData.PROTECTED_OBJECT_DATA,
            ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION,
            ProtectedObjectVersion.PROTECTED_OBJECT_VERSION,
            StorageSession.STORAGE_SESSION
        );
    }
}
