/*
 * Describes AgroalDataSourceSupport to the container as a singleton synthetic bean whose instance
 * comes from a provider function stored under a fixed key in ArcRecorder. The constructor resolves
 * the bean types once and sets an empty parameter map. create wraps the creational context with
 * those parameters and calls createSynthetic, which looks up the provider and applies it. get
 * instead defers to the active singleton context and passes this bean so the context can call
 * create. Equality rests on the identifier string alone.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class AgroalDataSourceSupport_D4I55AtoU7isGDx1xOAy09Tf9_I_Synthetic_Bean implements InjectableBean<AgroalDataSourceSupport>, Supplier<Object> {

    private final java.util.Set<java.lang.reflect.Type> types;

    /**
     * These bean-level parameters go to the synthetic creational context and are always empty
     * here.
     */
    private final java.util.Map<java.lang.String, java.lang.Object> params;

    public AgroalDataSourceSupport_D4I55AtoU7isGDx1xOAy09Tf9_I_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            java.util.Set<java.lang.reflect.Type> types = null;
            java.util.Map<java.lang.String, java.lang.Object> params = null;
            java.lang.Class<?> clazz_io_quarkus_agroal_runtime_AgroalDataSourceSupport = Class
                    .forName("io.quarkus.agroal.runtime.AgroalDataSourceSupport", false, classLoader);
            types = java.util.Set.of(clazz_io_quarkus_agroal_runtime_AgroalDataSourceSupport, java.lang.Object.class);
            classLoader = Thread.currentThread().getContextClassLoader();
            params = java.util.Map.of();
            this.types = types;
            this.params = params;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext context) {
        // Providers sit by key in a static map, so this lookup yields null until a runtime step
        // has stored the entry.
        Object provider = ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415");
        // Fails with a descriptive CreationException when the provider is missing, instead of a
        // NullPointerException on apply.
        if (provider == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.agroal.runtime.AgroalDataSourceSupport not initialized yet: io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // The raw cast assumes the provider is a Function of the creational context; any other
        // type fails with ClassCastException.
        return ((Function) provider).apply(context);
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return io.quarkus.agroal.runtime.AgroalDataSourceSupport.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return io.quarkus.agroal.runtime.AgroalDataSourceSupport.class;
    }

    @Override
    public Set<java.lang.reflect.Type> getTypes() {
        return types;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (o1 == null) {
            return false;
        }
        if (!(o1 instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean reporting the same identifier is equal, whatever its class.
        return "D4I55AtoU7isGDx1xOAy09Tf9_I".equals(((InjectableBean) o1).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with identifier-based equality.
        return 2125533172;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public io.quarkus.agroal.runtime.AgroalDataSourceSupport get(CreationalContext<io.quarkus.agroal.runtime.AgroalDataSourceSupport> creationalContext) {
        // Each call passes a new creational context; the singleton context decides whether create
        // runs or an existing instance comes back.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Object get() {
        // The Supplier view yields the bean descriptor itself, not an instance.
        return this;
    }

    @Override
    public String getIdentifier() {
        return "D4I55AtoU7isGDx1xOAy09Tf9_I";
    }

    @Override
    public io.quarkus.agroal.runtime.AgroalDataSourceSupport create(CreationalContext<io.quarkus.agroal.runtime.AgroalDataSourceSupport> context) {
        try {
            // The per-call parameter map is empty, as is the bean-level one passed beside it.
            java.util.Map params = Map.of();
            SyntheticCreationalContextImpl<io.quarkus.agroal.runtime.AgroalDataSourceSupport> ctx = new SyntheticCreationalContextImpl<io.quarkus.agroal.runtime.AgroalDataSourceSupport>(
                    context, this.params, params);
            io.quarkus.agroal.runtime.AgroalDataSourceSupport instance = null;
            try {
                // A provider result of another type fails this cast with ClassCastException, which
                // the catch below wraps.
                instance = (io.quarkus.agroal.runtime.AgroalDataSourceSupport) createSynthetic(ctx);
                return instance;
            } catch (Exception e) {
                // Any exception from the provider is rewrapped with the bean identifier in the
                // message, including a CreationException from a missing provider.
                throw new CreationException("Error creating synthetic bean ["
                        + "D4I55AtoU7isGDx1xOAy09Tf9_I" + "]: " + e, e);
            }
        } catch (Exception e) {
            // The wrapping CreationException is a RuntimeException, so it passes through here
            // unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast rethrows the original throwable as is, without a throws clause on the
        // caller.
        throw (T) t;
    }
}
