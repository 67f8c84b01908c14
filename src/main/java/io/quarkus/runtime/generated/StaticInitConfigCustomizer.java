/*
 * Configures a SmallRyeConfigBuilder for the static-init phase by registering default property
 * values, a runtime-values map, thirteen type converters, a properties-location source factory and
 * fifteen config mapping instances. The two static maps are filled once by the class initializer
 * and shared by every instance, so each configBuilder call adds the same values. Converters, class
 * pairs and mapping instances all come from static fields of SharedConfig, and mappings are
 * registered in a fixed order whose class and mapping indexes do not line up.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Holds the lowest-precedence property defaults. A capacity of 21 leaves room for the 15
     * entries put below without the table resizing.
     */
    static Map defaults = new HashMap(21);
    /**
     * Initialized empty here and passed to the builder as runtime values. Any entry put into it
     * must happen before configBuilder runs.
     */
    static Map runtimeValues;

    static {
        // Quoting the category segment keeps a dotted logger name as one key segment, so dots
        // inside it are not read as property path separators.
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        // The value is a comma-separated list, so this filter matches messages starting with
        // either of the two prefixes.
        defaults.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        defaults.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        // As a default, this profile applies only when no other source sets quarkus.profile.
        defaults.put("quarkus.profile", "prod");
        defaults.put("quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        runtimeValues = new HashMap(1);
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Defaults go in before the runtime values, and both before the converters, sources and
        // mappings that read properties.
        withDefaultValues(builder, defaults);
        withRuntimeValues(builder, runtimeValues);
        // Priority 200 ranks each converter above converters left at the MicroProfile default
        // priority of 100 for the same type, so these win a conflict.
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$0);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$1);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.conv$2);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$3);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$4);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$5);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$6);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.conv$7);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$8);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$9);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$10);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, SharedConfig.conv$11);
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, SharedConfig.conv$12);
        // Adds a factory that builds property sources from configured locations rather than a
        // fixed source.
        withSource(builder, (ConfigSourceFactory) new PropertiesLocationConfigSourceFactory());
        // Each call binds a mapping class from SharedConfig to an instance already built there;
        // configClass$2 pairs with mapping$0, so indexes must not be assumed to match.
        withMappingInstance(builder, SharedConfig.configClass$2, SharedConfig.mapping$0);
        withMappingInstance(builder, SharedConfig.configClass$13, SharedConfig.mapping$1);
        withMappingInstance(builder, SharedConfig.configClass$14, SharedConfig.mapping$2);
        withMappingInstance(builder, SharedConfig.configClass$15, SharedConfig.mapping$3);
        withMappingInstance(builder, SharedConfig.configClass$16, SharedConfig.mapping$4);
        withMappingInstance(builder, SharedConfig.configClass$17, SharedConfig.mapping$5);
        withMappingInstance(builder, SharedConfig.configClass$8, SharedConfig.mapping$6);
        withMappingInstance(builder, SharedConfig.configClass$18, SharedConfig.mapping$7);
        withMappingInstance(builder, SharedConfig.configClass$19, SharedConfig.mapping$8);
        withMappingInstance(builder, SharedConfig.configClass$20, SharedConfig.mapping$9);
        withMappingInstance(builder, SharedConfig.configClass$12, SharedConfig.mapping$10);
        withMappingInstance(builder, SharedConfig.configClass$5, SharedConfig.mapping$11);
        withMappingInstance(builder, SharedConfig.configClass$11, SharedConfig.mapping$12);
        withMappingInstance(builder, SharedConfig.configClass$9, SharedConfig.mapping$13);
        withMappingInstance(builder, SharedConfig.configClass$21, SharedConfig.mapping$14);
    }

    /**
     * The public no-argument constructor allows reflective creation, as ServiceLoader needs.
     */
    public StaticInitConfigCustomizer() {
    }
}
