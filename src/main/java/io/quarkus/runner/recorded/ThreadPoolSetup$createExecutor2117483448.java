/*
 * Creates the main executor at startup. It reads the thread-pool settings under
 * quarkus.thread-pool and wraps them for an ExecutorRecorder. It fetches the ShutdownContext, a
 * ThreadFactory from proxykey43 and a ContextHandler from proxykey80, and passes all of them to
 * setupRunTime. The result goes under proxykey83, where the SyntheticBeansProcessor initRuntime
 * step reads it, so this step must run before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object config = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        RuntimeValue configValue = new RuntimeValue<Object>(config);
        ExecutorRecorder executorRecorder = new ExecutorRecorder(configValue);
        // The shutdown context is stored under its class name rather than a proxy key. It is cast
        // only at the call.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed as NORMAL, and valueOf throws IllegalArgumentException if no
        // constant has that name.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object objectThreadFactory = context.getValue("proxykey43");
        // The two casts throw ClassCastException if the stored values have other types, which
        // stops the step before setupRunTime runs.
        ThreadFactory threadFactory = (ThreadFactory) objectThreadFactory;
        Object handlerObject = context.getValue("proxykey80");
        ContextHandler contextHandler = (ContextHandler) handlerObject;
        Object resultValue = executorRecorder.setupRunTime((ShutdownContext) shutdownContext, launchMode, threadFactory,
                contextHandler);
        context.putValue("proxykey83", resultValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = {};
        return array;
    }
}
