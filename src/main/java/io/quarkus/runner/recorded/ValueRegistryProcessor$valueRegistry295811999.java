/*
 * Wraps the ValueRegistry stored in the StartupContext in a RuntimeValue and hands it to a
 * ValueRegistryRecorder. The result of valueRegistry() is stored under proxykey68, where the
 * SyntheticBeansProcessor initRuntime step reads it as a Supplier and turns it into a function.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object objectValue = context.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue valueRuntime = new RuntimeValue<Object>(objectValue);
        ValueRegistryRecorder recorder = new ValueRegistryRecorder(valueRuntime);
        Object resultValue = recorder.valueRegistry();
        // proxykey68 must be present before initRuntime runs; otherwise that step has no value to
        // read here.
        context.putValue("proxykey68", resultValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = {};
        return array;
    }
}
