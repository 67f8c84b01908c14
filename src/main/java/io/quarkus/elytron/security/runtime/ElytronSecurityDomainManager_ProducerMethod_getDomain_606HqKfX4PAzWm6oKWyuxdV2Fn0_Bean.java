/*
 * Describes the bean produced by the getDomain method of ElytronSecurityDomainManager, whose type
 * is SecurityDomain. Each create asks the declaring bean for a reference, which is a client proxy.
 * It unwraps that proxy to the contextual ElytronSecurityDomainManager and returns that instance's
 * domain. get calls create every time, with no caching. It records the result with the parent
 * creational context only when that context already has dependent instances. getDeclaringBean
 * reads the same supplier that create uses.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.wildfly.security.auth.server.SecurityDomain;

/**
 * Producer method bean for {@link SecurityDomain} declared on
 * {@link io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager}.
 */
public class ElytronSecurityDomainManager_ProducerMethod_getDomain_606HqKfX4PAzWm6oKWyuxdV2Fn0_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the declaring ElytronSecurityDomainManager bean. It is cast both to
     * InjectableReferenceProvider and to InjectableBean, so it must be both.
     */
    private final Supplier declaringProviderSupplier;

    @Override
    public SecurityDomain create(CreationalContext creationalContext) {
        try {
            Object provider1 = declaringProviderSupplier.get();
            // A new creational context owned by this bean, not the one passed in, is used to
            // obtain the declaring reference.
            CreationalContextImpl creationalContext1 = new CreationalContextImpl(this);
            InjectableReferenceProvider provider2 = (InjectableReferenceProvider) provider1;
            // The declaring bean's get returns a client proxy, so this cast holds. Unwrapping it
            // with arc_contextualInstance means getDomain is called on the real instance, not
            // through the proxy.
            ClientProxy proxy = (ClientProxy) provider2.get(creationalContext1);
            ElytronSecurityDomainManager instance = (ElytronSecurityDomainManager) proxy
                    .arc_contextualInstance();
            // Whatever getDomain returns, null included, becomes the produced value.
            return instance.getDomain();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Every call produces its value afresh through create.
     */
    @Override
    public SecurityDomain get(CreationalContext creationalContext) {
        SecurityDomain instance = create(creationalContext);
        // The creational context must be a CreationalContextImpl, or this cast fails. If it has no
        // dependent instances, the value is returned untracked; otherwise the value is added as a
        // dependency of the parent first.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "LXQ2h3-glWeVkJIbZQzxSaK6h40";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager.class;
    }

    @Override
    public Class getImplementationClass() {
        return org.wildfly.security.auth.server.SecurityDomain.class;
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
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return "LXQ2h3-glWeVkJIbZQzxSaK6h40"
                .equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -737898480;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Bean types are Object and SecurityDomain; SecurityDomain is loaded by name through the
     * context class loader without initialization. Set.of would reject the array if it held a
     * duplicate.
     */
    public ElytronSecurityDomainManager_ProducerMethod_getDomain_606HqKfX4PAzWm6oKWyuxdV2Fn0_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object loader = null;
            Class<?>[] interfaces = new Class<?>[] {
                    Object.class,
                    Class.forName(
                            "org.wildfly.security.auth.server.SecurityDomain", false, classLoader)
            };
            loader = null;
            this.types = Set
                    .of(
                            interfaces);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Lets any Throwable from the constructor escape unwrapped, checked ones included.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
