/*
 * Describes to the ArC container an application-scoped default bean of type
 * BlockingSecurityExecutor, produced by calling defaultBlockingExecutor() on an
 * IdentityProviderManagerCreator instance. Requests through get(CreationalContext) receive a
 * client proxy built lazily from this bean's identifier; the proxy then asks the context, which
 * calls create to run the producer. The declaring bean is reached through a supplier on each use,
 * and equality rests on the identifier alone.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;
import io.quarkus.security.spi.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_ClientProxy;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Internal ArC artifact. Not intended for direct use!
 */
public class IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_Bean
        implements InjectableBean<BlockingSecurityExecutor>, Supplier<Object> {

    private final Set<Type> types;
    private final Supplier<InjectableBean<IdentityProviderManagerCreator>> declaringProviderSupplier;

    /**
     * Cached client proxy. The field is volatile so that once one thread stores a proxy, other
     * threads see the completed object.
     */
    private volatile IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_ClientProxy proxy;

    /**
     * Lazy creation without a lock: two threads may each build a proxy and the last write is kept,
     * but both carry the same bean identifier.
     */
    private IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_ClientProxy proxy() {
        IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_ClientProxy(
                    "XMmm1GqQR7dRavgJUjk3vjU1FjU");
            this.proxy = proxy;
        }
        return proxy;
    }

    public IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_Bean(
            Supplier<InjectableBean<IdentityProviderManagerCreator>> declaringProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The class is loaded through the thread's context class loader with initialization
            // turned off. The type set then names the class as that loader sees it, without
            // running its static initializers.
            Class<?> executorClass = Class.forName("io.quarkus.security.spi.runtime.BlockingSecurityExecutor", false,
                    contextClassLoader);
            this.types = Set.of(executorClass, Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable undeclared$) {
            // Any failure, checked or not, propagates as the same throwable through rethrow$, with
            // no wrapping.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public BlockingSecurityExecutor create(CreationalContext<BlockingSecurityExecutor> creationalContext) {
        try {
            InjectableBean<IdentityProviderManagerCreator> declaringProvider = declaringProviderSupplier.get();
            // A fresh creational context, used only to obtain and afterwards destroy the declaring
            // instance. It is kept apart from the context passed in.
            CreationalContextImpl ctx = new CreationalContextImpl<>(this);
            IdentityProviderManagerCreator declaringInstance = (IdentityProviderManagerCreator) declaringProvider
                    .get(ctx);
            BlockingSecurityExecutor target = declaringInstance.defaultBlockingExecutor();
            // A normal-scoped product must be a real object, so a null from the producer fails
            // creation here with IllegalProductException.
            if (target == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.security.runtime.IdentityProviderManagerCreator.defaultBlockingExecutor()");
            }
            declaringProvider.destroy(declaringInstance, ctx);
            return target;
        } catch (Exception e) {
            // Unchecked exceptions, including the IllegalProductException above, pass through
            // unchanged; checked ones are wrapped in CreationException.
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
    public BlockingSecurityExecutor get(CreationalContext<BlockingSecurityExecutor> creationalContext) {
        // Hands out the shared client proxy instead of calling create. The actual instance is made
        // later, when the proxy first resolves it through the context.
        return proxy();
    }

    @Override
    public java.lang.String getIdentifier() {
        return "XMmm1GqQR7dRavgJUjk3vjU1FjU";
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
        return io.quarkus.security.spi.runtime.BlockingSecurityExecutor.class;
    }

    @Override
    public boolean isDefaultBean() {
        // Marks this as a default bean, which ArC uses only when no other bean provides the same
        // type.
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "XMmm1GqQR7dRavgJUjk3vjU1FjU".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -943216978;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

}
