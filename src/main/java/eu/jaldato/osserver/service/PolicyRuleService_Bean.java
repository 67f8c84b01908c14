/*
 * Presents PolicyRuleService to the ArC container as an application-scoped bean. Injection points
 * get one lazily built client proxy from get. create makes the actual service by resolving a
 * DAOManager, a PolicyRuleFilterService and a ProtectedObjectService from three injected
 * providers, in that order, and passing them to the service's injection constructor. A single
 * identifier string is shared by getIdentifier, equals and the proxy lookup, and all three must
 * agree.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PolicyRuleService_Bean implements InjectableBean, Supplier {

    /**
     * Injectable types: the service class, loaded by name through the thread context class loader,
     * and Object.
     */
    private final Set types;

    /**
     * Lazily built proxy; volatile for safe publication across threads. Concurrent first calls may
     * each create one, and the last assignment wins.
     */
    private volatile PolicyRuleService_ClientProxy proxy;

    /**
     * Provider suppliers in constructor order: DAOManager first, PolicyRuleFilterService second,
     * ProtectedObjectService third.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private PolicyRuleService_ClientProxy proxy() {
        // Copies the volatile field to a local once, so the check and the return agree.
        PolicyRuleService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new PolicyRuleService_ClientProxy("cqibz5r6JAi4hQ7QCyydCCo5rBw");
            this.proxy = proxy;
        }
        return proxy;
    }

    public PolicyRuleService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            // The false flag skips static initialisation; any failure escapes unwrapped through
            // rethrow.
            Class type = Class.forName("eu.jaldato.osserver.service.PolicyRuleService", false, contextClassLoader);
            Object unused1 = null;
            types = Set.of(type, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public PolicyRuleService create(CreationalContext creationalContext) {
        try {
            // Each dependency is resolved through a child context of the given one, so dependent
            // objects made for it are released when this bean's context is destroyed.
            Object injectProvider1 = injectProviderSupplier1.get();
            CreationalContextImpl childCreationalContext1 = CreationalContextImpl.child((InjectableReferenceProvider) injectProvider1, creationalContext);
            Object param1 = ((InjectableReferenceProvider) injectProvider1).get(childCreationalContext1);
            Object injectProvider2 = injectProviderSupplier2.get();
            CreationalContextImpl childCreationalContext2 = CreationalContextImpl.child((InjectableReferenceProvider) injectProvider2, creationalContext);
            // When this provider is PolicyRuleFilterService_Bean, the value is that bean's client
            // proxy, not a raw instance.
            Object param2 = ((InjectableReferenceProvider) injectProvider2).get(childCreationalContext2);
            Object injectProvider3 = injectProviderSupplier3.get();
            CreationalContextImpl childCreationalContext3 = CreationalContextImpl.child((InjectableReferenceProvider) injectProvider3, creationalContext);
            Object param3 = ((InjectableReferenceProvider) injectProvider3).get(childCreationalContext3);
            // The casts depend on supplier order. A mismatch throws ClassCastException, which the
            // catch rethrows unchanged.
            return new PolicyRuleService((DAOManager) param1, (PolicyRuleFilterService) param2, (ProtectedObjectService) param3);
        } catch (Exception e) {
            // Unchecked exceptions propagate as they are; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        // As a Supplier it yields this bean descriptor, not a PolicyRuleService.
        return this;
    }

    @Override
    public PolicyRuleService get(CreationalContext creationalContext) {
        // Every caller gets the same proxy, never a result of create directly.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "cqibz5r6JAi4hQ7QCyydCCo5rBw";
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
    public Class getBeanClass() {
        return PolicyRuleService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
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
        // Beans are equal when their identifiers match, whatever their class.
        return "cqibz5r6JAi4hQ7QCyydCCo5rBw".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with identifier-based equality.
        return -1439591755;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Relies on erasure: the cast to T is unchecked, so the original Throwable, checked or
        // not, is thrown without wrapping.
        throw (T) t;
    }
}
