-- Metadata database of one protected entity (<stagingPath>/db/<contextGuid>/metadata.db).
-- protected_object_version.store_path_variant is added by the Java migration V5 (as store_path_variant_62)
-- and renamed by V7, which also adds protected_object_version.protected_object_data_guid.

CREATE TABLE protected_object
(
    guid              CHAR(36) NOT NULL PRIMARY KEY,
    "type"            TEXT     NOT NULL,
    name              TEXT     NOT NULL,
    parent_guid       CHAR(36) REFERENCES protected_object (guid),
    last_version_guid CHAR(36) NOT NULL
);

CREATE INDEX idx_protected_object_last_version_guid ON protected_object (last_version_guid);
CREATE INDEX idx_protected_object_parent_guid_name ON protected_object (parent_guid, name);
CREATE INDEX idx_protected_object_parent_guid_type ON protected_object (parent_guid, "type");
CREATE INDEX idx_protected_object_type ON protected_object ("type");

CREATE TABLE protected_object_data
(
    guid      CHAR(36) NOT NULL PRIMARY KEY,
    checksum  CHAR(64),
    file_size BIGINT
);

CREATE INDEX idx_protected_object_data_checksum ON protected_object_data (checksum);
CREATE INDEX idx_protected_object_data_guid_file_size ON protected_object_data (guid, file_size);

CREATE TABLE storage_session
(
    guid                    CHAR(36) NOT NULL PRIMARY KEY,
    backup_destination_guid CHAR(36) NOT NULL,
    mf_session_id           TEXT,
    mf_object_name          TEXT,
    encryption              INTEGER  NOT NULL DEFAULT 0,
    backup_destination_type CHAR(10) NOT NULL DEFAULT 'PRIMARY',
    compression_type        TEXT
);

CREATE TABLE protected_object_data_location
(
    guid                       CHAR(36)  NOT NULL PRIMARY KEY,
    protected_object_data_guid CHAR(36)  NOT NULL REFERENCES protected_object_data (guid),
    storage_session_guid       CHAR(36)  NOT NULL REFERENCES storage_session (guid),
    backup_time                TIMESTAMP NOT NULL
);

CREATE INDEX idx_protected_object_data_location_protected_object_data_guid_storage_session_guid
    ON protected_object_data_location (protected_object_data_guid, storage_session_guid);

CREATE TABLE protected_object_version
(
    guid                  CHAR(36)  NOT NULL PRIMARY KEY,
    protected_object_guid CHAR(36)  NOT NULL REFERENCES protected_object (guid),
    backup_time           TIMESTAMP NOT NULL,
    modification_time     TIMESTAMP NOT NULL,
    deleted               BOOLEAN   NOT NULL,
    metadata              BLOB
);

CREATE INDEX idx_protected_object_version_protected_object_guid_modification_time
    ON protected_object_version (protected_object_guid, modification_time);

CREATE TABLE location
(
    guid                          CHAR(36) NOT NULL PRIMARY KEY,
    protected_object_version_guid CHAR(36) NOT NULL REFERENCES protected_object_version (guid),
    backup_destination_type       TEXT     NOT NULL
);

CREATE INDEX idx_location_protected_object_version_guid ON location (protected_object_version_guid);

CREATE TABLE backup_info
(
    info_key   TEXT NOT NULL PRIMARY KEY,
    info_value TEXT NOT NULL
);
