/*
 * Implements FlywayBuildTimeConfig as plain fields that are filled once from a SmallRye
 * ConfigMappingContext. The constructor reads the per-datasource map and the enabled flag, and the
 * accessors return them unchanged. A static table lists the known property paths with their
 * defaults, and the set of secret properties is empty.
 */
package io.quarkus.flyway.runtime;

public class FlywayBuildTimeConfig$$CMImpl implements io.quarkus.flyway.runtime.FlywayBuildTimeConfig {

    private java.util.Map datasources;

    private boolean enabled;

    /**
     * Keys are paths relative to the mapping: '*' stands for any map key, '[*]' for a list
     * element, and a null value means there is no default.
     */
    private static final java.util.Map<String, String> PROPERTIES = new java.util.HashMap<>(13);
    private static final java.util.Set<String> SECRETS = java.util.Collections.emptySet();

    static {
        PROPERTIES.put("*.callbacks", null);
        PROPERTIES.put("*.callbacks[*]", null);
        PROPERTIES.put("*.locations", "db/migration");
        PROPERTIES.put("*.locations[*]", null);
        PROPERTIES.put("callbacks", null);
        PROPERTIES.put("callbacks[*]", null);
        PROPERTIES.put("enabled", "true");
        PROPERTIES.put("locations", "db/migration");
        PROPERTIES.put("locations[*]", null);
    }

    public FlywayBuildTimeConfig$$CMImpl() {
    }

    public FlywayBuildTimeConfig$$CMImpl(final io.smallrye.config.ConfigMappingContext context) {
        context.applyNamingStrategy(io.smallrye.config.ConfigMapping.NamingStrategy.KEBAB_CASE);
        context.applyBeanStyleGetters(false);
        // Each field is read in its own try block, so a failure goes to context.problem and the
        // next field is still read; a field that fails keeps its Java default of null or false.
        try {
            datasources = (java.util.Map) context.new ObjectCreator<>("", false).map(String.class, null, "<default>", null, io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig.class).lazyGroup(io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig.class).get();
        } catch (RuntimeException e) {
            context.problem(e);
        }
        try {
            // Falls back to true when enabled is not set, matching the default in the table above.
            enabled = io.smallrye.config.ConfigMappingContext.ObjectCreator.boolValue(context, true, "enabled");
        } catch (RuntimeException e) {
            context.problem(e);
        }
    }

    public java.util.Map datasources() {
        return datasources;
    }

    public boolean enabled() {
        return enabled;
    }

    public static java.util.Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static java.util.Set<String> getSecrets() {
        return SECRETS;
    }

    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        io.quarkus.flyway.runtime.FlywayBuildTimeConfig$$CMImpl that = (io.quarkus.flyway.runtime.FlywayBuildTimeConfig$$CMImpl) o;
        // Requires the exact same class, then compares the datasource maps and the enabled flags.
        return java.util.Objects.equals(this.datasources(), that.datasources()) && this.enabled() == that.enabled();
    }

    public int hashCode() {
        return java.util.Objects.hash(datasources, enabled);
    }
}
