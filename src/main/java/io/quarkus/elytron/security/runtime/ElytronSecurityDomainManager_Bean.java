/*
 * Describes the application-scoped ElytronSecurityDomainManager bean to the ArC container. create
 * builds an instance with the no-argument constructor and injects nothing. get returns one lazily
 * built ElytronSecurityDomainManager_ClientProxy, which reaches the context-held instance. Both
 * equals and hashCode rest on the bean's identifier string alone.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * ApplicationScoped bean for {@link ElytronSecurityDomainManager}.
 */
public class ElytronSecurityDomainManager_Bean implements InjectableBean, Supplier {

    /**
     * Bean types: the ElytronSecurityDomainManager class and Object.
     */
    private final Set types;
    private volatile ElytronSecurityDomainManager_ClientProxy proxy;

    @Override
    public ElytronSecurityDomainManager create(CreationalContext creationalContext) {
        try {
            ElytronSecurityDomainManager instance = new ElytronSecurityDomainManager();
            return instance;
        } catch (Exception e) {
            // Runtime exceptions from construction pass through unchanged; any checked exception
            // is wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Hands out the proxy, not a new instance; the creational context passed in is ignored.
     */
    @Override
    public ElytronSecurityDomainManager get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "DEGAfkehjdjqNtynhdUJX5UphN8";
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
        return ElytronSecurityDomainManager.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Built on the first request and cached in the volatile field, so later calls reuse the same
     * proxy.
     */
    private ElytronSecurityDomainManager_ClientProxy proxy() {
        ElytronSecurityDomainManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ElytronSecurityDomainManager_ClientProxy(
                    "DEGAfkehjdjqNtynhdUJX5UphN8");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Equality is by identifier, so this matches any InjectableBean that reports the same string.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return "DEGAfkehjdjqNtynhdUJX5UphN8"
                .equals(((InjectableBean) obj).getIdentifier());
    }

    /**
     * Constant hash, consistent with equality by identifier.
     */
    @Override
    public int hashCode() {
        return -1587206166;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Loads the bean class by name without initializing it, using the thread's context class
     * loader. If the class is missing, the ClassNotFoundException escapes unwrapped through
     * rethrow.
     */
    public ElytronSecurityDomainManager_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object declaringClass = null;
            Class clazz = Class.forName(
                    "io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager",
                    false, classLoader);
            declaringClass = null;
            this.types = Set
                    .of(clazz,
                            Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows t as is. The generic T lets a checked exception leave the constructor without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
