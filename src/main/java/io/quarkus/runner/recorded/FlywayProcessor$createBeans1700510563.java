/*
 * Reads the runtime Flyway config under "quarkus.flyway" and builds a FlywayRecorder on it. For
 * the "objects" datasource it stores four recorder results in the StartupContext: two active-check
 * suppliers, a container function and a Flyway function.
 */
package io.quarkus.runner.recorded;

public class FlywayProcessor$createBeans1700510563 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.flyway.runtime.FlywayRecorder flywayRecorder = null;
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.quarkus.runtime.RuntimeValue<io.quarkus.flyway.runtime.FlywayRuntimeConfig> _quarkus_flywayRuntimeConfig = new io.quarkus.runtime.RuntimeValue(config.getConfigMapping(io.quarkus.flyway.runtime.FlywayRuntimeConfig.class, "quarkus.flyway"));
        flywayRecorder = new io.quarkus.flyway.runtime.FlywayRecorder(_quarkus_flywayRuntimeConfig);
        context.putValue("proxykey112", flywayRecorder.flywayCheckActiveSupplier("objects"));
        // The two booleans are passed as given; what they mean is up to flywayContainerFunction.
        context.putValue("proxykey114", flywayRecorder.flywayContainerFunction("objects", true, false));
        // A second call for the same name is stored under a separate key. Readers of either key
        // get a result for "objects".
        context.putValue("proxykey115", flywayRecorder.flywayCheckActiveSupplier("objects"));
        context.putValue("proxykey116", flywayRecorder.flywayFunction("objects"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
