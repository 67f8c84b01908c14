/*
 * Supplies the application's fixed configuration to a SmallRye config builder. A static
 * initializer fills two string-to-string maps once, when the class loads. configBuilder then hands
 * both maps to the builder and registers type converters, a properties-location source factory,
 * prebuilt mapping instances and mapping classes. The maps are static and shared by every
 * instance, so each call to configBuilder passes the same two map objects. The converters, mapping
 * instances and mapping classes are read from fields of SharedConfig, which are named only by
 * position numbers.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime configuration customization
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    /**
     * Property names mapped to values that configBuilder passes to withDefaultValues. The type is
     * a raw Map, but every key and value put in the static block is a String. The field is
     * package-private and not final, so other code in the package could reassign it before
     * configBuilder reads it.
     */
    static Map defaults;
    /**
     * Property names mapped to values that configBuilder passes to withRuntimeValues. Two names,
     * quarkus.log.console.darken and quarkus.profile, also appear in defaults, with the same
     * values "0" and "prod".
     */
    static Map runtimeValues;

    static {
        {

            // Initial capacity 21 rounds up to a 32-slot table with a resize threshold of 24 (32 ×
            // 0.75). The 15 entries below therefore fit without rehashing.
            defaults = new HashMap(21);
            // The quoted segment keeps a dotted logger name as one part of the property name.
            // Every quarkus.log.filter and quarkus.log.category key here uses this form, so the
            // key reads as filter, then the whole category, then the setting.
            RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with",
                    "You have disabled TCCL checks");
            // A target-level goes with the if-starts-with entry for the same category, which is
            // set further down. It gives the level that matching messages are moved to, here WARN.
            RunTimeConfigCustomizer.defaults.put(
                    "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level",
                    "WARN");
            // The if-starts-with value is a comma-separated list, here holding two prefixes. The
            // PlatformDependent0 entry below uses the same list form with three prefixes.
            RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with",
                    "ARJUNA032010:,ARJUNA032013:");
            // OFF silences every record from this one logger. The ContextImpl category at the end
            // of the block is set to ERROR instead and also has its own prefix filter.
            RunTimeConfigCustomizer.defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level",
                    "OFF");
            RunTimeConfigCustomizer.defaults.put("quarkus.log.console.darken", "0");
            RunTimeConfigCustomizer.defaults.put(
                    "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                    "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
            RunTimeConfigCustomizer.defaults.put(
                    "quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with",
                    "HV000001:");
            RunTimeConfigCustomizer.defaults.put(
                    "quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with",
                    "OpenAPI document initialized:");
            // The same profile name is also written into runtimeValues, so it reaches the builder
            // through both maps.
            RunTimeConfigCustomizer.defaults.put("quarkus.profile", "prod");
            // This entry uses the java.util.logging name WARNING, while the filter target-level
            // above uses WARN.
            RunTimeConfigCustomizer.defaults.put("quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
            RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with",
                    "Failed to load and parse hosts file");
            // Paired with the three-prefix if-starts-with entry that follows, this moves any
            // message from this category that starts with one of those prefixes down to TRACE.
            RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level",
                    "TRACE");
            RunTimeConfigCustomizer.defaults
                    .put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                            "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
            RunTimeConfigCustomizer.defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with",
                    "JBoss Threads version");
            // Works together with the ContextImpl if-starts-with filter at the top of this block,
            // which matches messages beginning with "You have disabled TCCL checks".
            RunTimeConfigCustomizer.defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");

        }
        {

            // Capacity 93 rounds up to a 128-slot table whose threshold is 96. That is above the
            // 69 entries put below, so the map never resizes while it is filled.
            runtimeValues = new HashMap(93);
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.socket.protocol",
                    "tcp");
            // Identical to the defaults entry of the same name.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.console.darken", "0");
            // The pattern reads left to right. It gives the date with milliseconds after a comma,
            // then the level padded on the right to five characters (INFO becomes "INFO "). Next
            // come the category in brackets and the thread in parentheses, then the message, any
            // exception, and a newline. The console and socket formats below use the same string.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.format",
                    "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.block-on-reconnect",
                    "false");
            // Together with max-backup-index 100 and max-file-size 10M, this controls the naming,
            // count and size of rotated log files. Rotation itself is switched on further down,
            // and rotate-on-boot is false.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.rotation.file-suffix",
                    ".gz");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.rotation.max-backup-index",
                    "100");
            RunTimeConfigCustomizer.runtimeValues.put("mp.jwt.verify.issuer", "ExampleVendor");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.socket.async.queue-length",
                    "512");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.facility",
                    "user-level");
            RunTimeConfigCustomizer.runtimeValues.put("default.node.user.password",
                    "<node-user-password-hash>");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.socket.async.enabled",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("platform.quarkus.native.builder-image",
                    "mandrel");
            // The smallrye OpenAPI defaults set a produces and a consumes type for each content
            // kind. Primitives use text/plain, streaming uses application/octet-stream, and
            // everything else uses application/json.
            RunTimeConfigCustomizer.runtimeValues.put("mp.openapi.extensions.smallrye.defaultProduces",
                    "application/json");
            // In SQLite a :memory: URL opens a database that exists only for the life of its
            // connection. Separate connections therefore do not share data.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.datasource.objects.jdbc.url",
                    "jdbc:sqlite::memory:");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.use-counting-framing",
                    "protocol-dependent");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.socket.block-on-reconnect",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.level",
                    "ALL");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.console.async.enabled",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.protocol",
                    "tcp");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.async.overflow",
                    "block");
            RunTimeConfigCustomizer.runtimeValues.put("mp.openapi.extensions.smallrye.defaultPrimitivesConsumes",
                    "text/plain");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.console.async.overflow",
                    "block");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.http.ssl.certificate.key-store-password",
                    "<key-store-password>");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.syslog-type",
                    "rfc5424");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.rotation.max-file-size",
                    "10M");
            RunTimeConfigCustomizer.runtimeValues.put("mp.openapi.extensions.smallrye.openapi",
                    "3.0.3");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.enabled",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.socket.async.overflow",
                    "block");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.level",
                    "ALL");
            // Same pattern as the syslog and socket formats, so console lines and network log
            // lines have the same layout.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.console.format",
                    "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
            RunTimeConfigCustomizer.runtimeValues.put("default.node.user.username",
                    "node");
            RunTimeConfigCustomizer.runtimeValues.put("mp.openapi.extensions.smallrye.defaultStreamingConsumes",
                    "application/octet-stream");
            // HTTPS listens on 15900 and plain HTTP on 15800, which is set further down. Both
            // ports read their TLS material from the key-store entries in this block.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.http.ssl-port",
                    "15900");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.async.queue-length",
                    "512");
            RunTimeConfigCustomizer.runtimeValues.put("mp.openapi.extensions.smallrye.defaultPrimitivesProduces",
                    "text/plain");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.enable",
                    "true");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.socket.endpoint",
                    "localhost:4560");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.console.async.queue-length",
                    "512");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.truncate",
                    "true");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.console.level",
                    "ALL");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.http.ssl.certificate.key-store-file",
                    "cert/keystore.jks");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.socket.format",
                    "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.socket.enabled",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.enabled",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.rotation.rotate-on-boot",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.http.host",
                    "0.0.0.0");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.async.overflow",
                    "block");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.rotation.enabled",
                    "true");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.console.enabled",
                    "true");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.console.stderr",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.endpoint",
                    "localhost:514");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.path",
                    "logs/OSServer.log");
            RunTimeConfigCustomizer.runtimeValues.put("mp.openapi.extensions.smallrye.defaultStreamingProduces",
                    "application/octet-stream");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.socket.level",
                    "ALL");
            // Compared with the console pattern, the file pattern adds the host name (%h), the
            // process name (%N) and the process id in brackets (%i). %c{3.} shortens the category
            // name.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.format",
                    "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.async.queue-length",
                    "512");
            RunTimeConfigCustomizer.runtimeValues.put("mp.jwt.verify.publickey.location",
                    "keys/publicKey.pem");
            // Same profile value as in defaults.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.profile",
                    "prod");
            // The size is written with a unit suffix, as 10M is for rotation above. configBuilder
            // registers a converter keyed to io.quarkus.runtime.configuration.MemorySize.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.http.limits.max-body-size",
                    "32M");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.level",
                    "INFO");
            RunTimeConfigCustomizer.runtimeValues.put("smallrye.jwt.sign.key.location",
                    "keys/privateKey.pem");
            RunTimeConfigCustomizer.runtimeValues.put("throttling.metadata.limit",
                    "300000");
            // 5m is a duration in the short suffix form. configBuilder registers a converter keyed
            // to java.time.Duration.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.http.read-timeout",
                    "5m");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.file.async.enabled",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.console.enable",
                    "true");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.http.port",
                    "15800");
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.log.syslog.async.enabled",
                    "false");
            RunTimeConfigCustomizer.runtimeValues.put("mp.openapi.extensions.smallrye.defaultConsumes",
                    "application/json");
            // With this value, the plain HTTP port on 15800 keeps serving requests alongside the
            // HTTPS port on 15900.
            RunTimeConfigCustomizer.runtimeValues.put("quarkus.http.insecure-requests",
                    "enabled");

        }
    }

    /**
     * Receives the builder to fill. It hands over both maps, then registers 13 converters, one
     * source factory, 15 prebuilt mapping instances and 39 mapping classes, in that order. Every
     * registration goes to the same builder argument.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Defaults go first. They carry the quoted-category log filters and levels from the first
        // static block.
        withDefaultValues(builder, RunTimeConfigCustomizer.defaults);

        // Runtime values follow. They carry the ports, key-store, JWT, OpenAPI, datasource,
        // profile and log handler settings from the second block.
        withRuntimeValues(builder, RunTimeConfigCustomizer.runtimeValues);

        // Each converter is keyed by a fully qualified type name given as a string, rather than a
        // Class object. All 13 use priority 200.
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$0);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$1);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200,
                SharedConfig.conv$2);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$3);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$4);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$5);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$6);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200,
                SharedConfig.conv$7);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$8);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$9);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$10);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200,
                SharedConfig.conv$11);
        // The name uses the binary form with $ for the nested class, as Class.forName expects, not
        // the dotted source form.
        withConverter(builder,
                "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart",
                200, SharedConfig.conv$12);
        // The single source factory is added after the converters and before any mapping.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Each call pairs a mapping class with a prebuilt instance from SharedConfig. Every class
        // passed here, such as configClass$2 or configClass$21, is registered again by the
        // withMapping calls below.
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
        // Registers mapping classes configClass$0 through configClass$38 in ascending order with
        // no gaps. This includes the 15 that already received instances above.
        withMapping(builder, SharedConfig.configClass$0);
        withMapping(builder, SharedConfig.configClass$1);
        withMapping(builder, SharedConfig.configClass$2);
        withMapping(builder, SharedConfig.configClass$3);
        withMapping(builder, SharedConfig.configClass$4);
        withMapping(builder, SharedConfig.configClass$5);
        withMapping(builder, SharedConfig.configClass$6);
        withMapping(builder, SharedConfig.configClass$7);
        withMapping(builder, SharedConfig.configClass$8);
        withMapping(builder, SharedConfig.configClass$9);
        withMapping(builder, SharedConfig.configClass$10);
        withMapping(builder, SharedConfig.configClass$11);
        withMapping(builder, SharedConfig.configClass$12);
        withMapping(builder, SharedConfig.configClass$13);
        withMapping(builder, SharedConfig.configClass$14);
        withMapping(builder, SharedConfig.configClass$15);
        withMapping(builder, SharedConfig.configClass$16);
        withMapping(builder, SharedConfig.configClass$17);
        withMapping(builder, SharedConfig.configClass$18);
        withMapping(builder, SharedConfig.configClass$19);
        withMapping(builder, SharedConfig.configClass$20);
        withMapping(builder, SharedConfig.configClass$21);
        withMapping(builder, SharedConfig.configClass$22);
        withMapping(builder, SharedConfig.configClass$23);
        withMapping(builder, SharedConfig.configClass$24);
        withMapping(builder, SharedConfig.configClass$25);
        withMapping(builder, SharedConfig.configClass$26);
        withMapping(builder, SharedConfig.configClass$27);
        withMapping(builder, SharedConfig.configClass$28);
        withMapping(builder, SharedConfig.configClass$29);
        withMapping(builder, SharedConfig.configClass$30);
        withMapping(builder, SharedConfig.configClass$31);
        withMapping(builder, SharedConfig.configClass$32);
        withMapping(builder, SharedConfig.configClass$33);
        withMapping(builder, SharedConfig.configClass$34);
        withMapping(builder, SharedConfig.configClass$35);
        withMapping(builder, SharedConfig.configClass$36);
        withMapping(builder, SharedConfig.configClass$37);
        withMapping(builder, SharedConfig.configClass$38);

    }

}
