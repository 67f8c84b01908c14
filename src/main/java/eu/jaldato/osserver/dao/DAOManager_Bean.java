/*
 * Registers DAOManager with the Quarkus ArC container as an application-scoped bean. create builds
 * the real instance from DBObjects and Mapper references obtained from the two supplied providers.
 * get hands out one shared client proxy, which resolves that instance through the container on
 * each call. Both this bean and its proxy find each other by the same fixed identifier string.
 */
package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.mapper.Mapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean implementation of eu.jaldato.osserver.dao.DAOManager
 */
public class DAOManager_Bean implements InjectableBean<eu.jaldato.osserver.dao.DAOManager>,Supplier {

    private final Set<Type> types;
    /**
     * Marked volatile so that a proxy written by one thread is visible to the others.
     */
    private volatile eu.jaldato.osserver.dao.DAOManager_ClientProxy proxy;
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier2;

    /**
     * Builds the proxy on the first call and reuses it afterwards. The proxy is given the same
     * identifier that getIdentifier returns, so it can look up this bean.
     */
    private eu.jaldato.osserver.dao.DAOManager_ClientProxy proxy() {
        DAOManager_ClientProxy clientProxy = proxy;
        if (clientProxy == null) {
            clientProxy = new DAOManager_ClientProxy("jQ4k1ml-ijaigzYy-50yzKOiEZ0");
            proxy = clientProxy;
        }
        return clientProxy;
    }

    public DAOManager_Bean(Supplier<InjectableReferenceProvider> injectProviderSupplier1, Supplier<InjectableReferenceProvider> injectProviderSupplier2) {
        try {
            Object unused1 = null;
            // Loads the bean class through the thread context class loader with initialization
            // off, so its static initializers do not run here.
            Object classLoader = Thread.currentThread().getContextClassLoader();
            Class beanClass = Class.forName("eu.jaldato.osserver.dao.DAOManager", false, (ClassLoader)classLoader);
            Object unused2 = null;
            // The bean is exposed under exactly two types: DAOManager and Object.
            this.types = Set.of((Class)beanClass, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, checked exceptions included, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Each provider receives a child of the given creational context, so dependent objects made
     * for this bean are tied to it. DBObjects is resolved first and Mapper second, matching the
     * constructor's parameter order.
     */
    public eu.jaldato.osserver.dao.DAOManager create(CreationalContext creationalContext) {
        try {
            Object dbObjectsProvider = this.injectProviderSupplier1.get();
            CreationalContextImpl dbObjectsContext = CreationalContextImpl.child((InjectableReferenceProvider)dbObjectsProvider, creationalContext);
            Object dbObjects = ((InjectableReferenceProvider)dbObjectsProvider).get(dbObjectsContext);
            Object mapperProvider = this.injectProviderSupplier2.get();
            CreationalContextImpl mapperContext = CreationalContextImpl.child((InjectableReferenceProvider)mapperProvider, creationalContext);
            Object mapper = ((InjectableReferenceProvider)mapperProvider).get(mapperContext);
            return (DAOManager)new DAOManager((DBObjects) dbObjects, (Mapper) mapper);
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged; checked exceptions are wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new CreationException((Throwable)e);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Returns the shared client proxy rather than a new instance. The instance behind the proxy is
     * obtained from the application context.
     */
    public eu.jaldato.osserver.dao.DAOManager get(CreationalContext creationalContext) {
        return (DAOManager)proxy();
    }

    public String getIdentifier() {
        return "jQ4k1ml-ijaigzYy-50yzKOiEZ0";
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return eu.jaldato.osserver.dao.DAOManager.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when their identifiers match. hashCode returns a constant, so equal
     * beans always hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (o == null) {
            return false;
        }
        else if (!(o instanceof InjectableBean)) {
            return false;
        }
        else {
            String identifier = getIdentifier();
            return identifier.equals(((InjectableBean)o).getIdentifier());
        }
    }

    public int hashCode() {
        return -1877649080;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The generic parameter lets a checked Throwable be thrown without being declared. The return
     * type only exists so callers can write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

}
