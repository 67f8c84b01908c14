/*
 * Stores a Jackson supplier under proxykey55 in the shared StartupContext, where other steps can
 * read it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1304410591 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {

        JacksonRecorder recorder = new JacksonRecorder();

        // Passes Optional.empty() to supplier, so no optional value is given here. The recorder
        // needs no config or earlier context value.
        context.putValue("proxykey55", recorder.supplier(Optional.empty()));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
