/*
 * Hands the ExecutorService stored under "proxykey83" to ArcRecorder.initExecutor, so the task
 * that stores that key must run first.
 */
package io.quarkus.runner.recorded;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = null;
        arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The cast throws ClassCastException if the stored value is not an ExecutorService.
        arcRecorder.initExecutor((ExecutorService) context.getValue("proxykey83"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
