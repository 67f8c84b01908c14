/*
 * Creates the websocket server handler from two runtime values stored earlier under proxykey192
 * and proxykey195, and stores the handler under proxykey199. Any throwable raised along the way,
 * checked or not, is rethrown unchanged rather than wrapped, so startup sees the original
 * exception.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {
    public ServerWebSocketProcessor$deploy340955602() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        try {
            WebsocketServerRecorder recorder = new WebsocketServerRecorder();
            // Both keys must hold RuntimeValue instances. Otherwise the cast throws
            // ClassCastException, which the catch below passes on as it is.
            context.putValue("proxykey199", recorder.createHandler((RuntimeValue)context.getValue("proxykey192"), (RuntimeValue)context.getValue("proxykey195")));
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never reached. Writing it as a throw ends
            // the catch block without needing a return path.
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
