/*
 * Creates the main HTTP router before any route is added. It builds a VertxHttpRecorder from the
 * same config mappings and value registry as the other tasks and uses the supplier under
 * proxykey92 to create a router, which it stores under proxykey96. It then wraps that router with
 * createMutinyRouter and stores the result under proxykey97. initializeRouter adds routes to
 * proxykey96, and finalizeRouter reads both keys, so this task must deploy before either of them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object vertxHttpBuildTimeConfig;
        Object managementInterfaceBuildTimeConfig;
        Object vertxHttpConfig;
        Object managementConfig;
        Object shutdownConfig;
        Object _valueRegistry;
        RuntimeValue _vertxHttpConfig;
        RuntimeValue _managementConfig;
        RuntimeValue _shutdownConfig;
        RuntimeValue _valueRegistryValue;
        VertxHttpRecorder recorder;
        // These five lookups repeat the setup in the other tasks; the build-time mappings reach
        // the recorder unwrapped, and the runtime ones are wrapped in RuntimeValue.
        vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        managementInterfaceBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        _valueRegistry = ((Object) context.getValue("io.quarkus.value.registry.ValueRegistry"));
        _vertxHttpConfig = new RuntimeValue<>(vertxHttpConfig);
        _managementConfig = new RuntimeValue<>(managementConfig);
        _shutdownConfig = new RuntimeValue<>(shutdownConfig);
        _valueRegistryValue = new RuntimeValue<>(_valueRegistry);
        recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig, (ManagementInterfaceBuildTimeConfig) managementInterfaceBuildTimeConfig, _vertxHttpConfig, _managementConfig, _shutdownConfig, _valueRegistryValue);
        // The same proxykey92 supplier is used again in initializeRouter for the second router, so
        // both routers come from one source.
        context.putValue("proxykey96", recorder.initializeRouter((Supplier) (context.getValue("proxykey92"))));
        // This reads proxykey96 right after it is put, so the two puts must keep this order;
        // swapping them would hand createMutinyRouter whatever the key held before.
        context.putValue("proxykey97", recorder.createMutinyRouter((RuntimeValue) (context.getValue("proxykey96"))));

    }

    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }

}
