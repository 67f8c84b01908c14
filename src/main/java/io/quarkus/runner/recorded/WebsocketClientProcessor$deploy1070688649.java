/*
 * Builds WebSocket deployment info and a server container through WebsocketCoreRecorder, as one
 * startup step. deploy_0 registers one annotated endpoint class by its fully qualified name and
 * builds the deployment info, which it stores under "proxykey192". It then reads that value back,
 * together with "proxykey183" and "proxykey69", to build the container, which it stores under
 * "proxykey195".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.client.runtime.WebsocketCoreRecorder;

import java.util.HashSet;

public class WebsocketClientProcessor$deploy1070688649 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] andThenArray) {
        try {
            final WebsocketCoreRecorder bean = new WebsocketCoreRecorder();
            // A HashSet drops duplicates, so adding the same class name twice would still register
            // one entry.
            HashSet annotatedEndpoints = new HashSet();
            annotatedEndpoints.add("eu.jaldato.osserver.websocket.WebsocketServerEndpoint");
            HashSet endpoints = new HashSet();
            HashSet applicationConfigs = new HashSet();
            // The plain endpoint set and the application-config set stay empty, and the number and
            // the flag are passed as literals.
            context.putValue("proxykey192",
                    bean.createDeploymentInfo(
                            (java.util.Set) annotatedEndpoints,
                            (java.util.Set) endpoints,
                            (java.util.Set) applicationConfigs,
                            2097152,
                            true));
            // This call depends on the put just above, because it reads "proxykey192" back out of
            // the context.
            context.putValue("proxykey195", bean.createServerContainer(
                    (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey183"),
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey192"),
                    (io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory) context.getValue("proxykey69")));
        } catch (Throwable thrown) {
            // rethrow always throws itself, so the outer throw never runs, and any Throwable
            // leaves deploy_0 unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and a checked exception passes
        // through without being declared.
        throw (T) thrown;
    }

}
