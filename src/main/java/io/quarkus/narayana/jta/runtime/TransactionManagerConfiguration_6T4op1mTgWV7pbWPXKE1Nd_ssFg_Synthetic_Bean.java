/*
 * Defines a synthetic bean for TransactionManagerConfiguration, whose instance is built by
 * ConfigMappingCreator from two parameters: the config prefix quarkus.transaction-manager and the
 * mapping type. create() first resolves an InjectionPoint through an InjectionPointProvider. It
 * then packs that value with the fixed parameters into a SyntheticCreationalContext and passes it
 * to createSynthetic. get(CreationalContext) calls create() on every lookup instead of caching,
 * then links the result to the parent context when there are dependents. Failures are wrapped with
 * the bean identifier in the message.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class TransactionManagerConfiguration_6T4op1mTgWV7pbWPXKE1Nd_ssFg_Synthetic_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final Set<Type> types;
    private final Supplier injectProviderSupplier1;
    /**
     * Fixed parameters for ConfigMappingCreator. They are built once in the constructor and shared
     * by every create() call.
     */
    private final Map<String, Object> params;

    public TransactionManagerConfiguration_6T4op1mTgWV7pbWPXKE1Nd_ssFg_Synthetic_Bean() {
        // Initialize types
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types;
            types = Set.of(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, classLoader), Object.class);

            this.types = types;
            // The supplier returns the same InjectionPointProvider each time it is asked.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            ClassLoader classLoader0 = Thread.currentThread().getContextClassLoader();
            Map<String, Object> map;

            map = new HashMap<>();
            map.put("prefix", "quarkus.transaction-manager");
            // The mapping type is loaded without initialization through the context class loader,
            // the same way as the type set above.
            map.put("type", Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, classLoader0));

            this.params = map;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public java.lang.Object createSynthetic(SyntheticCreationalContext ctx) {
        // Builds a new ConfigMappingCreator on each call, passing it the context that carries the
        // prefix, the type and the injected InjectionPoint.
        return new ConfigMappingCreator().create(ctx);
    }

    @Override
    public TransactionManagerConfiguration create(CreationalContext creationalContext) {
        TransactionManagerConfiguration instance;
        try {
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectedParams = new HashMap<>();
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            try {
                // The key pairs the InjectionPoint type with null qualifiers, and the injected
                // value below is stored under this key.
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers0 = new SyntheticCreationalContextImpl.TypeAndQualifiers(Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader), null);
                InjectableReferenceProvider provider0 = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // The provider's context is created as a child of the caller's creationalContext
                // rather than as a standalone context.
                CreationalContextImpl<?> ctx0 = CreationalContextImpl.child(provider0, creationalContext);
                injectedParams.put(typeAndQualifiers0, provider0.get(ctx0));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: 6T4op1mTgWV7pbWPXKE1Nd_ssFg", e);
            }
            SyntheticCreationalContext syntheticCreationalContext = new SyntheticCreationalContextImpl<>(creationalContext, params, injectedParams);
            try {
                instance = (TransactionManagerConfiguration) createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                StringBuilder message = new StringBuilder();
                message.append("Error creating synthetic bean [");
                message.append("6T4op1mTgWV7pbWPXKE1Nd_ssFg");
                message.append("]: ");
                message.append(e);
                throw new CreationException(message.toString(), e);
            }
        } catch (Exception e) {
            // CreationException and the rewrapped RuntimeException are unchecked, so they pass
            // through unchanged here.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
        return instance;
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public TransactionManagerConfiguration get(CreationalContext creationalContext) {
        // There is no caching, so every lookup builds a new mapping instance.
        TransactionManagerConfiguration instance = this.create(creationalContext);
        // creationalContext must be a CreationalContextImpl, or the cast fails. If creating the
        // instance added no dependent instances, nothing is recorded; otherwise
        // addDependencyToParent hands the instance and its context to the parent.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "6T4op1mTgWV7pbWPXKE1Nd_ssFg";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return TransactionManagerConfiguration.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return TransactionManagerConfiguration.class;
    }

    @Override
    public Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality compares only identifiers, so the class of obj does not matter beyond its being
        // an InjectableBean.
        return "6T4op1mTgWV7pbWPXKE1Nd_ssFg".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Returns a fixed constant that is independent of instance state.
        return 617447790;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Rethrows t unchecked through the generic cast, which lets the constructor propagate
        // ClassNotFoundException without declaring it.
        throw (T) t; // and don't claim that it throws java.lang.Throwable
    }
}
