/*
 * Creates the default authentication-failure handler during startup: a new
 * ResteasyReactiveRecorder receives the RuntimeValue stored under proxykey305 and the flag false.
 * The result is stored under proxykey315 for later tasks, so this task must run after whichever
 * one stores proxykey305.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        startupContext.putValue("proxykey315", ((ResteasyReactiveRecorder) (new ResteasyReactiveRecorder())).defaultAuthFailureHandler((RuntimeValue) (startupContext.getValue("proxykey305")), (boolean) false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
