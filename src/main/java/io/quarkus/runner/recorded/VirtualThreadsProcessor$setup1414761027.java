/*
 * Sets up virtual threads from the application's config and publishes the resulting supplier, as
 * one startup step. deploy names the step, then deploy_0 builds the recorder, runs its setup and
 * stores getCurrentSupplier() under "proxykey60".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.smallrye.config.SmallRyeConfig;

public class VirtualThreadsProcessor$setup1414761027 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] andThenArray) {
        // The mapping under prefix quarkus.virtual-threads comes from the global MicroProfile
        // config cast to SmallRyeConfig, and the cast throws ClassCastException if another
        // implementation is active.
        final VirtualThreadsRecorder bean = new VirtualThreadsRecorder(
                (VirtualThreadsConfig) ((SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                        .getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads"));
        // Setup gets the shared ShutdownContext and a fixed NORMAL launch mode, and it runs before
        // the supplier is read.
        bean.setupVirtualThreads((io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"));
        context.putValue("proxykey60", bean.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
