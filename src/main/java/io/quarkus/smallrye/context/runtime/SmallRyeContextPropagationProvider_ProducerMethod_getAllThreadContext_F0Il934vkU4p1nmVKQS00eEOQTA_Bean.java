/*
 * Describes to the Arc container a singleton default bean whose instance comes from
 * SmallRyeContextPropagationProvider.getAllThreadContext. get(CreationalContext) asks the active
 * Singleton context for the instance, and that context calls create when none exists yet. create
 * obtains a provider instance from the declaring bean's supplier, calls the producer method and
 * then destroys the provider instance. Equality and the hash are tied to the fixed identifier
 * string, not to object identity.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.context.SmallRyeThreadContext;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_F0Il934vkU4p1nmVKQS00eEOQTA_Bean
implements InjectableBean,
Supplier {
    private final Set types;
    /**
     * Supplies the declaring bean, which is used both as the InjectableReferenceProvider and as
     * the InjectableBean for SmallRyeContextPropagationProvider.
     */
    private final Supplier declaringProviderSupplier;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_F0Il934vkU4p1nmVKQS00eEOQTA_Bean(Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded by name from the thread context class loader with initialize set
            // to false, so no static initializers run. A missing class surfaces as
            // ClassNotFoundException and is rethrown unchecked.
            this.types = Set.of(Class.forName("io.smallrye.context.SmallRyeThreadContext", false, classLoader), Object.class, Class.forName("org.eclipse.microprofile.context.ThreadContext", false, classLoader));
            this.declaringProviderSupplier = supplier;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public SmallRyeThreadContext create(CreationalContext creationalContext) {
        SmallRyeThreadContext allThreadContext;
        try {
            Object declaringProvider = this.declaringProviderSupplier.get();
            // A fresh standalone creational context, not a child of the one passed in, so the
            // provider instance and its dependents can be destroyed right after the producer call.
            CreationalContextImpl creationalContextImpl = new CreationalContextImpl((InjectableBean)this);
            SmallRyeContextPropagationProvider smallRyeContextPropagationProvider = (SmallRyeContextPropagationProvider)((InjectableReferenceProvider)declaringProvider).get(creationalContextImpl);
            allThreadContext = smallRyeContextPropagationProvider.getAllThreadContext();
            ((InjectableBean)declaringProvider).destroy(smallRyeContextPropagationProvider, (CreationalContext)creationalContextImpl);
        } catch (Exception exception) {
            // Runtime exceptions pass through unchanged; checked exceptions are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
        return allThreadContext;
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SmallRyeThreadContext get(CreationalContext creationalContext) {
        // The Singleton context returns the existing instance or creates one through create, so
        // every caller shares the same SmallRyeThreadContext.
        return (SmallRyeThreadContext)Arc.requireContainer().getActiveContext(Singleton.class).get((InjectableBean)this, (CreationalContext)new CreationalContextImpl((InjectableBean)this));
    }

    @Override
    public String getIdentifier() {
        return "hh-DombErEfoFS8YN4k9lXl8TK4";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    @Override
    public Class getImplementationClass() {
        return SmallRyeThreadContext.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isDefaultBean() {
        // Marked as a default bean, so another bean of a matching type can take its place during
        // resolution.
        return true;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "hh-DombErEfoFS8YN4k9lXl8TK4".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 383787599;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
