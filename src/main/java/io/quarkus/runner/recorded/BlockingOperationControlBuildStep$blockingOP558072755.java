/*
 * Wraps the single value stored under "proxykey51" in a list and passes it to
 * BlockingOperationRecorder.control.
 */
package io.quarkus.runner.recorded;

import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.runtime.BlockingOperationRecorder blockingOperationRecorder = null;
        blockingOperationRecorder = new io.quarkus.runtime.BlockingOperationRecorder();
        // The capacity of 1 matches the one value added below.
        java.util.ArrayList arrayList = new java.util.ArrayList(1);
        // The value goes in without any type check or null check. Whatever the earlier task stored
        // is passed on unchanged.
        Object value = context.getValue("proxykey51");
        arrayList.add(value);
        blockingOperationRecorder.control((List) arrayList);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
