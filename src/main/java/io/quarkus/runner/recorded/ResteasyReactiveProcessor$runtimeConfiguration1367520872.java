/*
 * Builds the runtime configuration object for the REST handlers at startup. The rest and http
 * config mappings are read from SmallRye config, wrapped in RuntimeValue and given to a new
 * ResteasyReactiveRuntimeRecorder, and runtimeConfiguration is called with the value stored under
 * proxykey305.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // These are the same two mappings and prefixes that the configureHandlers task reads; no
        // try block is needed here because nothing in this method throws a checked exception.
        ResteasyReactiveServerRuntimeConfig params$DefaultImpl = (ResteasyReactiveServerRuntimeConfig) ((SmallRyeConfig) (ConfigProvider.getConfig())).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
        VertxHttpConfig params$DefaultImpl$2 = (VertxHttpConfig) ((SmallRyeConfig) (ConfigProvider.getConfig())).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue<ResteasyReactiveServerRuntimeConfig> v = new RuntimeValue<ResteasyReactiveServerRuntimeConfig>(params$DefaultImpl);
        RuntimeValue<VertxHttpConfig> v$2 = new RuntimeValue<VertxHttpConfig>(params$DefaultImpl$2);
        ResteasyReactiveRuntimeRecorder resteasyReactiveRuntimeRecorder = new ResteasyReactiveRuntimeRecorder(v, v$2);
        // The result is stored under proxykey313, which the configureHandlers task reads back as
        // its RuntimeConfiguration map entry, so this task must run first.
        startupContext.putValue("proxykey313", resteasyReactiveRuntimeRecorder.runtimeConfiguration((RuntimeValue) (startupContext.getValue("proxykey305"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
