/*
 * Registers CommonJwtProducer as a request-scoped bean. Injectors never get a real instance from
 * get: they get one shared client proxy, made lazily, which looks up the contextual instance on
 * every call. create builds the actual instance by calling the no-argument constructor. It then
 * injects currentToken from the supplied JsonWebToken provider under a child creational context.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.jwt.JsonWebToken;

public class CommonJwtProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The field is volatile, so a proxy published by one thread is seen fully built by others. Two
     * threads may both see null and each make a proxy; the last write is kept, and both proxies
     * delegate through the same identifier.
     */
    private volatile CommonJwtProducer_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    private CommonJwtProducer_ClientProxy proxy() {
        CommonJwtProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy looks up its bean by this string, which must match getIdentifier.
            proxy = new CommonJwtProducer_ClientProxy("nbq73Pb5mfRhng5QDiNe6cvn8_c");
            this.proxy = proxy;
        }
        return proxy;
    }

    public CommonJwtProducer_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class beanClass = Class.forName("io.smallrye.jwt.auth.cdi.CommonJwtProducer", false, cl);
            Set types = new HashSet<>();
            types.add(beanClass);
            types.add(Object.class);
            this.types = Set.of(types.toArray());

            // The supplier is called only in create, once per real instance.
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public CommonJwtProducer create(CreationalContext context) {
        try {
            CommonJwtProducer instance = new CommonJwtProducer();

            try {
                Supplier supplier = this.injectProviderSupplier;
                InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
                // The child context lets the token reference's dependents share the lifecycle of
                // this producer instance.
                CreationalContext childContext = CreationalContextImpl.child(provider, context);

                instance.currentToken = (JsonWebToken) provider.get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting org.eclipse.microprofile.jwt.JsonWebToken io.smallrye.jwt.auth.cdi.CommonJwtProducer.currentToken",
                        e);
            }

            return instance;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    public CommonJwtProducer get(CreationalContext context) {
        // The creational context is ignored and the shared proxy is returned. create is not called
        // here.
        return this.proxy();
    }

    public String getIdentifier() {
        return "nbq73Pb5mfRhng5QDiNe6cvn8_c";
    }

    public Set getTypes() {
        return this.types;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Class getScope() {
        // The client proxy reads this scope to choose the context it draws instances from.
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return CommonJwtProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other != null && other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -698633011;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
