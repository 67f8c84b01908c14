/*
 * Builds one SmallRyeConfig while the class initializes and stores the resulting config mapping
 * objects in static fields that other classes in the package can read. Java runs static
 * initializers in textual order. That means every converter instance and every
 * ConfigMappings.ConfigClass descriptor exists before the final static block reads them. Each
 * descriptor pairs a class name with a prefix and is followed by its own ensureLoaded calls. The
 * final block registers the converters, fifteen of the descriptors, an extra builder and the prod
 * profile on a fresh SmallRyeConfigBuilder. It then builds the config and fetches each registered
 * mapping by type and prefix into the fields at the bottom. The first access to any of those
 * fields runs the whole sequence once, under the JVM class-initialization lock.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.InheritableLevelConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Every member is static, so nothing here runs until the class is initialized. If any step of that
 * initialization throws, the first caller gets ExceptionInInitializerError and every later use of
 * the class fails with NoClassDefFoundError. A bad property value or a rejecting converter
 * therefore surfaces at the first read of one of the fields below, not at a build() call site of
 * its own.
 */
public final class SharedConfig extends AbstractConfigBuilder {

    /**
     * Converters are created by field initializers, which run before the registration block
     * further down because static initialization follows textual order. Moving these declarations
     * below that block would make the bare-name reads there an illegal forward reference. If the
     * fields were read through the class name instead, the reads would compile but pass null.
     */
    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter charsetConverter = new CharsetConverter();
    static Converter cidrAddressConverter = new CidrAddressConverter();
    static Converter inetAddressConverter = new InetAddressConverter();
    static Converter regexConverter = new RegexConverter();
    static Converter pathConverter = new PathConverter();
    static Converter durationConverter = new DurationConverter();
    static Converter memorySizeConverter = new MemorySizeConverter();
    static Converter localeConverter = new LocaleConverter();
    static Converter zoneIdConverter = new ZoneIdConverter();
    static Converter levelConverter = new LevelConverter();
    static Converter inheritableLevelConverter = new InheritableLevelConverter();
    /**
     * This converter's target is a nested type, TrustedProxyCheck$TrustedProxyCheckPart, which the
     * registration block names in its binary form.
     */
    static Converter trustedProxyCheckPartConverter = new TrustedProxyCheckPartConverter();

    /**
     * Each descriptor pairs a mapping type, named by its binary class name as a string, with the
     * property prefix its members are read under. This one covers keys starting with
     * quarkus.flyway. The descriptor is assigned here, before the static block right after it
     * runs.
     */
    static ConfigMappings.ConfigClass flywayRuntimeConfigClass = configClass("io.quarkus.flyway.runtime.FlywayRuntimeConfig",
            "quarkus.flyway");

    static {
        // The static block after each descriptor passes ensureLoaded the binary names of that
        // mapping type and of the group types listed with it. These blocks interleave with the
        // descriptor fields and run in the order written.
        ensureLoaded("io.quarkus.flyway.runtime.FlywayRuntimeConfig");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayDataSourceRuntimeConfig");
    }

    static ConfigMappings.ConfigClass schedulerRuntimeConfigClass = configClass("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig",
            "quarkus.scheduler");

    static {
        ensureLoaded("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig");
    }

