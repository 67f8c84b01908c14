/*
 * Manages ProtectedObjectVersion rows through a generated jOOQ DAO and answers joined queries over
 * POV with POD, PODL, SS and L. One method walks every version stored under a backup destination
 * and hands each row to a caller's consumer, over a raw JDBC cursor. Others list versions with no
 * L row, and version details for one object and destination type, mapped to a UI DTO.
 */
package eu.jaldato.osserver.dao;

import com.google.common.collect.Lists;

import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.StorePathVariant;
import eu.jaldato.osserver.generated.objects.tables.daos.ProtectedObjectVersionDao;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.util.Consumer4;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import lombok.extern.jbosslog.JBossLog;

import org.jooq.Configuration;
import org.jooq.JoinType;
import org.jooq.Record;

@JBossLog
public class ProtectedObjectVersionDAO implements DAOPerTask, DBObjectsDAO {

    private final ProtectedObjectVersionDao dao;
    private final Mapper mapper;

    ProtectedObjectVersionDAO(Configuration configuration, Mapper mapper) {
        this.dao = new ProtectedObjectVersionDao(configuration);
        this.mapper = mapper;
    }

    public void insert(ProtectedObjectVersion object) {
        dao.insert(object);
    }

    public void insert(Collection<ProtectedObjectVersion> objects) {
        dao.insert(objects);
    }

    /**
     * guids must not be null, and an empty list skips the database. Deletes run in chunks of at
     * most SQL_MAX_LIST_SIZE.
     */
    public void deleteByGuid(List<String> guids) {
        if (!guids.isEmpty())
            Lists.partition(guids, SQL_MAX_LIST_SIZE).forEach(dao::deleteById);
    }

    public ProtectedObjectVersion fetchByGuid(String guid) {
        return dao.findById(guid);
    }

    /**
     * The SQL is rendered again on each call, and its single placeholder is bound to
     * backupDestinationGuid. Rows are passed to the consumer one at a time while the cursor is
     * open, not gathered into a list.
     */
    public void processAllStoredVersions(String backupDestinationGuid, Consumer4<StorePathVariant, String, String, String> consumer) {
        final var sql = dao.ctx()
                .select(POV.STORE_PATH_VARIANT, POV.PROTECTED_OBJECT_GUID, POV.GUID, POV.PROTECTED_OBJECT_DATA_GUID)
                .from(POV)
                .join(POD).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(SS.BACKUP_DESTINATION_GUID.eq(backupDestinationGuid))
                .getSQL();
        // The consumer is called once per join row. A version whose data has several PODL rows in
        // sessions of this destination is passed once for each of them.
        dao.ctx().connection(c -> {
            try (PreparedStatement pstmt = c.prepareStatement(sql)) {
                pstmt.setString(1, backupDestinationGuid);
                try (ResultSet rs = pstmt.executeQuery()) {
                    while (rs.next()) {
                        // Column positions 1–4 follow the select order. valueOf throws if the
                        // stored text matches no StorePathVariant constant, which ends the walk
                        // part-way.
                        StorePathVariant storePathVariant = StorePathVariant.valueOf(rs.getString(1));
                        String poGuid = rs.getString(2);
                        String povGuid = rs.getString(3);
                        String podGuid = rs.getString(4);
                        consumer.accept(storePathVariant, poGuid, povGuid, podGuid);
                    }
                }
            }
        });
    }

    /**
     * The left join with an IS NULL check keeps only POV rows that no L row references by
     * PROTECTED_OBJECT_VERSION_GUID.
     */
    public List<String> findPOVWithNoLocation() {
        return dao.ctx()
                .select(POV.GUID)
                .from(POV)
                .join(L, JoinType.LEFT_OUTER_JOIN).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .where(L.GUID.isNull())
                .fetchInto(String.class);
    }

    /**
     * The left join keeps versions with no POD row, while the inner join on L keeps only versions
     * with an L row of bdType. A version with several such L rows appears once per row.
     */
    public List<ProtectedObjectVersionDetailsForUI> findAllVersionByPoGuidAndBdType(String poGuid, BackupDestinationRoleType bdType) {
        return dao.ctx()
                .select(POV.GUID, POV.BACKUP_TIME, POV.DELETED, POV.MODIFICATION_TIME, POD.FILE_SIZE)
                .from(POV)
                .join(POD, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .where((POV.PROTECTED_OBJECT_GUID.eq(poGuid).and(L.BACKUP_DESTINATION_TYPE.eq(bdType))))
                .fetch(this::mapToPOVDetailsForUI);
    }

    private ProtectedObjectVersionDetailsForUI mapToPOVDetailsForUI(Record record) {
        return ProtectedObjectVersionDetailsForUI.builder()
                .modificationTime(record.get(POV.MODIFICATION_TIME))
                .fileSize(Objects.isNull(record.get(POD.FILE_SIZE)) ? 0L : record.get(POD.FILE_SIZE))
                .guid(record.get(POV.GUID))
                .deleted(record.get(POV.DELETED))
                .backupTime(record.get(POV.BACKUP_TIME))
                .build();
    }

}
