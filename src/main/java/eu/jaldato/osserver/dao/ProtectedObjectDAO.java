/*
 * Reads and maintains a tree of objects with their versions, data records, data locations and
 * storage sessions through the generated ProtectedObjectDao and its jOOQ context. Browsing queries
 * join these tables and turn each joined row into a ProtectedObjectFull. Point-in-time queries
 * group every version of an object and pick one version in memory with the mapToPOF helpers.
 * Retention methods delete rows of L in batches of SQL_MAX_LIST_SIZE; later calls find the
 * location guids and objects that are left without references so they can be cleaned up.
 * Maintenance helpers run SQLite VACUUM and ANALYZE and compare version guids with an attached
 * secondary database file.
 */
package eu.jaldato.osserver.dao;

import com.google.common.collect.Lists;

import eu.jaldato.osserver.dto.AvailableBackupDTO;
import eu.jaldato.osserver.dto.BackupSizeDTO;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.RetentionSettings;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.generated.objects.Tables;
import eu.jaldato.osserver.generated.objects.tables.daos.ProtectedObjectDao;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.util.Quadruple;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;

import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.jooq.Condition;
import org.jooq.Configuration;
import org.jooq.JoinType;
import org.jooq.Record1;
import org.jooq.Record2;
import org.jooq.Select;
import org.jooq.exception.TooManyRowsException;
import org.jooq.impl.DSL;

@JBossLog
public class ProtectedObjectDAO implements DAOPerTask, DBObjectsDAO {
    /**
     * Generated DAO whose ctx() runs every query in this class, so all methods share its
     * configuration and connection handling.
     */
    private final ProtectedObjectDao dao;
    /**
     * Used only by the two cached-SQL lookups to turn a ResultSet into a list of ProtectedObject;
     * retentionFetchDeleteFilesObjectsByPODLs takes its own Mapper parameter, which shadows this
     * field.
     */
    private final Mapper mapper;

    ProtectedObjectDAO(Configuration configuration, Mapper mapper) {
        this.dao = new ProtectedObjectDao(configuration);
        this.mapper = mapper;
    }

