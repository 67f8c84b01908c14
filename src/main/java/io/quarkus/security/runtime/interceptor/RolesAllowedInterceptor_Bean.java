/*
 * Describes RolesAllowedInterceptor to the Arc container as an interceptor bean and builds its
 * instances. The constructor loads the interceptor class through the thread's context class
 * loader, records its bean types and one RolesAllowed binding literal, and stores two suppliers of
 * reference providers. create instantiates the interceptor and injects its controller and then its
 * handler, each resolved from its provider in a child creational context. get calls create and
 * registers the instance with the parent context only when dependents exist. intercept forwards
 * around-invoke calls to the instance; the remaining methods return fixed identity, priority and
 * type data.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.spi.runtime.AuthorizationController;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean class: io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor
 */
public class RolesAllowedInterceptor_Bean implements InjectableInterceptor, java.util.function.Supplier {
    /**
     * Two types, the loaded interceptor class and Object, in an immutable Set.of set.
     */
    private final Set types;

    /**
     * Holds the single RolesAllowed literal built in the constructor.
     */
    private final Set bindings;

    /**
     * Supplies the provider for the AuthorizationController stored in the controller field.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Supplies the provider for the SecurityHandler stored in the handler field.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Suppliers are kept uncalled until create, so providers are looked up per built instance.
     */
    public RolesAllowedInterceptor_Bean(Supplier especified_supplierArg1, Supplier especified_supplierArg2) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class beanClass = null;
            // The false flag loads the class without initializing it.
            beanClass = Class.forName("io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", false, loader);
            Class jandex_type_0 = null;
            this.types = Set.of(beanClass, Object.class);
            this.injectProviderSupplier1 = especified_supplierArg1;
            this.injectProviderSupplier2 = especified_supplierArg2;
            Set vbindings = new java.util.HashSet();
            // The binding literal is built with a one-element string array.
            vbindings.add(
                    new jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral(new java.lang.String[] { "" }));
            this.bindings = vbindings;
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped, checked or not.
            throw rethrow(th);
        }
    }

    @Override()
    public RolesAllowedInterceptor create(CreationalContext creationalContext) {
        try {
            // The injected fields are set directly after construction, so the no-argument
            // constructor runs before either value exists.
            RolesAllowedInterceptor result = new RolesAllowedInterceptor();
            try {
                InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                // Each injected reference gets a child of the given creational context, tying its
                // dependents to that context.
                result.controller = (AuthorizationController) injectProvider1
                        .get(CreationalContextImpl.child(injectProvider1, creationalContext));
            } catch (RuntimeException e) {
                // Keeps the original exception as the cause and names the field that failed.
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.spi.runtime.AuthorizationController io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor.controller",
                        e);
            }
            try {
                // Reached only if controller injection succeeded.
                InjectableReferenceProvider injectProvider2 = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
                result.handler = (SecurityHandler) injectProvider2
                        .get(CreationalContextImpl.child(injectProvider2, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor.handler",
                        e);
            }
            return result;
        } catch (Exception e) {
            // Unchecked exceptions, including the wrappers above, are rethrown unchanged; checked
            // ones are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    @Override()
    public Object get() {
        // The bean acts as its own supplier.
        return this;
    }

    @Override()
    public RolesAllowedInterceptor get(CreationalContext creationalContext) {
        RolesAllowedInterceptor instance = this.create(creationalContext);
        // Without dependent instances nothing is recorded; with them, the instance and its
        // creational context are attached to the parent.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        ((CreationalContextImpl) creationalContext).addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override()
    public String getIdentifier() {
        // Fixed identifier used by equals.
        return "6wmbGmfevMU3Pi_KNNWXRiVDfzw";
    }

    @Override()
    public Set getTypes() {
        return this.types;
    }

    @Override()
    public boolean hasPriority() {
        return true;
    }

    @Override()
    public int getPriority() {
        // Constant priority; hasPriority returns true so the container uses it.
        return 150;
    }

    @Override()
    public Class getBeanClass() {
        return RolesAllowedInterceptor.class;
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
        // Equality rests on the identifier only, so any InjectableBean with the same identifier is
        // equal.
        return "6wmbGmfevMU3Pi_KNNWXRiVDfzw".equals(other.getIdentifier());
    }

    @Override()
    public int hashCode() {
        // Constant hash, consistent with equality by a fixed identifier.
        return -1504049464;
    }

    @Override()
    public String toString() {
        return Beans.toString(this);
    }

    @Override()
    public Set getInterceptorBindings() {
        return this.bindings;
    }

    @Override()
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) {
        try {
            // Other interception types yield null and never reach the instance.
            if (InterceptionType.AROUND_INVOKE.equals(type)) {
                return ((RolesAllowedInterceptor) instance).intercept(ctx);
            } else {
                return null;
            }
        } catch (Throwable th) {
            // Interceptor exceptions propagate as thrown, including checked ones.
            throw rethrow(th);
        }
    }

    @Override()
    public boolean intercepts(InterceptionType type) {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * Erased cast throws the throwable unchanged; the return type exists only for throw
     * rethrow(th) call sites.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
