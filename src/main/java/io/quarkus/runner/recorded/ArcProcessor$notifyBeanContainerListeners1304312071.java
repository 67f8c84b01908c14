/*
 * Reads the container stored under "proxykey181" by the container-init task and passes it to
 * initBeanContainer with a listener list. The result is stored under "proxykey183", which the
 * validator init task reads.
 */
package io.quarkus.runner.recorded;

import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = null;
        try {
            arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
            // Nothing is added to this list before it is passed on, so it stays empty.
            java.util.ArrayList arrayList = new java.util.ArrayList();
            io.quarkus.arc.ArcContainer arc = (io.quarkus.arc.ArcContainer) context.getValue("proxykey181");
            context.putValue("proxykey183", arcRecorder.initBeanContainer(arc, (List) arrayList));
        } catch (Throwable throwable) {
            // Rethrown unwrapped, as in the container-init task.
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
