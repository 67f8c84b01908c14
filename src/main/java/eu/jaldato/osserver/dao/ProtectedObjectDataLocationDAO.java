/*
 * Reads and writes ProtectedObjectDataLocation rows, partly through a generated jOOQ DAO and
 * partly through hand-built queries that join them to the POD and SS tables. The checksum lookup
 * renders its SQL once into the shared sqlCache. Each call then binds values on a plain JDBC
 * PreparedStatement and turns the ResultSet into objects through the Mapper.
 */
package eu.jaldato.osserver.dao;

import com.google.common.collect.Lists;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.generated.objects.tables.daos.ProtectedObjectDataLocationDao;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;
import eu.jaldato.osserver.mapper.Mapper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lombok.extern.jbosslog.JBossLog;

import org.jooq.Configuration;

@JBossLog
public class ProtectedObjectDataLocationDAO implements DAOPerTask, DBObjectsDAO {

    private final ProtectedObjectDataLocationDao dao;
    private final Mapper mapper;

    ProtectedObjectDataLocationDAO(Configuration configuration, Mapper mapper) {
        this.dao = new ProtectedObjectDataLocationDao(configuration);
        this.mapper = mapper;
    }

    public void insert(ProtectedObjectDataLocation object) {
        dao.insert(object);
    }

    public void insert(Collection<ProtectedObjectDataLocation> objects) {
        dao.insert(objects);
    }

    /**
     * guids must not be null, and an empty list skips the database. Lists.partition cuts the list
     * into chunks of at most SQL_MAX_LIST_SIZE, one delete each, so 2×SQL_MAX_LIST_SIZE+1 guids
     * issue three deletes.
     */
    public void deleteByGuid(List<String> guids) {
        if (!guids.isEmpty())
            Lists.partition(guids, SQL_MAX_LIST_SIZE).forEach(dao::deleteById);
    }

    /**
     * Null or empty input returns an empty list without a query. Otherwise every guid goes into a
     * single lookup, without chunking.
     */
    public List<ProtectedObjectDataLocation> fetchByGuid(List<String> podlGuids) {
        if (podlGuids == null || podlGuids.isEmpty())
            return Collections.emptyList();
        return dao.fetchByGuid(podlGuids.toArray(new String[0]));
    }

    public ProtectedObjectDataLocation fetchByChecksumAndStorageSession(String checksum, String backupDestinationGuid, int backupDestinationEncryptionVariant, BackupDestinationRoleType bdType) {
        if (checksum == null || backupDestinationGuid == null || checksum.isEmpty() || backupDestinationGuid.isEmpty() || bdType == null) {
            throw new ApiException(ErrorCode.INVALID_REQUEST, "Required parameters cannot be empty");
        }
        // The query is rendered once and cached; bind values are set per call
        String sql = sqlCache.computeIfAbsent("PODL-fetchByChecksumAndStorageSession", k -> {
            // The cache key is fixed, so the SQL from the first call is reused by every later
            // call. jOOQ's getSQL renders ? placeholders rather than this call's values, and the
            // log line runs only on that first render.
            String queryRendered = dao.ctx().select(PODL.asterisk()).from(PODL)
                    .join(POD).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                    .join(SS).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                    .where(POD.CHECKSUM.eq(checksum).and(SS.BACKUP_DESTINATION_GUID.eq(backupDestinationGuid)).and(SS.ENCRYPTION.eq(backupDestinationEncryptionVariant))
                            .and(SS.BACKUP_DESTINATION_TYPE.eq(bdType))).getSQL();
            log.infov("queryRendered: {0}", queryRendered);
            return queryRendered;
        });
        List<ProtectedObjectDataLocation> list = dao.ctx().connectionResult(c -> {
            try (PreparedStatement pstmt = c.prepareStatement(sql)) {
                // Bind positions follow the order of the where conditions: checksum, destination
                // guid, encryption variant, then the destination type as its enum name.
                pstmt.setString(1, checksum);
                pstmt.setString(2, backupDestinationGuid);
                pstmt.setInt(3, backupDestinationEncryptionVariant);
                pstmt.setString(4, bdType.name());
                try (ResultSet rs = pstmt.executeQuery()) {
                    return mapper.toPodl(rs);
                }
            }
        });
        // The query has no ORDER BY, so when several rows match, the one returned is whichever the
        // database yields first.
        if (list.isEmpty())
            return null;
        return list.get(0);
    }

    /**
     * fetchOneInto returns null when no row matches and throws when more than one does.
     */
    public ProtectedObjectDataLocation fetchByPodAndSs(String podGuid, String ssGuid) {
        return dao.ctx().select()
                .from(PODL)
                .where(PODL.PROTECTED_OBJECT_DATA_GUID.eq(podGuid).and(PODL.STORAGE_SESSION_GUID.eq(ssGuid)))
                .fetchOneInto(ProtectedObjectDataLocation.class);
    }

    /**
     * The updated row count is ignored, so an unknown guid changes nothing and raises no error.
     */
    public void updateBackupTime(String podlGuid, Timestamp backupTime) {
        dao.ctx().update(PODL)
                .set(PODL.BACKUP_TIME, backupTime)
                .where(PODL.GUID.eq(podlGuid))
                .execute();
    }
}
