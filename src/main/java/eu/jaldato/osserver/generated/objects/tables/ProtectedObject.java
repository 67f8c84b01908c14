/*
 * Describes the protected_object table to jOOQ as a typed table reference with five columns, so
 * queries can name its fields and joins without raw SQL. The static PROTECTED_OBJECT instance is
 * the plain base table; alias, rename and where calls each return a new instance and leave the
 * receiver unchanged. Schema, indexes, primary key and outbound keys come from the shared
 * DefaultSchema, Indexes and Keys holders. protectedObject() and protectedObjectVersion() build
 * and cache path tables for joining to the referenced protected_object row and to the
 * protected_object_version rows that point at this one.
 */
package eu.jaldato.osserver.generated.objects.tables;

import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.generated.objects.DefaultSchema;
import eu.jaldato.osserver.generated.objects.Indexes;
import eu.jaldato.osserver.generated.objects.Keys;
import eu.jaldato.osserver.generated.objects.tables.records.ProtectedObjectRecord;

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

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ProtectedObject extends TableImpl<ProtectedObjectRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>protected_object</code>
     */
    public static final ProtectedObject PROTECTED_OBJECT = new ProtectedObject();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<ProtectedObjectRecord> getRecordType() {
        return ProtectedObjectRecord.class;
    }

    /**
     * The column <code>protected_object.guid</code>.
     */
    public final TableField<ProtectedObjectRecord, String> GUID = createField(DSL.name("guid"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column <code>protected_object.type</code>.
     */
    public final TableField<ProtectedObjectRecord, ObjectType> TYPE = createField(DSL.name("type"), SQLDataType.CLOB.nullable(false), this, "", new EnumConverter(String.class, ObjectType.class));

    /**
     * The column <code>protected_object.name</code>.
     */
    public final TableField<ProtectedObjectRecord, String> NAME = createField(DSL.name("name"), SQLDataType.CLOB.nullable(false), this, "");

    /**
     * The column <code>protected_object.parent_guid</code>.
     */
    public final TableField<ProtectedObjectRecord, String> PARENT_GUID = createField(DSL.name("parent_guid"), SQLDataType.CHAR(36), this, "");

    /**
     * The column <code>protected_object.last_version_guid</code>.
     */
    public final TableField<ProtectedObjectRecord, String> LAST_VERSION_GUID = createField(DSL.name("last_version_guid"), SQLDataType.CHAR(36).nullable(false), this, "");

    // Cache for protectedObject(): null until its first call, then reused. Being transient, it
    // comes back null after deserialization and is rebuilt on demand.
    private transient ProtectedObjectPath _protectedObject;

    // Cache for protectedObjectVersion(). Each instance, alias or not, holds its own, so a path
    // always starts from the table reference it was requested on.
    private transient ProtectedObjectVersion.ProtectedObjectVersionPath _protectedObjectVersion;

    // A null aliased table means this is the real table under its own name; a non-null one makes
    // this an alias of that table, which aliased() reports and getSchema() depends on.
    private ProtectedObject(Name alias, Table<ProtectedObjectRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    // The schema is passed as null here because getSchema() supplies it. A non-null where
    // condition turns the reference into an inline derived table.
    private ProtectedObject(Name alias, Table<ProtectedObjectRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>protected_object</code> table reference
     */
    public ProtectedObject(String alias) {
        // Aliases PROTECTED_OBJECT, so getSchema() returns null for the result and the alias
        // renders unqualified.
        this(DSL.name(alias), PROTECTED_OBJECT);
    }

    /**
     * Create an aliased <code>protected_object</code> table reference
     */
    public ProtectedObject(Name alias) {
        this(alias, PROTECTED_OBJECT);
    }

    /**
     * Create a <code>protected_object</code> table reference
     */
    public ProtectedObject() {
        // No aliased table, so this is the plain protected_object table; PROTECTED_OBJECT itself
        // is built through this constructor.
        this(DSL.name("protected_object"), null);
    }

    // Path constructor: in the calls within this document exactly one of childPath (follow a key
    // out of path) or parentPath (follow a key back into path) is non-null.
    public <O extends org.jooq.Record> ProtectedObject(Table<O> path, ForeignKey<O, ProtectedObjectRecord> childPath, InverseForeignKey<O, ProtectedObjectRecord> parentPath) {
        super(path, childPath, parentPath, PROTECTED_OBJECT);
    }

    /**
     * A subtype implementing {@link Path} for simplified path-based joins.
     */
    public static class ProtectedObjectPath extends ProtectedObject implements Path<ProtectedObjectRecord> {

        private static final long serialVersionUID = 1L;
        /**
         * Same path constructor as the outer class, so path joins can return this Path subtype.
         */
        public <O extends org.jooq.Record> ProtectedObjectPath(Table<O> path, ForeignKey<O, ProtectedObjectRecord> childPath, InverseForeignKey<O, ProtectedObjectRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        private ProtectedObjectPath(Name alias, Table<ProtectedObjectRecord> aliased) {
            super(alias, aliased);
        }

        /**
         * Aliasing a path returns a path again, so an aliased path still supports path-based
         * joins.
         */
        @Override
        public ProtectedObjectPath as(String alias) {
            return new ProtectedObjectPath(DSL.name(alias), this);
        }

        @Override
        public ProtectedObjectPath as(Name alias) {
            return new ProtectedObjectPath(alias, this);
        }

        @Override
        public ProtectedObjectPath as(Table<?> alias) {
            return new ProtectedObjectPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        // Example: PROTECTED_OBJECT yields DEFAULT_SCHEMA, while new ProtectedObject("p") is
        // aliased and yields null, keeping the schema off the alias.
        return aliased() ? null : DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public List<Index> getIndexes() {
        // Four indexes are declared; the list is rebuilt on every call from the constants in
        // Indexes.
        return Arrays.asList(Indexes.IDX_PROTECTED_OBJECT_LAST_VERSION_GUID, Indexes.IDX_PROTECTED_OBJECT_PARENT_GUID_NAME, Indexes.IDX_PROTECTED_OBJECT_PARENT_GUID_TYPE, Indexes.IDX_PROTECTED_OBJECT_TYPE);
    }

    @Override
    public UniqueKey<ProtectedObjectRecord> getPrimaryKey() {
        return Keys.PROTECTED_OBJECT__PK_PROTECTED_OBJECT;
    }

    @Override
    public List<ForeignKey<ProtectedObjectRecord, ?>> getReferences() {
        // The only outbound key, and protectedObject() uses it to reach another ProtectedObject,
        // so the table references itself.
        return Arrays.asList(Keys.PROTECTED_OBJECT__FK_PROTECTED_OBJECT_PK_PROTECTED_OBJECT);
    }

    // Passes the self-referencing key as childPath, giving a many-to-one join from this row to the
    // protected_object row it references.
    public ProtectedObjectPath protectedObject() {
        if (_protectedObject == null)
            _protectedObject = new ProtectedObjectPath(this, Keys.PROTECTED_OBJECT__FK_PROTECTED_OBJECT_PK_PROTECTED_OBJECT, null);

        return _protectedObject;
    }

    // Passes the inverse of the version table's key as parentPath, giving a one-to-many join from
    // this object to each protected_object_version row that references it.
    public ProtectedObjectVersion.ProtectedObjectVersionPath protectedObjectVersion() {
        if (_protectedObjectVersion == null)
            _protectedObjectVersion = new ProtectedObjectVersion.ProtectedObjectVersionPath(this, null, Keys.PROTECTED_OBJECT_VERSION__FK_PROTECTED_OBJECT_VERSION_PK_PROTECTED_OBJECT.getInverseKey());

        return _protectedObjectVersion;
    }

    @Override
    public ProtectedObject as(String alias) {
        // Wraps this instance as the aliased table, so aliasing an alias keeps the chain back to
        // the base table.
        return new ProtectedObject(DSL.name(alias), this);
    }

    @Override
    public ProtectedObject as(Name alias) {
        return new ProtectedObject(alias, this);
    }

    @Override
    public ProtectedObject as(Table<?> alias) {
        return new ProtectedObject(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObject rename(String name) {
        // Passes no aliased table, so the result is a plain table under a new name, not an alias,
        // and getSchema() still returns DEFAULT_SCHEMA.
        return new ProtectedObject(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObject rename(Name name) {
        return new ProtectedObject(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public ProtectedObject rename(Table<?> name) {
        return new ProtectedObject(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObject where(Condition condition) {
        // Keeps the current qualified name, and keeps this instance as the aliased table only when
        // it is itself an alias, so a derived table over a base table still renders as
        // protected_object.
        return new ProtectedObject(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObject where(Collection<? extends Condition> conditions) {
        // Each where overload below folds its input into one Condition and delegates here, so all
        // of them produce the same derived-table form.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObject where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObject where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObject where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObject where(String condition) {
        // The string goes into the query as SQL text, as the PlainSQL mark signals.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObject where(String condition, Object... binds) {
        // Placeholders in the text are bound in order to binds, for example where("name = ?",
        // "a").
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public ProtectedObject where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObject whereExists(Select<?> select) {
        // Keeps only rows for which the given subquery returns at least one row; whereNotExists
        // below keeps the rest.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public ProtectedObject whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
