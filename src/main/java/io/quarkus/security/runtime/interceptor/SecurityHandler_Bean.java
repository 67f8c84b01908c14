/*
 * Registers SecurityHandler with the Arc container as a Singleton-scoped bean. The constructor
 * loads the class through the context class loader and stores one supplier of a reference
 * provider. create builds a SecurityHandler and fills its constrainer field from that provider in
 * a child creational context. get does not call create itself: it asks the active Singleton
 * context, which returns its stored instance or creates one through this bean.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean class: io.quarkus.security.runtime.interceptor.SecurityHandler
 */
public class SecurityHandler_Bean implements InjectableBean, java.util.function.Supplier {
    /**
     * The loaded handler class plus Object, held in an immutable set.
     */
    private final Set types;

    /**
     * Supplies the provider for the SecurityConstrainer injected into the constrainer field;
     * called only in create.
     */
    private final Supplier injectProviderSupplier1;

    public SecurityHandler_Bean(Supplier especified_supplierArg1) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class beanClass = null;
            // Loaded without running static initializers, because the flag is false.
            beanClass = Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", false, loader);
            Class jandex_type_0 = null;
            this.types = Set.of(beanClass, Object.class);
            this.injectProviderSupplier1 = especified_supplierArg1;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override()
    public SecurityHandler create(CreationalContext creationalContext) {
        try {
            // The constrainer field is assigned after construction, so the constructor never sees
            // it.
            SecurityHandler result = new SecurityHandler();
            try {
                InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                result.constrainer = (SecurityConstrainer) injectProvider1
                        .get(CreationalContextImpl.child(injectProvider1, creationalContext));
            } catch (RuntimeException e) {
                // Wraps the injection failure with the field name, keeping the cause.
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.runtime.interceptor.SecurityConstrainer io.quarkus.security.runtime.interceptor.SecurityHandler.constrainer",
                        e);
            }
            return result;
        } catch (Exception e) {
            // Unchecked exceptions pass through; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    @Override()
    public Object get() {
        return this;
    }

    @Override()
    public SecurityHandler get(CreationalContext creationalContext) {
        // A fresh creational context owned by this bean is used instead of the caller's, so the
        // shared instance's dependents are not tied to whoever asked first.
        return (SecurityHandler) Arc.requireContainer().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    @Override()
    public String getIdentifier() {
        return "EBOMi-Sr8Gjj3pusBE-vebZPSCI";
    }

    @Override()
    public Set getTypes() {
        return this.types;
    }

    @Override()
    public Class getScope() {
        // Must agree with the Singleton context used in get.
        return Singleton.class;
    }

    @Override()
    public Class getBeanClass() {
        return SecurityHandler.class;
    }

    @Override()
    public boolean isSuppressed() {
        return false;
    }

    @Override()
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
        InjectableBean other = (InjectableBean) obj;
        // Any InjectableBean with the same fixed identifier is treated as equal.
        return "EBOMi-Sr8Gjj3pusBE-vebZPSCI".equals(other.getIdentifier());
    }

    @Override()
    public int hashCode() {
        return 140894578;
    }

    @Override()
    public String toString() {
        return Beans.toString(this);
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        // Throws the throwable unchanged through an erased cast.
        throw (E) e;
    }
}
