/*
 * Sets up context propagation on the executor stored under proxykey83, then publishes a managed
 * executor built on that same executor under proxykey87. configureRuntime also receives the
 * ShutdownContext, which is stored under its own class name as the key. Both it and proxykey83
 * must be present before this task deploys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {
    public SmallRyeContextPropagationProcessor$build1909893707() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // configureRuntime is called before initializeManagedExecutor, so the runtime is already
        // set up with the executor when the managed executor is created from it.
        recorder.configureRuntime((ExecutorService)context.getValue("proxykey83"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        Object managedExecutor = recorder.initializeManagedExecutor((ExecutorService)context.getValue("proxykey83"));
        context.putValue("proxykey87", managedExecutor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
