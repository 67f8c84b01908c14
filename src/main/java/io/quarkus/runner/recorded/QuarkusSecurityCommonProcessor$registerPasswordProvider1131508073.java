/*
 * Registers the password provider through ElytronCommonRecorder at startup. deploy_0 creates the
 * recorder with no arguments, reads no configuration and no context values, and stores nothing
 * back in the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class QuarkusSecurityCommonProcessor$registerPasswordProvider1131508073 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("QuarkusSecurityCommonProcessor.registerPasswordProvider");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {

        ElytronCommonRecorder recorder = new ElytronCommonRecorder();

        recorder.registerPasswordProvider();

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