    static ConfigMappings.ConfigClass jacksonBuildTimeConfigClass = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig",
            "quarkus.jackson");

    static {
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass dataSourcesJdbcRuntimeConfigClass = configClass(
            "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", "quarkus.datasource");

    static {
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig");
        // A nested type is written with $, the JVM binary name. The dotted source spelling, such
        // as DataSourcesJdbcRuntimeConfig.DataSourceJdbcOuterNamedRuntimeConfig, is not the binary
        // name of the nested class, so name-based lookup would not match it.
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig");
    }

    /**
     * Three descriptors use quarkus.http: this one, the build-time one and DefaultAuthConfig. With
     * a shared prefix, the type given alongside it is what tells the mappings apart.
     */
    static ConfigMappings.ConfigClass vertxHttpConfigClass = configClass("io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");

    static {
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AccessLogConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.SameSiteCookieConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.StaticResourcesConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.TrafficShapingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.WebsocketServerConfig");
    }

    /**
     * quarkus.datasource is the prefix of four descriptors in this class. This one and
     * DataSourcesBuildTimeConfig are registered and later fetched with the same string, so editing
     * the prefix here also needs the matching getConfigMapping call changed.
     */
    static ConfigMappings.ConfigClass dataSourcesJdbcBuildTimeConfigClass = configClass(
            "io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");

    static {
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig");
        // DataSourceJdbcMetrics is nested in DataSourceJdbcBuildTimeConfig, while the other two
        // nested names in this list belong to DataSourcesJdbcBuildTimeConfig. The outer part of
        // each $ name must match the type that actually declares it.
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig$DataSourceJdbcMetrics");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DevUIBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass transactionManagerConfigurationClass = configClass(
            "io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", "quarkus.transaction-manager");

    static {
        ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration");
        ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration$ObjectStoreConfig");
    }

    static ConfigMappings.ConfigClass dataSourcesRuntimeConfigClass = configClass(
            "io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", "quarkus.datasource");

    static {
        ensureLoaded("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourceRuntimeConfig");
    }

    static ConfigMappings.ConfigClass vertxHttpBuildTimeConfigClass = configClass(
            "io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", "quarkus.http");

    static {
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HttpStaticDirConfig");
    }

    /**
     * SchedulerConfig and SchedulerRuntimeConfig share quarkus.scheduler. Of the two, only
     * SchedulerConfig is registered and fetched in the final block.
     */
    static ConfigMappings.ConfigClass schedulerConfigClass = configClass("io.quarkus.scheduler.runtime.SchedulerConfig", "quarkus.scheduler");

    static {
        ensureLoaded("io.quarkus.scheduler.runtime.SchedulerConfig");
    }

    static ConfigMappings.ConfigClass smallRyeJwtConfigClass = configClass(
            "io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig", "quarkus.smallrye-jwt");

    static {
        ensureLoaded("io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig");
    }

    static ConfigMappings.ConfigClass dataSourcesBuildTimeConfigClass = configClass(
            "io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");

    static {
        ensureLoaded("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass flywayBuildTimeConfigClass = configClass(
            "io.quarkus.flyway.runtime.FlywayBuildTimeConfig", "quarkus.flyway");

    static {
        ensureLoaded("io.quarkus.flyway.runtime.FlywayBuildTimeConfig");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass applicationConfigClass = configClass(
            "io.quarkus.runtime.ApplicationConfig", "quarkus.application");

    static {
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
    }

    static ConfigMappings.ConfigClass liveReloadConfigClass = configClass(
            "io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");

    static {
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
    }

    /**
     * Uses the bare quarkus prefix, as ConfigConfig and InitRuntimeConfig also do. Its members
     * therefore sit directly under quarkus. instead of under a named subgroup, and the fetch must
     * pass exactly quarkus.
     */
    static ConfigMappings.ConfigClass localesBuildTimeConfigClass = configClass(
            "io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass logBuildTimeConfigClass = configClass(
            "io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");

    static {
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
    }

    /**
     * ResteasyReactiveConfig shares quarkus.rest with ResteasyReactiveServerRuntimeConfig further
     * down. Of the two, only this descriptor is registered and fetched.
     */
    static ConfigMappings.ConfigClass resteasyReactiveConfigClass = configClass(
            "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.rest");

    static {
        ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig");
        ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig$ExceptionMappingConfig");
    }

    static ConfigMappings.ConfigClass managementInterfaceBuildTimeConfigClass = configClass(
            "io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", "quarkus.management");

    static {
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementAuthConfig");
    }

    static ConfigMappings.ConfigClass virtualThreadsConfigClass = configClass(
            "io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");

    static {
        ensureLoaded("io.quarkus.virtual.threads.VirtualThreadsConfig");
    }

    static ConfigMappings.ConfigClass hibernateValidatorBuildTimeConfigClass = configClass(
            "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");

    static {
        ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig");
        ensureLoaded(
                "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig");
        ensureLoaded(
                "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass jdbcSecurityRealmBuildTimeConfigClass = configClass(
            "io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig", "quarkus.security.jdbc");

    static {
        ensureLoaded("io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass bannerRuntimeConfigClass = configClass(
            "io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");

    static {
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
    }

    /**
     * Another bare quarkus prefix. Keys for the root-level mappings are distinguished by member
     * name, not by prefix.
     */
    static ConfigMappings.ConfigClass configConfigClass = configClass(
            "io.quarkus.runtime.ConfigConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
    }

    static ConfigMappings.ConfigClass launchConfigClass = configClass(
            "io.quarkus.runtime.LaunchConfig", "quarkus.launch");

    static {
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
    }

    static ConfigMappings.ConfigClass threadPoolConfigClass = configClass(
            "io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");

    static {
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
    }

    static ConfigMappings.ConfigClass consoleRuntimeConfigClass = configClass(
            "io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");

    static {
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
    }

    static ConfigMappings.ConfigClass initRuntimeConfigClass = configClass(
            "io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
    }

    static ConfigMappings.ConfigClass logRuntimeConfigClass = configClass(
            "io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");

    static {
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        // RotationConfig is nested two levels deep, inside FileConfig inside LogRuntimeConfig, so
        // each level adds its own $ separator.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
    }

    static ConfigMappings.ConfigClass shutdownConfigClass = configClass(
            "io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");

    static {
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
    }

    static ConfigMappings.ConfigClass resteasyReactiveServerRuntimeConfigClass = configClass(
            "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", "quarkus.rest");

    static {
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup");
    }

    /**
     * Five of these names, from AuthRuntimeConfig through CORSConfig, also appear in the
     * VertxHttpConfig block. Each block keeps its own list, so editing one leaves the other
     * unchanged.
     */
    static ConfigMappings.ConfigClass defaultAuthConfigClass = configClass(
            "io.quarkus.vertx.http.runtime.DefaultAuthConfig", "quarkus.http");

    static {
        ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig$Defaults");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
    }

    /**
     * Beyond the two management types, this mapping lists ten group types from
     * io.quarkus.vertx.http.runtime. All ten are also named in the VertxHttpConfig block.
     */
    static ConfigMappings.ConfigClass managementConfigClass = configClass(
            "io.quarkus.vertx.http.runtime.management.ManagementConfig", "quarkus.management");

    static {
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementRuntimeAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
    }

    /**
     * The TLS mapping carries the longest group list of any descriptor in the runtime block,
     * thirteen names. PemKeyCertConfig$KeyCertConfig is the one nested type among them.
     */
    static ConfigMappings.ConfigClass tlsConfigClass = configClass(
            "io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");

    static {
        ensureLoaded("io.quarkus.tls.runtime.config.TlsConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TlsBucketConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreCredentialProviderConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSKeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreCredentialProviderConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSTrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemCertsConfig");
    }

    static ConfigMappings.ConfigClass securityConfigClass = configClass(
            "io.quarkus.security.runtime.SecurityConfig", "quarkus.security");

    static {
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig");
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig$SecurityEventsConfig");
    }

    static ConfigMappings.ConfigClass openApiRuntimeConfigClass = configClass(
            "io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", "quarkus.smallrye-openapi");

    static {
        ensureLoaded("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig");
        ensureLoaded("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentRuntimeConfig");
    }

    static ConfigMappings.ConfigClass swaggerUiRuntimeConfigClass = configClass(
            "io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", "quarkus.swagger-ui");

    static {
        ensureLoaded("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig");
    }

    static ConfigMappings.ConfigClass vertxConfigurationClass = configClass(
            "io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");

    static {
        ensureLoaded("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.ClusterConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.EventBusConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.JksConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PfxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration");
    }

    /**
     * Shares quarkus.security.jdbc with the build-time descriptor. The runtime list adds the
     * query, attribute and password-mapper group types.
     */
    static ConfigMappings.ConfigClass jdbcSecurityRealmRuntimeConfigClass = configClass(
            "io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig", "quarkus.security.jdbc");

    static {
        ensureLoaded("io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.PrincipalQueriesConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.PrincipalQueryConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.AttributeMappingConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.BcryptPasswordKeyMapperConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.ClearPasswordMapperConfig");
    }

    // Builds the shared config and resolves the build-time mappings from it.
    static {
        // A new local builder is used for this one build. Every converter, mapping, builder and
        // profile must be added before build() near the end of the block; anything added after
        // that call would not reach the built config.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        // Runs on the empty builder, before any converter or mapping has been added.
        AbstractConfigBuilder.withSharedBuilder(builder);
        // Each converter is registered at priority 200. In MicroProfile Config the higher priority
        // wins for the same target type. For example, a Duration converter registered elsewhere at
        // the default priority of 100 would lose to this one.
        AbstractConfigBuilder.withConverter(builder, "java.net.InetSocketAddress", 200, inetSocketAddressConverter);
        AbstractConfigBuilder.withConverter(builder, "java.nio.charset.Charset", 200, charsetConverter);
        AbstractConfigBuilder.withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, cidrAddressConverter);
        AbstractConfigBuilder.withConverter(builder, "java.net.InetAddress", 200, inetAddressConverter);
        AbstractConfigBuilder.withConverter(builder, "java.util.regex.Pattern", 200, regexConverter);
        AbstractConfigBuilder.withConverter(builder, "java.nio.file.Path", 200, pathConverter);
        AbstractConfigBuilder.withConverter(builder, "java.time.Duration", 200, durationConverter);
        AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, memorySizeConverter);
        AbstractConfigBuilder.withConverter(builder, "java.util.Locale", 200, localeConverter);
        AbstractConfigBuilder.withConverter(builder, "java.time.ZoneId", 200, zoneIdConverter);
        AbstractConfigBuilder.withConverter(builder, "java.util.logging.Level", 200, levelConverter);
        // The call is split only for length. The target type name must match the type the
        // converter produces.
        AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200,
                inheritableLevelConverter);
        // The target type is given in $ binary form, matching the nested type the converter field
        // was created for.
        AbstractConfigBuilder.withConverter(builder,
                "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200,
                trustedProxyCheckPartConverter);
        // Registers fifteen descriptors, none of the runtime-only ones. After build(), each is
        // fetched again in the same order with the same class and prefix. A mapping left out of
        // this list cannot be fetched from the built config, and one added here without a matching
        // field and fetch is built but never stored.
        AbstractConfigBuilder.withMapping(builder, jacksonBuildTimeConfigClass);
        AbstractConfigBuilder.withMapping(builder, applicationConfigClass);
        AbstractConfigBuilder.withMapping(builder, liveReloadConfigClass);
        AbstractConfigBuilder.withMapping(builder, localesBuildTimeConfigClass);
        AbstractConfigBuilder.withMapping(builder, logBuildTimeConfigClass);
        AbstractConfigBuilder.withMapping(builder, resteasyReactiveConfigClass);
        AbstractConfigBuilder.withMapping(builder, vertxHttpBuildTimeConfigClass);
        AbstractConfigBuilder.withMapping(builder, managementInterfaceBuildTimeConfigClass);
        AbstractConfigBuilder.withMapping(builder, virtualThreadsConfigClass);
        AbstractConfigBuilder.withMapping(builder, hibernateValidatorBuildTimeConfigClass);
        AbstractConfigBuilder.withMapping(builder, flywayBuildTimeConfigClass);
        AbstractConfigBuilder.withMapping(builder, dataSourcesJdbcBuildTimeConfigClass);
        AbstractConfigBuilder.withMapping(builder, dataSourcesBuildTimeConfigClass);
        AbstractConfigBuilder.withMapping(builder, schedulerConfigClass);
        AbstractConfigBuilder.withMapping(builder, jdbcSecurityRealmBuildTimeConfigClass);
        // This is the only builder added on top of the converters and mappings, and it has to be
        // in place before build() so the config is built with it.
        AbstractConfigBuilder.withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        // The list holds exactly one profile, prod. Under SmallRye profiles, a key written
        // %prod.quarkus.log.x=1 wins over quarkus.log.x=0 when both are set. Keys prefixed %dev.
        // or %test. are not applied.
        List<String> profiles = new ArrayList<>();
        profiles.add("prod");
        AbstractConfigBuilder.withProfiles(builder, profiles);
        // build() is where the registered mappings are populated and checked. A missing required
        // property or a value a converter rejects fails here, inside class initialization, and it
        // fails the whole class.
        SmallRyeConfig config = builder.build();
        // Each fetch must use the type and prefix its descriptor was registered with. The same
        // type could be mapped under other prefixes, so the prefix string selects which instance
        // is returned.
        jacksonBuildTimeConfig = config.getConfigMapping(JacksonBuildTimeConfig.class, "quarkus.jackson");
        applicationConfig = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        liveReloadConfig = config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // Fetched with the bare quarkus prefix, matching its descriptor. A longer prefix here
        // would not find the registered mapping.
        localesBuildTimeConfig = config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
        logBuildTimeConfig = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        resteasyReactiveConfig = config.getConfigMapping(ResteasyReactiveConfig.class, "quarkus.rest");
        vertxHttpBuildTimeConfig = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        managementInterfaceBuildTimeConfig = config.getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        virtualThreadsConfig = config.getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        hibernateValidatorBuildTimeConfig = config.getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
        flywayBuildTimeConfig = config.getConfigMapping(FlywayBuildTimeConfig.class, "quarkus.flyway");
        // The two datasource mappings share quarkus.datasource. The class argument decides which
        // registered mapping each call returns.
        dataSourcesJdbcBuildTimeConfig = config.getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
        dataSourcesBuildTimeConfig = config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        schedulerConfig = config.getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
        jdbcSecurityRealmBuildTimeConfig = config.getConfigMapping(JdbcSecurityRealmBuildTimeConfig.class, "quarkus.security.jdbc");
    }

    /**
     * Declared after the block that assigns it, which Java allows because the block only assigns
     * by simple name. These declarations carry no initializer, so nothing resets the values
     * afterwards. Adding "= null" here would run after the block, in textual order, and wipe out
     * the fetched mapping.
     */
    static JacksonBuildTimeConfig jacksonBuildTimeConfig;

    static ApplicationConfig applicationConfig;

    static LiveReloadConfig liveReloadConfig;

    static LocalesBuildTimeConfig localesBuildTimeConfig;

    static LogBuildTimeConfig logBuildTimeConfig;

    static ResteasyReactiveConfig resteasyReactiveConfig;

    static VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig;

    static ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig;

    static VirtualThreadsConfig virtualThreadsConfig;

    static HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig;

    static FlywayBuildTimeConfig flywayBuildTimeConfig;

    static DataSourcesJdbcBuildTimeConfig dataSourcesJdbcBuildTimeConfig;

    static DataSourcesBuildTimeConfig dataSourcesBuildTimeConfig;

    /**
     * Filled from the single scheduler descriptor that was registered, SchedulerConfig under
     * quarkus.scheduler.
     */
    static SchedulerConfig schedulerConfig;

    /**
     * The last mapping fetched. Like the others, it is package-private and non-final: code in
     * io.quarkus.runtime.generated can read it, which triggers initialization on first use, and
     * can also overwrite it.
     */
    static JdbcSecurityRealmBuildTimeConfig jdbcSecurityRealmBuildTimeConfig;
}
