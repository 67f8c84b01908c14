/*
 * Builds the security constrainer from the supplier stored under proxykey25 and puts it under
 * proxykey90 for later steps to read. proxykey25 must already hold a Supplier when this task
 * deploys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {
    public SecurityProcessor$registerSecurityInterceptors1355215712() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The stored value is cast to a raw Supplier. If anything else sits under proxykey25, this
        // cast throws ClassCastException during startup.
        Object securityConstrainer = recorder.createSecurityConstrainer((Supplier)context.getValue("proxykey25"));
        context.putValue("proxykey90", securityConstrainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
