/*
 * Looks up, inserts and deletes StorageSession rows through a generated jOOQ DAO. One lookup
 * matches a session on all its identifying columns, with null parameters matched to NULL columns.
 * Another finds sessions that no PODL row references, for callers to pass to the chunked delete.
 */
package eu.jaldato.osserver.dao;

import com.google.common.collect.Lists;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.generated.objects.tables.daos.StorageSessionDao;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.osserver.mapper.Mapper;

import java.util.Collection;
import java.util.List;

import lombok.extern.jbosslog.JBossLog;

import org.jooq.Condition;
import org.jooq.Configuration;
import org.jooq.JoinType;

@JBossLog
public class StorageSessionDAO implements DAOPerTask, DBObjectsDAO {

    private final StorageSessionDao dao;
    private final Mapper mapper;

    StorageSessionDAO(Configuration configuration, Mapper mapper) {
        this.dao = new StorageSessionDao(configuration);
        this.mapper = mapper;
    }

    public void insert(StorageSession object) {
        dao.insert(object);
    }

    public void insert(Collection<StorageSession> objects) {
        dao.insert(objects);
    }

    /**
     * Each nullable parameter picks IS NULL when null and equality otherwise. A plain = NULL never
     * matches in SQL, so a session stored with a null mfSessionId is found only this way.
     */
    public StorageSession fetchByAll(String backupDestinationGuid, String mfSessionId, String mfObjectName, int backupEncryption,
                                     BackupDestinationRoleType backupDestinationType, String compressionType){
        Condition mfSessionIdCon = SS.MF_SESSION_ID.isNull();
        if(mfSessionId != null){
            mfSessionIdCon = SS.MF_SESSION_ID.eq(mfSessionId);
        }
        Condition mfObjectNameCon = SS.MF_OBJECT_NAME.isNull();
        if(mfObjectName != null){
            mfObjectNameCon = SS.MF_OBJECT_NAME.eq(mfObjectName);
        }
        Condition compressionTypeCon = SS.COMPRESSION_TYPE.isNull();
        if(compressionType != null){
            compressionTypeCon = SS.COMPRESSION_TYPE.eq(compressionType);
        }

        // fetchAnyInto returns the first matching row or null, and does not fail when several
        // sessions match.
        return dao.ctx().select()
                .from(SS)
                .where(SS.BACKUP_DESTINATION_GUID.eq(backupDestinationGuid)
                        .and(SS.ENCRYPTION.eq(backupEncryption))
                        .and(mfSessionIdCon)
                        .and(mfObjectNameCon)
                        .and(compressionTypeCon)
                        .and(SS.BACKUP_DESTINATION_TYPE.eq(backupDestinationType))
                ).fetchAnyInto(StorageSession.class);
    }

    /**
     * list must not be null, and an empty list skips the database. Deletes run in chunks of at
     * most SQL_MAX_LIST_SIZE.
     */
    public void deleteByGuid(List<String> list) {
        if (!list.isEmpty())
            Lists.partition(list, SQL_MAX_LIST_SIZE).forEach(dao::deleteById);
    }

    /**
     * The left join with an IS NULL check keeps only sessions whose guid no PODL row points to.
     */
    public List<String> findNotUsed() {
        return dao.ctx()
                .select(SS.GUID)
                .from(SS)
                .join(PODL, JoinType.LEFT_OUTER_JOIN).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(PODL.GUID.isNull())
                .fetchInto(String.class);
    }
}
