/*
 * Holds the runtime OpenAPI settings read through a SmallRye Config mapping context: a map of
 * per-document settings, an optional enable flag and an enabled flag. The constructor that takes
 * the context fills each field in its own try block and reports failures to
 * mappingContext.problem. This lets one bad property fail without stopping the others from being
 * read, and a failed field keeps its Java default of null or false. The static PROPERTIES table
 * lists the known property names with their defaults, and equals and hashCode cover all three
 * fields.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class OpenApiRuntimeConfig$$CMImpl implements io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig {
    private static final Map<String, String> PROPERTIES = new HashMap<>(9);
    private static final Set<String> SECRETS = Collections.emptySet();

    @Override
    public Map<String, OpenApiDocumentRuntimeConfig> documents() {
        return documents;
    }

    private Map<String, OpenApiDocumentRuntimeConfig> documents;

    @Override
    public Optional<Boolean> enable() {
        return enable;
    }

    private Optional<Boolean> enable;

    @Override
    public boolean enabled() {
        return enabled;
    }

    private boolean enabled;

    /**
     * Leaves documents and enable null and enabled false, since no configuration is read.
     */
    public OpenApiRuntimeConfig$$CMImpl() {
    }

    public OpenApiRuntimeConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        // With kebab-case naming and bean-style getters off, accessor names are used unchanged as
        // keys, so enabled() reads the key "enabled".
        mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mappingContext.applyBeanStyleGetters(false);
        try {
            // The map is keyed by String, and its values are OpenApiDocumentRuntimeConfig groups
            // built lazily. The "<default>" argument is the key name given to the map's unnamed
            // entry.
            this.documents = (Map) mappingContext.new ObjectCreator<>("", false)
                    .map(String.class, null, "<default>", null, OpenApiDocumentRuntimeConfig.class)
                    .lazyGroup(OpenApiDocumentRuntimeConfig.class).get();
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            this.enable = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mappingContext, true, "enable",
                    Boolean.class, null);
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            // Read as required, with a fallback to the "true" default recorded in PROPERTIES.
            this.enabled = ConfigMappingContext.ObjectCreator.boolValue(mappingContext, true, "enabled");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @Override
    public int hashCode() {
        return Objects.hash(documents, enable, enabled);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig$$CMImpl other = (io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig$$CMImpl) o;
        // Compares through the accessors, so a subclass overriding them changes the result. The
        // getClass check already limits this to the same class.
        return Objects.equals(this.documents(), other.documents()) &&
                Objects.equals(this.enable(), other.enable()) &&
                this.enabled() == other.enabled();
    }

    static {
        // The "*" entries match settings under any document name, for example "mydoc.servers[0]".
        // A null value means the key has no default.
        PROPERTIES.put("*.servers", null);
        PROPERTIES.put("*.servers[*]", null);
        PROPERTIES.put("enable", null);
        PROPERTIES.put("enabled", "true");
        PROPERTIES.put("servers", null);
        PROPERTIES.put("servers[*]", null);
    }
}
