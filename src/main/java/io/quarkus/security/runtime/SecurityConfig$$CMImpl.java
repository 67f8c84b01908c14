/*
 * Implements the SecurityConfig mapping with one group, events. The group is filled from a
 * ConfigMappingContext using kebab-case property names and accessor names without get or is
 * prefixes. Static tables expose the single default value and an empty set of secret property
 * names.
 */
package io.quarkus.security.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SecurityConfig$$CMImpl implements SecurityConfig {
    private SecurityConfig.SecurityEventsConfig events;

    public SecurityConfig$$CMImpl() {
    }

    public SecurityConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        // The naming rules are applied before the group is created, since they decide which
        // property names it reads.
        mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mappingContext.applyBeanStyleGetters(false);
        // A failure is recorded with the context rather than thrown, which leaves events null.
        try { events = (SecurityConfig.SecurityEventsConfig) mappingContext.new ObjectCreator<>("events", true).group(SecurityConfig.SecurityEventsConfig.class).get(); } catch (RuntimeException e) { mappingContext.problem(e); }
    }

    public SecurityConfig.SecurityEventsConfig events() {
        return events;
    }

    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;

    static {
        Map<String, String> aMap = new HashMap<>(2);
        // Default value: events.enabled is true unless it is configured otherwise.
        aMap.put("events.enabled", "true");
        PROPERTIES = aMap;
        SECRETS = Collections.emptySet();
    }

    /**
     * Returns the map itself, not a copy.
     */
    public static Map<String, String> getProperties() {  return PROPERTIES; }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    public boolean equals(Object o) { 
       if (this == o) return true;
       if (o == null || getClass() != o.getClass()) return false;
       SecurityConfig$$CMImpl other = (SecurityConfig$$CMImpl) o;
       return Objects.equals(events(), other.events());
    }

    public int hashCode() {
        return Objects.hash(events);
    }
}
