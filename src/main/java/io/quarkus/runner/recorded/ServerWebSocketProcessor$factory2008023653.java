/*
 * Creates the websocket server factory and stores it in the startup context under proxykey69 for
 * later steps. It reads nothing from the context, so it depends on no value stored by an earlier
 * task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {
    public ServerWebSocketProcessor$factory2008023653() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        WebsocketServerRecorder recorder = new WebsocketServerRecorder();
        context.putValue("proxykey69", recorder.createFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
