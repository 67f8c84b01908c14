/*
 * Provides ClaimValueProducer instances to the container. The constructor records the bean types
 * and a supplier for the provider of the CommonJwtProducer dependency. create calls the
 * no-argument constructor and then fills the util field from that provider under a child
 * creational context. No scope or qualifiers are declared here, and get makes a new instance on
 * each call, registering it with the parent context only when dependents exist.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class ClaimValueProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The supplier is kept and called only inside create, so the dependency's provider is looked
     * up each time an instance is built, not when this bean is constructed.
     */
    private final Supplier injectProviderSupplier;

    public ClaimValueProducer_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class beanClass = Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", false, cl);
            Set types = new HashSet<>();
            types.add(beanClass);
            types.add(Object.class);
            this.types = Set.of(types.toArray());

            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ClaimValueProducer create(CreationalContext context) {
        try {
            // The field is assigned after construction, so the ClaimValueProducer constructor
            // cannot see util.
            ClaimValueProducer instance = new ClaimValueProducer();

            try {
                Supplier supplier = this.injectProviderSupplier;
                InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
                // The child context ties any dependent objects of the injected reference to this
                // instance's context.
                CreationalContext childContext = CreationalContextImpl.child(provider, context);

                instance.util = (CommonJwtProducer) provider.get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.jwt.auth.cdi.CommonJwtProducer io.smallrye.jwt.auth.cdi.ClaimValueProducer.util",
                        e);
            }

            return instance;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * The cast requires a CreationalContextImpl. If the injection created no dependents, the
     * instance is returned without a parent link.
     */
    public ClaimValueProducer get(CreationalContext context) {
        ClaimValueProducer instance = this.create(context);
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, context);
        return instance;
    }

    public String getIdentifier() {
        return "qc7gIBOZuHnqlQqFCMntBymLVMI";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return ClaimValueProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other != null && other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -313185258;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
