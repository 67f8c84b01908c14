/*
 * Describes the protected_object_version table to jOOQ: eight columns, a primary key, two indexes,
 * two outgoing foreign keys to protected_object and protected_object_data, and one incoming key
 * from location. Three lazily cached accessors build join paths. Two of them follow this table's
 * own foreign keys to a single parent row. location() walks the inverse of location's key to reach
 * the many child rows. The static reference instance is the base table. as(), rename() and where()
 * return new objects through the private constructors, and the nested Path subtype keeps its type
 * when aliased.
 */
package eu.jaldato.osserver.generated.objects.tables;

import eu.jaldato.osserver.enums.StorePathVariant;
import eu.jaldato.osserver.generated.objects.DefaultSchema;
import eu.jaldato.osserver.generated.objects.Indexes;
import eu.jaldato.osserver.generated.objects.Keys;
import eu.jaldato.osserver.generated.objects.tables.records.ProtectedObjectVersionRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Index;
import org.jooq.InverseForeignKey;
import org.jooq.Name;
import org.jooq.Path;
import org.jooq.PlainSQL;
import org.jooq.QueryPart;
import org.jooq.SQL;
import org.jooq.Schema;
import org.jooq.Select;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.EnumConverter;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * guid, protected_object_guid, both timestamps and deleted are non-null. metadata (a BLOB),
 * store_path_variant and protected_object_data_guid may hold null. store_path_variant is stored as
 * CLOB text, and an EnumConverter maps it to and from StorePathVariant, so records expose the enum
 * rather than a string.
 */
