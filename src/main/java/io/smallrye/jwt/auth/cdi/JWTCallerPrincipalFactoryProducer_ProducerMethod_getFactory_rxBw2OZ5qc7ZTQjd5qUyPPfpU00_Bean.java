/*
 * Describes the producer method getFactory to the container as a bean of type
 * JWTCallerPrincipalFactory. create obtains the declaring producer bean, takes its client proxy,
 * unwraps it to the real contextual instance and calls getFactory on that. There is no caching:
 * get calls create each time and attaches the result to the caller's creational context only when
 * dependent instances were recorded. The declaring bean is reached through a supplier, resolved at
 * each use rather than at construction.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.jwt.auth.principal.JWTCallerPrincipalFactory;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class JWTCallerPrincipalFactoryProducer_ProducerMethod_getFactory_rxBw2OZ5qc7ZTQjd5qUyPPfpU00_Bean implements
        InjectableBean<JWTCallerPrincipalFactory>, Supplier<Object> {

    /**
     * Called again on each create and getDeclaringBean, so the declaring bean is never held
     * directly.
     */
    private final Supplier<InjectableBean<JWTCallerPrincipalFactoryProducer>> declaringProviderSupplier;
    private final Set<Type> types;


    public JWTCallerPrincipalFactoryProducer_ProducerMethod_getFactory_rxBw2OZ5qc7ZTQjd5qUyPPfpU00_Bean(
            Supplier<InjectableBean<JWTCallerPrincipalFactoryProducer>> declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class<?> type;
            type = Class.forName("io.smallrye.jwt.auth.principal.JWTCallerPrincipalFactory", false, classLoader);
            types = Set.of(type, Object.class);
            
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @Override
    public JWTCallerPrincipalFactory create(CreationalContext<JWTCallerPrincipalFactory> creationalContext) {
        try {
            InjectableReferenceProvider<JWTCallerPrincipalFactoryProducer> declaringProvider = declaringProviderSupplier
                    .get();
            // A fresh context owned by this bean, passed to the declaring provider; for the
            // producer bean in this document, get ignores it and returns the shared client proxy.
            CreationalContext ctx = new CreationalContextImpl<>(this);
            // The cast to ClientProxy relies on the declaring provider returning a proxy, as the
            // producer bean's get does; arc_contextualInstance then yields the real producer, not
            // the proxy.
            JWTCallerPrincipalFactoryProducer declaringInstance = (JWTCallerPrincipalFactoryProducer) ((ClientProxy)declaringProvider.get(ctx)).
                    arc_contextualInstance();
            // Called on the unwrapped instance, so no further proxy lookup happens here.
            JWTCallerPrincipalFactory instance = declaringInstance.getFactory();
            return instance;
        } catch (Exception e) {
            // Unchecked exceptions from the producer pass through unchanged; checked ones become
            // CreationException.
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
    public JWTCallerPrincipalFactory get(CreationalContext<JWTCallerPrincipalFactory> creationalContext) {
        // A new factory is produced on every call; nothing is stored on this bean.
        JWTCallerPrincipalFactory instance = create(creationalContext);
        // The cast assumes the container passes its own CreationalContextImpl; with no dependents
        // there is nothing to tie to the parent.
        if (!((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Keep dependent instances alive with the parent context
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        // The bean class is the declaring producer, while getImplementationClass reports the
        // produced factory type.
        return JWTCallerPrincipalFactoryProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return "Q3wSepfMsVov8FxP_PY0J7n4hOI";
    }

    @Override
    public InjectableBean<JWTCallerPrincipalFactoryProducer> getDeclaringBean() {
        // Goes through the supplier each time, so it returns whatever the supplier currently
        // yields.
        return declaringProviderSupplier.get();
    }


    @Override
    public Class<?> getImplementationClass() {
        return JWTCallerPrincipalFactory.class;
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
        // Equality depends only on the identifier, not on the concrete class of the other bean.
        return "Q3wSepfMsVov8FxP_PY0J7n4hOI".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1006662713;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without a throws clause or wrapping.
        throw (T) thrown;
    }
}
