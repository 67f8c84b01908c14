/*
 * Resolves the HTTP server class and asks a ValueRegistryRecorder for runtime info about it. The
 * recorder wraps the ValueRegistry already stored in the StartupContext. The result goes under
 * proxykey71, which the SyntheticBeansProcessor initRuntime step turns into a function, so this
 * step must run first. Any failure, checked or not, is rethrown unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            Object objectValue = context.getValue("io.quarkus.value.registry.ValueRegistry");
            RuntimeValue valueRuntime = new RuntimeValue<Object>(objectValue);
            ValueRegistryRecorder recorder = new ValueRegistryRecorder(valueRuntime);
            // The class is loaded through the thread's context class loader, and passing true runs
            // its static initializers. A missing class raises the checked ClassNotFoundException,
            // which the catch below passes on.
            Class serverClass = Class.forName("io.quarkus.vertx.http.HttpServer", true,
                    Thread.currentThread().getContextClassLoader());
            Object resultValue = recorder.runtimeInfo(serverClass);
            context.putValue("proxykey71", resultValue);
        } catch (Throwable e) {
            // rethrow never returns normally. Writing throw only satisfies the compiler that this
            // path ends.
            throw rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] array = {};
        return array;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets any
        // Throwable, including a checked one, propagate unwrapped with its original type and stack
        // trace.
        throw (T) throwable;
    }
}
