/*
 * Assembles the runtime SmallRyeConfigBuilder in a fixed order through helpers inherited from
 * AbstractConfigBuilder. It applies two customizers first and then four config builders.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

public final class RunTimeConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withCustomizer(builder, new io.quarkus.runtime.configuration.RuntimeConfigBuilder());
        withCustomizer(builder, new io.quarkus.runtime.generated.RunTimeConfigCustomizer());
        // This builder adds the fixed-value source, whose Integer.MAX_VALUE ordinal outranks any
        // lower-ordinal source whatever its order of addition.
        withBuilder(builder, new io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSourceBuilder());
        withBuilder(builder, new io.quarkus.devservice.runtime.config.DevServicesOverrideConfigBuilder());
        withBuilder(builder, new io.quarkus.devservice.runtime.config.DevServicesConfigBuilder());
        withBuilder(builder, new io.quarkus.vertx.http.runtime.VertxConfigBuilder());
    }
}
