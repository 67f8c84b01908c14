/*
 * Describes an application-scoped synthetic bean of type `ScheduledExecutorService` and supplies
 * its instances. Instances come from a function that `ArcRecorder.syntheticBeanProviders` must
 * hold under a fixed key before the first creation. `get(CreationalContext)` hands out one lazily
 * built client proxy, and the proxy later reaches the real executor through the container.
 * Equality is decided by bean identifier alone.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.function.Supplier;

public class ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_Bean
        implements InjectableBean,
        Supplier {
    // Synthetic bean: java.util.concurrent.ScheduledExecutorService
    private final Map params;
    /**
     * The four types this bean can be injected as: `Object`, `Executor`, `ExecutorService` and
     * `ScheduledExecutorService`.
     */
    private final Set types;
    /**
     * Built lazily and without locking; `volatile` makes the written reference visible to other
     * threads reading the field.
     */
    private volatile ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy proxy;

    private ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same reference.
        ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy(
                    "a56-vCLmSQ1zLyPcseBJaInZIE4");
        }

        return proxy;
    }

    public ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_Bean() {
        this.params = Map.of();
        this.types = Set.of((Type) Object.class, (Type) Executor.class,
                (Type) ExecutorService.class, (Type) ScheduledExecutorService.class);
    }

    /**
     * The function is looked up on every call rather than stored, so it works once the recorder
     * has registered it, even if this bean object existed earlier.
     */
    public Object createSynthetic(SyntheticCreationalContext aCreationalContext) {
        final Function funImpl = (Function) ArcRecorder.syntheticBeanProviders
                .get("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
        // A missing entry means the bean was asked for before runtime initialization registered
        // its function; the message names the key and the two ordering rules.
        if (funImpl == null) {
            throw new CreationException("Synthetic bean instance for " + "java.util.concurrent.ScheduledExecutorService"
                    + " not initialized yet: " + "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51"
                    + "\n" + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
                    + "\n"
                    + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }

        return funImpl.apply(aCreationalContext);
    }

    /**
     * Builds the creational context, runs the registered function, and insists on a non-null
     * result, because a normal-scoped bean may not produce null.
     */
    public ScheduledExecutorService create(CreationalContext aContextual) {
        try {
            Map params = Map.of();
            SyntheticCreationalContextImpl<ScheduledExecutorService> ctx = new SyntheticCreationalContextImpl<ScheduledExecutorService>(
                    aContextual, this.params, params);
            ScheduledExecutorService instance = null;
            try {
                instance = (ScheduledExecutorService) createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + "a56-vCLmSQ1zLyPcseBJaInZIE4" + "]: " + e, e);
            }
            if (instance == null) {
                throw new CreationException("Null contextual instance was produced by a normal scoped synthetic bean: " + this);
            }

            return instance;
        } catch (Exception e) {
            // Runtime exceptions leave unwrapped; only checked ones get a `CreationException`
            // wrapper.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }

            throw new CreationException(e);
        }

    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ScheduledExecutorService get(CreationalContext ctx) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "a56-vCLmSQ1zLyPcseBJaInZIE4";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return ScheduledExecutorService.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return ScheduledExecutorService.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }

        if (!(other instanceof InjectableBean)) {
            return false;
        }

        InjectableBean otherBean = (InjectableBean) other;
        return "a56-vCLmSQ1zLyPcseBJaInZIE4".equals(otherBean.getIdentifier());
    }

    @Override
    public int hashCode() {
        return -505695062;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
