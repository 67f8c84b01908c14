/*
 * Registers PolicyRuleFilterService with the ArC container as an application-scoped bean that has
 * no dependencies. create calls the no-argument constructor, while get hands every caller one
 * client proxy, built on first use. The fixed identifier string ties getIdentifier, equals and the
 * proxy together; the proxy uses it to look this bean up, so all three must match.
 */
package eu.jaldato.osserver.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PolicyRuleFilterService_Bean implements InjectableBean, Supplier {

    /**
     * Types the bean can be injected as: the service class, resolved by name, and Object.
     */
    private final Set types;

    /**
     * Cached proxy; volatile so threads see a fully published reference. A race may build two
     * proxies, and the later write is kept.
     */
    private volatile PolicyRuleFilterService_ClientProxy proxy;

    private PolicyRuleFilterService_ClientProxy proxy() {
        PolicyRuleFilterService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new PolicyRuleFilterService_ClientProxy("q4dsmQo862ao3Hm9t728-tjiEEg");
            this.proxy = proxy;
        }
        return proxy;
    }

    public PolicyRuleFilterService_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            // Loads the class through the thread context class loader without initialising it; any
            // failure escapes unwrapped through rethrow.
            Class type = Class.forName("eu.jaldato.osserver.service.PolicyRuleFilterService", false, contextClassLoader);
            Object unused1 = null;
            types = Set.of(type, Object.class);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public PolicyRuleFilterService create(CreationalContext creationalContext) {
        try {
            // Nothing is injected, so creation is a plain constructor call; only a failing
            // constructor reaches the catch.
            return new PolicyRuleFilterService();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PolicyRuleFilterService get(CreationalContext creationalContext) {
        // Returns the proxy, not a new instance, so every injection point shares the
        // application-scoped service through it.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "q4dsmQo862ao3Hm9t728-tjiEEg";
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
        return PolicyRuleFilterService.class;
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
        // Equality depends only on the identifier, so any InjectableBean reporting the same string
        // is equal to this one.
        return "q4dsmQo862ao3Hm9t728-tjiEEg".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1587061006;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast is erased, so the caught Throwable is thrown as it is, even when it is
     * checked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
