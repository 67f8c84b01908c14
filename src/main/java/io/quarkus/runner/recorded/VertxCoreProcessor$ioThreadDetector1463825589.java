/*
 * Puts the recorder's detector into the shared StartupContext under proxykey51 at startup.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // No config is read here: unlike the other VertxCoreProcessor tasks, the recorder gets
        // three RuntimeValue instances made with the no-argument constructor.
        RuntimeValue proxykey1 = new RuntimeValue();
        RuntimeValue proxykey2 = new RuntimeValue();
        RuntimeValue proxykey3 = new RuntimeValue();
        VertxCoreRecorder proxykey4 = new VertxCoreRecorder(proxykey1, proxykey2, proxykey3);
        context.putValue("proxykey51", proxykey4.detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
