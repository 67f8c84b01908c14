/*
 * Puts the supplier returned by getIgnoredArcContextKeysSupplier into the shared StartupContext at
 * startup. It comes from a VertxCoreRecorder built on the quarkus.vertx, quarkus.thread-pool and
 * quarkus.shutdown mappings. The value goes under proxykey45, which the createVertxContextHandlers
 * task reads and wraps in a list, so this task has to run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Each of the three lookups casts the MicroProfile Config to SmallRyeConfig, so startup
        // fails with a ClassCastException if the active config is of another type.
        java.lang.Object proxykey1 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object proxykey2 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object proxykey3 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue proxykey4 = new RuntimeValue(proxykey1);
        RuntimeValue proxykey5 = new RuntimeValue(proxykey2);
        RuntimeValue proxykey6 = new RuntimeValue(proxykey3);
        VertxCoreRecorder proxykey7 = new VertxCoreRecorder(proxykey4, proxykey5, proxykey6);
        context.putValue("proxykey45", proxykey7.getIgnoredArcContextKeysSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
