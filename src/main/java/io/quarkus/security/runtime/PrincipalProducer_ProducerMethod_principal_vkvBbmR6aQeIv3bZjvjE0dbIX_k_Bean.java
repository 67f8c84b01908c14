/*
 * Describes to ArC a request-scoped default bean of type Principal, produced by
 * PrincipalProducer.principal from the current CurrentIdentityAssociation. get(CreationalContext)
 * hands out one lazily built client proxy. The request context calls create, which fetches the
 * declaring instance, resolves the association through the injected provider, calls the producer
 * and rejects a null result.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.generator.PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_ClientProxy;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.CurrentIdentityAssociation;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.Principal;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Internal ArC artifact. Not intended for direct use!
 */
public class PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_Bean
        implements InjectableBean<Principal>, Supplier<Object> {

    private final Set<Type> types;
    private final Supplier<InjectableBean<PrincipalProducer>> declaringProviderSupplier;

    /**
     * Cached proxy, volatile so that once one thread stores it, other threads see the completed
     * object.
     */
    private volatile PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_ClientProxy proxy;

    /**
     * Lazy creation without a lock: concurrent first calls may each build a proxy, and the last
     * one stored is kept. Both carry the same identifier.
     */
    private PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_ClientProxy proxy() {
        PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_ClientProxy(
                    "q7On8RIoJzDF9ahIBGAVjrnnwPI");
            this.proxy = proxy;
        }
        return proxy;
    }

    public PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_Bean(
            Supplier<InjectableBean<PrincipalProducer>> declaringProviderSupplier,
            Supplier<InjectableReferenceProvider<CurrentIdentityAssociation>> injectProviderSupplier1) {
        // Principal is a JDK type referenced directly, so no class loading by name or exception
        // handling is needed here.
        this.types = Set.of(Principal.class, Object.class);
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    /**
     * Supplies the provider for the producer's single argument; it is read on every create, not in
     * the constructor.
     */
    private final Supplier<InjectableReferenceProvider<CurrentIdentityAssociation>> injectProviderSupplier1;

    @Override
    public Principal create(CreationalContext<Principal> creationalContext) {
        try {
            InjectableBean<PrincipalProducer> declaringProvider = declaringProviderSupplier.get();
            // This context is kept only for the declaring instance, which is destroyed through it
            // once the product is in hand.
            CreationalContextImpl ctx = new CreationalContextImpl<>(this);
            PrincipalProducer declaringInstance = (PrincipalProducer) declaringProvider.get(ctx);
            InjectableReferenceProvider<CurrentIdentityAssociation> currentIdentityAssociationProvider = injectProviderSupplier1
                    .get();
            // A child of the incoming context, which ties whatever is made for the association to
            // this Principal's creational context.
            CreationalContextImpl currentIdentityAssociationCtx = CreationalContextImpl.child(
                    currentIdentityAssociationProvider, creationalContext);
            CurrentIdentityAssociation currentIdentityAssociation = (CurrentIdentityAssociation) currentIdentityAssociationProvider
                    .get(currentIdentityAssociationCtx);
            // The producer receives the resolved association. A null return becomes
            // IllegalProductException below because the bean is normal scoped.
            Principal target = declaringInstance.principal(currentIdentityAssociation);
            if (target == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.security.runtime.PrincipalProducer.principal()");
            }
            declaringProvider.destroy(declaringInstance, ctx);
            return target;
        } catch (Exception e) {
            // Runtime exceptions are rethrown as they are; checked ones become CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public Principal get(CreationalContext<Principal> creationalContext) {
        // Never calls create directly. Creation happens when the request context first needs the
        // instance.
        return proxy();
    }

    @Override
    public java.lang.String getIdentifier() {
        return "q7On8RIoJzDF9ahIBGAVjrnnwPI";
    }

    @Override
    public java.util.Set<Type> getTypes() {
        return types;
    }

    @Override
    public java.lang.Class<? extends Annotation> getScope() {
        // Request scope: each active request gets its own Principal from create.
        return RequestScoped.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return this.declaringProviderSupplier.get();
    }

    @Override
    public java.lang.Class<?> getBeanClass() {
        return io.quarkus.security.runtime.PrincipalProducer.class;
    }

    @Override
    public java.lang.Class<?> getImplementationClass() {
        return java.security.Principal.class;
    }

    @Override
    public boolean isDefaultBean() {
        // A default bean, so ArC uses it only when no other bean provides Principal.
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Equal to any InjectableBean reporting the same identifier.
        return "q7On8RIoJzDF9ahIBGAVjrnnwPI".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1720501838;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }

}
