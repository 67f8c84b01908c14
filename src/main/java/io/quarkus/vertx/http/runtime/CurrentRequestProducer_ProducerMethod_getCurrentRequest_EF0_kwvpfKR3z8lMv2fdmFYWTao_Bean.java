/*
 * Describes to the ArC container the request-scoped HttpServerRequest produced by
 * CurrentRequestProducer.getCurrentRequest, named vertxRequest. Injection goes through
 * get(CreationalContext), which always hands out one lazily built client proxy rather than a real
 * request. create() is where a real instance is made: it obtains the producer bean from one
 * supplier and the RoutingContext argument from the other, calls the producer method and rejects a
 * null result. The fixed identifier string is passed to the proxy and is the sole basis of
 * getIdentifier and equals.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.core.http.CurrentRequestProducer_ProducerMethod_getCurrentRequest_EF0_kwvpfKR3z8lMv2fdmFYWTao_ClientProxy;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.inject.Named_ArcAnnotationLiteral;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * @see io.vertx.core.http.HttpServerRequest
 */
@SuppressWarnings("unchecked")
public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_EF0_kwvpfKR3z8lMv2fdmFYWTao_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Supplies the provider of the CurrentRequestProducer bean that owns the producer method.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Supplies the provider of the RoutingContext passed as the producer method's argument.
     */
    private final Supplier injectProviderSupplier;
    private final Set types;
    private final Set qualifiers;
    /**
     * Volatile so that a proxy published by one thread is fully visible to others reading the
     * field.
     */
    private volatile CurrentRequestProducer_ProducerMethod_getCurrentRequest_EF0_kwvpfKR3z8lMv2fdmFYWTao_ClientProxy proxy;

    /**
     * Reads the field once into a local. If two threads race, each may build a proxy and the last
     * write is kept, but every such proxy targets the same bean identifier.
     */
    private CurrentRequestProducer_ProducerMethod_getCurrentRequest_EF0_kwvpfKR3z8lMv2fdmFYWTao_ClientProxy proxy() {
        CurrentRequestProducer_ProducerMethod_getCurrentRequest_EF0_kwvpfKR3z8lMv2fdmFYWTao_ClientProxy v = proxy;
        if (v == null) {
            v = new CurrentRequestProducer_ProducerMethod_getCurrentRequest_EF0_kwvpfKR3z8lMv2fdmFYWTao_ClientProxy(
                    "MwQBdZVa7qXkttunPJUnI2rPEEI");
            proxy = v;
        }
        return v;
    }

    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_EF0_kwvpfKR3z8lMv2fdmFYWTao_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier) {
        try {
            // Bean types are resolved by name through the thread's context class loader, and
            // initialization is skipped because of the false flag.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            Class requestType0 = Class.forName("io.vertx.core.http.HttpServerRequest", false, classLoader);
            types.add(requestType0);
            Class streamArgument0 = Class.forName("io.vertx.core.buffer.Buffer", false, classLoader);
            // Registers the parameterized type ReadStream<Buffer>, so injection points declared
            // with that exact type argument can match this bean.
            Type streamType0 = new ParameterizedTypeImpl(
                    Class.forName("io.vertx.core.streams.ReadStream", false, classLoader), new Type[]{streamArgument0}, null);
            types.add(streamType0);
            Class streamType1 = Class.forName("io.vertx.core.streams.StreamBase", false, classLoader);
            types.add(streamType1);
            Class requestType1 = Object.class;
            types.add(requestType1);
            // Set.of rejects duplicates. Copying from the HashSet guarantees there are none, and
            // the resulting set cannot be modified.
            this.types = Set.of(types.toArray());
            // The concatenation yields the plain name "vertxRequest", matching getName().
            this.qualifiers = Set.of(Any.Literal.INSTANCE, Default.Literal.INSTANCE, new Named_ArcAnnotationLiteral(""
                    + "vertxRequest" + ""));
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable t) {
            // Rethrows a ClassNotFoundException or any other failure unchanged, without wrapping
            // it or declaring it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public HttpServerRequest create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
            // The producer bean is looked up with its own new creational context, not the
            // caller's, so it is not recorded as a dependent of the request instance.
            CreationalContextImpl ctx = new CreationalContextImpl<>(this);
            CurrentRequestProducer v = (CurrentRequestProducer) declaringProvider.get(ctx);

            InjectableReferenceProvider injectProvider = (InjectableReferenceProvider) injectProviderSupplier.get();
            // The RoutingContext is obtained under a child of the caller's context, which ties any
            // dependent objects it creates to the request instance.
            CreationalContextImpl injectionCreationalContext = CreationalContextImpl.child(injectProvider,
                    creationalContext);
            HttpServerRequest instance = v.getCurrentRequest((RoutingContext) injectProvider.get(injectionCreationalContext));

            // A normal-scoped bean cannot be null, so a null from the producer fails here instead
            // of leaving a proxy that points at nothing.
            if (instance == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.vertx.http.runtime.CurrentRequestProducer.getCurrentRequest()");
            }
            return instance;
        } catch (Exception e) {
            // Runtime exceptions, including IllegalProductException, propagate as they are. Only
            // checked exceptions are wrapped in CreationException.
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
    public HttpServerRequest get(CreationalContext creationalContext) {
        // Every injection receives the same proxy, and the creational context is ignored because
        // the proxy resolves the request per call.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "MwQBdZVa7qXkttunPJUnI2rPEEI";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The provider that makes the producer instance doubles as the declaring bean, hence the
        // cast.
        InjectableReferenceProvider v = (InjectableReferenceProvider) declaringProviderSupplier.get();
        return (InjectableBean) v;
    }

    @Override
    public Class getBeanClass() {
        return CurrentRequestProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return HttpServerRequest.class;
    }

    @Override
    public String getName() {
        return "vertxRequest";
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
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof InjectableBean))
            return false;
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "MwQBdZVa7qXkttunPJUnI2rPEEI".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value keeps all instances of this class hashing alike, which fits an equals
        // based only on the constant identifier.
        return -180405587;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