public class ProtectedObjectVersion extends TableImpl<ProtectedObjectVersionRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>protected_object_version</code>
     */
    public static final ProtectedObjectVersion PROTECTED_OBJECT_VERSION = new ProtectedObjectVersion();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<ProtectedObjectVersionRecord> getRecordType() {
        // Fetched rows of this table are turned into ProtectedObjectVersionRecord instances.
        return ProtectedObjectVersionRecord.class;
    }

    /**
     * The column <code>protected_object_version.guid</code>.
     */
    public final TableField<ProtectedObjectVersionRecord, String> GUID = createField(
            DSL.name("guid"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column
     * <code>protected_object_version.protected_object_guid</code>.
     */
    public final TableField<ProtectedObjectVersionRecord, String> PROTECTED_OBJECT_GUID = createField(
            DSL.name("protected_object_guid"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column
     * <code>protected_object_version.backup_time</code>.
     */
    public final TableField<ProtectedObjectVersionRecord, Timestamp> BACKUP_TIME = createField(
            DSL.name("backup_time"), SQLDataType.TIMESTAMP(0).nullable(false), this, "");

    /**
     * The column
     * <code>protected_object_version.modification_time</code>.
     */
    public final TableField<ProtectedObjectVersionRecord, Timestamp> MODIFICATION_TIME = createField(
            DSL.name("modification_time"), SQLDataType.TIMESTAMP(0).nullable(false), this, "");

    /**
     * The column <code>protected_object_version.deleted</code>.
     */
    public final TableField<ProtectedObjectVersionRecord, Boolean> DELETED = createField(
            DSL.name("deleted"), SQLDataType.BOOLEAN.nullable(false), this, "");

    /**
     * The column <code>protected_object_version.metadata</code>.
     */
    public final TableField<ProtectedObjectVersionRecord, byte[]> METADATA = createField(
            DSL.name("metadata"), SQLDataType.BLOB, this, "");

    /**
     * The column <code>protected_object_version.store_path_variant</code>.
     */
    public final TableField<ProtectedObjectVersionRecord, StorePathVariant> STORE_PATH_VARIANT = createField(
            DSL.name("store_path_variant"), SQLDataType.CLOB, this, "", new EnumConverter<String, StorePathVariant>(String.class, StorePathVariant.class));

    /**
     * The column
     * <code>protected_object_version.protected_object_data_guid</code>.
     */
    public final TableField<ProtectedObjectVersionRecord, String> PROTECTED_OBJECT_DATA_GUID = createField(
            DSL.name("protected_object_data_guid"), SQLDataType.CHAR(36), this, "");

    /**
     * Transient cache for the protected_object path. It is skipped by serialization and rebuilt
     * lazily afterwards.
     */
    private transient ProtectedObject.ProtectedObjectPath _protectedObject;

    /**
     * Get the implicit join path to the
     * <code>protected_object</code> table.
     */
    public ProtectedObject.ProtectedObjectPath protectedObject() {
        // Child-to-parent path along the protected_object foreign key. parentPath is null because
        // this table holds the key.
        if ( _protectedObject == null )
            _protectedObject = new ProtectedObject.ProtectedObjectPath(this, Keys.PROTECTED_OBJECT_VERSION__FK_PROTECTED_OBJECT_VERSION_PK_PROTECTED_OBJECT, null);

        return _protectedObject;
    }

    /**
     * Transient cache for the protected_object_data path.
     */
    private transient ProtectedObjectData.ProtectedObjectDataPath _protectedObjectData;

    /**
     * Get the implicit join path to the
     * <code>protected_object_data</code> table.
     */
    public ProtectedObjectData.ProtectedObjectDataPath protectedObjectData() {
        // Child-to-parent path along the protected_object_data key. protected_object_data_guid is
        // nullable, so a row with null there has no parent to reach.
        if ( _protectedObjectData == null )
            _protectedObjectData = new ProtectedObjectData.ProtectedObjectDataPath(this, Keys.PROTECTED_OBJECT_VERSION__FK_PROTECTED_OBJECT_VERSION_PK_PROTECTED_OBJECT_DATA, null);

        return _protectedObjectData;
    }

    /**
     * Transient cache for the to-many location path.
     */
    private transient Location.LocationPath _location;

    /**
     * Get the implicit to-many join path to the <code>location</code>
     * table
     */
    public Location.LocationPath location() {
        // Runs in the reverse direction: childPath is null, and the inverse of location's own
        // foreign key is passed as parentPath. The path therefore leads from this version to every
        // location row that references it. A version with three such rows appears three times in a
        // join through it.
        if ( _location == null )
            _location = new Location.LocationPath(this, null, Keys.LOCATION__FK_LOCATION_PK_PROTECTED_OBJECT_VERSION.getInverseKey());

        return _location;
    }

    private ProtectedObjectVersion(Name alias, Table<ProtectedObjectVersionRecord> aliased) {
        // Alias form with no table-function parameters and no filter condition.
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private ProtectedObjectVersion(Name alias, Table<ProtectedObjectVersionRecord> aliased, Field<?>[] parameters, Condition where) {
        // All non-path constructors end here. A null aliased table means the base table or a
        // rename, and a non-null condition makes the object an inline derived table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>protected_object_version</code> table reference
     */
    public ProtectedObjectVersion(String alias) {
        // The string is wrapped as one unqualified Name, and the reference instance is the table
        // being aliased.
        this(DSL.name(alias), PROTECTED_OBJECT_VERSION);
    }

    /**
     * Create an aliased <code>protected_object_version</code> table reference
     */
    public ProtectedObjectVersion(Name alias) {
        this(alias, PROTECTED_OBJECT_VERSION);
    }

    /**
     * Create a <code>protected_object_version</code> table reference
     */
    public ProtectedObjectVersion() {
        // The static reference instance is built through this constructor during class
        // initialisation, so it exists before the alias constructors refer to it.
        this(DSL.name("protected_object_version"), null);
    }

    public <O extends org.jooq.Record> ProtectedObjectVersion(Table<O> path, ForeignKey<O, ProtectedObjectVersionRecord> childPath, InverseForeignKey<O, ProtectedObjectVersionRecord> parentPath) {
        // Path entry from table O. childPath is set when O holds the foreign key, and parentPath
        // when this table holds it, as location() does in the opposite direction.
        super(path, childPath, parentPath, PROTECTED_OBJECT_VERSION);
    }

    /**
     * A subtype implementing {@link Path} for simplified path-based joins.
     */
    public static class ProtectedObjectVersionPath extends ProtectedObjectVersion implements Path<ProtectedObjectVersionRecord> {

        private static final long serialVersionUID = 1L;
        /**
         * Accepts the same key pair as the outer path constructor and inherits every column.
         */
        public <O extends org.jooq.Record> ProtectedObjectVersionPath(Table<O> path, ForeignKey<O, ProtectedObjectVersionRecord> childPath, InverseForeignKey<O, ProtectedObjectVersionRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        private ProtectedObjectVersionPath(Name alias, Table<ProtectedObjectVersionRecord> aliased) {
            super(alias, aliased);
        }

        /**
         * Overridden so that an aliased path is still a Path, wrapping this path object.
         */
        @Override
        public ProtectedObjectVersion.ProtectedObjectVersionPath as(String alias) {
            return new ProtectedObjectVersion.ProtectedObjectVersionPath(DSL.name(alias), this);
        }

        @Override
        public ProtectedObjectVersion.ProtectedObjectVersionPath as(Name alias) {
            return new ProtectedObjectVersion.ProtectedObjectVersionPath(alias, this);
        }

        @Override
        public ProtectedObjectVersion.ProtectedObjectVersionPath as(Table<?> alias) {
            // Only the qualified name of the given table is taken.
            return new ProtectedObjectVersion.ProtectedObjectVersionPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        // Aliased references report no schema, so they render unqualified. The base table belongs
        // to DEFAULT_SCHEMA.
        return aliased() ? null : DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public List<Index> getIndexes() {
        // Returns a new two-element list of the index constants on each call.
        return Arrays.<Index>asList(Indexes.IDX_PROTECTED_OBJECT_VERSION_PROTECTED_OBJECT_DATA_GUID, Indexes.IDX_PROTECTED_OBJECT_VERSION_PROTECTED_OBJECT_GUID_MODIFICATION_TIME);
    }

    @Override
    public UniqueKey<ProtectedObjectVersionRecord> getPrimaryKey() {
        // jOOQ uses this key for record operations that find a row by its primary key.
        return Keys.PROTECTED_OBJECT_VERSION__PK_PROTECTED_OBJECT_VERSION;
    }

    @Override
    public List<ForeignKey<ProtectedObjectVersionRecord, ?>> getReferences() {
        // Only this table's outgoing keys are listed. The key followed by location() belongs to
        // the location table, so it is absent here.
        return Arrays.<ForeignKey<ProtectedObjectVersionRecord, ?>>asList(Keys.PROTECTED_OBJECT_VERSION__FK_PROTECTED_OBJECT_VERSION_PK_PROTECTED_OBJECT, Keys.PROTECTED_OBJECT_VERSION__FK_PROTECTED_OBJECT_VERSION_PK_PROTECTED_OBJECT_DATA);
    }

    @Override
    public ProtectedObjectVersion as(String alias) {
        // Returns a new object that wraps this one under the alias; this instance is unchanged.
        return new ProtectedObjectVersion(DSL.name(alias), this);
    }

    @Override
    public ProtectedObjectVersion as(Name alias) {
        return new ProtectedObjectVersion(alias, this);
    }

    @Override
    public ProtectedObjectVersion as(Table<?> alias) {
        // Only the given table's qualified name is used.
        return new ProtectedObjectVersion(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObjectVersion rename(String name) {
        // No aliased table is passed, so the result is a base table under the new name rather than
        // an alias.
        return new ProtectedObjectVersion(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObjectVersion rename(Name name) {
        return new ProtectedObjectVersion(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObjectVersion rename(Table<?> name) {
        return new ProtectedObjectVersion(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectVersion where(Condition condition) {
        // All other where overloads funnel here. The name is kept. An aliased table passes itself
        // so that the alias stays in force, and the base table passes null so that the real table
        // is still referenced.
        return new ProtectedObjectVersion(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectVersion where(Collection<? extends Condition> conditions) {
        // The conditions are combined with DSL.and into one before delegating.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectVersion where(Condition... conditions) {
        // Varargs conditions are combined with DSL.and in the same way.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectVersion where(Field<Boolean> condition) {
        // A Boolean field is turned into a condition that holds where the field is true.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectVersion where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectVersion where(String condition) {
        // Plain SQL text is inserted as written, so values belong in bind parameters rather than
        // in the string.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectVersion where(String condition, Object... binds) {
        // Each ? in condition is bound, in order, to the matching element of binds.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectVersion where(String condition, QueryPart... parts) {
        // {0}, {1} and so on in condition are replaced by the matching query parts.
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectVersion whereExists(Select<?> select) {
        // Keeps rows for which the subquery finds at least one row, typically correlated through
        // this table's columns.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectVersion whereNotExists(Select<?> select) {
        // Keeps only rows for which the subquery finds nothing.
        return where(DSL.notExists(select));
    }
}
