/*
 * Index metadata for the schema's tables: one static constant per database index, each built from
 * a name, its table, its columns in key order and a uniqueness flag. Every index here passes
 * false, so none is unique. Column order in the composite entries decides which lookups an index
 * can serve.
 */
package eu.jaldato.osserver.generated.objects;

import eu.jaldato.osserver.generated.objects.tables.FlywaySchemaHistory;
import eu.jaldato.osserver.generated.objects.tables.Location;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectVersion;

import org.jooq.Index;
import org.jooq.OrderField;
import org.jooq.impl.DSL;
import org.jooq.impl.Internal;

@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class Indexes {

    // -------------------------------------------------------------------------
    // INDEX definitions
    // -------------------------------------------------------------------------

    public static final Index FLYWAY_SCHEMA_HISTORY_S_IDX = Internal.createIndex(DSL.name("flyway_schema_history_s_idx"), FlywaySchemaHistory.FLYWAY_SCHEMA_HISTORY, new OrderField[] { FlywaySchemaHistory.FLYWAY_SCHEMA_HISTORY.SUCCESS }, false);
    // Single-column index on location.protected_object_version_guid, matching lookups of the
    // locations for one object version.
    public static final Index IDX_LOCATION_PROTECTED_OBJECT_VERSION_GUID = Internal.createIndex(DSL.name("idx_location_protected_object_version_guid"), Location.LOCATION, new OrderField[] { Location.LOCATION.PROTECTED_OBJECT_VERSION_GUID }, false);
    public static final Index IDX_PROTECTED_OBJECT_DATA_CHECKSUM = Internal.createIndex(DSL.name("idx_protected_object_data_checksum"), ProtectedObjectData.PROTECTED_OBJECT_DATA, new OrderField[] { ProtectedObjectData.PROTECTED_OBJECT_DATA.CHECKSUM }, false);
    // Leads with guid, so it covers lookups by guid alone and by guid plus file_size, but not by
    // file_size alone.
    public static final Index IDX_PROTECTED_OBJECT_DATA_GUID_FILE_SIZE = Internal.createIndex(DSL.name("idx_protected_object_data_guid_file_size"), ProtectedObjectData.PROTECTED_OBJECT_DATA, new OrderField[] { ProtectedObjectData.PROTECTED_OBJECT_DATA.GUID, ProtectedObjectData.PROTECTED_OBJECT_DATA.FILE_SIZE }, false);
    // Keyed on the data guid, then the storage session guid; for example, finding where one data
    // record sits in one session uses both columns.
    public static final Index IDX_PROTECTED_OBJECT_DATA_LOCATION_PROTECTED_OBJECT_DATA_GUID_STORAGE_SESSION_GUID = Internal.createIndex(DSL.name("idx_protected_object_data_location_protected_object_data_guid_storage_session_guid"), ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION, new OrderField[] { ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION.PROTECTED_OBJECT_DATA_GUID, ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION.STORAGE_SESSION_GUID }, false);
    // Serves finding the object whose latest version is a given version guid.
    public static final Index IDX_PROTECTED_OBJECT_LAST_VERSION_GUID = Internal.createIndex(DSL.name("idx_protected_object_last_version_guid"), ProtectedObject.PROTECTED_OBJECT, new OrderField[] { ProtectedObject.PROTECTED_OBJECT.LAST_VERSION_GUID }, false);
    // This index and the next share parent_guid as the leading column: listing the children of a
    // parent by name uses this one, and listing them by type uses the next.
    public static final Index IDX_PROTECTED_OBJECT_PARENT_GUID_NAME = Internal.createIndex(DSL.name("idx_protected_object_parent_guid_name"), ProtectedObject.PROTECTED_OBJECT, new OrderField[] { ProtectedObject.PROTECTED_OBJECT.PARENT_GUID, ProtectedObject.PROTECTED_OBJECT.NAME }, false);
    public static final Index IDX_PROTECTED_OBJECT_PARENT_GUID_TYPE = Internal.createIndex(DSL.name("idx_protected_object_parent_guid_type"), ProtectedObject.PROTECTED_OBJECT, new OrderField[] { ProtectedObject.PROTECTED_OBJECT.PARENT_GUID, ProtectedObject.PROTECTED_OBJECT.TYPE }, false);
    // A type-only lookup cannot start from the parent_guid-led index above; this single-column
    // index covers it.
    public static final Index IDX_PROTECTED_OBJECT_TYPE = Internal.createIndex(DSL.name("idx_protected_object_type"), ProtectedObject.PROTECTED_OBJECT, new OrderField[] { ProtectedObject.PROTECTED_OBJECT.TYPE }, false);
    public static final Index IDX_PROTECTED_OBJECT_VERSION_PROTECTED_OBJECT_DATA_GUID = Internal.createIndex(DSL.name("idx_protected_object_version_protected_object_data_guid"), ProtectedObjectVersion.PROTECTED_OBJECT_VERSION, new OrderField[] { ProtectedObjectVersion.PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_DATA_GUID }, false);
    // Ordered by object guid, then modification_time, so the versions of one object come back
    // grouped and in time order; for example, its latest version is the last entry for that guid.
    public static final Index IDX_PROTECTED_OBJECT_VERSION_PROTECTED_OBJECT_GUID_MODIFICATION_TIME = Internal.createIndex(DSL.name("idx_protected_object_version_protected_object_guid_modification_time"), ProtectedObjectVersion.PROTECTED_OBJECT_VERSION, new OrderField[] { ProtectedObjectVersion.PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_GUID, ProtectedObjectVersion.PROTECTED_OBJECT_VERSION.MODIFICATION_TIME }, false);
}
