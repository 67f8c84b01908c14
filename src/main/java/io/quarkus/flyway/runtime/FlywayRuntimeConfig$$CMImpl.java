/*
 * Implements FlywayRuntimeConfig using SmallRye Config mapping: the context-taking constructor
 * sets kebab-case names and plain accessor names, then builds a map of per-datasource
 * FlywayDataSourceRuntimeConfig groups keyed by String. A static table of 66 property patterns and
 * their default values is filled once at class load and exposed through getProperties, with
 * getSecrets returning an empty set. Equality and hashing depend only on that map.
 */
package io.quarkus.flyway.runtime;

public class FlywayRuntimeConfig$$CMImpl implements FlywayRuntimeConfig {

    /**
     * Raw map from datasource name to FlywayDataSourceRuntimeConfig; it stays null when the
     * no-argument constructor is used or when building it fails.
     */
    private java.util.Map datasources;
    /**
     * Property pattern to default value; a null value means the property has no default, and the
     * capacity of 89 leaves room for the 66 entries put in the static block.
     */
    private static final java.util.Map<java.lang.String, java.lang.String> PROPERTIES = new java.util.HashMap<>(89);
    /**
     * Immutable and empty, so no property here is reported as secret.
     */
    private static final java.util.Set<java.lang.String> SECRETS = java.util.Collections.emptySet();


    /**
     * Leaves datasources null, which equals and hashCode accept because both go through
     * java.util.Objects.
     */
    public FlywayRuntimeConfig$$CMImpl() {
    }

    /**
     * Both settings are applied to the context before the ObjectCreator runs, so they already
     * govern how names are resolved when the map is built.
     */
    public FlywayRuntimeConfig$$CMImpl(final io.smallrye.config.ConfigMappingContext mc) {
            mc.applyNamingStrategy(io.smallrye.config.ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        // Keys are Strings, values are FlywayDataSourceRuntimeConfig groups, and lazyGroup defers
        // building each group's object until it is needed; "<default>" is passed alongside the key
        // type.
        try {            this.datasources = (java.util.Map) mc.new ObjectCreator<java.util.Map>("", false).map(java.lang.String.class, null, "<default>", null, io.quarkus.flyway.runtime.FlywayDataSourceRuntimeConfig.class).lazyGroup(io.quarkus.flyway.runtime.FlywayDataSourceRuntimeConfig.class).get();
        } catch (java.lang.RuntimeException e) {
            // A RuntimeException is handed to the context rather than thrown, so the constructor
            // returns with datasources still null.
            mc.problem(e);
        }
    }

    public java.util.Map datasources() {
        return datasources;
    }

    public static java.util.Map<java.lang.String, java.lang.String> getProperties() {
        return PROPERTIES;
    }

    public static java.util.Set<java.lang.String> getSecrets() {
        return SECRETS;
    }

    /**
     * Two instances are equal only when they are of exactly this class and hold equal datasources
     * maps.
     */
    public boolean equals(final java.lang.Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            io.quarkus.flyway.runtime.FlywayRuntimeConfig$$CMImpl impl = (io.quarkus.flyway.runtime.FlywayRuntimeConfig$$CMImpl) o;
            return java.util.Objects.equals(this.datasources(), impl.datasources());
    }

    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return java.util.Objects.hash(this.datasources);
    }

    static {
        // Each of these 33 keys has a "*." first segment standing for any datasource name;
        // "*.placeholders.*" also matches any placeholder name, and "*.schemas[*]" matches indexed
        // list entries.
        PROPERTIES.put("*.active", null);
        PROPERTIES.put("*.baseline-at-start", "false");
        PROPERTIES.put("*.baseline-description", null);
        PROPERTIES.put("*.baseline-on-migrate", "false");
        PROPERTIES.put("*.baseline-version", null);
        PROPERTIES.put("*.clean-at-start", "false");
        PROPERTIES.put("*.clean-disabled", "false");
        PROPERTIES.put("*.connect-retries", null);
        PROPERTIES.put("*.connect-retries-interval", null);
        PROPERTIES.put("*.create-schemas", "true");
        PROPERTIES.put("*.default-schema", null);
        PROPERTIES.put("*.ignore-future-migrations", "false");
        PROPERTIES.put("*.ignore-migration-patterns", null);
        PROPERTIES.put("*.ignore-missing-migrations", "false");
        PROPERTIES.put("*.init-sql", null);
        PROPERTIES.put("*.jdbc-url", null);
        PROPERTIES.put("*.migrate-at-start", "false");
        PROPERTIES.put("*.out-of-order", "false");
        PROPERTIES.put("*.password", null);
        PROPERTIES.put("*.placeholder-prefix", null);
        PROPERTIES.put("*.placeholder-suffix", null);
        PROPERTIES.put("*.placeholders.*", null);
        PROPERTIES.put("*.repair-at-start", "false");
        PROPERTIES.put("*.repeatable-sql-migration-prefix", null);
        PROPERTIES.put("*.schemas", null);
        PROPERTIES.put("*.schemas[*]", null);
        PROPERTIES.put("*.sql-migration-prefix", null);
        PROPERTIES.put("*.table", null);
        PROPERTIES.put("*.username", null);
        PROPERTIES.put("*.validate-at-start", "false");
        PROPERTIES.put("*.validate-at-start.clean-on-validation-error", "false");
        PROPERTIES.put("*.validate-migration-naming", "false");
        // Only validate-on-migrate and create-schemas default to "true"; every other entry with a
        // value defaults to "false".
        PROPERTIES.put("*.validate-on-migrate", "true");
        // The same 33 properties again without a datasource segment, with identical defaults, such
        // as "migrate-at-start" mapping to "false" just as "*.migrate-at-start" does.
        PROPERTIES.put("active", null);
        PROPERTIES.put("baseline-at-start", "false");
        PROPERTIES.put("baseline-description", null);
        PROPERTIES.put("baseline-on-migrate", "false");
        PROPERTIES.put("baseline-version", null);
        PROPERTIES.put("clean-at-start", "false");
        PROPERTIES.put("clean-disabled", "false");
        PROPERTIES.put("connect-retries", null);
        PROPERTIES.put("connect-retries-interval", null);
        PROPERTIES.put("create-schemas", "true");
        PROPERTIES.put("default-schema", null);
        PROPERTIES.put("ignore-future-migrations", "false");
        PROPERTIES.put("ignore-migration-patterns", null);
        PROPERTIES.put("ignore-missing-migrations", "false");
        PROPERTIES.put("init-sql", null);
        PROPERTIES.put("jdbc-url", null);
        PROPERTIES.put("migrate-at-start", "false");
        PROPERTIES.put("out-of-order", "false");
        PROPERTIES.put("password", null);
        PROPERTIES.put("placeholder-prefix", null);
        PROPERTIES.put("placeholder-suffix", null);
        PROPERTIES.put("placeholders.*", null);
        PROPERTIES.put("repair-at-start", "false");
        PROPERTIES.put("repeatable-sql-migration-prefix", null);
        PROPERTIES.put("schemas", null);
        PROPERTIES.put("schemas[*]", null);
        PROPERTIES.put("sql-migration-prefix", null);
        PROPERTIES.put("table", null);
        PROPERTIES.put("username", null);
        PROPERTIES.put("validate-at-start", "false");
        PROPERTIES.put("validate-at-start.clean-on-validation-error", "false");
        PROPERTIES.put("validate-migration-naming", "false");
        PROPERTIES.put("validate-on-migrate", "true");
    }
}
