/*
 * Builds the runtime view of every configured data source's JDBC settings from a SmallRye
 * ConfigMappingContext, as a map from data source name to a DataSourceJdbcOuterNamedRuntimeConfig
 * group. The constructor sets kebab-case naming and turns off bean-style getters, then has one
 * ObjectCreator build the map. A failure is handed to the context rather than thrown, which leaves
 * the map null. The static PROPERTIES table pairs each known key with its default value, and the
 * static SECRETS set is empty.
 */
package io.quarkus.agroal.runtime;

public class DataSourcesJdbcRuntimeConfig$$CMImpl implements DataSourcesJdbcRuntimeConfig {
    private java.util.Map dataSources;
    /**
     * Keys beginning with "*." cover entries reached through a map key, and the plain keys cover
     * the same 24 settings without one, so the table holds 48 entries. A null value means the key
     * has no default. Both halves use identical defaults, for example "50" for max-size and "0"
     * for min-size.
     */
    private static final java.util.Map<String, String> PROPERTIES = new java.util.HashMap<>(
            65);
    /**
     * Empty, so no key of this mapping is listed as secret.
     */
    private static final java.util.Set<String> SECRETS = java.util.Collections
            .emptySet();
    static {
        PROPERTIES.put("*.jdbc.acquisition-timeout", "5S");
        PROPERTIES.put("*.jdbc.additional-jdbc-properties.*", null);
        PROPERTIES.put("*.jdbc.background-validation-interval", "2M");
        PROPERTIES.put("*.jdbc.detect-statement-leaks", "true");
        PROPERTIES.put("*.jdbc.enable-recovery", "true");
        PROPERTIES.put("*.jdbc.extended-leak-report", "false");
        PROPERTIES.put("*.jdbc.flush-on-close", "false");
        PROPERTIES.put("*.jdbc.foreground-validation-interval", null);
        PROPERTIES.put("*.jdbc.idle-removal-interval", "5M");
        PROPERTIES.put("*.jdbc.initial-size", null);
        PROPERTIES.put("*.jdbc.leak-detection-interval", null);
        PROPERTIES.put("*.jdbc.login-timeout", null);
        PROPERTIES.put("*.jdbc.max-lifetime", null);
        PROPERTIES.put("*.jdbc.max-size", "50");
        PROPERTIES.put("*.jdbc.min-size", "0");
        PROPERTIES.put("*.jdbc.new-connection-sql", null);
        PROPERTIES.put("*.jdbc.pooling-enabled", "true");
        PROPERTIES.put("*.jdbc.telemetry.enabled", null);
        PROPERTIES.put("*.jdbc.transaction-isolation-level", null);
        PROPERTIES.put("*.jdbc.transaction-requirement", null);
        PROPERTIES.put("*.jdbc.url", null);
        PROPERTIES.put("*.jdbc.validate-on-borrow", "false");
        PROPERTIES.put("*.jdbc.validation-query-sql", null);
        PROPERTIES.put("*.jdbc.validation-query-timeout", null);
        PROPERTIES.put("jdbc.acquisition-timeout", "5S");
        PROPERTIES.put("jdbc.additional-jdbc-properties.*", null);
        PROPERTIES.put("jdbc.background-validation-interval", "2M");
        PROPERTIES.put("jdbc.detect-statement-leaks", "true");
        PROPERTIES.put("jdbc.enable-recovery", "true");
        PROPERTIES.put("jdbc.extended-leak-report", "false");
        PROPERTIES.put("jdbc.flush-on-close", "false");
        PROPERTIES.put("jdbc.foreground-validation-interval", null);
        PROPERTIES.put("jdbc.idle-removal-interval", "5M");
        PROPERTIES.put("jdbc.initial-size", null);
        PROPERTIES.put("jdbc.leak-detection-interval", null);
        PROPERTIES.put("jdbc.login-timeout", null);
        PROPERTIES.put("jdbc.max-lifetime", null);
        PROPERTIES.put("jdbc.max-size", "50");
        PROPERTIES.put("jdbc.min-size", "0");
        PROPERTIES.put("jdbc.new-connection-sql", null);
        PROPERTIES.put("jdbc.pooling-enabled", "true");
        PROPERTIES.put("jdbc.telemetry.enabled", null);
        PROPERTIES.put("jdbc.transaction-isolation-level", null);
        PROPERTIES.put("jdbc.transaction-requirement", null);
        PROPERTIES.put("jdbc.url", null);
        PROPERTIES.put("jdbc.validate-on-borrow", "false");
        PROPERTIES.put("jdbc.validation-query-sql", null);
        PROPERTIES.put("jdbc.validation-query-timeout", null);
    }
    
    /**
     * Leaves dataSources null, so dataSources() returns null until the field is set some other
     * way.
     */
    public DataSourcesJdbcRuntimeConfig$$CMImpl() {}
    
    public DataSourcesJdbcRuntimeConfig$$CMImpl(
            final io.smallrye.config.ConfigMappingContext mc) {
        
        // Both settings are applied to the context before the creator below runs, so they are in
        // force while the map is built.
        mc.applyNamingStrategy(io.smallrye.config.ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        try {
            // The path is empty, so the map sits directly at this mapping's root. "<default>" is
            // passed as the name used for the unnamed entry, and each value is created as a lazy
            // group of DataSourceJdbcOuterNamedRuntimeConfig.
            dataSources = (java.util.Map) mc
                    .new ObjectCreator<>("", false)
                    .map(String.class, null, "<default>", null,
                            DataSourceJdbcOuterNamedRuntimeConfig.class)
                    .lazyGroup(DataSourceJdbcOuterNamedRuntimeConfig.class)
                    .get();
        } catch (RuntimeException e) {
            // The problem is recorded in the context and the constructor returns normally, with
            // dataSources still null.
            mc.problem(e);
        }
    }
    
    public java.util.Map dataSources() {
        return dataSources;
    }
    
    /**
     * Returns the shared static HashMap itself, so any change a caller makes is seen by every
     * later caller.
     */
    public static java.util.Map<String, String> getProperties() {
        return PROPERTIES;
    }
    
    public static java.util.Set<String> getSecrets() {
        return SECRETS;
    }
    
    /**
     * Equality requires the exact same class and an equal dataSources map, which is read through
     * the accessor on both sides.
     */
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final DataSourcesJdbcRuntimeConfig$$CMImpl impl = (DataSourcesJdbcRuntimeConfig$$CMImpl) o;
        if (!java.util.Objects.equals(dataSources(), impl.dataSources()))
            return false;
        return true;
    }
    
    public int hashCode() {
        // Agrees with equals because it hashes only the same map. A null map gives
        // Objects.hash(null) = 31.
        return java.util.Objects.hash(dataSources);
    }
}
