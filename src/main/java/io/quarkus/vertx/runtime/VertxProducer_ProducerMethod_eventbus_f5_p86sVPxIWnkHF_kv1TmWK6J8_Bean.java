/*
 * Describes to the ArC container a singleton bean whose Vert.x core EventBus comes from calling
 * eventbus on a VertxProducer with an injected Vertx. The constructor fixes the bean types once.
 * get(CreationalContext) sends each lookup through the active Singleton context, which calls
 * create when it holds no instance yet. create obtains the producer instance from the first
 * supplier and the Vertx argument from the second, then invokes the producer method. Equality
 * rests only on the identifier string.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class VertxProducer_ProducerMethod_eventbus_f5_p86sVPxIWnkHF_kv1TmWK6J8_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier;

    public VertxProducer_ProducerMethod_eventbus_f5_p86sVPxIWnkHF_kv1TmWK6J8_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread context class loader with initialization off,
            // so no static initializers run here; a missing class makes construction fail.
            Class c1 = Class.forName("io.vertx.core.eventbus.EventBus", false, classLoader);
            Class c2 = Class.forName("io.vertx.core.metrics.Measured", false, classLoader);
            // Set.of gives an immutable set, so getTypes can return this same instance on every
            // call.
            types = Set.of(c1, c2, Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable t) {
            // Checked exceptions escape the constructor unchanged without a throws clause.
            throw rethrow(t);
        }
    }

    public EventBus create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
            CreationalContextImpl ctx1 = new CreationalContextImpl(this);
            // The declaring bean's reference must be a client proxy; unwrapping it yields the real
            // VertxProducer so the producer method is called directly on it.
            Object instance = ((ClientProxy) declaringProvider.get(ctx1)).arc_contextualInstance();
            VertxProducer declaringProviderInstance = (VertxProducer) instance;
            InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier.get();
            // The argument gets a child of the caller's context, so what is created for it is
            // tracked under the context passed to create.
            CreationalContextImpl injectionPointCtx1 = CreationalContextImpl.child((InjectableReferenceProvider) provider1, creationalContext);
            EventBus result = (EventBus) declaringProviderInstance.eventbus((Vertx)provider1.get(injectionPointCtx1));
            return result;
        }  catch (Exception e) {
            // Unchecked exceptions pass through as they are; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }

    }
    /**
     * Returning this lets the bean act as its own Supplier.
     */
    public Object get() {
        return this;
    }

    public EventBus get(CreationalContext creationalContext) {
        // The passed context is ignored; the singleton context either returns its existing
        // EventBus or calls create with the fresh context given here.
        return (EventBus) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "-FKKGj8jNqWRkbSaLVoqeZ3rOqw";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }

    public Class getImplementationClass() {
            return EventBus.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "-FKKGj8jNqWRkbSaLVoqeZ3rOqw".equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        // A fixed value, so every instance of this class has one hash code.
        return 1444548708;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the caller needs no throws
        // clause; the return type only allows writing throw rethrow(t).
        throw (T) thrown;
    }
}
