/*
 * Sets up the core Vert.x instance at startup. It reads the quarkus.vertx, quarkus.thread-pool and
 * quarkus.shutdown config mappings, wraps each in a RuntimeValue and builds a VertxCoreRecorder
 * from them. The recorder first wraps the scheduled executor stored under proxykey83 for Mutiny.
 * It then configures Vert.x and puts three results into the shared StartupContext under
 * proxykey92, proxykey93 and proxykey94. The context must already hold proxykey83 and the
 * ShutdownContext entry when deploy runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build216427889 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        // The argument array is always empty, so deploy_0 takes every input from config and the
        // shared context.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        java.lang.Object proxykey1 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object proxykey2 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object proxykey3 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue proxykey4 = new RuntimeValue(proxykey1);
        RuntimeValue proxykey5 = new RuntimeValue(proxykey2);
        RuntimeValue proxykey6 = new RuntimeValue(proxykey3);
        VertxCoreRecorder proxykey7 = new VertxCoreRecorder(proxykey4, proxykey5, proxykey6);
        proxykey7.wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService)context.getValue("proxykey83"));
        // The three lists are created empty and passed to configureVertx with no entries added.
        java.util.ArrayList proxykey8 = new java.util.ArrayList();
        java.util.ArrayList proxykey9 = new java.util.ArrayList();
        java.util.ArrayList proxykey10 = new java.util.ArrayList();
        // valueOf looks up the enum constant by name, so this task always configures Vert.x for
        // the NORMAL launch mode.
        io.quarkus.runtime.LaunchMode proxykey11 = LaunchMode.valueOf("NORMAL");
        java.lang.Object proxykey12 = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object proxykey13 = context.getValue("proxykey83");
        // The executor read under proxykey83 is the one wrapped for Mutiny above, passed here
        // again as an ExecutorService.
        context.putValue("proxykey92", proxykey7.configureVertx(proxykey11, (io.quarkus.runtime.ShutdownContext)proxykey12, (java.util.List)proxykey8, (java.util.List)proxykey9, (java.util.List)proxykey10, (java.util.concurrent.ExecutorService)proxykey13));
        context.putValue("proxykey93", proxykey7.mainSupplier());
        context.putValue("proxykey94", proxykey7.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
