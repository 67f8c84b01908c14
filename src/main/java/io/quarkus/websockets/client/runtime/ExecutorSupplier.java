/*
 * Supplies the executor stored in a shared static volatile field, null until it is assigned.
 */
package io.quarkus.websockets.client.runtime;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ExecutorSupplier implements Supplier<Executor> {

    static volatile Executor executor;

    @Override
    public Executor get() {
        return executor;
    }
}
