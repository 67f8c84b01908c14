/*
 * Exposes the xaResourceRecoveryRegistry producer method of NarayanaJtaProducers as a
 * Singleton-scoped bean of type XAResourceRecoveryRegistry. Lookups through get(CreationalContext)
 * go to the container's active Singleton context, which holds the instance. create() is the step
 * that makes that instance: it borrows a NarayanaJtaProducers instance, calls the producer and
 * destroys the borrowed instance. Unlike the application-scoped beans, it has no client proxy, and
 * create() does not reject a null product.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.tm.XAResourceRecoveryRegistry;

public class NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_G9c_ku4ti6CoRXWegXozw_UTx6c_Bean implements InjectableBean, Supplier {

    private final Set<Type> types;
    private final Supplier declaringProviderSupplier;

    public NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_G9c_ku4ti6CoRXWegXozw_UTx6c_Bean(Supplier declaringProviderSupplier) {
        // Initialize types
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types;
            // The type set is Object plus the registry interface. The interface is loaded through
            // the context class loader without initialization, and a ClassNotFoundException
            // escapes through rethrow.
            types = Set.of(Object.class, Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", false, classLoader));

            this.types = types;
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public XAResourceRecoveryRegistry create(CreationalContext creationalContext) {
        XAResourceRecoveryRegistry instance;
        try {
            // Obtain the declaring bean, call the producer method, then destroy the declaring bean instance
            InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
            // The creational context is owned by this bean, so the destroy call below can release
            // the borrowed declaring instance and anything it created.
            CreationalContextImpl<?> ccDeclaringProvider = new CreationalContextImpl<>(this);
            NarayanaJtaProducers declaringProviderInstance = (NarayanaJtaProducers) declaringProvider.get(ccDeclaringProvider);
            // The product is kept as it is, with no null check. The declaring instance is then
            // destroyed, because only the product outlives this call.
            instance = declaringProviderInstance.xaResourceRecoveryRegistry();
            ((InjectableBean) declaringProvider).destroy(declaringProviderInstance, ccDeclaringProvider);
        } catch (Exception e) {
            // Unchecked exceptions propagate unchanged, while checked exceptions from the producer
            // are wrapped in CreationException.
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
    public XAResourceRecoveryRegistry get(CreationalContext creationalContext) {
        // Each call asks Arc for the active Singleton context. That context returns its stored
        // instance and only calls create(), with the fresh CreationalContextImpl, when it holds
        // none yet. The caller's creationalContext is ignored.
        XAResourceRecoveryRegistry instance = (XAResourceRecoveryRegistry) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "Rci4ibAG8y-XoVNt27gXt25_oVg";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return XAResourceRecoveryRegistry.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
        // Equality rests only on the identifier, so any InjectableBean that reports the same
        // identifier compares equal.
        return "Rci4ibAG8y-XoVNt27gXt25_oVg".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Returns a fixed constant that is independent of instance state.
        return -1261590482;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Throws t under the inferred type T, so checked throwables propagate without being
        // declared. The method never returns.
        throw (T) t; // and don't claim that it throws java.lang.Throwable
    }
}
