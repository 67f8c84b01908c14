/*
 * Serves paged listings of the children of one parent from protected_object_read_table, one row
 * per po_guid. Paging and counting run in two steps. A derived table first applies the parent,
 * destination, name, time and type filters and collapses each po_guid to a single row carrying its
 * greatest backup_time. An outer query over that table then applies the deleted filter, sorts,
 * pages and counts. The sort key passes through a fixed whitelist of four API names before it
 * reaches SQL.
 */
package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.mapper.Mapper;

import java.sql.Timestamp;
import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.StringUtils;
import org.jooq.Condition;
import org.jooq.Configuration;
import org.jooq.OrderField;
import org.jooq.Record10;
import org.jooq.SortField;
import org.jooq.SortOrder;
import org.jooq.Table;
import org.jooq.impl.DSL;

/**
 * Fetches data from protected_object_read_table.
 * Rows are grouped by po_guid, keeping the latest backup_time of each po.
 */
@JBossLog
public class ProtectedObjectReadTableDAO implements DAOPerTask, DBObjectsDAO {

    private final Configuration configuration;
    private final Mapper mapper;

    public ProtectedObjectReadTableDAO(Configuration configuration, Mapper mapper) {
        this.configuration = configuration;
        this.mapper = mapper;
    }

    /**
     * bdType, pageNumber and pageSize must be non-null: bdType is dereferenced and the two Longs
     * are unboxed for the offset arithmetic.
     */
    public ResultWithPagination<List<ProtectedObjectReadTableDTO>> fetchProtectedObjectForParentAndLastPointInTime(String parentGuid, Timestamp pointInTime, String filter, Boolean deleted, FilterObjects filterObjects, String orderBy, String direction, Long pageNumber, Long pageSize, BackupDestinationRoleType bdType) {

        Condition firstStepCondition = DSL.field(ProtectedObjectReadTableConstants.FIELD_PARENT_GUID).eq(parentGuid)
                .and(DSL.field(ProtectedObjectReadTableConstants.FIELD_BACKUP_DEST_TYPE).eq(bdType.name()));
        // Blank filters are ignored. Otherwise the name must contain the filter text, ignoring
        // case.
        if (StringUtils.isNotBlank(filter)) {
            firstStepCondition = firstStepCondition.and(DSL.field(ProtectedObjectReadTableDAO.ProtectedObjectReadTableConstants.FIELD_NAME)
                    .containsIgnoreCase(filter));
        }
        // Rows modified after pointInTime are dropped before grouping, so the maximum backup_time
        // is taken only over versions existing by then.
        if (Objects.nonNull(pointInTime)) {
            firstStepCondition = firstStepCondition.and(DSL.field(ProtectedObjectReadTableDAO.ProtectedObjectReadTableConstants.FIELD_MODIFICATION_TIME)
                    .lessOrEqual(pointInTime));
        }
        if (filterObjects == FilterObjects.ONLY_FILES) {
            firstStepCondition = firstStepCondition.and(DSL.field(ProtectedObjectReadTableDAO.ProtectedObjectReadTableConstants.FIELD_TYPE)
                    .eq(ObjectType.FILE.name()));
        } else if (filterObjects == FilterObjects.ONLY_DIRECTORIES) {
            firstStepCondition = firstStepCondition.and(DSL
                    .field(ProtectedObjectReadTableDAO.ProtectedObjectReadTableConstants.FIELD_TYPE).eq(ObjectType.DIRECTORY.name()));
        }

        // The deleted check is added only in the outer step, so deleted rows still take part in
        // the grouping. It applies only when deleted is exactly FALSE; null or TRUE returns
        // deleted and non-deleted objects alike.
        Condition secondStepCondition = firstStepCondition;
        if (Objects.nonNull(deleted) && Boolean.FALSE.equals(deleted)) {
            secondStepCondition = secondStepCondition.and(DSL.field(ProtectedObjectReadTableConstants.FIELD_DELETED).eq(false));
        }

        // The outer where repeats the first-step filters on the grouped rows. The offset is
        // pageNumber×pageSize, so pages are zero-based: pageNumber 2 with pageSize 50 returns rows
        // 100 to 149.
        List<ProtectedObjectReadTableDTO> result = configuration.dsl()
                .select(
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_PO_GUID),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_PARENT_GUID),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_TYPE),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_NAME),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_POV_GUID),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_MODIFICATION_TIME),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_BACKUP_TIME),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_DELETED),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_FILE_SIZE))
                .from(lastBackupDataGroupedByPoGuid(firstStepCondition))
                .where(secondStepCondition)
                .orderBy(buildOrderField(orderBy, direction))
                .limit(pageNumber * pageSize, pageSize)
                .fetchInto(ProtectedObjectReadTableDTO.class);

        // The count is built from the same derived table and conditions as the page, so the total
        // matches the rows that paging walks through. A new subquery is built for each of the two
        // queries.
        Integer totalCount = configuration.dsl()
                .selectCount()
                .from(lastBackupDataGroupedByPoGuid(firstStepCondition))
                .where(secondStepCondition)
                .fetchOne(0, Integer.class);

        // A null count is reported as 0.
        return new ResultWithPagination<>(result, Objects.isNull(totalCount) ? 0 : totalCount);
    }

    /**
     * Groups by po_guid alone while selecting the other columns bare. MAX(backup_time) is aliased
     * back to backup_time, and the derived table takes the source table's name, so the outer
     * query's unqualified field names resolve against it.
     */
    private Table<Record10<String, String, String, String, String, Timestamp, Timestamp, Boolean, Long, String>> lastBackupDataGroupedByPoGuid(
            Condition firstStepCondition) {

        return configuration.dsl()
                .select(
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_PO_GUID, String.class),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_PARENT_GUID, String.class),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_TYPE, String.class),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_NAME, String.class),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_POV_GUID, String.class),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_MODIFICATION_TIME, Timestamp.class),
                        DSL.max(DSL.field(ProtectedObjectReadTableConstants.FIELD_BACKUP_TIME, Timestamp.class)).as(ProtectedObjectReadTableConstants.FIELD_BACKUP_TIME),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_DELETED, Boolean.class),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_FILE_SIZE, Long.class),
                        DSL.field(ProtectedObjectReadTableConstants.FIELD_BACKUP_DEST_TYPE, String.class))
                .from(DSL.table(ProtectedObjectReadTableConstants.TABLE_NAME))
                .where(firstStepCondition)
                .groupBy((DSL.field(ProtectedObjectReadTableConstants.FIELD_PO_GUID)))
                .asTable(ProtectedObjectReadTableConstants.TABLE_NAME);
    }

    /**
     * Only four API field names are accepted; any other non-blank value throws
     * IllegalArgumentException. A blank field falls back to name, and camelCase keys map to
     * snake_case columns, e.g. fileSize sorts by file_size.
     */
    private OrderField<?> buildOrderField(String field, String direction) {
        if (StringUtils.isBlank(field)) {
            field = "name"; // Sort by name as default, if sorting parameter is empty
        }
        SortOrder sortOrder = getSortOrder(direction);
        SortField sortField;
        switch (field) {
            case "type":
                sortField = DSL.field("type").sort(sortOrder);
                break;
            case "name":
                // Names are compared in lower case, so "b.txt" sorts before "C.txt" whatever their
                // case.
                sortField = DSL.lower(DSL.field("name", String.class)).sort(sortOrder);
                break;
            case "fileSize":
                sortField = DSL.field("file_size").sort(sortOrder);
                break;
            case "modificationTime":
                sortField = DSL.field("modification_time").sort(sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Unknown field: " + field);
        }
        return sortField;
    }

    /**
     * A blank direction gives SortOrder.DEFAULT, which adds no ASC or DESC. Only "desc", in any
     * case, gives DESC; every other value, including "descending", sorts ascending.
     */
    private SortOrder getSortOrder(String direction) {
        if (StringUtils.isBlank(direction)) {
            return SortOrder.DEFAULT;
        }
        return "desc".equalsIgnoreCase(direction) ? SortOrder.DESC : SortOrder.ASC;
    }

    @NoArgsConstructor(access = AccessLevel.PRIVATE)
    private static class ProtectedObjectReadTableConstants {
        private static final String TABLE_NAME = "protected_object_read_table";
        private static final String FIELD_PO_GUID = "po_guid";
        private static final String FIELD_PARENT_GUID = "parent_guid";
        private static final String FIELD_TYPE = "type";
        private static final String FIELD_NAME = "name";
        private static final String FIELD_POV_GUID = "pov_guid";
        private static final String FIELD_MODIFICATION_TIME = "modification_time";
        private static final String FIELD_BACKUP_TIME = "backup_time";
        private static final String FIELD_DELETED = "deleted";
        private static final String FIELD_FILE_SIZE = "file_size";
        private static final String FIELD_BACKUP_DEST_TYPE = "backup_destination_type";
    }
}
