/*
 * Describes the application-scoped JWTCallerPrincipalFactoryProducer to the ArC container: its
 * types, scope, identity and how to construct it. A caller asking for a reference never gets the
 * real instance; get returns one shared client proxy, built on first request. That proxy looks up
 * the real instance through the container, which builds it with create. Beans are compared by
 * identifier string only, so any InjectableBean reporting the same id counts as equal.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class JWTCallerPrincipalFactoryProducer_Bean implements InjectableBean<JWTCallerPrincipalFactoryProducer>,
        Supplier<Object> {

    private final Set<Type> types;

    /**
     * Volatile so a proxy set by one thread is fully visible to others; proxy() takes no lock, so
     * two threads may each build one and the later write wins, but both resolve through the same
     * bean id.
     */
    private volatile JWTCallerPrincipalFactoryProducer_ClientProxy proxy;
    private JWTCallerPrincipalFactoryProducer_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value.
        JWTCallerPrincipalFactoryProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // Built on demand rather than in the constructor, because the proxy's constructor
            // needs the running container and looks this bean up by id.
            proxy = new JWTCallerPrincipalFactoryProducer_ClientProxy("ooVY9rtFIO3bVyuGJq4gc54_0nM");
            this.proxy = proxy;
        }
        return proxy;
    }

    public JWTCallerPrincipalFactoryProducer_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class<?> type;
            // Loaded through the thread's context class loader with initialization off, so only
            // the type is resolved; the set then holds the bean class and Object.
            type = Class.forName("io.smallrye.jwt.auth.cdi.JWTCallerPrincipalFactoryProducer", false, classLoader);
            types = Set.of(type, Object.class);
        } catch (Throwable e) {
            // rethrow$ throws the original throwable unwrapped, so a ClassNotFoundException
            // reaches the caller as itself even though the constructor declares nothing.
            throw rethrow$(e);
        }
    }

    @Override
    public JWTCallerPrincipalFactoryProducer create(CreationalContext<JWTCallerPrincipalFactoryProducer> creationalContext) {
        try {
            // Unchecked exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            return new JWTCallerPrincipalFactoryProducer();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JWTCallerPrincipalFactoryProducer get(CreationalContext<JWTCallerPrincipalFactoryProducer> ctx) {
        // The creational context is ignored; once a proxy exists, every call returns that same
        // object.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "ooVY9rtFIO3bVyuGJq4gc54_0nM";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return JWTCallerPrincipalFactoryProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean<?>)) {
            return false;
        }
        InjectableBean<?> that = (InjectableBean<?>) other;
        return "ooVY9rtFIO3bVyuGJq4gc54_0nM".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1898954016;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is and the compiler demands no
        // throws clause; the declared return type only lets callers write throw.
        throw (T) thrown;
    }

}
