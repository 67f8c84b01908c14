/*
 * Exposes the value returned by JWTAuthContextInfoProvider.getContextInfo() as an
 * application-scoped bean of type JWTAuthContextInfo. Callers that ask for an instance through
 * get(CreationalContext) receive one shared client proxy, not a new object. The real value is
 * built by create, which obtains a provider instance from the declaring bean, calls getContextInfo
 * on it and then destroys that provider instance. The declaring provider is reached through a
 * supplier each time it is needed. Equality rests on a fixed identifier string, which is also
 * passed to the proxy.
 */
package io.smallrye.jwt.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.jwt.auth.principal.JWTAuthContextInfo;
import io.smallrye.jwt.auth.principal.JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_ClientProxy;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

public class JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Holds the resolved JWTAuthContextInfo class plus Object. It is fixed once the constructor
     * finishes.
     */
    private final Set types;
    /**
     * Read only when needed, in create and getDeclaringBean, rather than being resolved once here.
     */
    private final Supplier declaringProviderSupplier;

    public JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The bean type is resolved through the thread's context class loader
            Class contextInfoClass = Class.forName("io.smallrye.jwt.auth.principal.JWTAuthContextInfo", false,
                    classLoader);
            this.types = Set.of(contextInfoClass, Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable thrown) {
            // Lets a checked failure such as ClassNotFoundException leave the constructor
            // unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    public JWTAuthContextInfo create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider declaringProvider = ((InjectableReferenceProvider) declaringProviderSupplier
                    .get());
            // Ties the provider instance to a context owned by this bean, so the destroy call
            // below can release it together with anything created through that context.
            CreationalContextImpl parentContext = new CreationalContextImpl(this);
            JWTAuthContextInfoProvider instance = (JWTAuthContextInfoProvider) declaringProvider.get(parentContext);
            JWTAuthContextInfo result = instance.getContextInfo();
            // A normal-scoped bean is reached through a proxy, so a null product is rejected
            // instead of being returned.
            if (result == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.smallrye.jwt.config.JWTAuthContextInfoProvider.getContextInfo()");
            }
            InjectableBean declaringBean = (InjectableBean) declaringProvider;
            // The provider instance is needed only for the single call above. If getContextInfo
            // throws or returns null, this destroy is never reached.
            declaringBean.destroy(instance, parentContext);
            return result;
        } catch (Exception e) {
            // Runtime exceptions pass through as they are. Checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        // The bean serves as its own supplier.
        return this;
    }

    public JWTAuthContextInfo get(CreationalContext creationalContext) {
        // Hands out the shared client proxy rather than calling create directly.
        return this.proxy();
    }

    public String getIdentifier() {
        return "feyeOOQS1_M-Tb6kwEcExKbEgF0";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return JWTAuthContextInfoProvider.class;
    }

    public Class getImplementationClass() {
        return JWTAuthContextInfo.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean reporting the same identifier counts as equal, even one of another
        // class.
        return "feyeOOQS1_M-Tb6kwEcExKbEgF0".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // The value is constant, so all instances of this class hash alike, which agrees with
        // equals.
        return 1608645709;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private volatile JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_ClientProxy proxy;

    // Lazily creates the client proxy handed out for this normal-scoped bean
    private JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_ClientProxy proxy() {
        // The volatile field is read once into v, so the method returns the same reference it
        // checked.
        JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_ClientProxy v = proxy;

        if (v == null) {
            v = new JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_ClientProxy(
                    "feyeOOQS1_M-Tb6kwEcExKbEgF0");
            proxy = v;
        }

        return v;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
