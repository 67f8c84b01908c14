-- Runs after the Java migration V5__Storing_with_short_paths, which added
-- protected_object_version.store_path_variant_62 (TEXT) and set it to 'PO_POV' on existing rows.

ALTER TABLE protected_object_version RENAME COLUMN store_path_variant_62 TO store_path_variant;

-- Versions of files point at their (deduplicated) data; directories have none.
ALTER TABLE protected_object_version ADD COLUMN protected_object_data_guid CHAR(36) REFERENCES protected_object_data (guid);

CREATE INDEX idx_protected_object_version_protected_object_data_guid
    ON protected_object_version (protected_object_data_guid);
