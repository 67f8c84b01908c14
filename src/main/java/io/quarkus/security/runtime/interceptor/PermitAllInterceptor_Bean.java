/*
 * Describes PermitAllInterceptor to the Arc container as an interceptor bean and builds its
 * instances. The constructor loads the interceptor class through the thread's context class
 * loader, records its bean types and a single PermitAll binding, and stores two suppliers of
 * reference providers. create instantiates the interceptor and fills its controller and handler
 * fields from those providers, each call in a child creational context. get wraps create and ties
 * the new instance to the parent context only when dependents were gathered. intercept passes
 * around-invoke calls to the instance's own intercept method; the remaining methods return fixed
 * identity, priority and type data.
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
 * Bean class: io.quarkus.security.runtime.interceptor.PermitAllInterceptor
 */
public class PermitAllInterceptor_Bean implements InjectableInterceptor, java.util.function.Supplier {
    /**
     * The loaded interceptor class plus Object; Set.of makes this set immutable.
     */
    private final Set types;

    /**
     * Holds exactly one binding, the PermitAll literal added in the constructor.
     */
    private final Set bindings;

    /**
     * Yields the provider for the AuthorizationController placed in the controller field.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Yields the provider for the SecurityHandler placed in the handler field.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * The suppliers are only stored here; they are called in create, so providers are resolved
     * when an instance is built, not when this bean is.
     */
    public PermitAllInterceptor_Bean(Supplier especified_supplierArg1, Supplier especified_supplierArg2) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class beanClass = null;
            // Passing false to Class.forName loads the class without running its static
            // initializers.
            beanClass = Class.forName("io.quarkus.security.runtime.interceptor.PermitAllInterceptor", false, loader);
            Class jandex_type_0 = null;
            this.types = Set.of(beanClass, Object.class);
            this.injectProviderSupplier1 = especified_supplierArg1;
            this.injectProviderSupplier2 = especified_supplierArg2;
            Set vbindings = new java.util.HashSet();
            vbindings.add(jakarta.annotation.security.PermitAll_ArcAnnotationLiteral.INSTANCE);
            this.bindings = vbindings;
        } catch (Throwable th) {
            // Any failure, including a checked ClassNotFoundException, leaves the constructor as
            // the original throwable rather than wrapped.
            throw rethrow(th);
        }
    }

    @Override()
    public PermitAllInterceptor create(CreationalContext creationalContext) {
        try {
            // Fields are assigned after the no-argument constructor returns, so that constructor
            // cannot see either injected value.
            PermitAllInterceptor result = new PermitAllInterceptor();
            try {
                InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                // The child creational context links any dependents of the injected controller to
                // the context passed in.
                result.controller = (AuthorizationController) injectProvider1
                        .get(CreationalContextImpl.child(injectProvider1, creationalContext));
            } catch (RuntimeException e) {
                // The message names the target field and the original exception is kept as the
                // cause.
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.spi.runtime.AuthorizationController io.quarkus.security.runtime.interceptor.PermitAllInterceptor.controller",
                        e);
            }
            try {
                // Runs only after the controller was injected; a failure there skips this step.
                InjectableReferenceProvider injectProvider2 = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
                result.handler = (SecurityHandler) injectProvider2
                        .get(CreationalContextImpl.child(injectProvider2, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.PermitAllInterceptor.handler",
                        e);
            }
            return result;
        } catch (Exception e) {
            // Runtime exceptions, including the wrapped injection errors above, pass through
            // unchanged; only checked exceptions become CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    @Override()
    public Object get() {
        // Returns itself, so this object serves as its own supplier.
        return this;
    }

    @Override()
    public PermitAllInterceptor get(CreationalContext creationalContext) {
        PermitAllInterceptor instance = this.create(creationalContext);
        // An instance with no dependents is returned without being recorded; otherwise it is
        // registered with the parent context together with its creational context.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        ((CreationalContextImpl) creationalContext).addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override()
    public String getIdentifier() {
        // Fixed identifier; equals relies on it alone.
        return "na5j1ZXi7swrAOa8oEWWAKmBZJI";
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
        // A constant priority, reported as present because hasPriority returns true.
        return 150;
    }

    @Override()
    public Class getBeanClass() {
        return PermitAllInterceptor.class;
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
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        return "na5j1ZXi7swrAOa8oEWWAKmBZJI".equals(other.getIdentifier());
    }

    @Override()
    public int hashCode() {
        // A constant, so all instances of this class hash alike, in line with equals comparing
        // only the fixed identifier.
        return -313634810;
    }

    @Override()
    public String toString() {
        return Beans.toString(this);
    }

    @Override()
    public Set getInterceptorBindings() {
        return this.bindings;
    }

    /**
     * Dispatches around-invoke interceptions to the given interceptor instance.
     */
    @Override()
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) {
        try {
            // Only around-invoke is dispatched; any other interception type returns null without
            // touching the instance.
            if (InterceptionType.AROUND_INVOKE.equals(type)) {
                return ((PermitAllInterceptor) instance).intercept(ctx);
            } else {
                return null;
            }
        } catch (Throwable th) {
            // Exceptions thrown by the interceptor, checked ones included, propagate unchanged
            // even though this method declares none.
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
     * The cast to E is erased, so the throwable is thrown as-is; the RuntimeException return type
     * lets callers write throw rethrow(th) so the compiler sees the branch end.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
