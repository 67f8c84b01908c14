/*
 * Describes the protected_object_data_location table to jOOQ: its four columns, primary key, one
 * index, two outgoing foreign keys, and lazily built join paths to the protected_object_data and
 * storage_session tables. The static reference instance is the usual entry point. as(), rename()
 * and where() never change an object; each returns a new one built through the two private
 * constructors. The three-argument public constructor and the nested Path subtype serve path-based
 * joins that start from another table. Columns are instance fields bound to this, so every alias
 * or derived copy has its own fields, qualified by its own name.
 */
package eu.jaldato.osserver.generated.objects.tables;

import eu.jaldato.osserver.generated.objects.DefaultSchema;
import eu.jaldato.osserver.generated.objects.Indexes;
import eu.jaldato.osserver.generated.objects.Keys;
import eu.jaldato.osserver.generated.objects.tables.records.ProtectedObjectDataLocationRecord;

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
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * All four columns are declared non-null. The three guid columns are CHAR(36), the length of the
 * hyphenated UUID text form, and backup_time is a TIMESTAMP with zero fractional-second digits.
 */
public class ProtectedObjectDataLocation extends TableImpl<ProtectedObjectDataLocationRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>protected_object_data_location</code>
     */
    public static final ProtectedObjectDataLocation PROTECTED_OBJECT_DATA_LOCATION = new ProtectedObjectDataLocation();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<ProtectedObjectDataLocationRecord> getRecordType() {
        // jOOQ uses this class when it turns fetched rows into objects, so selecting from this
        // table yields ProtectedObjectDataLocationRecord instances.
        return ProtectedObjectDataLocationRecord.class;
    }

    /**
     * The column <code>protected_object_data_location.guid</code>.
     */
    public final TableField<ProtectedObjectDataLocationRecord, String> GUID = createField(
            DSL.name("guid"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column
     * <code>protected_object_data_location.protected_object_data_guid</code>.
     */
    public final TableField<ProtectedObjectDataLocationRecord, String> PROTECTED_OBJECT_DATA_GUID = createField(
            DSL.name("protected_object_data_guid"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column
     * <code>protected_object_data_location.storage_session_guid</code>.
     */
    public final TableField<ProtectedObjectDataLocationRecord, String> STORAGE_SESSION_GUID = createField(
            DSL.name("storage_session_guid"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column
     * <code>protected_object_data_location.backup_time</code>.
     */
    public final TableField<ProtectedObjectDataLocationRecord, Timestamp> BACKUP_TIME = createField(
            DSL.name("backup_time"), SQLDataType.TIMESTAMP(0).nullable(false), this, "");

    /**
     * Cache for the join path to protected_object_data. It is transient, so it is left out of
     * serialization and rebuilt on the next call to protectedObjectData().
     */
    private transient ProtectedObjectData.ProtectedObjectDataPath _protectedObjectData;

    /**
     * Get the implicit join path to the
     * <code>protected_object_data</code> table.
     */
    public ProtectedObjectData.ProtectedObjectDataPath protectedObjectData() {
        // The path is built on first use only. This table is the child and the foreign key leads
        // to the parent; the inverse key is null, so the path reaches a single parent row. The
        // check is unsynchronized, so concurrent first calls may each build a path, all from the
        // same arguments.
        if ( _protectedObjectData == null )
            _protectedObjectData = new ProtectedObjectData.ProtectedObjectDataPath(this, Keys.PROTECTED_OBJECT_DATA_LOCATION__FK_PROTECTED_OBJECT_DATA_LOCATION_PK_PROTECTED_OBJECT_DATA, null);

        return _protectedObjectData;
    }

    /**
     * Same lazy, transient caching as above, here for the storage_session path.
     */
    private transient StorageSession.StorageSessionPath _storageSession;

    /**
     * Get the implicit join path to the
     * <code>storage_session</code> table.
     */
    public StorageSession.StorageSessionPath storageSession() {
        // Child-to-parent path along the storage_session foreign key, which is also one of the two
        // keys listed by getReferences().
        if ( _storageSession == null )
            _storageSession = new StorageSession.StorageSessionPath(this, Keys.PROTECTED_OBJECT_DATA_LOCATION__FK_PROTECTED_OBJECT_DATA_LOCATION_PK_STORAGE_SESSION, null);

        return _storageSession;
    }

    private ProtectedObjectDataLocation(Name alias, Table<ProtectedObjectDataLocationRecord> aliased) {
        // Alias form with no table-function parameters and no filter condition.
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private ProtectedObjectDataLocation(Name alias, Table<ProtectedObjectDataLocationRecord> aliased, Field<?>[] parameters, Condition where) {
        // Every non-path constructor ends here with these arguments: the name, the table being
        // aliased (null for the base table or a rename), parameters, an empty comment, plain table
        // options, and an optional condition. When a condition is present, the object becomes an
        // inline derived table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>protected_object_data_location</code> table
     * reference
     */
    public ProtectedObjectDataLocation(String alias) {
        // The string becomes a single unqualified Name, and the shared reference instance is the
        // table being aliased.
        this(DSL.name(alias), PROTECTED_OBJECT_DATA_LOCATION);
    }

    /**
     * Create an aliased <code>protected_object_data_location</code> table
     * reference
     */
    public ProtectedObjectDataLocation(Name alias) {
        this(alias, PROTECTED_OBJECT_DATA_LOCATION);
    }

    /**
     * Create a <code>protected_object_data_location</code> table reference
     */
    public ProtectedObjectDataLocation() {
        // A null aliased table makes this the base, unaliased table. The static reference instance
        // is created through this constructor during class initialisation, so it exists before any
        // alias constructor refers to it.
        this(DSL.name("protected_object_data_location"), null);
    }

    public <O extends org.jooq.Record> ProtectedObjectDataLocation(Table<O> path, ForeignKey<O, ProtectedObjectDataLocationRecord> childPath, InverseForeignKey<O, ProtectedObjectDataLocationRecord> parentPath) {
        // Entry point for a join path that reaches this table from table O. childPath is set when
        // O holds the foreign key, and parentPath when this table holds it. The reference instance
        // is passed as the underlying table.
        super(path, childPath, parentPath, PROTECTED_OBJECT_DATA_LOCATION);
    }

    /**
     * A subtype implementing {@link Path} for simplified path-based joins.
     */
    public static class ProtectedObjectDataLocationPath extends ProtectedObjectDataLocation implements Path<ProtectedObjectDataLocationRecord> {

        private static final long serialVersionUID = 1L;
        /**
         * Takes the same child or parent key pair as the outer path constructor. It inherits every
         * column, so path expressions can select them directly.
         */
        public <O extends org.jooq.Record> ProtectedObjectDataLocationPath(Table<O> path, ForeignKey<O, ProtectedObjectDataLocationRecord> childPath, InverseForeignKey<O, ProtectedObjectDataLocationRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        private ProtectedObjectDataLocationPath(Name alias, Table<ProtectedObjectDataLocationRecord> aliased) {
            super(alias, aliased);
        }

        /**
         * Overridden so that aliasing a path keeps the Path subtype. The new alias wraps this path
         * object rather than the reference instance.
         */
        @Override
        public ProtectedObjectDataLocation.ProtectedObjectDataLocationPath as(String alias) {
            return new ProtectedObjectDataLocation.ProtectedObjectDataLocationPath(DSL.name(alias), this);
        }

        @Override
        public ProtectedObjectDataLocation.ProtectedObjectDataLocationPath as(Name alias) {
            return new ProtectedObjectDataLocation.ProtectedObjectDataLocationPath(alias, this);
        }

        @Override
        public ProtectedObjectDataLocation.ProtectedObjectDataLocationPath as(Table<?> alias) {
            // Only the qualified name of the given table is used; its columns play no part.
            return new ProtectedObjectDataLocation.ProtectedObjectDataLocationPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        // An aliased reference reports no schema, so it is rendered without schema qualification.
        // The base table belongs to DEFAULT_SCHEMA.
        return aliased() ? null : DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public List<Index> getIndexes() {
        // Arrays.asList builds a new one-element list on each call.
        return Arrays.<Index>asList(Indexes.IDX_PROTECTED_OBJECT_DATA_LOCATION_PROTECTED_OBJECT_DATA_GUID_STORAGE_SESSION_GUID);
    }

    @Override
    public UniqueKey<ProtectedObjectDataLocationRecord> getPrimaryKey() {
        // jOOQ consults this key for record operations that find a row by its primary key.
        return Keys.PROTECTED_OBJECT_DATA_LOCATION__PK_PROTECTED_OBJECT_DATA_LOCATION;
    }

    @Override
    public List<ForeignKey<ProtectedObjectDataLocationRecord, ?>> getReferences() {
        // Lists both outgoing foreign keys, the same two that the cached join paths follow.
        return Arrays.<ForeignKey<ProtectedObjectDataLocationRecord, ?>>asList(Keys.PROTECTED_OBJECT_DATA_LOCATION__FK_PROTECTED_OBJECT_DATA_LOCATION_PK_PROTECTED_OBJECT_DATA, Keys.PROTECTED_OBJECT_DATA_LOCATION__FK_PROTECTED_OBJECT_DATA_LOCATION_PK_STORAGE_SESSION);
    }

    @Override
    public ProtectedObjectDataLocation as(String alias) {
        // Returns a new object that wraps this one under the alias; this instance is left
        // unchanged.
        return new ProtectedObjectDataLocation(DSL.name(alias), this);
    }

    @Override
    public ProtectedObjectDataLocation as(Name alias) {
        return new ProtectedObjectDataLocation(alias, this);
    }

    @Override
    public ProtectedObjectDataLocation as(Table<?> alias) {
        return new ProtectedObjectDataLocation(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObjectDataLocation rename(String name) {
        // Unlike as(), no aliased table is passed. The result is a base table under the new name,
        // not an alias of this one.
        return new ProtectedObjectDataLocation(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObjectDataLocation rename(Name name) {
        return new ProtectedObjectDataLocation(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObjectDataLocation rename(Table<?> name) {
        // Takes only the qualified name of the given table.
        return new ProtectedObjectDataLocation(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectDataLocation where(Condition condition) {
        // Every other where overload ends here. The current name is kept. An aliased table passes
        // itself so that the alias survives, while the base table passes null so that the result
        // still refers to the real table.
        return new ProtectedObjectDataLocation(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectDataLocation where(Collection<? extends Condition> conditions) {
        // DSL.and joins the collection into one condition before delegating.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectDataLocation where(Condition... conditions) {
        // The varargs form is joined with DSL.and in the same way.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectDataLocation where(Field<Boolean> condition) {
        // A Boolean field is wrapped as a condition that holds where the field is true.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectDataLocation where(SQL condition) {
        // Plain SQL is embedded as written. Values should travel as bind parameters, not be
        // spliced into the text.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectDataLocation where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectDataLocation where(String condition, Object... binds) {
        // Each ? in condition is bound, in order, to the matching value in binds.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectDataLocation where(String condition, QueryPart... parts) {
        // Placeholders of the form {0}, {1} in condition are replaced by the matching query parts.
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectDataLocation whereExists(Select<?> select) {
        // Keeps rows for which the subquery returns at least one row. The subquery may reference
        // this table's columns to correlate.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectDataLocation whereNotExists(Select<?> select) {
        // Keeps only rows for which the subquery returns no row.
        return where(DSL.notExists(select));
    }
}
