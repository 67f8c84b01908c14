/*
 * Starts the HTTP server at startup. It builds a VertxHttpRecorder from the quarkus.http,
 * quarkus.management and quarkus.shutdown mappings and the value registry. It then calls
 * startServer with the supplier under proxykey92, the ShutdownContext and the supplier under
 * proxykey47. Any Throwable from this work reaches the caller as it was thrown, through rethrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The whole body sits in one try block, so a failure in a config lookup, the constructor
        // or startServer takes the same path out.
        try {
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
            // The config mappings and recorder are set up here the same way as in the other tasks,
            // so each task builds its own VertxHttpRecorder instance.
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
            // An empty list is passed to startServer; nothing is added to it here.
            List list = new ArrayList<>();
            // The ShutdownContext is read under its fully qualified class name. The four boolean
            // arguments bind by position, so their order must match the parameters of startServer.
            recorder.startServer((Supplier) (context.getValue("proxykey92")), (ShutdownContext) (context.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.valueOf("NORMAL"), false, true, (Supplier) (context.getValue("proxykey47")), (List) (list), false, false);
        } catch (Throwable undeclared) {
            // rethrow always throws, so its return value is never used; the throw keyword only
            // lets flow analysis treat this branch as ending.
            throw rethrow(undeclared);
        }

    }

    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }

    // Rethrows checked exceptions without declaring them on deploy_0.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does nothing and the original Throwable object
        // propagates unwrapped.
        throw (T) thrown;
    }

}
