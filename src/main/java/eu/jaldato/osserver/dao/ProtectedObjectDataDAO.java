/*
 * Inserts, fetches and deletes protected object data rows, and lists the data rows that no
 * location row references.
 */
package eu.jaldato.osserver.dao;

import com.google.common.collect.Lists;

import eu.jaldato.osserver.generated.objects.tables.daos.ProtectedObjectDataDao;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.mapper.Mapper;

import java.util.Collection;
import java.util.List;

import org.jooq.Configuration;
import org.jooq.JoinType;

public class ProtectedObjectDataDAO implements DAOPerTask, DBObjectsDAO {

    private final ProtectedObjectDataDao dao;
    private final Mapper mapper;

    ProtectedObjectDataDAO(final Configuration configuration, final Mapper mapper) {
        this.dao = new ProtectedObjectDataDao(configuration);
        this.mapper = mapper;
    }

    public void insert(ProtectedObjectData object) {
        dao.insert(object);
    }

    public void insert(Collection<ProtectedObjectData> objects) {
        dao.insert(objects);
    }

    /**
     * findById returns null when no row has this guid.
     */
    public ProtectedObjectData fetchByGuid(String guid) {
        return dao.findById(guid);
    }

    /**
     * Deletes in chunks of SQL_MAX_LIST_SIZE. For example, 45000 guids give three statements of
     * 20000, 20000 and 5000. An empty list sends nothing.
     */
    public void deleteByGuid(List<String> podList) {
        if (!podList.isEmpty()) {
            Lists.partition(podList, SQL_MAX_LIST_SIZE).forEach(dao::deleteById);
        }
    }

    /**
     * The left join followed by a null check on the joined guid keeps only data rows without any
     * location. A row with two locations is excluded, and a row with none is returned.
     */
    public List<String> findPODWithNoPODL() {
        return dao.ctx().select(POD.GUID)
                .from(POD)
                .join(PODL, JoinType.LEFT_OUTER_JOIN).on(PODL.PROTECTED_OBJECT_DATA_GUID.eq(POD.GUID))
                .where(PODL.GUID.isNull())
                .fetchInto(String.class);
    }

}
