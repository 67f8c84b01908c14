/*
 * Describes an application-scoped PurgeService to the Quarkus ArC container by reporting its
 * types, scope, bean class and identifier. It also builds real instances on demand and hands out
 * one lazily created client proxy in place of the instance. create resolves a DAOManager and a
 * ProtectedObjectService through the two injected provider suppliers, in that order, and passes
 * both to the PurgeService constructor. get(CreationalContext) never calls create itself; the
 * proxy looks this bean up by the same identifier, and the application context then asks it for
 * the real instance.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PurgeService_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Volatile so that a proxy stored by one thread is visible to other threads reading this
     * field.
     */
    private volatile PurgeService_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    private PurgeService_ClientProxy proxy() {
        PurgeService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new PurgeService_ClientProxy("qAdhG2jReFi-MohqYJnn2oOVHsM");
            this.proxy = proxy;
            return proxy;
        }
        return proxy;
    }

    public PurgeService_Bean(Supplier supplier, Supplier supplier2) {
        Object obj = null;
        Object obj2 = null;
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Class _type = null;
        try {
            // Passing false loads the class without initializing it just to build the type set;
            // rethrow$ lets a ClassNotFoundException escape unwrapped.
            _type = Class.forName("eu.jaldato.osserver.service.PurgeService", false, classLoader);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
        // Lookups by either PurgeService or Object match this bean.
        types = Set.of(_type, Object.class);
        injectProviderSupplier1 = supplier;
        injectProviderSupplier2 = supplier2;
    }

    @Override
    public PurgeService create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)injectProviderSupplier1.get();
            // Each dependency gets its own child of the caller's context, so objects created for
            // it are released along with that context.
            CreationalContextImpl childContext = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
            DAOManager daoManager = (DAOManager)injectableReferenceProvider.get(childContext);
            injectableReferenceProvider = (InjectableReferenceProvider)injectProviderSupplier2.get();
            childContext = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
            ProtectedObjectService protectedObjectService = (ProtectedObjectService)injectableReferenceProvider.get(childContext);
            return new PurgeService(daoManager, protectedObjectService);
        } catch (Exception exception) {
            // Runtime exceptions pass through unchanged, while checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }
    }

    @Override
    public Object get() {
        // The bean acts as its own supplier.
        return this;
    }

    @Override
    public PurgeService get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "qAdhG2jReFi-MohqYJnn2oOVHsM";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return PurgeService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Equality rests only on the identifier, so any InjectableBean reporting the same
        // identifier counts as equal; hashCode returns a fixed constant, which stays consistent
        // with this.
        return "qAdhG2jReFi-MohqYJnn2oOVHsM".equals(((InjectableBean)o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1132059338;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged, without wrapping checked ones
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
