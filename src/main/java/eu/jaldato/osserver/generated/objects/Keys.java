/*
 * Declares each table's primary key as a jOOQ UniqueKey and each reference between tables as a
 * ForeignKey, held in static constants that queries and record navigation can share. Each foreign
 * key is built from the referencing table's column, the unique key it points to, and that key's
 * column. Java initializes static fields in textual order, so the unique keys must stay above the
 * foreign keys. A foreign key declared before the key it names would receive null for it. The
 * resulting links run from location to protected_object_version, from a version to its
 * protected_object and its protected_object_data, from data_location to data and storage_session,
 * and from protected_object to its parent.
 */
package eu.jaldato.osserver.generated.objects;

import eu.jaldato.osserver.generated.objects.tables.BackupInfo;
import eu.jaldato.osserver.generated.objects.tables.FlywaySchemaHistory;
import eu.jaldato.osserver.generated.objects.tables.Location;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.StorageSession;
import eu.jaldato.osserver.generated.objects.tables.records.BackupInfoRecord;
import eu.jaldato.osserver.generated.objects.tables.records.FlywaySchemaHistoryRecord;
import eu.jaldato.osserver.generated.objects.tables.records.LocationRecord;
import eu.jaldato.osserver.generated.objects.tables.records.ProtectedObjectDataLocationRecord;
import eu.jaldato.osserver.generated.objects.tables.records.ProtectedObjectDataRecord;
import eu.jaldato.osserver.generated.objects.tables.records.ProtectedObjectRecord;
import eu.jaldato.osserver.generated.objects.tables.records.ProtectedObjectVersionRecord;
import eu.jaldato.osserver.generated.objects.tables.records.StorageSessionRecord;

import org.jooq.ForeignKey;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.Internal;

