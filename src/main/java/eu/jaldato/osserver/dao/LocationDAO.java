/*
 * Inserts and looks up location rows tied to protected object versions. It delegates to the jOOQ
 * table DAO except for one existence check.
 */
package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.generated.objects.tables.daos.LocationDao;
import eu.jaldato.osserver.generated.objects.tables.pojos.Location;
import eu.jaldato.osserver.mapper.Mapper;

import java.util.Collection;
import java.util.List;

import org.jooq.Configuration;

public class LocationDAO implements DAOPerTask, DBObjectsDAO {

    private final LocationDao dao;
    private final Mapper mapper;

    LocationDAO(final Configuration configuration, final Mapper mapper) {
        this.dao = new LocationDao(configuration);
        this.mapper = mapper;
    }

    public void insert(Location object) {
        dao.insert(object);
    }

    public void insert(Collection<Location> objects) {
        dao.insert(objects);
    }

    /**
     * Returns every location row of the version, or an empty list when there are none.
     */
    public List<Location> fetchByProtectedObjectVersionGuid(String povGuid) {
       return dao.fetchByProtectedObjectVersionGuid(povGuid);
    }

    /**
     * Runs an EXISTS query on alias l. The result is true only when some row matches both the
     * version guid and the backup destination type.
     */
    public boolean existsForPovAndBDType(String povGuid, BackupDestinationRoleType bdType) {
        return dao.ctx().fetchExists(L, L.PROTECTED_OBJECT_VERSION_GUID.eq(povGuid).and(L.BACKUP_DESTINATION_TYPE.eq(bdType)));
    }

}
