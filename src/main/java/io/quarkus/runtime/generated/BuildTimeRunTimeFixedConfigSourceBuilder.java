/*
 * Supplies a fixed set of quarkus.* property values as a single SmallRyeConfig source. The static
 * initializer fills a map once per class load, wraps it in a DefaultValuesConfigSource and then a
 * DisableableConfigSource, and stores the result in a static field. configBuilder just registers
 * that one shared instance with each builder it receives. Every value is held as a string, so
 * entries such as "10k", "30s" or "1M" keep their raw text until a reader converts them.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {

    /**
     * Every instance of the class shares this field, which is assigned exactly once in the static
     * block because it is static final.
     */
    static final ConfigSource source;
    static {
        // A HashMap keeps one value per key, so if a key were put twice only the last value would
        // remain.
        Map<String, String> properties = new HashMap<>();
        properties.put("quarkus.analytics.timeout", "3000");
        properties.put("quarkus.application.name", "osserver");
        properties.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        properties.put("quarkus.application.version", "8.0.0-22");
        // Keys with a * segment are stored literally as patterns that DefaultValuesConfigSource
        // matches against concrete names in that position. They are separate keys from the plain
        // quarkus.datasource entries below, so editing one form leaves the other unchanged.
        properties.put("quarkus.datasource.*.devservices.reuse", "true");
        properties.put("quarkus.datasource.*.devservices.show-logs", "false");
        properties.put("quarkus.datasource.*.health-exclude", "false");
        properties.put("quarkus.datasource.*.jdbc", "true");
        properties.put("quarkus.datasource.*.jdbc.telemetry", "false");
        properties.put("quarkus.datasource.*.jdbc.transactions", "enabled");
        properties.put("quarkus.datasource.dev-ui.allow-sql", "false");
        properties.put("quarkus.datasource.dev-ui.enabled", "true");
        properties.put("quarkus.datasource.devservices.reuse", "true");
        properties.put("quarkus.datasource.devservices.show-logs", "false");
        properties.put("quarkus.datasource.health-exclude", "false");
        properties.put("quarkus.datasource.health.enabled", "true");
        properties.put("quarkus.datasource.jdbc", "true");
        properties.put("quarkus.datasource.jdbc.telemetry", "false");
        properties.put("quarkus.datasource.jdbc.transactions", "enabled");
        properties.put("quarkus.datasource.metrics.enabled", "false");
        // The segment between quarkus.datasource and db-kind names a datasource, and the flyway
        // entries below use the same objects segment.
        properties.put("quarkus.datasource.objects.db-kind", "sqlite");
        properties.put("quarkus.flyway.*.locations", "db/migration");
        properties.put("quarkus.flyway.enabled", "true");
        properties.put("quarkus.flyway.locations", "db/migration");
        // This is one string, and it yields two locations only when the property is read as a
        // comma-separated list.
        properties.put("quarkus.flyway.objects.locations", "db-migrations,eu/jaldato/osserver/db/migrations");
        properties.put("quarkus.hibernate-validator.fail-fast", "false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values",
                "false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints", "false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods",
                "false");
        properties.put("quarkus.http.auth.form.enabled", "false");
        properties.put("quarkus.http.auth.proactive", "true");
        properties.put("quarkus.http.auth.propagate-security-identity", "false");
        // The media types form one comma-separated string that becomes a list when read as one, so
        // an entry containing a comma would need escaping.
        properties.put("quarkus.http.compress-media-types",
                "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/json,application/graphql+json,application/xhtml+xml");
        properties.put("quarkus.http.compressors", "gzip,deflate");
        properties.put("quarkus.http.enable-compression", "false");
        properties.put("quarkus.http.enable-decompression", "false");
        properties.put("quarkus.http.non-application-root-path", "q");
        properties.put("quarkus.http.root-path", "/");
        properties.put("quarkus.http.ssl.client-auth", "NONE");
        properties.put("quarkus.http.static-dir.enabled", "true");
        properties.put("quarkus.http.static-dir.endpoint", "static");
        properties.put("quarkus.http.virtual", "false");
        properties.put("quarkus.jackson.accept-case-insensitive-enums", "true");
        properties.put("quarkus.jackson.fail-on-empty-beans", "true");
        properties.put("quarkus.jackson.fail-on-unknown-properties", "false");
        properties.put("quarkus.jackson.timezone", "UTC");
        properties.put("quarkus.jackson.write-dates-as-timestamps", "true");
        properties.put("quarkus.jackson.write-durations-as-timestamps", "true");
        properties.put("quarkus.live-reload.connect-timeout", "30s");
        properties.put("quarkus.live-reload.enabled", "true");
        properties.put("quarkus.live-reload.instrumentation", "false");
        properties.put("quarkus.live-reload.retry-interval", "2s");
        properties.put("quarkus.live-reload.retry-max-attempts", "10");
        properties.put("quarkus.locales", "en-US");
        properties.put("quarkus.log.category.*.min-level", "inherit");
        properties.put("quarkus.log.decorate-stacktraces", "true");
        properties.put("quarkus.log.metrics.enabled", "false");
        properties.put("quarkus.log.min-level", "DEBUG");
        properties.put("quarkus.management.auth.enabled", "false");
        properties.put("quarkus.management.auth.proactive", "true");
        properties.put("quarkus.management.enable-compression", "false");
        properties.put("quarkus.management.enable-decompression", "false");
        properties.put("quarkus.management.enabled", "false");
        properties.put("quarkus.management.root-path", "/q");
        properties.put("quarkus.management.ssl.client-auth", "NONE");
        properties.put("quarkus.rest.build-time-condition-aware", "true");
        properties.put("quarkus.rest.default-produces", "true");
        properties.put("quarkus.rest.fail-on-duplicate", "true");
        // Sizes keep their text form, for example "10k" here and the unit-less "8191" two lines
        // below, and any unit parsing happens where they are read.
        properties.put("quarkus.rest.input-buffer-size", "10k");
        properties.put("quarkus.rest.min-chunk-size", "128");
        properties.put("quarkus.rest.output-buffer-size", "8191");
        properties.put("quarkus.rest.removes-trailing-slash", "true");
        properties.put("quarkus.rest.resume-on404", "false");
        properties.put("quarkus.rest.single-default-produces", "true");
        properties.put("quarkus.scheduler.cron-type", "quartz");
        properties.put("quarkus.scheduler.metrics.enabled", "false");
        properties.put("quarkus.scheduler.tracing.enabled", "false");
        properties.put("quarkus.scheduler.use-composite-scheduler", "false");
        properties.put("quarkus.security.jdbc.enabled", "false");
        properties.put("quarkus.security.jdbc.realm-name", "Quarkus");
        properties.put("quarkus.virtual-threads.enabled", "true");
        properties.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        properties.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        // Durations such as "5s" and "1M" also stay as text and are converted only when the
        // virtual-threads mapping reads them.
        properties.put("quarkus.virtual-threads.shutdown-timeout", "1M");
        // An ordinal of Integer.MAX_VALUE is the highest an int allows, so any source with a lower
        // ordinal loses to these values on a lookup. "BuildTime RunTime Fixed" is the name this
        // source carries inside the config.
        DefaultValuesConfigSource defaultValuesConfigSource = new DefaultValuesConfigSource(properties,
                "BuildTime RunTime Fixed", Integer.MAX_VALUE);
        // Builders receive the DisableableConfigSource wrapper, not the inner defaults source.
        source = new DisableableConfigSource(defaultValuesConfigSource);
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        // Each call registers the same static instance and returns whatever withSources returns,
        // which allows chaining.
        return builder.withSources(source);
    }
}