    /**
     * Renders the SQL once per cache key and reuses the string afterwards. jOOQ's getSQL renders
     * bind placeholders, so the cached text does not carry the first caller's guid; the guid is
     * bound on each call at position 1. Returns null for no row and throws TooManyRowsException
     * for more than one.
     */
    public ProtectedObject fetchByGuid(String poGuid) {
        String sql = sqlCache.computeIfAbsent("PO-fetchByGuid", (k) -> {
            String queryRendered = dao.ctx().select().from(PO).where(PO.GUID.eq(poGuid)).getSQL();
            log.infov("queryRendered: {0}", queryRendered);
            return queryRendered;
        });
        // connectionResult lends a JDBC connection from the jOOQ configuration, and the nested
        // try-with-resources closes the statement and result set before it is handed back.
        List<ProtectedObject> list = dao.ctx().connectionResult((c) -> {
            try (PreparedStatement pstmt = c.prepareStatement(sql)) {
                pstmt.setString(1, poGuid);
                try (ResultSet rs = pstmt.executeQuery()) {
                    return mapper.toPo(rs);
                }
            }
        });
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            throw new TooManyRowsException("PO-fetchByGuid");
        }
        return list.get(0);
    }

    public void insert(ProtectedObject object) {
        dao.insert(object);
    }

    public void insert(Collection<ProtectedObject> objects) {
        dao.insert(objects);
    }

    public void update(ProtectedObject object) {
        dao.update(object);
    }

    /**
     * Binds parentGuid at position 1 and name at position 2, which matches the order of the two
     * conditions in the cached where clause; reordering those conditions would also require
     * swapping the setString calls.
     */
    public ProtectedObject fetchByParentAndName(String parentGuid, String name) {
        String sql = sqlCache.computeIfAbsent("PO-fetchByParentAndName", (k) -> {
            String queryRendered = dao.ctx().select().from(PO).where(PO.PARENT_GUID.eq(parentGuid).and(PO.NAME.eq(name))).getSQL();
            log.infov("queryRendered: {0}", queryRendered);
            return queryRendered;
        });
        List<ProtectedObject> list = dao.ctx().connectionResult((c) -> {
            try (PreparedStatement pstmt = c.prepareStatement(sql)) {
                pstmt.setString(1, parentGuid);
                pstmt.setString(2, name);
                try (ResultSet rs = pstmt.executeQuery()) {
                    return mapper.toPo(rs);
                }
            }
        });
        // No match gives null, and exactly one match is returned as is; only duplicates fall
        // through to the slower query below.
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() == 1) {
            return list.get(0);
        }

        // For duplicates, joins each match to its last version and sorts by that version's backup
        // time, newest first, so fetchAny returns the most recently backed-up object. Matches
        // whose LAST_VERSION_GUID points at no version are dropped by the inner join, and if none
        // are left the result is null.
        log.warnv("fetchByParentAndName returns more than one element: {0}", list);
        return dao.ctx()
                .select(PO.asterisk())
                .from(PO).join(POV).on(PO.LAST_VERSION_GUID.eq(POV.GUID))
                .where(PO.PARENT_GUID.eq(parentGuid).and(PO.NAME.eq(name)))
                .orderBy(POV.BACKUP_TIME.desc())
                .fetchAnyInto(ProtectedObject.class);
    }

    /**
     * fetchOneInto returns null when there is no ROOT row and throws TooManyRowsException when
     * there is more than one.
     */
    public String findRootGuid() {
        return dao.ctx().select(PO.GUID).from(PO).where(PO.TYPE.eq(ObjectType.ROOT)).fetchOneInto(String.class);
    }

    /**
     * Pages through the children of parentGuid, each joined to its current last version. The left
     * joins keep versions that have no data or location row. The isNull branch lets those rows
     * through, while location rows of another role type are removed. The offset is pageNumber *
     * pageSize: page 2 with size 50 skips 100 rows. A child whose data has several matching
     * locations produces one row for each location.
     */
    public List<ProtectedObjectFull> fetchFullChildren(final BackupDestinationRoleType roleType, final String parentGuid, final FilterObjects filterObjects, final long pageNumber, final long pageSize) {
        Condition con = PO.PARENT_GUID.eq(parentGuid)
                .and(L.BACKUP_DESTINATION_TYPE.eq(roleType))
                .and(SS.BACKUP_DESTINATION_TYPE.isNull().or(SS.BACKUP_DESTINATION_TYPE.eq(roleType)));

        // Any other FilterObjects value adds no type condition, so files and directories are both
        // returned.
        if (filterObjects == FilterObjects.ONLY_FILES) {
            con = con.and(PO.TYPE.notIn(ObjectType.directoryTypes()));
        } else if (filterObjects == FilterObjects.ONLY_DIRECTORIES) {
            con = con.and(PO.TYPE.in(ObjectType.directoryTypes()));
        }

        return dao.ctx().select()
                .from(PO)
                .join(POV).on(POV.GUID.eq(PO.LAST_VERSION_GUID))
                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .join(POD, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL, JoinType.LEFT_OUTER_JOIN).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS, JoinType.LEFT_OUTER_JOIN).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(con).limit(pageNumber * pageSize, pageSize)
                .fetch(this::mapToPOF);
    }

    /**
     * Joins every version of each child instead of only the last one, limited to versions modified
     * at or before pointInTime. fetchGroups collects the rows under their ProtectedObject key,
     * using map key equality, as lists of (version, data, session, location).
     * mapToPOFAndFilterDeleted then picks one version per object, and shouldRestoreDeleted drops
     * objects that are deleted unless deleted is true.
     */
    public List<ProtectedObjectFull> fetchFullChildrenForRestore(final BackupDestinationRoleType roleType, final String parentGuid, final Timestamp pointInTime, boolean deleted) {
        return dao.ctx().select()
                .from(PO)
                .join(POV).on(POV.PROTECTED_OBJECT_GUID.eq(PO.GUID))
                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .join(POD, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL, JoinType.LEFT_OUTER_JOIN).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS, JoinType.LEFT_OUTER_JOIN).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(PO.PARENT_GUID.eq(parentGuid)
                        .and(POV.MODIFICATION_TIME.lessOrEqual(pointInTime))
                        .and(L.BACKUP_DESTINATION_TYPE.eq(roleType))
                        .and(SS.BACKUP_DESTINATION_TYPE.isNull().or(SS.BACKUP_DESTINATION_TYPE.eq(roleType)))
                )
                .fetchGroups(r -> r.into(PO).into(ProtectedObject.class),
                        r -> Quadruple.of(r.into(POV).into(ProtectedObjectVersion.class),
                                r.into(POD).into(ProtectedObjectData.class),
                                r.into(SS).into(StorageSession.class),
                                r.into(PODL).into(ProtectedObjectDataLocation.class)))
                .entrySet().stream()
                .map(this::mapToPOFAndFilterDeleted)
                .filter(pof -> shouldRestoreDeleted(deleted, pof))
                .collect(Collectors.toList());
    }

    /**
     * Returns one ProtectedObjectFull for each joined row across all versions of each child, with
     * no role-type filter. It keeps rows whose session belongs to the given destination and rows
     * with no session at all, which covers versions that have no location.
     */
    public List<ProtectedObjectFull> fetchFullChildrenForDeleteTask(final String parentGuid, final String backupDestinationGuid) {
        return dao.ctx().select()
                .from(POV)
                .join(PO).on(PO.GUID.eq(POV.PROTECTED_OBJECT_GUID))
                .join(POD, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL, JoinType.LEFT_OUTER_JOIN).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS, JoinType.LEFT_OUTER_JOIN).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(PO.PARENT_GUID.eq(parentGuid)
                        .and(SS.BACKUP_DESTINATION_GUID.eq(backupDestinationGuid).or(SS.BACKUP_DESTINATION_GUID.isNull()))
                )
                .fetch(this::mapToPOF);
    }

    /**
     * Pairs each child with its current last version; children whose LAST_VERSION_GUID matches no
     * version are left out by the inner join.
     */
    public List<Pair<ProtectedObject, ProtectedObjectVersion>> fetchFullChildrenForPolicyCheck(final String parentGuid) {
        return dao.ctx().select()
                .from(PO)
                .join(POV).on(PO.LAST_VERSION_GUID.eq(POV.GUID))
                .where(PO.PARENT_GUID.eq(parentGuid))
                .fetch(r -> Pair.of(r.into(PO).into(ProtectedObject.class), r.into(POV).into(ProtectedObjectVersion.class)));
    }

    /**
     * Looks up the current last version only. fetchOne returns null when nothing matches and
     * throws TooManyRowsException when the joins produce more than one row, for example when the
     * data has two locations of the requested role type.
     */
    public ProtectedObjectFull fetchFullByGuid(final BackupDestinationRoleType roleType, final String poGuid) {
        return dao.ctx().select()
                .from(PO)
                .join(POV).on(POV.GUID.eq(PO.LAST_VERSION_GUID))
                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .join(POD, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL, JoinType.LEFT_OUTER_JOIN).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS, JoinType.LEFT_OUTER_JOIN).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(PO.GUID.eq(poGuid)
                        .and(L.BACKUP_DESTINATION_TYPE.eq(roleType))
                        .and(SS.BACKUP_DESTINATION_TYPE.isNull().or(SS.BACKUP_DESTINATION_TYPE.eq(roleType)))
                )
                .fetchOne(this::mapToPOF);
    }

    /**
     * Point-in-time lookup of a single object. This query does not join L; only the session's role
     * type is filtered. All qualifying versions are grouped and the one with the newest backup
     * time is kept. When no version exists at or before pointInTime, ENTITY_NOT_FOUND is thrown,
     * and %tc prints the timestamp as a full date and time.
     */
    public ProtectedObjectFull fetchFullByGuid(final BackupDestinationRoleType backupDestinationRoleType, final String poGuid, Timestamp pointInTime) {
        return dao.ctx().select()
                .from(PO)
                .join(POV).on(POV.PROTECTED_OBJECT_GUID.eq(PO.GUID))
                .join(POD, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL, JoinType.LEFT_OUTER_JOIN).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS, JoinType.LEFT_OUTER_JOIN).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(PO.GUID.eq(poGuid)
                        .and(POV.MODIFICATION_TIME.lessOrEqual(pointInTime))
                        .and(SS.BACKUP_DESTINATION_TYPE.isNull().or(SS.BACKUP_DESTINATION_TYPE.eq(backupDestinationRoleType)))
                )
                .fetchGroups(r -> r.into(PO).into(ProtectedObject.class),
                        r -> Quadruple.of(r.into(POV).into(ProtectedObjectVersion.class),
                                r.into(POD).into(ProtectedObjectData.class),
                                r.into(SS).into(StorageSession.class),
                                r.into(PODL).into(ProtectedObjectDataLocation.class)))
                .entrySet().stream()
                .map(this::mapToPOFAndFindLastVersion)
                .findAny()
                .orElseThrow(() -> new ApiException(ErrorCode.ENTITY_NOT_FOUND, String.format("There is no object with guid [%s] at pointInTime [%tc].", poGuid, pointInTime)));
    }

    /**
     * Same grouping as the single-object point-in-time lookup but for many guids at once, and it
     * picks the newest non-deleted version of each object. Guids that match no version are missing
     * from the result; no error is raised for them.
     */
    public List<ProtectedObjectFull> fetchFullByGuidForRestore(final BackupDestinationRoleType backupDestinationRoleType, final List<String> poGuids, Timestamp pointInTime) {
        return dao.ctx().select()
                .from(PO)
                .join(POV).on(POV.PROTECTED_OBJECT_GUID.eq(PO.GUID))
                .join(POD, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL, JoinType.LEFT_OUTER_JOIN).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS, JoinType.LEFT_OUTER_JOIN).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(PO.GUID.in(poGuids)
                        .and(POV.MODIFICATION_TIME.lessOrEqual(pointInTime))
                        .and(SS.BACKUP_DESTINATION_TYPE.isNull().or(SS.BACKUP_DESTINATION_TYPE.eq(backupDestinationRoleType)))
                )
                .fetchGroups(r -> r.into(PO).into(ProtectedObject.class),
                        r -> Quadruple.of(r.into(POV).into(ProtectedObjectVersion.class),
                                r.into(POD).into(ProtectedObjectData.class),
                                r.into(SS).into(StorageSession.class),
                                r.into(PODL).into(ProtectedObjectDataLocation.class)))
                .entrySet().stream()
                .map(this::mapToPOFAndFilterDeleted)
                .collect(Collectors.toList());
    }

    /**
     * Splits one joined row into five POJOs. The constructor takes the location before the
     * session, so this argument order must stay in line with the Quadruple-based mappers below.
     */
    private ProtectedObjectFull mapToPOF(org.jooq.Record r) {
        return new ProtectedObjectFull(r.into(PO).into(ProtectedObject.class),
                r.into(POV).into(ProtectedObjectVersion.class),
                r.into(POD).into(ProtectedObjectData.class),
                r.into(PODL).into(ProtectedObjectDataLocation.class),
                r.into(SS).into(StorageSession.class));
    }

    /**
     * Picks the version with the greatest backup time. The Quadruple holds (version, data,
     * session, location), while the constructor expects location before session, so getFourth is
     * passed ahead of getThird. orElseThrow cannot fire for a fetchGroups entry, because each
     * group holds at least one row.
     */
    public ProtectedObjectFull mapToPOFAndFindLastVersion(Map.Entry<ProtectedObject, List<Quadruple<ProtectedObjectVersion, ProtectedObjectData, StorageSession, ProtectedObjectDataLocation>>> e) {
        Quadruple<ProtectedObjectVersion, ProtectedObjectData, StorageSession, ProtectedObjectDataLocation> lastVersion = e.getValue().stream().max(Comparator.comparing(p -> p.getFirst().getBackupTime())).orElseThrow();
        final ProtectedObject po = e.getKey();
        // Overwrites the key object's lastVersionGuid in memory so the result describes the chosen
        // point in time rather than the object's current last version.
        po.setLastVersionGuid(lastVersion.getFirst().getGuid());
        return new ProtectedObjectFull(po, lastVersion.getFirst(), lastVersion.getSecond(), lastVersion.getFourth(), lastVersion.getThird());
    }

    /**
     * Prefers the newest version that is not flagged deleted and falls back to the newest version
     * overall when every version is deleted. Example: with t1 live and t2 deleted, t1 is chosen,
     * and the next step marks it deleted because t2 is the newest version.
     */
    public ProtectedObjectFull mapToPOFAndFilterDeleted(Map.Entry<ProtectedObject, List<Quadruple<ProtectedObjectVersion, ProtectedObjectData, StorageSession, ProtectedObjectDataLocation>>> e) {
        Quadruple<ProtectedObjectVersion, ProtectedObjectData, StorageSession, ProtectedObjectDataLocation>
                lastVersion = e.getValue().stream()
                .filter(p -> !Boolean.TRUE.equals(p.getFirst().getDeleted()))
                .max(Comparator.comparing(p -> p.getFirst().getBackupTime()))
                .orElseGet(() -> e.getValue().stream().max(Comparator.comparing(p -> p.getFirst().getBackupTime())).orElseThrow());

        // Mutates the chosen version POJO in place, so its deleted flag reports the state of the
        // newest version, not the version's own flag.
        lastVersion.getFirst().setDeleted(isLastVersionDeleted(e));
        final ProtectedObject po = e.getKey();
        po.setLastVersionGuid(lastVersion.getFirst().getGuid());
        return new ProtectedObjectFull(po, lastVersion.getFirst(), lastVersion.getSecond(), lastVersion.getFourth(), lastVersion.getThird());
    }

    /**
     * Returns the deleted flag of the version with the greatest backup time; the Boolean is
     * unboxed into the boolean return value.
     */
    public boolean isLastVersionDeleted(Map.Entry<ProtectedObject, List<Quadruple<ProtectedObjectVersion, ProtectedObjectData, StorageSession, ProtectedObjectDataLocation>>> e) {
        Quadruple<ProtectedObjectVersion, ProtectedObjectData, StorageSession, ProtectedObjectDataLocation> lastVersion = e.getValue().stream()
                .max(Comparator.comparing(p -> p.getFirst().getBackupTime()))
                .orElseThrow();
        return lastVersion.getFirst().getDeleted();
    }

    /**
     * Builds a nested map of object to (version to data) for versions of the children of guid.
     * LAST_POV is a second alias of the version table, joined on the object's current last
     * version. Because of that, the deleted filter tests the object's current state, while from,
     * to and the name filter test each version row. Collectors.toMap throws IllegalStateException
     * if the same version appears twice under one object.
     */
    public Map<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>> fetchChildrenWithVersionsAndData(String guid, Timestamp from, Timestamp to, String filter, Boolean deleted, FilterObjects filterObjects, BackupDestinationRoleType bdType) {
        var LAST_POV = Tables.PROTECTED_OBJECT_VERSION.as("last_pov");
        Condition condition = PO.PARENT_GUID.eq(guid).and(L.BACKUP_DESTINATION_TYPE.eq(bdType));
        if (from != null) {
            condition = condition.and(POV.MODIFICATION_TIME.greaterOrEqual(from));
        }
        if (to != null) {
            condition = condition.and(POV.MODIFICATION_TIME.lessOrEqual(to));
        }
        // Blank filters are ignored; otherwise the name must contain the text, compared without
        // regard to case.
        if (StringUtils.isNotBlank(filter)) {
            condition = condition.and(PO.NAME.containsIgnoreCase(filter));
        }
        // A null deleted adds no condition. True accepts a last version flagged true or false.
        // False accepts only objects whose last version is not deleted.
        if (deleted != null) {
            if (deleted) {
                condition = condition.and(LAST_POV.DELETED.eq(true).or(LAST_POV.DELETED.eq(false)));
            } else {
                condition = condition.and(LAST_POV.DELETED.eq(false));
            }
        }
        if (filterObjects == FilterObjects.ONLY_FILES) {
            condition = condition.and(PO.TYPE.notIn(ObjectType.directoryTypes()));
        } else if (filterObjects == FilterObjects.ONLY_DIRECTORIES) {
            condition = condition.and(PO.TYPE.in(ObjectType.directoryTypes()));
        }
        return dao.ctx().select()
                .from(PO)
                .join(POV).on(POV.PROTECTED_OBJECT_GUID.eq(PO.GUID))
                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .join(LAST_POV).on(PO.LAST_VERSION_GUID.eq(LAST_POV.GUID))
                .join(POD, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .where(condition)
                .collect(Collectors.groupingBy(r -> r.into(PO).into(ProtectedObject.class),
                        Collectors.toMap(r -> r.into(POV).into(ProtectedObjectVersion.class),
                                r -> r.into(POD).into(ProtectedObjectData.class)
                        )
                ));
    }

    /**
     * Keeps the newest keepLastN rows of L per object for the given role and deletes the rest,
     * returning the number of rows deleted. The first query counts rows of L, not distinct
     * versions, and selects only objects that have more than keepLastN of them.
     */
    public long retentionFindAndRemoveLocationsByNumber(RetentionSettings retentionSettings,
                                                        BackupDestinationRoleType backupDestinationRoleType) {
        final int keepLastN = retentionSettings.getKeepLastN();

        List<String> poGuidList = dao.ctx().select(POV.PROTECTED_OBJECT_GUID).from(POV)
                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .where(L.BACKUP_DESTINATION_TYPE.eq(backupDestinationRoleType))
                .groupBy(POV.PROTECTED_OBJECT_GUID)
                .having(DSL.count().gt(keepLastN))
                .fetchInto(String.class);

        if (poGuidList.isEmpty()) {
            return 0;
        }

        // Both the object guids and the L guids derived from them are split into chunks of
        // SQL_MAX_LIST_SIZE so that every IN list stays within that size.
        return Lists.partition(poGuidList, SQL_MAX_LIST_SIZE).stream().mapToLong(subList -> {
            // Groups (backup time, L guid) pairs by object, sorts them newest first and skips
            // keepLastN. Example: with keepLastN = 3 and times t1 to t5, the sort gives t5, t4,
            // t3, t2, t1, so the rows for t2 and t1 are collected for deletion.
            List<String> lGuidList = dao.ctx().select(POV.PROTECTED_OBJECT_GUID, POV.BACKUP_TIME, L.GUID).from(POV)
                    .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                    .where(POV.PROTECTED_OBJECT_GUID.in(subList)
                            .and(L.BACKUP_DESTINATION_TYPE.eq(backupDestinationRoleType)))
                    .fetchGroups(r -> r.into(POV.PROTECTED_OBJECT_GUID).into(String.class),
                            r -> Pair.of(r.into(POV.BACKUP_TIME).into(Timestamp.class), r.into(L.GUID).into(String.class)))
                    .values().stream().flatMap(vList -> vList.stream()
                            .sorted(Map.Entry.comparingByKey(Comparator.reverseOrder()))
                            .skip(keepLastN)
                            .map(Pair::getValue)
                    ).collect(Collectors.toList());

            return Lists.partition(lGuidList, SQL_MAX_LIST_SIZE).stream().mapToLong(lGuidSubList ->
                    dao.ctx().deleteFrom(L).where(L.GUID.in(lGuidSubList)).execute()
            ).sum();
        }).sum();
    }

    /**
     * Deletes, for the given role, every row of L belonging to any version of an object whose last
     * version is flagged deleted and has a backup time strictly before keepNewerThan. Older live
     * versions of such an object lose their rows too. Returns the total number of rows deleted.
     */
    public long retentionFindAndRemoveLocationsByTime(RetentionSettings retentionSettings,
                                                          BackupDestinationRoleType backupDestinationRoleType) {
        final Timestamp keepNewerThan = retentionSettings.getKeepNewerThan();

        // Objects whose last version is deleted and older than the retention time
        List<String> poGuidList = dao.ctx().select(PO.GUID).from(PO)
                .join(POV).on(PO.LAST_VERSION_GUID.eq(POV.GUID))
                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .where(POV.DELETED.eq(true).and(POV.BACKUP_TIME.lt(keepNewerThan))
                            .and(L.BACKUP_DESTINATION_TYPE.eq(backupDestinationRoleType)))
                .fetchInto(String.class);

        if (poGuidList.isEmpty()) {
            return 0;
        }

        return Lists.partition(poGuidList, SQL_MAX_LIST_SIZE).stream().mapToLong(subList -> {
            // The L guids are selected by a subquery that is embedded in the delete, so they are
            // never loaded into memory; only the object guids are chunked.
            Select<Record1<String>> subSelect = dao.ctx().select(L.GUID).from(POV)
                    .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                    .where(POV.PROTECTED_OBJECT_GUID.in(subList)
                            .and(L.BACKUP_DESTINATION_TYPE.eq(backupDestinationRoleType))
                    );

            return dao.ctx().deleteFrom(L).where(L.GUID.in(subSelect)).execute();
        }).sum();
    }

    /**
     * Uses EXCEPT to return every location guid that is not reachable through its data, a version
     * and a row of L whose role type equals the session's role type. A location becomes removable
     * once no L row of its own role type points at any version using its data. EXCEPT also removes
     * duplicate guids.
     */
    public List<String> retentionFindPODLsToRemove() {
        var PODL2 = Tables.PROTECTED_OBJECT_DATA_LOCATION.as("podl2");
        return dao.ctx().select(PODL2.GUID).from(PODL2)
                .except(
                        dao.ctx().select(PODL.GUID).from(PODL)
                                .join(SS).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                                .join(POD).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                                .join(POV).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                                .where(SS.BACKUP_DESTINATION_TYPE.eq(L.BACKUP_DESTINATION_TYPE))
                )
                .fetchInto(String.class);
    }

    /**
     * Returns one DeleteFilesObject per matching (location, version) pair. When several versions
     * share one data record, the same location shows up several times. Inner joins leave out
     * locations whose data, version, object or session row is missing. The caller supplies a list
     * already kept to a size suitable for IN.
     */
    public List<DeleteFilesObject> retentionFetchDeleteFilesObjectsByPODLs(List<String> subList, Mapper mapper) {
        return dao.ctx().select(PO.GUID, POV.GUID, POD.GUID, PODL.GUID,
                        POV.STORE_PATH_VARIANT, PODL.BACKUP_TIME, SS.asterisk())
                .from(PODL)
                .join(POD).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(POV).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PO).on(POV.PROTECTED_OBJECT_GUID.eq(PO.GUID))
                .join(SS).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(PODL.GUID.in(subList))
                .fetch(r -> new DeleteFilesObject(r.get(PO.GUID), r.get(POV.GUID),
                        r.get(POD.GUID), r.get(PODL.GUID), r.get(POV.STORE_PATH_VARIANT), r.get(PODL.BACKUP_TIME),
                        mapper.toStorageSessionDTO(r.into(SS).into(StorageSession.class)))
                );
    }

    /**
     * SQLite's VACUUM rebuilds the database file and fails if it is run inside an open
     * transaction.
     */
    public void dbVacuum() {
        dao.ctx().execute("VACUUM");
    }

    /**
     * SQLite's ANALYZE gathers statistics that the query planner uses.
     */
    public void dbAnalyze() {
        dao.ctx().execute("ANALYZE");
    }

    /**
     * The left join plus the null check selects objects that have no version rows at all.
     */
    public List<String> findPOWithNoVersion() {
        return dao.ctx().select(PO.GUID).from(PO)
                .join(POV, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_GUID.eq(PO.GUID))
                .where(POV.GUID.isNull())
                .fetchInto(String.class);
    }

    /**
     * Does nothing for an empty list. Otherwise it runs two passes over the same chunks.
     */
    public void deleteObjectsWithNoVersions(List<String> poGuidListToRemove) {
        if (poGuidListToRemove.isEmpty()) {
            return;
        }

        // The parent references of every listed object are cleared before any delete runs, so by
        // the time the deletes start, no listed object refers to another, whatever order the
        // batches take.
        Lists.partition(poGuidListToRemove, SQL_MAX_LIST_SIZE).forEach(subList -> {
            dao.ctx().update(PO).setNull(PO.PARENT_GUID).where(PO.GUID.in(subList)).execute();
        });

        Lists.partition(poGuidListToRemove, SQL_MAX_LIST_SIZE).forEach(subList -> {
            dao.ctx().deleteFrom(PO).where(PO.GUID.in(subList)).execute();
        });
    }

    /**
     * The first query sums file sizes over every version of each destination and creates one DTO
     * per destination guid. A data record shared by several versions or locations is counted once
     * per joined row. A null sum, when every size is null, becomes 0.
     */
    public Collection<BackupSizeDTO> getBackupSize() {
        // Total size
        var map = dao.ctx().select(SS.BACKUP_DESTINATION_GUID, DSL.sum(POD.FILE_SIZE))
                .from(POV).join(POD).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS).on(SS.GUID.eq(PODL.STORAGE_SESSION_GUID))
                .groupBy(SS.BACKUP_DESTINATION_GUID)
                .fetchMap(Record2::component1,
                        r -> new BackupSizeDTO(r.component1(), r.component2() != null ? r.component2().longValue() : 0, 0));
        // Size without deleted
        dao.ctx().select(SS.BACKUP_DESTINATION_GUID, DSL.sum(POD.FILE_SIZE))
                .from(PO).join(POV).on(POV.GUID.eq(PO.LAST_VERSION_GUID))
                .join(POD).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS).on(SS.GUID.eq(PODL.STORAGE_SESSION_GUID))
                .where(POV.DELETED.eq(false))
                .groupBy(SS.BACKUP_DESTINATION_GUID)
                .forEach(r -> map.get(r.component1()).setFrontendBytes(r.component2() != null ? r.component2().longValue() : 0));

        return map.values();
    }

    /**
     * Aliases the object and version tables twice to pair each child and its last version with its
     * parent and the parent's last version. It returns up to batchSize guids of live children
     * whose parent's last version is deleted, so it can be called in rounds until the list comes
     * back empty.
     */
    public List<String> fetchNotDeletedWithDeletedParent(int batchSize) {
        var PO_P = Tables.PROTECTED_OBJECT.as("po_p");
        var POV_P = Tables.PROTECTED_OBJECT_VERSION.as("pov_p");
        var PO_C = Tables.PROTECTED_OBJECT.as("po_c");
        var POV_C = Tables.PROTECTED_OBJECT_VERSION.as("pov_c");

        return dao.ctx().select(PO_C.GUID).from(PO_C)
                .join(POV_C).on(PO_C.LAST_VERSION_GUID.eq(POV_C.GUID))
                .join(PO_P).on(PO_C.PARENT_GUID.eq(PO_P.GUID))
                .join(POV_P).on(PO_P.LAST_VERSION_GUID.eq(POV_P.GUID))
                .where(POV_P.DELETED.eq(true)
                                .and(POV_C.DELETED.eq(false))
                )
                .limit(batchSize)
                .fetchInto(String.class);
    }

    /**
     * With deleted true every object is kept. Otherwise only objects whose version flag is exactly
     * FALSE are kept, so a null flag is dropped. After mapToPOFAndFilterDeleted this flag reflects
     * the object's newest version.
     */
    private static boolean shouldRestoreDeleted(boolean deleted, ProtectedObjectFull pof) {
        if (deleted) {
            return true;
        }
        return Boolean.FALSE.equals(pof.getPov().getDeleted());
    }

    /**
     * Gathers the distinct (role type, modification time) pairs of non-root objects into one
     * AvailableBackupDTO per role type, each holding its list of times; toList returns an
     * unmodifiable list.
     */
    public List<AvailableBackupDTO> listAvailableBackups() {
        return dao.ctx().selectDistinct(L.BACKUP_DESTINATION_TYPE, POV.MODIFICATION_TIME)
                .from(POV)
                .join(PO).on(PO.GUID.eq(POV.PROTECTED_OBJECT_GUID))
                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .where(PO.TYPE.ne(ObjectType.ROOT))
                .fetchGroups(L.BACKUP_DESTINATION_TYPE, POV.MODIFICATION_TIME)
                .entrySet().stream()
                .map(entry -> new AvailableBackupDTO(entry.getKey(), entry.getValue()))
                .toList();
    }

    /**
     * Checks SQLite's database_list for the alias first, so repeated calls do not attach the same
     * alias twice, which SQLite rejects.
     */
    public List<ProtectedObjectFull> fetchNotExistPofInSecondaryDb(final Path pathToSecondaryDb) {
        boolean isAttached = dao.ctx().fetch("PRAGMA database_list").stream()
                .anyMatch(record -> "metadata_secondary_db".equals(record.get("name")));

        Condition condition = DSL.noCondition();

        // File.length returns 0 for a missing or empty file. In that case no condition is added
        // and every PRIMARY row is returned; otherwise only versions whose guid is absent from the
        // secondary database's version table are returned.
        if (pathToSecondaryDb.toFile().length() > 0) {
            if (!isAttached) {
                // The file path is passed as a bind parameter instead of being placed into the SQL
                // text.
                dao.ctx().execute("ATTACH DATABASE ? AS metadata_secondary_db", pathToSecondaryDb.toString());
            }
            condition = POV.GUID.notIn(DSL.field("SELECT guid FROM metadata_secondary_db.protected_object_version"));
        }

        // Returns one ProtectedObjectFull per joined row for the PRIMARY role only, with the same
        // session null-or-role rule as the browsing queries.
        return dao.ctx().select()
                .from(POV)
                .join(PO).on(POV.PROTECTED_OBJECT_GUID.eq(PO.GUID))
                .join(L).on(L.PROTECTED_OBJECT_VERSION_GUID.eq(POV.GUID))
                .join(POD, JoinType.LEFT_OUTER_JOIN).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(PODL, JoinType.LEFT_OUTER_JOIN).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .join(SS, JoinType.LEFT_OUTER_JOIN).on(PODL.STORAGE_SESSION_GUID.eq(SS.GUID))
                .where(L.BACKUP_DESTINATION_TYPE.eq(BackupDestinationRoleType.PRIMARY).and(SS.BACKUP_DESTINATION_TYPE.isNull().or(SS.BACKUP_DESTINATION_TYPE.eq(BackupDestinationRoleType.PRIMARY))).and(condition))
                .fetch(this::mapToPOF);
    }
}
