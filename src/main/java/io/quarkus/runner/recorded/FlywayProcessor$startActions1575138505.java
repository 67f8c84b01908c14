/*
 * Reads the runtime Flyway config under "quarkus.flyway", builds a FlywayRecorder on it, and runs
 * doStartActions for the "objects" datasource. Unlike the bean task, it stores nothing in the
 * context.
 */
package io.quarkus.runner.recorded;

public class FlywayProcessor$startActions1575138505 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.startActions");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.flyway.runtime.FlywayRecorder flywayRecorder = null;
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.quarkus.runtime.RuntimeValue<io.quarkus.flyway.runtime.FlywayRuntimeConfig> _quarkus_flywayRuntimeConfig = new io.quarkus.runtime.RuntimeValue(config.getConfigMapping(io.quarkus.flyway.runtime.FlywayRuntimeConfig.class, "quarkus.flyway"));
        flywayRecorder = new io.quarkus.flyway.runtime.FlywayRecorder(_quarkus_flywayRuntimeConfig);
        // This call is not wrapped in a try block. An exception thrown here escapes deploy and
        // stops the task.
        flywayRecorder.doStartActions("objects");
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
