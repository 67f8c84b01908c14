/*
 * Runs SimpleScheduler.start with the StartupEvent whenever that event is delivered. notify() gets
 * the bean's Contextual from the supplier passed in, finds the active Singleton context, and
 * reuses the scheduler there or creates it before calling start. The observer is linked to the
 * scheduler bean through the identifier returned by getDeclaringBeanIdentifier.
 */
package io.quarkus.scheduler.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class SimpleScheduler_Observer_start_qpr0FOy9Qztm6xwHZvHfhF_DbAY
implements InjectableObserverMethod<Object> {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    /**
     * The supplier must return the scheduler bean's Contextual, because notify() casts its result
     * that way on every event.
     */
    public SimpleScheduler_Observer_start_qpr0FOy9Qztm6xwHZvHfhF_DbAY(Supplier supplier) {
        try {
            this.declaringProviderSupplier = supplier;
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
        }
        catch (Throwable throwable) {
            throw SimpleScheduler_Observer_start_qpr0FOy9Qztm6xwHZvHfhF_DbAY.rethrow(throwable);
        }
    }

    public Type getObservedType() {
        return this.observedType;
    }

    public Class getBeanClass() {
        return SimpleScheduler.class;
    }

    public int getPriority() {
        return 0;
    }

    public String getDeclaringBeanIdentifier() {
        return "-Qx1LR2QUeOEB4uH6RSQp-NjnrY";
    }

    public String toString() {
        return "Observer [method=io.quarkus.scheduler.runtime.SimpleScheduler#start(io.quarkus.runtime.StartupEvent)]";
    }

    public void notify(EventContext eventContext) {
        Contextual contextual = (Contextual)this.declaringProviderSupplier.get();
        Context activeContext = Arc.requireContainer().getActiveContext(Singleton.class);
        // If no Singleton context is active, the event is ignored and start is not called.
        if (activeContext == null) {
            return;
        }
        // get without a creational context returns the existing instance or null, so a new
        // scheduler is created only when none exists yet.
        Object bean = activeContext.get(contextual);
        if (bean == null) {
            bean = activeContext.get(contextual, new CreationalContextImpl(contextual));
        }
        ((SimpleScheduler)bean).start((StartupEvent)eventContext.getEvent());
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
