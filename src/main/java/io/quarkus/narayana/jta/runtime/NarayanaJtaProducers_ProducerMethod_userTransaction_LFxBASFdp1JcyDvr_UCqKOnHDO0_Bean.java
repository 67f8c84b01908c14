/*
 * Exposes the userTransaction producer method of NarayanaJtaProducers to ArC as an
 * application-scoped bean of type UserTransaction. Injection and lookup through
 * get(CreationalContext) return one client proxy, which is created lazily and cached, rather than
 * a produced instance. The actual UserTransaction comes from create(), which borrows a
 * NarayanaJtaProducers instance, calls its producer method and destroys the borrowed instance.
 * Bean identity rests on a fixed identifier string.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.transaction.NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_ClientProxy;
import jakarta.transaction.UserTransaction;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_Bean implements InjectableBean, Supplier {

    private final Set<Type> types;
    private final Supplier declaringProviderSupplier;

    /**
     * Cached client proxy, built on the first call to proxy(). It is volatile so that a proxy
     * written by one thread is visible to other threads.
     */
    private volatile NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_ClientProxy proxy;

    private NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same value.
        NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_ClientProxy p = proxy;
        if (p == null) {
            // The proxy receives this bean's identifier, the same string that getIdentifier()
            // returns.
            p = new NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_ClientProxy("WJuZ7nuwjHLPcOMorj5s-Avd4-Q");
            proxy = p;
        }
        return p;
    }

    public NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_Bean(Supplier declaringProviderSupplier) {
        // Initialize types
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types;
            // Loads UserTransaction through the context class loader without running its static
            // initializers. A ClassNotFoundException leaves the constructor unchanged through
            // rethrow.
            types = Set.of(Class.forName("jakarta.transaction.UserTransaction", false, classLoader), Object.class);

            this.types = types;
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public UserTransaction create(CreationalContext creationalContext) {
        UserTransaction instance;
        try {
            // Obtain the declaring bean, call the producer method, then destroy the declaring bean instance
            InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
            // The declaring instance gets its own creational context, owned by this bean, so that
            // the destroy call below can release that instance together with whatever it created.
            CreationalContextImpl<?> ccDeclaringProvider = new CreationalContextImpl<>(this);
            NarayanaJtaProducers declaringProviderInstance = (NarayanaJtaProducers) declaringProvider.get(ccDeclaringProvider);
            instance = declaringProviderInstance.userTransaction();
            // The bean is application scoped, which is a normal scope, so a null product is
            // rejected here. The rejection happens before the declaring instance is destroyed.
            if (instance == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.narayana.jta.runtime.NarayanaJtaProducers.userTransaction()");
            }
            ((InjectableBean) declaringProvider).destroy(declaringProviderInstance, ccDeclaringProvider);
        } catch (Exception e) {
            // Unchecked exceptions, including the IllegalProductException above, pass through as
            // they are. Checked exceptions are wrapped in CreationException.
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
    public UserTransaction get(CreationalContext creationalContext) {
        // Callers get the shared proxy, not a fresh product; create() is not called on this path.
        NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_ClientProxy proxy = proxy();
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "WJuZ7nuwjHLPcOMorj5s-Avd4-Q";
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
    public InjectableBean<?> getDeclaringBean() {
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return UserTransaction.class;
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
        // Equality depends only on the identifier. Any InjectableBean that reports this identifier
        // counts as equal, whatever its class.
        return "WJuZ7nuwjHLPcOMorj5s-Avd4-Q".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Returns a fixed constant that does not depend on any instance state.
        return 758413087;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Casting to the inferred unchecked type T lets a checked Throwable escape without a throws
     * clause. The method never returns normally; the RuntimeException return type only lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t; // and don't claim that it throws java.lang.Throwable
    }
}
