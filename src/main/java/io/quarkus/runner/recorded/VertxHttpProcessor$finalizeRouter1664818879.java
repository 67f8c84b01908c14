/*
 * Completes the HTTP router setup at startup. It builds a recorder from the same config mappings
 * and value registry as the other tasks and stores a graceful-shutdown handler. It mounts the
 * router under proxykey319 on the main router under proxykey96 at "/q/", wraps six context
 * handlers as prioritised filters and hands everything to VertxHttpRecorder.finalizeRouter.
 * Because it reads values put by preinitializeRouter (proxykey96, proxykey97), initializeRouter
 * (proxykey319), cors (proxykey194) and bodyHandler (proxykey36), those tasks must deploy before
 * this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // The shutdown handler is put under proxykey321 and read back further down as the
        // GracefulShutdownFilter argument, so this put has to stay ahead of the finalizeRouter
        // call.
        context.putValue("proxykey321", recorder.createGracefulShutdownHandler());
        // The same "/q/" string is passed again to finalizeRouter, and it matches the "/q/" prefix
        // in the route names that initializeRouter gives the routes it adds to the proxykey319
        // router.
        recorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey96"), (RuntimeValue) context.getValue("proxykey319"), "/q/");
        // The initial capacity of 6 matches the six filters added below, so the list never has to
        // grow.
        ArrayList filters = new ArrayList<>(6);

        Filters.SimpleFilter filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) (context.getValue("proxykey75")));
        // The six priorities are 300 (the CORS handler from proxykey194), 200, 199, 101, 100 and
        // Integer.MIN_VALUE + 1; any new filter needs a value placed relative to these.
        filter.setPriority(200);
        filters.add(filter);

        Filters.SimpleFilter filter1 = new Filters.SimpleFilter();
        filter1.setFailureHandler(false);
        filter1.setHandler((Handler) (context.getValue("proxykey76")));
        filter1.setPriority(100);
        filters.add(filter1);

        Filters.SimpleFilter filter2 = new Filters.SimpleFilter();
        filter2.setFailureHandler(false);
        filter2.setHandler((Handler) (context.getValue("proxykey194")));
        filter2.setPriority(300);
        filters.add(filter2);

        Filters.SimpleFilter filter3 = new Filters.SimpleFilter();
        filter3.setFailureHandler(false);
        filter3.setHandler((Handler) (context.getValue("proxykey199")));
        filter3.setPriority(101);
        filters.add(filter3);

        Filters.SimpleFilter filter4 = new Filters.SimpleFilter();
        // This is the only filter marked as a failure handler; the other five have the flag set to
        // false.
        filter4.setFailureHandler(true);
        filter4.setHandler((Handler) (context.getValue("proxykey309")));
        // Integer.MIN_VALUE + 1 is -2147483647, the lowest priority of the six and one above the
        // smallest int, so subtracting from it cannot overflow.
        filter4.setPriority(Integer.MIN_VALUE +1);
        filters.add(filter4);

        Filters.SimpleFilter filter5 = new Filters.SimpleFilter();
        filter5.setFailureHandler(false);
        filter5.setHandler((Handler) (context.getValue("proxykey315")));
        filter5.setPriority(199);
        filters.add(filter5);
        // No management filters are added, so an empty list goes to finalizeRouter.
        List managementFilters = new ArrayList<>();
        Object liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // The same empty Optional instance is passed in two argument positions of the call below.
        Optional emptyOptional = Optional.empty();
        BooleanSupplier[] supplierArray = new BooleanSupplier[0];
        Object logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        List emptyList = new ArrayList<>();
        // Arguments bind by position, so their order must match the parameters of
        // VertxHttpRecorder.finalizeRouter. Each raw cast of a context value throws
        // ClassCastException if that key holds another type. LaunchMode.valueOf("NORMAL") looks up
        // the enum constant by name and would throw IllegalArgumentException for an unknown name.
        recorder.finalizeRouter((Consumer) (context.getValue("proxykey197")), (List) (filters), (List) (managementFilters), (Supplier) (context.getValue("proxykey92")), (LiveReloadConfig) liveReloadConfig, emptyOptional, (RuntimeValue) (context.getValue("proxykey96")), (RuntimeValue) (context.getValue("proxykey97")), (RuntimeValue) (context.getValue("proxykey319")), null, "/", "/q/", LaunchMode.valueOf("NORMAL"), supplierArray, (Handler) (context.getValue("proxykey36")), (GracefulShutdownFilter) (context.getValue("proxykey321")), (Executor) (context.getValue("proxykey83")), (LogBuildTimeConfig) logBuildTimeConfig, null, null, (List) (emptyList), emptyOptional);

    }

    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }

}
