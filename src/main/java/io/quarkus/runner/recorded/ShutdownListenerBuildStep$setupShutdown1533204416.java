/*
 * Binds the quarkus.shutdown configuration, hands it to a ShutdownRecorder, and registers the
 * shutdown listeners that earlier tasks stored under proxykey8 and proxykey321. The listener list
 * keeps that order, with proxykey8 first, and both keys must be filled before this task deploys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {
    public ShutdownListenerBuildStep$setupShutdown1533204416() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        // getConfigMapping maps the properties under the quarkus.shutdown prefix onto
        // ShutdownConfig. The cast requires the active Config to be a SmallRyeConfig, or it throws
        // ClassCastException.
        RuntimeValue shutdownConfig = new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown"));
        ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfig);
        // The capacity of 2 matches the two listeners added next.
        Collection listeners = new ArrayList(2);
        listeners.add(context.getValue("proxykey8"));
        listeners.add(context.getValue("proxykey321"));
        recorder.setListeners((List)listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