/**
 * A class modelling foreign key relationships and constraints of tables in
 * the default schema.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Keys {


    // -------------------------------------------------------------------------
    // UNIQUE and PRIMARY KEY definitions
    // -------------------------------------------------------------------------

    public static final UniqueKey<BackupInfoRecord> BACKUP_INFO__PK_BACKUP_INFO = Internal.createUniqueKey(BackupInfo.BACKUP_INFO, DSL.name("pk_backup_info"), new TableField[] { BackupInfo.BACKUP_INFO.INFO_KEY }, true);
    // This is the one table whose key column is INSTALLED_RANK rather than GUID. No foreign key in
    // this class points at it, so it only identifies history rows. The trailing true passed to
    // createUniqueKey marks the key as enforced.
    public static final UniqueKey<FlywaySchemaHistoryRecord> FLYWAY_SCHEMA_HISTORY__PK_FLYWAY_SCHEMA_HISTORY = Internal.createUniqueKey(FlywaySchemaHistory.FLYWAY_SCHEMA_HISTORY, DSL.name("pk_flyway_schema_history"), new TableField[] { FlywaySchemaHistory.FLYWAY_SCHEMA_HISTORY.INSTALLED_RANK }, true);
    public static final UniqueKey<LocationRecord> LOCATION__PK_LOCATION = Internal.createUniqueKey(Location.LOCATION, DSL.name("pk_location"), new TableField[] { Location.LOCATION.GUID }, true);
    // Two foreign keys in this class reference this key. One is the parent link from
    // protected_object back to itself, and the other comes from protected_object_version. Renaming
    // or retyping GUID therefore affects both of those foreign keys as well.
    public static final UniqueKey<ProtectedObjectRecord> PROTECTED_OBJECT__PK_PROTECTED_OBJECT = Internal.createUniqueKey(ProtectedObject.PROTECTED_OBJECT, DSL.name("pk_protected_object"), new TableField[] { ProtectedObject.PROTECTED_OBJECT.GUID }, true);
    // Two tables reference this key: protected_object_data_location and protected_object_version.
    // A change to GUID must stay matched in both foreign keys that name it.
    public static final UniqueKey<ProtectedObjectDataRecord> PROTECTED_OBJECT_DATA__PK_PROTECTED_OBJECT_DATA = Internal.createUniqueKey(ProtectedObjectData.PROTECTED_OBJECT_DATA, DSL.name("pk_protected_object_data"), new TableField[] { ProtectedObjectData.PROTECTED_OBJECT_DATA.GUID }, true);
    public static final UniqueKey<ProtectedObjectDataLocationRecord> PROTECTED_OBJECT_DATA_LOCATION__PK_PROTECTED_OBJECT_DATA_LOCATION = Internal.createUniqueKey(ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION, DSL.name("pk_protected_object_data_location"), new TableField[] { ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION.GUID }, true);
    public static final UniqueKey<ProtectedObjectVersionRecord> PROTECTED_OBJECT_VERSION__PK_PROTECTED_OBJECT_VERSION = Internal.createUniqueKey(ProtectedObjectVersion.PROTECTED_OBJECT_VERSION, DSL.name("pk_protected_object_version"), new TableField[] { ProtectedObjectVersion.PROTECTED_OBJECT_VERSION.GUID }, true);
    // Only protected_object_data_location refers to this key, through its STORAGE_SESSION_GUID
    // column.
    public static final UniqueKey<StorageSessionRecord> STORAGE_SESSION__PK_STORAGE_SESSION = Internal.createUniqueKey(StorageSession.STORAGE_SESSION, DSL.name("pk_storage_session"), new TableField[] { StorageSession.STORAGE_SESSION.GUID }, true);

    // -------------------------------------------------------------------------
    // FOREIGN KEY definitions
    // -------------------------------------------------------------------------

    public static final ForeignKey<LocationRecord, ProtectedObjectVersionRecord> LOCATION__FK_LOCATION_PK_PROTECTED_OBJECT_VERSION = Internal.createForeignKey(Location.LOCATION, DSL.name("fk_location_pk_protected_object_version"), new TableField[] { Location.LOCATION.PROTECTED_OBJECT_VERSION_GUID }, Keys.PROTECTED_OBJECT_VERSION__PK_PROTECTED_OBJECT_VERSION, new TableField[] { ProtectedObjectVersion.PROTECTED_OBJECT_VERSION.GUID }, true);
    // PARENT_GUID and GUID live in the same table, so both sides of this key are
    // ProtectedObjectRecord. Protected objects can therefore form a tree. For example, walking
    // upward from a child means reading its PARENT_GUID, matching it to another row's GUID, and
    // repeating from that row.
    public static final ForeignKey<ProtectedObjectRecord, ProtectedObjectRecord> PROTECTED_OBJECT__FK_PROTECTED_OBJECT_PK_PROTECTED_OBJECT = Internal.createForeignKey(ProtectedObject.PROTECTED_OBJECT, DSL.name("fk_protected_object_pk_protected_object"), new TableField[] { ProtectedObject.PROTECTED_OBJECT.PARENT_GUID }, Keys.PROTECTED_OBJECT__PK_PROTECTED_OBJECT, new TableField[] { ProtectedObject.PROTECTED_OBJECT.GUID }, true);
    // Together with the next foreign key, this ties each data-location row to one data row and one
    // storage session. Each of the two links is carried by its own GUID column.
    public static final ForeignKey<ProtectedObjectDataLocationRecord, ProtectedObjectDataRecord> PROTECTED_OBJECT_DATA_LOCATION__FK_PROTECTED_OBJECT_DATA_LOCATION_PK_PROTECTED_OBJECT_DATA = Internal.createForeignKey(ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION, DSL.name("fk_protected_object_data_location_pk_protected_object_data"), new TableField[] { ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION.PROTECTED_OBJECT_DATA_GUID }, Keys.PROTECTED_OBJECT_DATA__PK_PROTECTED_OBJECT_DATA, new TableField[] { ProtectedObjectData.PROTECTED_OBJECT_DATA.GUID }, true);
    public static final ForeignKey<ProtectedObjectDataLocationRecord, StorageSessionRecord> PROTECTED_OBJECT_DATA_LOCATION__FK_PROTECTED_OBJECT_DATA_LOCATION_PK_STORAGE_SESSION = Internal.createForeignKey(ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION, DSL.name("fk_protected_object_data_location_pk_storage_session"), new TableField[] { ProtectedObjectDataLocation.PROTECTED_OBJECT_DATA_LOCATION.STORAGE_SESSION_GUID }, Keys.STORAGE_SESSION__PK_STORAGE_SESSION, new TableField[] { StorageSession.STORAGE_SESSION.GUID }, true);
    // Together with the next key, this lets a version row link a protected object to its data. For
    // example, starting from a location row, LOCATION.PROTECTED_OBJECT_VERSION_GUID matches a
    // version's GUID. That version's PROTECTED_OBJECT_GUID then matches PROTECTED_OBJECT.GUID.
    public static final ForeignKey<ProtectedObjectVersionRecord, ProtectedObjectRecord> PROTECTED_OBJECT_VERSION__FK_PROTECTED_OBJECT_VERSION_PK_PROTECTED_OBJECT = Internal.createForeignKey(ProtectedObjectVersion.PROTECTED_OBJECT_VERSION, DSL.name("fk_protected_object_version_pk_protected_object"), new TableField[] { ProtectedObjectVersion.PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_GUID }, Keys.PROTECTED_OBJECT__PK_PROTECTED_OBJECT, new TableField[] { ProtectedObject.PROTECTED_OBJECT.GUID }, true);
    // From the same version row, PROTECTED_OBJECT_DATA_GUID matches PROTECTED_OBJECT_DATA.GUID.
    // Its data-location rows then lead on to storage sessions.
    public static final ForeignKey<ProtectedObjectVersionRecord, ProtectedObjectDataRecord> PROTECTED_OBJECT_VERSION__FK_PROTECTED_OBJECT_VERSION_PK_PROTECTED_OBJECT_DATA = Internal.createForeignKey(ProtectedObjectVersion.PROTECTED_OBJECT_VERSION, DSL.name("fk_protected_object_version_pk_protected_object_data"), new TableField[] { ProtectedObjectVersion.PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_DATA_GUID }, Keys.PROTECTED_OBJECT_DATA__PK_PROTECTED_OBJECT_DATA, new TableField[] { ProtectedObjectData.PROTECTED_OBJECT_DATA.GUID }, true);
}
