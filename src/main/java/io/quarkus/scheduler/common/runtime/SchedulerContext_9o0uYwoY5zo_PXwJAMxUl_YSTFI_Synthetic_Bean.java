/*
 * Describes a synthetic bean of type SchedulerContext whose instance comes from a provider
 * Function stored in ArcRecorder.syntheticBeanProviders under a fixed key. create wraps the
 * creational context with empty parameters and an empty injected map, and createSynthetic looks up
 * that provider and applies it. If the provider is absent, creation fails with a message about
 * STATIC_INIT versus RUNTIME_INIT order, so the provider must be registered before the bean is
 * first requested. get builds a new instance on every call and links it to the parent context only
 * when dependents exist. Equality rests on the identifier string alone.
 */
package io.quarkus.scheduler.common.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class SchedulerContext_9o0uYwoY5zo_PXwJAMxUl_YSTFI_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Always empty here, and passed to every SyntheticCreationalContext as the parameter map.
     */
    private final Map params;

    public SchedulerContext_9o0uYwoY5zo_PXwJAMxUl_YSTFI_Synthetic_Bean() {
        try {
            Class cl = null;
            cl = Class.forName("io.quarkus.scheduler.common.runtime.SchedulerContext", false, Thread.currentThread().getContextClassLoader());
            Class cl2 = null;
            // Set.of yields an immutable type set of SchedulerContext and Object; a load failure
            // escapes through rethrow$.
            this.types = Set.of(cl, Object.class);
            this.params = Map.of();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // The lookup key must match the one the provider was stored under, or the result is null.
        Object object = ArcRecorder.syntheticBeanProviders.get("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5");
        // Null means the provider map has no entry yet, typically because the bean was requested
        // before runtime initialization stored it.
        if (object == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.scheduler.common.runtime.SchedulerContext not initialized yet: io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } else {
            // The stored object must be a Function, or the cast throws ClassCastException, which
            // create then wraps.
            return ((Function) object).apply(syntheticCreationalContext);
        }
    }

    public SchedulerContext create(CreationalContext creationalContext) {
        try {
            // The empty second map means the provider sees no injected references through this
            // context.
            SyntheticCreationalContext syntheticCreationalContext = new SyntheticCreationalContextImpl(creationalContext, this.params,
                    Map.of());

            SchedulerContext schedulerContext;
            try {
                schedulerContext = (SchedulerContext) this.createSynthetic(syntheticCreationalContext);
            } catch (Exception exception) {
                // Any failure, including the CreationException from a missing provider, is wrapped
                // again with this bean's identifier, so the message reads "Error creating
                // synthetic bean [9o0uYwoY5zo-PXwJAMxUl-YSTFI]: " followed by the cause.
                throw new CreationException("Error creating synthetic bean [" + "9o0uYwoY5zo-PXwJAMxUl-YSTFI" + "]: " + exception, exception);
            }

            return schedulerContext;
        } catch (Exception exception) {
            // Runtime exceptions, such as the wrapper built above, pass through unchanged, and
            // other exceptions become a CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            } else {
                throw new CreationException(exception);
            }
        }
    }

    public Class getBeanClass() {
        return SchedulerContext.class;
    }

    public Object get() {
        return this;
    }

    public String getIdentifier() {
        return "9o0uYwoY5zo-PXwJAMxUl-YSTFI";
    }

    public Set getTypes() {
        return this.types;
    }

    public boolean isSuppressed() {
        return false;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public SchedulerContext get(CreationalContext creationalContext) {
        // No instance is cached here, so each call runs the provider again.
        SchedulerContext schedulerContext = this.create(creationalContext);
        // The context must be a CreationalContextImpl, or this cast throws.
        CreationalContextImpl creationalContextImpl = (CreationalContextImpl) creationalContext;
        if (!creationalContextImpl.hasDependentInstances()) {
            return schedulerContext;
        } else {
            // The new instance is recorded with the parent context only when this context already
            // tracks dependent instances.
            CreationalContextImpl.addDependencyToParent(this, schedulerContext, creationalContext);
            return schedulerContext;
        }
    }

    public Class getImplementationClass() {
        return SchedulerContext.class;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (!(object instanceof InjectableBean)) {
            return false;
        } else {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return "9o0uYwoY5zo-PXwJAMxUl-YSTFI".equals(((InjectableBean) object).getIdentifier());
        }
    }

    public int hashCode() {
        return 1932177842;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method that declares none, while the
        // RuntimeException return type lets callers write it as a throw.
        throw (T) thrown;
    }
}
