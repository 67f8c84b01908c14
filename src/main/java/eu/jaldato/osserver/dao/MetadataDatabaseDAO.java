/*
 * Reads the protected object tree: it finds the root object and lists the children of a given
 * object. Each child comes with its last version's metadata and data file size. Queries go
 * straight through the task configuration, using the aliases from DBObjectsDAO.
 */
package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.mapper.Mapper;

import java.util.List;
import java.util.Optional;

import lombok.extern.jbosslog.JBossLog;

import org.jooq.Configuration;
import org.jooq.Record;

@JBossLog
public class MetadataDatabaseDAO implements DAOPerTask, DBObjectsDAO {

    public record MetadataDatabaseObject(String name, ObjectType type, String protectedObjectDataGuid, String metadata, Optional<Long> fileSize) {
    }

    private final Configuration conf;

    MetadataDatabaseDAO(final Configuration configuration, final Mapper mapper) {
        this.conf = configuration;
    }

    /**
     * The root is the object without a parent. fetchOneInto returns null when no such row exists
     * and throws TooManyRowsException if several do.
     */
    public String getRootGuid() {
        return conf.dsl().select(PO.GUID).from(PO).where(PO.PARENT_GUID.isNull()).fetchOneInto(String.class);
    }

    /**
     * The DELETED filter also drops children whose last version row is missing, because a null
     * DELETED never equals false. The data join can still find no row, which leaves fileSize
     * empty.
     */
    public List<MetadataDatabaseObject> getChildren(String parentGuid) {
        return conf.dsl().select(
                        PO.NAME,
                        PO.TYPE,
                        PO.GUID,
                        POV.METADATA,
                        POD.FILE_SIZE)
                .from(PO)
                .leftJoin(POV).on(PO.LAST_VERSION_GUID.eq(POV.GUID))
                .leftJoin(POD).on(POV.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .where(POV.DELETED.eq(false))
                .and(PO.PARENT_GUID.eq(parentGuid))
                .fetch(this::mapToMetadataDatabaseObject);
    }

    /**
     * The third component receives the protected object's own guid (PO.GUID). Missing metadata
     * becomes an empty string.
     */
    private MetadataDatabaseObject mapToMetadataDatabaseObject(Record record) {
        return new MetadataDatabaseObject(
                record.get(PO.NAME),
                record.get(PO.TYPE),
                record.get(PO.GUID),
                record.get(POV.METADATA) == null ? "" : new String(record.get(POV.METADATA)),
                Optional.ofNullable(record.get(POD.FILE_SIZE))
        );
    }

}
