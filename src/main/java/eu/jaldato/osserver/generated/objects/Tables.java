package eu.jaldato.osserver.generated.objects;

import eu.jaldato.osserver.generated.objects.tables.BackupInfo;
import eu.jaldato.osserver.generated.objects.tables.FlywaySchemaHistory;
import eu.jaldato.osserver.generated.objects.tables.Location;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.StorageSession;

/**
 * Convenience access to all tables in the default schema.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Tables {

    /**
     * The table <code>backup_info</code>.
     */
    public static final BackupInfo BACKUP_INFO = BackupInfo.BACKUP_INFO;

    /**
     * The table <code>flyway_schema_history</code>.
     */
    public static final FlywaySchemaHistory FLYWAY_SCHEMA_HISTORY = FlywaySchemaHistory.FLYWAY_SCHEMA_HISTORY;

    /**
     * The table <code>location</code>.
     */
    public static final Location LOCATION = Location.LOCATION;

    /**
     * The table <code>protected_object</code>.
     */
    public static final ProtectedObject PROTECTED_OBJECT = ProtectedObject.PROTECTED_OBJECT;

    /**
     * The table <code>protected_object_data</code>.
     */
    public static final ProtectedObjectData PROTECTED_OBJECT_DATA = ProtectedObjectData.PROTECTED_OBJECT_DATA;

    /**
     * The table <code>protected_object_data_location</code>.
     */
    public static final ProtectedObjectDataLocation PROTECTED_OBJECT_DATA_LOCATION = ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION;

    /**
     * The table <code>protected_object_version</code>.
     */
    public static final ProtectedObjectVersion PROTECTED_OBJECT_VERSION = ProtectedObjectVersion.PROTECTED_OBJECT_VERSION;

    /**
     * The table <code>storage_session</code>.
     */
    public static final StorageSession STORAGE_SESSION = StorageSession.STORAGE_SESSION;
}
