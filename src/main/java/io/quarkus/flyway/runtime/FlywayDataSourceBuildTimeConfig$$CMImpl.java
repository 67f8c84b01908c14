/*
 * Holds the build-time Flyway settings for a data source: optional callbacks and a list of
 * migration locations. Values are read from a SmallRye ConfigMappingContext. The static PROPERTIES
 * map records each property path with its default: "db/migration" for locations and null for the
 * rest. SECRETS is empty. Read errors are reported to the context instead of thrown, and equality
 * compares both values.
 */
package io.quarkus.flyway.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class FlywayDataSourceBuildTimeConfig$$CMImpl implements FlywayDataSourceBuildTimeConfig {
    @Override
    public Optional callbacks() {
        return callbacks;
    }

    private Optional callbacks;

    @Override
    public List locations() {
        return locations;
    }

    private List locations;

    /**
     * Maps each property path to its default, with null meaning none; the "[*]" entries cover
     * indexed list elements.
     */
    private static final Map<String, String> PROPERTIES = new java.util.HashMap<>(6);
    private static final Set<String> SECRETS = java.util.Collections.emptySet();

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    /**
     * Leaves both fields null; only the ConfigMappingContext constructor fills them.
     */
    public FlywayDataSourceBuildTimeConfig$$CMImpl() {
    }

    static {
        PROPERTIES.put("callbacks", null);
        PROPERTIES.put("callbacks[*]", null);
        PROPERTIES.put("locations", "db/migration");
        PROPERTIES.put("locations[*]", null);

    }

    public FlywayDataSourceBuildTimeConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // Callback names are read as Strings with no converter and collected into a List
            // inside an Optional.
            this.callbacks = io.smallrye.config.ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "callbacks",
                    java.lang.String.class, null, java.util.List.class);
        } catch (RuntimeException re) {
            // Recording the problem instead of throwing lets locations still be read, so all
            // errors can be reported together; the field stays null.
            mc.problem(re);
        }
        try {
            // Location strings go through TrimmedStringConverter and are gathered into a List.
            this.locations = io.smallrye.config.ConfigMappingContext.ObjectCreator.values(mc, true, "locations",
                    java.lang.String.class, io.quarkus.runtime.configuration.TrimmedStringConverter.class, java.util.List.class);
        } catch (RuntimeException re) {
            mc.problem(re);
        }

    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig$$CMImpl that = (io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig$$CMImpl) o;
        return java.util.Objects.equals(callbacks(), that.callbacks()) &&
                java.util.Objects.equals(locations(), that.locations());
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares, keeping the two consistent.
        return java.util.Objects.hash((Object) callbacks, (Object) locations);
    }
}
