/*
 * Registers JsonWebTokenCredentialProducer as a request-scoped bean. get hands out one lazily
 * built client proxy. create builds each instance with the no-argument constructor, then fills its
 * identity field with a SecurityIdentity from the provider that the constructor's supplier
 * returns. The identity's creational context is a child of the one create receives, so it is tied
 * to the producer instance.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class JsonWebTokenCredentialProducer_Bean
implements InjectableBean,
Supplier {
    private final Set types;
    /**
     * Volatile, so other threads see a fully built proxy once it is assigned.
     */
    private volatile JsonWebTokenCredentialProducer_ClientProxy proxy;
    private final Supplier identityProviderSupplier;

    /**
     * Lazy creation without synchronization: racing first calls may build two proxies, which
     * behave the same because both resolve the bean by the same identifier.
     */
    private JsonWebTokenCredentialProducer_ClientProxy proxy() {
        JsonWebTokenCredentialProducer_ClientProxy jsonWebTokenCredentialProducer_ClientProxy = this.proxy;
        if (jsonWebTokenCredentialProducer_ClientProxy == null) {
            this.proxy = jsonWebTokenCredentialProducer_ClientProxy = new JsonWebTokenCredentialProducer_ClientProxy("DQnbsuXjGfZNqwWo_7DNNKp0vMk");
        }
        return jsonWebTokenCredentialProducer_ClientProxy;
    }

    public JsonWebTokenCredentialProducer_Bean(Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The bean types are the class itself and Object, loaded without running static
            // initializers.
            this.types = Set.of(Class.forName("io.quarkus.smallrye.jwt.runtime.auth.JsonWebTokenCredentialProducer", false, classLoader), Object.class);
            this.identityProviderSupplier = supplier;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public JsonWebTokenCredentialProducer create(CreationalContext creationalContext) {
        try {
            JsonWebTokenCredentialProducer jsonWebTokenCredentialProducer = new JsonWebTokenCredentialProducer();
            try {
                Object identityProvider = this.identityProviderSupplier.get();
                // Field injection of the current SecurityIdentity; the provider supplier is read
                // again on each create.
                jsonWebTokenCredentialProducer.identity = (SecurityIdentity)((InjectableReferenceProvider)identityProvider).get((CreationalContext)CreationalContextImpl.child((InjectableReferenceProvider)identityProvider, (CreationalContext)creationalContext));
                return jsonWebTokenCredentialProducer;
            } catch (RuntimeException runtimeException) {
                // Adds the target field to the message of any runtime failure during injection.
                throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity io.quarkus.smallrye.jwt.runtime.auth.JsonWebTokenCredentialProducer.identity", runtimeException);
            }
        } catch (Exception exception) {
            // The outer handler leaves runtime exceptions, including the wrapped one above,
            // unchanged and wraps checked ones in CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JsonWebTokenCredentialProducer get(CreationalContext creationalContext) {
        // The bean is request-scoped, so callers always get the proxy, and the instance it
        // forwards to is resolved on each call from the request context.
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "DQnbsuXjGfZNqwWo_7DNNKp0vMk";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return JsonWebTokenCredentialProducer.class;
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
        // Equal to any InjectableBean that reports the same identifier.
        return "DQnbsuXjGfZNqwWo_7DNNKp0vMk".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -619346361;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
