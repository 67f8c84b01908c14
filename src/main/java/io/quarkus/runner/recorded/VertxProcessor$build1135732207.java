/*
 * Configures Vert.x through VertxEventBusConsumerRecorder and then starts it, as one startup step.
 * deploy records the step name on the shared StartupContext and then delegates to deploy_0.
 * deploy_0 reads the supplier stored under "proxykey92", passes it to both recorder calls, and
 * publishes the started result under "proxykey150" for later steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;

public class VertxProcessor$build1135732207 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] andThenArray) {
        // One recorder instance serves both calls, so forceStart works on the same object that
        // configureVertx just set up.
        final VertxEventBusConsumerRecorder bean = new VertxEventBusConsumerRecorder();
        // The consumer list, codec map and selector list all start empty before they are handed to
        // configureVertx.
        ArrayList consumerConfigurations = new ArrayList();
        HashMap codecByClass = new HashMap();
        ArrayList selectorTypes = new ArrayList();
        // The launch mode comes from the enum constant name NORMAL, and the ShutdownContext is
        // looked up under its class name as the key.
        bean.configureVertx(
                (java.util.function.Supplier) context.getValue("proxykey92"),
                (java.util.List) consumerConfigurations,
                LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (java.util.Map) codecByClass,
                (java.util.List) selectorTypes);
        // forceStart runs only after configureVertx has returned and gets the same "proxykey92"
        // supplier, so both calls see the same source.
        context.putValue("proxykey150",
                bean.forceStart((java.util.function.Supplier) context.getValue("proxykey92")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
