/*
 * Asks VertxEventBusConsumerRecorder for its current-context factory and publishes it in the
 * shared StartupContext under "proxykey39". deploy sets the step name before delegating, so the
 * context carries this step's name while deploy_0 runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$currentContextFactory166049300 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] andThenArray) {
        final VertxEventBusConsumerRecorder bean = new VertxEventBusConsumerRecorder();
        context.putValue("proxykey39", bean.currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
