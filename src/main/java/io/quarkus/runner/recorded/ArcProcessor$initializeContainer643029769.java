/*
 * Starts the ArC bean container at startup. It reads the shutdown context and the executor
 * RuntimeValue stored under "proxykey39" from the StartupContext. It passes both to
 * ArcRecorder.initContainer and stores the result under "proxykey181". The bean-container task
 * reads that key, so this task must run before it and after the task that stores "proxykey39".
 */
package io.quarkus.runner.recorded;

public class ArcProcessor$initializeContainer643029769 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = null;
        try {
            arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
            io.quarkus.runtime.ShutdownContext shutdown = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            io.quarkus.runtime.RuntimeValue<java.util.concurrent.ExecutorService> executor = (io.quarkus.runtime.RuntimeValue<java.util.concurrent.ExecutorService>) context.getValue("proxykey39");
            context.putValue("proxykey181", arcRecorder.initContainer(shutdown, (io.quarkus.runtime.RuntimeValue) executor, false, false));
        } catch (Throwable throwable) {
            // Any Throwable, checked or unchecked, goes through rethrow$ so that it propagates
            // unwrapped.
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause on
     * deploy_0. The RuntimeException return type is never reached; it only lets callers write
     * "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
