/*
 * Starts static resource serving during runtime init. The build-time and runtime HTTP settings are
 * read as two separate mappings under the same quarkus.http prefix. The build-time one goes to
 * StaticResourcesRecorder directly, while the runtime one is wrapped in a RuntimeValue. start
 * receives the set of known static paths, and its result is stored in the StartupContext under
 * proxykey197 for later steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object config = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue configValue = new RuntimeValue<Object>(config);
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder(
                (VertxHttpBuildTimeConfig) buildTimeConfig,
                configValue);
        // The known-path set holds one entry, /index.html, and start receives it in that form.
        HashSet knownPaths = new HashSet();
        ((Collection) knownPaths).add("/index.html");
        Object resultValue = staticResourcesRecorder.start((Set) knownPaths);
        context.putValue("proxykey197", resultValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = {};
        return array;
    }
}
