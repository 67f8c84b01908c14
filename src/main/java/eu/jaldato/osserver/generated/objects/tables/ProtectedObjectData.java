/*
 * Describes the protected_object_data table to jOOQ as a typed table reference over a guid key, an
 * optional 64-character checksum and an optional file size. The static PROTECTED_OBJECT_DATA
 * instance is the plain base table; as, rename and where calls each return a new instance instead
 * of changing the receiver. Schema, indexes and primary key come from DefaultSchema, Indexes and
 * Keys. protectedObjectDataLocation() and protectedObjectVersion() build and cache one-to-many
 * path tables toward rows in other tables whose keys point at a data row.
 */
package eu.jaldato.osserver.generated.objects.tables;

import eu.jaldato.osserver.generated.objects.DefaultSchema;
import eu.jaldato.osserver.generated.objects.Indexes;
import eu.jaldato.osserver.generated.objects.Keys;
import eu.jaldato.osserver.generated.objects.tables.records.ProtectedObjectDataRecord;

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

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ProtectedObjectData extends TableImpl<ProtectedObjectDataRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>protected_object_data</code>
     */
    public static final ProtectedObjectData PROTECTED_OBJECT_DATA = new ProtectedObjectData();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<ProtectedObjectDataRecord> getRecordType() {
        return ProtectedObjectDataRecord.class;
    }

    /**
     * The column <code>protected_object_data.guid</code>.
     */
    public final TableField<ProtectedObjectDataRecord, String> GUID = createField(DSL.name("guid"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column <code>protected_object_data.checksum</code>.
     */
    public final TableField<ProtectedObjectDataRecord, String> CHECKSUM = createField(DSL.name("checksum"), SQLDataType.CHAR(64), this, "");

    /**
     * The column <code>protected_object_data.file_size</code>.
     */
    public final TableField<ProtectedObjectDataRecord, Long> FILE_SIZE = createField(DSL.name("file_size"), SQLDataType.BIGINT, this, "");

    // Cache for protectedObjectDataLocation(): null until its first call, then reused; transient,
    // so after deserialization it starts null and is rebuilt.
    private transient ProtectedObjectDataLocation.ProtectedObjectDataLocationPath _protectedObjectDataLocation;

    // Cache for protectedObjectVersion(), held per instance so each alias keeps a path rooted at
    // itself.
    private transient ProtectedObjectVersion.ProtectedObjectVersionPath _protectedObjectVersion;

    // A null aliased table marks the real table under its own name; a non-null one makes this an
    // alias, which getSchema() checks through aliased().
    private ProtectedObjectData(Name alias, Table<ProtectedObjectDataRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    // The schema argument is null because getSchema() provides it. A where condition makes this
    // reference an inline derived table.
    private ProtectedObjectData(Name alias, Table<ProtectedObjectDataRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>protected_object_data</code> table reference
     */
    public ProtectedObjectData(String alias) {
        // Aliases PROTECTED_OBJECT_DATA, so the result is aliased and getSchema() returns null for
        // it.
        this(DSL.name(alias), PROTECTED_OBJECT_DATA);
    }

    /**
     * Create an aliased <code>protected_object_data</code> table reference
     */
    public ProtectedObjectData(Name alias) {
        this(alias, PROTECTED_OBJECT_DATA);
    }

    /**
     * Create a <code>protected_object_data</code> table reference
     */
    public ProtectedObjectData() {
        // Builds the plain protected_object_data table, the form PROTECTED_OBJECT_DATA holds.
        this(DSL.name("protected_object_data"), null);
    }

    // Path constructor: in the calls within this document childPath is null and parentPath carries
    // the inverse of another table's key.
    public <O extends org.jooq.Record> ProtectedObjectData(Table<O> path, ForeignKey<O, ProtectedObjectDataRecord> childPath, InverseForeignKey<O, ProtectedObjectDataRecord> parentPath) {
        super(path, childPath, parentPath, PROTECTED_OBJECT_DATA);
    }

    /**
     * A subtype implementing {@link Path} for simplified path-based joins.
     */
    public static class ProtectedObjectDataPath extends ProtectedObjectData implements Path<ProtectedObjectDataRecord> {

        private static final long serialVersionUID = 1L;
        /**
         * Same path constructor as the outer class, letting path joins hand back this Path
         * subtype.
         */
        public <O extends org.jooq.Record> ProtectedObjectDataPath(Table<O> path, ForeignKey<O, ProtectedObjectDataRecord> childPath, InverseForeignKey<O, ProtectedObjectDataRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        private ProtectedObjectDataPath(Name alias, Table<ProtectedObjectDataRecord> aliased) {
            super(alias, aliased);
        }

        /**
         * Aliasing a path returns a path again, so joins through an aliased path stay available.
         */
        @Override
        public ProtectedObjectDataPath as(String alias) {
            return new ProtectedObjectDataPath(DSL.name(alias), this);
        }

        @Override
        public ProtectedObjectDataPath as(Name alias) {
            return new ProtectedObjectDataPath(alias, this);
        }

        @Override
        public ProtectedObjectDataPath as(Table<?> alias) {
            return new ProtectedObjectDataPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        // Example: PROTECTED_OBJECT_DATA yields DEFAULT_SCHEMA, while new ProtectedObjectData("d")
        // is an alias and yields null.
        return aliased() ? null : DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public List<Index> getIndexes() {
        // Two indexes are declared; the list is rebuilt on every call.
        return Arrays.asList(Indexes.IDX_PROTECTED_OBJECT_DATA_CHECKSUM, Indexes.IDX_PROTECTED_OBJECT_DATA_GUID_FILE_SIZE);
    }

    @Override
    public UniqueKey<ProtectedObjectDataRecord> getPrimaryKey() {
        return Keys.PROTECTED_OBJECT_DATA__PK_PROTECTED_OBJECT_DATA;
    }

    // Uses the inverse of the data-location table's key as parentPath, giving a one-to-many join
    // from this data row to each protected_object_data_location row that references it.
    public ProtectedObjectDataLocation.ProtectedObjectDataLocationPath protectedObjectDataLocation() {
        if (_protectedObjectDataLocation == null)
            _protectedObjectDataLocation = new ProtectedObjectDataLocation.ProtectedObjectDataLocationPath(this, null, Keys.PROTECTED_OBJECT_DATA_LOCATION__FK_PROTECTED_OBJECT_DATA_LOCATION_PK_PROTECTED_OBJECT_DATA.getInverseKey());

        return _protectedObjectDataLocation;
    }

    // Uses the inverse of the version table's key to this table, giving a one-to-many join from
    // this data row to the protected_object_version rows that reference it.
    public ProtectedObjectVersion.ProtectedObjectVersionPath protectedObjectVersion() {
        if (_protectedObjectVersion == null)
            _protectedObjectVersion = new ProtectedObjectVersion.ProtectedObjectVersionPath(this, null, Keys.PROTECTED_OBJECT_VERSION__FK_PROTECTED_OBJECT_VERSION_PK_PROTECTED_OBJECT_DATA.getInverseKey());

        return _protectedObjectVersion;
    }

    @Override
    public ProtectedObjectData as(String alias) {
        // Wraps this instance as the aliased table, so an alias of an alias still leads back to
        // the base table.
        return new ProtectedObjectData(DSL.name(alias), this);
    }

    @Override
    public ProtectedObjectData as(Name alias) {
        return new ProtectedObjectData(alias, this);
    }

    @Override
    public ProtectedObjectData as(Table<?> alias) {
        return new ProtectedObjectData(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObjectData rename(String name) {
        // No aliased table is passed, so the result is a plain table under the new name and keeps
        // DEFAULT_SCHEMA.
        return new ProtectedObjectData(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObjectData rename(Name name) {
        return new ProtectedObjectData(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObjectData rename(Table<?> name) {
        return new ProtectedObjectData(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectData where(Condition condition) {
        // Keeps the qualified name, and keeps this instance as the aliased table only when it is
        // an alias itself; a base table stays a base table with the condition attached.
        return new ProtectedObjectData(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectData where(Collection<? extends Condition> conditions) {
        // Each overload below combines or wraps its input into one Condition and delegates to
        // where(Condition).
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectData where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectData where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectData where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectData where(String condition) {
        // The string is placed into the query as SQL text, as the PlainSQL mark indicates.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectData where(String condition, Object... binds) {
        // Placeholders in the text are bound in order to binds, for example where("file_size > ?",
        // 0L).
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObjectData where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectData whereExists(Select<?> select) {
        // Keeps only rows for which the subquery returns at least one row.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObjectData whereNotExists(Select<?> select) {
        // Keeps only rows for which the subquery returns no row.
        return where(DSL.notExists(select));
    }
}
