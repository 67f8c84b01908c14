package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        BasicRoute rootRoute = new BasicRoute();
        // Both routes use order 20500 and the handler under proxykey308, so the exact root and
        // every path below it reach the same handler.
        rootRoute.setOrder(20500);
        rootRoute.setPath("/");
        // HandlerType.valueOf resolves the enum constant by name and throws
        // IllegalArgumentException if the name does not exist.
        recorder.addRoute((RuntimeValue) (context.getValue("proxykey96")), rootRoute, (Handler) (context.getValue("proxykey308")), HandlerType.valueOf("NORMAL"));
        BasicRoute wildcardRoute = new BasicRoute();
        wildcardRoute.setOrder(20500);
        wildcardRoute.setPath("/*");
        recorder.addRoute((RuntimeValue) (context.getValue("proxykey96")), wildcardRoute, (Handler) (context.getValue("proxykey308")), HandlerType.valueOf("NORMAL"));
        // A new router is built from the supplier under proxykey92 and stored under proxykey319.
        // The OpenAPI routes below go to this router, not the main one, so this put must come
        // before them.
        context.putValue("proxykey319", recorder.initializeRouter((Supplier) (context.getValue("proxykey92"))));
        BasicRoute openapiRoute = new BasicRoute();
        // The name carries the full "/q/openapi" path, while the path is relative to the "/q/"
        // mount point that finalizeRouter passes to mountFrameworkRouter.
        openapiRoute.setName("/q/openapi");
        openapiRoute.setPath("/openapi");
        // All four OpenAPI routes share the handler under proxykey317. This first one is the only
        // one registered as BLOCKING; the .json, .yaml and .yml routes use NORMAL.
        recorder.addRoute((RuntimeValue) (context.getValue("proxykey319")), openapiRoute, (Handler) (context.getValue("proxykey317")), HandlerType.valueOf("BLOCKING"));
        BasicRoute openapiJsonRoute = new BasicRoute();
        openapiJsonRoute.setName("/q/openapi.json");
        openapiJsonRoute.setPath("/openapi.json");
        recorder.addRoute((RuntimeValue) (context.getValue("proxykey319")), openapiJsonRoute, (Handler) (context.getValue("proxykey317")), HandlerType.valueOf("NORMAL"));
        BasicRoute openapiYamlRoute = new BasicRoute();
        openapiYamlRoute.setName("/q/openapi.yaml");
        openapiYamlRoute.setPath("/openapi.yaml");
        recorder.addRoute((RuntimeValue) (context.getValue("proxykey319")), openapiYamlRoute, (Handler) (context.getValue("proxykey317")), HandlerType.valueOf("NORMAL"));
        BasicRoute openapiYmlRoute = new BasicRoute();
        openapiYmlRoute.setName("/q/openapi.yml");
        openapiYmlRoute.setPath("/openapi.yml");
        // This is the last route for the proxykey319 router; finalizeRouter reads the router from
        // the context, mounts it at "/q/" and finalizes it.
        recorder.addRoute((RuntimeValue) (context.getValue("proxykey319")), openapiYmlRoute, (Handler) (context.getValue("proxykey317")), HandlerType.valueOf("NORMAL"));

    }

    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }

}
