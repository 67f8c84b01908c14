/*
 * Hands the Executor stored under "proxykey83" to WebsocketCoreRecorder.setupWorker and stores
 * nothing back. This step has no catch block, so any exception from setupWorker propagates
 * directly.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.client.runtime.WebsocketCoreRecorder;

public class WebsocketClientProcessor$setupWorker1276944251 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.setupWorker");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] andThenArray) {
        final WebsocketCoreRecorder bean = new WebsocketCoreRecorder();
        bean.setupWorker((java.util.concurrent.Executor) context.getValue("proxykey83"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
