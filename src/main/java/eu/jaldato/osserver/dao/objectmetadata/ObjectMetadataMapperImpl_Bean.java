/*
 * Describes the mapper to the Quarkus ArC container: its identifier, bean types, application scope
 * and class, how to make the real instance, and what to hand to injection points. create builds
 * the actual mapper, while get with a creational context returns a shared client proxy that looks
 * the real instance up in the application context on each call.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * @see ObjectMetadataMapperImpl
 */
public class ObjectMetadataMapperImpl_Bean implements InjectableBean, Supplier {

    /**
     * Holds the mapper's base class, its own class and Object, all resolved once in the
     * constructor.
     */
    private final Set types;
    /**
     * The proxy is cached here; volatile makes a proxy built by one thread visible to the others.
     */
    private volatile ObjectMetadataMapperImpl_ClientProxy proxy;

    private ObjectMetadataMapperImpl_ClientProxy proxy() {
        ObjectMetadataMapperImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ObjectMetadataMapperImpl_ClientProxy("7quTDbUMseKs5mBEpycgIkvBjhc");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ObjectMetadataMapperImpl_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread's context class loader without running their
            // static initialisers; any failure, checked ones included, leaves through rethrow
            // unwrapped.
            types = Set.of(Class.forName("eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataMapper", false, cl), Class.forName("eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataMapperImpl", false, cl), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ObjectMetadataMapperImpl create(CreationalContext context) {
        try {
            return new ObjectMetadataMapperImpl();
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked ones are wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    public ObjectMetadataMapperImpl get(CreationalContext context) {
        // Injection points get the proxy rather than a new mapper, so they all end up using the
        // same application-scoped instance.
        return proxy();
    }

    public String getIdentifier() {
        return "7quTDbUMseKs5mBEpycgIkvBjhc";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ObjectMetadataMapperImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        // Two descriptors count as equal when their identifiers match; null is equal to nothing.
        if (this == obj || obj == null) {
            return this == obj;
        } else if (obj instanceof InjectableBean) {
            return "7quTDbUMseKs5mBEpycgIkvBjhc".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The value is fixed, which keeps it consistent with equals, since equals depends only on
        // the fixed identifier.
        return 408680134;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
