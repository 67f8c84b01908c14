/*
 * Describes to ArC the application-scoped bean of type IdentityProviderManager produced by
 * IdentityProviderManagerCreator.ipm. At run time the constructor builds the generic types
 * Instance<IdentityProvider<?>> and Instance<SecurityIdentityAugmentor> and wraps one
 * InstanceProvider for each in a fixed supplier; the executor's provider comes from the caller.
 * create fetches the declaring instance, resolves these three arguments in parameter order, calls
 * ipm and checks the result. Callers of get(CreationalContext) receive a lazily built client proxy
 * that reaches the product through the application context.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_ClientProxy;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.enterprise.inject.Instance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Internal ArC artifact. Not intended for direct use!
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_Bean
        implements InjectableBean<IdentityProviderManager>, Supplier<Object> {

    private final Set<Type> types;
    private final Supplier<InjectableBean<IdentityProviderManagerCreator>> declaringProviderSupplier;

    /**
     * Cached proxy, volatile so that a proxy published by one thread is seen complete by others. A
     * race may build two proxies, both tied to the same identifier.
     */
    private volatile IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_ClientProxy proxy;

    private IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_ClientProxy proxy() {
        IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_ClientProxy(
                    "SqEKRm4PZ_YFsftZ9Axrn1xJlg8");
            this.proxy = proxy;
        }
        return proxy;
    }

    public IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_Bean(
            Supplier<InjectableBean<IdentityProviderManagerCreator>> declaringProviderSupplier,
            Supplier<InjectableReferenceProvider<BlockingSecurityExecutor>> injectProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loaded from the context class loader without initialization, so the advertised type
            // matches the class that loader sees.
            Class<?> managerClass = Class.forName("io.quarkus.security.identity.IdentityProviderManager", false,
                    contextClassLoader);
            this.types = Set.of(managerClass, Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Instance<IdentityProvider<?>>
            WildcardType unboundedWildcard = WildcardTypeImpl.withUpperBound(Object.class);
            Type[] identityProviderArguments = { unboundedWildcard };
            Class<?> identityProviderClass = Class.forName("io.quarkus.security.identity.IdentityProvider", false,
                    Thread.currentThread().getContextClassLoader());
            // The null last argument means there is no owner type, which matches a top-level class
            // name.
            ParameterizedTypeImpl identityProviderType = new ParameterizedTypeImpl(identityProviderClass,
                    identityProviderArguments, null);
            Type[] identityProvidersArguments = { identityProviderType };
            Class<?> identityProvidersInstanceClass = Class.forName("jakarta.enterprise.inject.Instance", false,
                    Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl identityProvidersType = new ParameterizedTypeImpl(identityProvidersInstanceClass,
                    identityProvidersArguments, null);
            // The resolved type and the default qualifiers describe the injection point. The 0
            // here and the 1 for augmentors line up with the positions of these arguments in ipm.
            // FixedValueSupplier makes every get return this one provider.
            this.injectProviderSupplier1 = new FixedValueSupplier<>(new InstanceProvider<>(identityProvidersType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 0, false));
            // Instance<SecurityIdentityAugmentor>
            Class<?> augmentorClass = Class.forName("io.quarkus.security.identity.SecurityIdentityAugmentor", false,
                    Thread.currentThread().getContextClassLoader());
            Type[] augmentorsArguments = { augmentorClass };
            Class<?> augmentorsInstanceClass = Class.forName("jakarta.enterprise.inject.Instance", false,
                    Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl augmentorsType = new ParameterizedTypeImpl(augmentorsInstanceClass,
                    augmentorsArguments, null);
            this.injectProviderSupplier2 = new FixedValueSupplier<>(new InstanceProvider<>(augmentorsType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 1, false));
            // Unlike the first two, the executor's provider is supplied from outside, so whichever
            // bean ArC resolves for BlockingSecurityExecutor is passed to ipm.
            this.injectProviderSupplier3 = injectProviderSupplier3;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Raw Supplier fields hold the two InstanceProviders; create casts what they return to
     * InjectableReferenceProvider.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier<InjectableReferenceProvider<BlockingSecurityExecutor>> injectProviderSupplier3;

    @Override
    public IdentityProviderManager create(CreationalContext<IdentityProviderManager> creationalContext) {
        try {
            InjectableBean<IdentityProviderManagerCreator> declaringProvider = declaringProviderSupplier.get();
            // A separate context for the declaring instance only. The three arguments below hang
            // off the incoming context instead.
            CreationalContextImpl ctx = new CreationalContextImpl<>(this);
            IdentityProviderManagerCreator declaringInstance = (IdentityProviderManagerCreator) declaringProvider
                    .get(ctx);
            InjectableReferenceProvider identityProviders = (InjectableReferenceProvider) injectProviderSupplier1.get();
            // A child of the incoming context, so objects made while resolving this argument are
            // tied to the product's creational context.
            CreationalContextImpl identityProvidersCtx = CreationalContextImpl.child(identityProviders,
                    creationalContext);
            java.lang.Object identityProvidersValue = identityProviders.get(identityProvidersCtx);
            InjectableReferenceProvider securityIdentityAugmentors = (InjectableReferenceProvider) injectProviderSupplier2
                    .get();
            CreationalContextImpl securityIdentityAugmentorsCtx = CreationalContextImpl.child(securityIdentityAugmentors,
                    creationalContext);
            java.lang.Object securityIdentityAugmentorsValue = securityIdentityAugmentors
                    .get(securityIdentityAugmentorsCtx);
            // The executor supplier is read at creation time, not in the constructor, so its
            // provider is looked up only when the product is made.
            InjectableReferenceProvider<BlockingSecurityExecutor> blockingSecurityExecutorProvider = injectProviderSupplier3
                    .get();
            CreationalContextImpl blockingSecurityExecutorCtx = CreationalContextImpl.child(
                    blockingSecurityExecutorProvider, creationalContext);
            java.lang.Object blockingSecurityExecutorValue = blockingSecurityExecutorProvider
                    .get(blockingSecurityExecutorCtx);
            // The argument order must match ipm's signature: identity providers, then augmentors,
            // then executor. The casts rely on each provider yielding the declared type.
            IdentityProviderManager target = declaringInstance.ipm((Instance) identityProvidersValue,
                    (Instance) securityIdentityAugmentorsValue, (BlockingSecurityExecutor) blockingSecurityExecutorValue);
            // A null product is rejected because the bean is normal scoped and is reached through
            // a proxy.
            if (target == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.security.runtime.IdentityProviderManagerCreator.ipm()");
            }
            declaringProvider.destroy(declaringInstance, ctx);
            return target;
        } catch (Exception e) {
            // Runtime exceptions keep their type; only checked ones are wrapped in
            // CreationException.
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
    public IdentityProviderManager get(CreationalContext<IdentityProviderManager> creationalContext) {
        // Returns the proxy, not a new product. The instance is created by the application context
        // when the proxy first needs it.
        return proxy();
    }

    @Override
    public java.lang.String getIdentifier() {
        return "SqEKRm4PZ_YFsftZ9Axrn1xJlg8";
    }

    @Override
    public java.util.Set<Type> getTypes() {
        return types;
    }

    @Override
    public java.lang.Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return this.declaringProviderSupplier.get();
    }

    @Override
    public java.lang.Class<?> getBeanClass() {
        return io.quarkus.security.runtime.IdentityProviderManagerCreator.class;
    }

    @Override
    public java.lang.Class<?> getImplementationClass() {
        return io.quarkus.security.identity.IdentityProviderManager.class;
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
        // Equality depends only on the identifier, so any InjectableBean reporting it is equal to
        // this one.
        return "SqEKRm4PZ_YFsftZ9Axrn1xJlg8".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed constant, the same for every instance of this class.
        return -99013792;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to the erased T throws the original throwable unchanged and unwrapped. The
        // return type exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

}
