/*
 * Describes an application-scoped bean whose instances come from
 * QuarkusContextProducers.providers(), so that injection points of type Providers are filled.
 * Lookups through get(CreationalContext) always return one lazily built client proxy rather than a
 * real instance; create is the path that actually runs the producer. create first obtains the
 * declaring QuarkusContextProducers instance from declaringProviderSupplier, then calls
 * providers() on it. Equality and hashing depend only on the fixed identifier, so every descriptor
 * carrying that identifier counts as the same bean.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.ws.rs.ext.Providers;
import jakarta.ws.rs.ext.QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_ClientProxy;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean for producer method {@link QuarkusContextProducers#providers()}
 **/
public class QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_Bean
        implements InjectableBean, Supplier {

    /**
     * Bean types reported by getTypes: Providers and Object, built once in the constructor.
     */
    private final Set types;

    // Producer method parameters
    private final Supplier declaringProviderSupplier;

    /**
     * Cached client proxy; volatile so a proxy written by one thread is seen fully built by the
     * others.
     */
    private volatile QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_ClientProxy proxy;

    private QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_ClientProxy proxy() {
        // Reads the field once into a local so the null check and the return use the same value.
        // Two racing threads may each build a proxy; the last write is kept, and both proxies
        // carry the same identifier.
        QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_ClientProxy v = proxy;
        if (v == null) {
            v = new QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_ClientProxy(
                    "6qEDFBbmBnef8H-wC9OfhSbKbf8");
            proxy = v;
        }
        return v;
    }

    public QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_Bean(
            // Producer method parameters
            Supplier declaringProviderSupplier) {

        try {
            // Loads Providers by name through the context class loader without initializing it; a
            // ClassNotFoundException lands in the catch below.
            types = Set.of(
                    Class.forName("jakarta.ws.rs.ext.Providers", false, Thread.currentThread().getContextClassLoader()),
                    Object.class);

            // Producer method parameters
            this.declaringProviderSupplier = declaringProviderSupplier;

        } catch (Throwable e) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Providers create(CreationalContext creationalContext) {
        try {
            // Producer method parameters
            Object declaringProvider = declaringProviderSupplier.get();

            // Method invocation
            Object result = ((InjectableReferenceProvider) declaringProvider)
                    .get(new CreationalContextImpl(
                            //Contextual of this bean
                            QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_Bean.this));

            // Result needs cast or unboxing
            Providers castResult = ((QuarkusContextProducers) result).providers();

            // The scope is normal (application-scoped), and a normal-scoped producer may not yield
            // null, so a null result fails creation here.
            if (castResult == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers.providers()");
            }
            return castResult;
        } catch (Exception e) {
            // Runtime exceptions, including the IllegalProductException above, pass through
            // unchanged; checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Providers get(CreationalContext creationalContext) {
        // Injection gets the shared proxy, never the producer result directly.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "6qEDFBbmBnef8H-wC9OfhSbKbf8";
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return QuarkusContextProducers.class;
    }

    @Override
    public Class getImplementationClass() {
        return Providers.class;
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean reporting the same identifier is equal, even a different descriptor
        // object.
        return "6qEDFBbmBnef8H-wC9OfhSbKbf8".equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with identifier-only equality.
        return 1416593867;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at call sites, lets a checked
     * Throwable escape without a throws clause; the declared return type only allows "throw
     * sneakyThrow(e)" syntax.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
