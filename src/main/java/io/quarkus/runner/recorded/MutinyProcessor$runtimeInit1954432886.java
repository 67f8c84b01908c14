/*
 * Configures the Mutiny infrastructure from three values that other steps have already put in the
 * shared StartupContext. These are the executor under proxykey83, the ShutdownContext under its
 * class name, and the context handler under proxykey80. Nothing is stored back.
 */
package io.quarkus.runner.recorded;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit1954432886 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {

        MutinyInfrastructure recorder = new MutinyInfrastructure();

        Object executor = context.getValue("proxykey83");

        ShutdownContext shutdownContext = (ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");

        Object contextHandler = context.getValue("proxykey80");

        // The raw objects are cast to ScheduledExecutorService and ContextHandler, so a value of
        // another type under either key throws ClassCastException here.
        recorder.configureMutinyInfrastructure((ScheduledExecutorService) executor, shutdownContext,
                (ContextHandler) contextHandler);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
