/*
 * Describes the ObjectMetadataDAO bean to the Quarkus ArC container: its identifier, types, scope
 * and bean class, and how to build an instance. create obtains the ObjectMetadataMapper through
 * the injected provider supplier and passes it to the DAO's all-args constructor.
 * get(CreationalContext) hands out a shared client proxy rather than that instance. The proxy
 * looks this bean up again by the same identifier string, so that string must match in the proxy
 * constructor call, getIdentifier and equals.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ObjectMetadataDAO_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier injectProviderSupplier;

    // the client proxy is created lazily on first access
    private volatile ObjectMetadataDAO_ClientProxy proxy;

    private ObjectMetadataDAO_ClientProxy proxy() {
        // The volatile field is read once into a local; two racing threads may each build a proxy,
        // and whichever one is stored is seen fully constructed.
        ObjectMetadataDAO_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ObjectMetadataDAO_ClientProxy("m43aDbdPmKOdRgJjoGM0JjMqoQY");
            this.proxy = proxy;
        }
        return proxy;
    }

    @SuppressWarnings("unchecked")
    public ObjectMetadataDAO_Bean(@SuppressWarnings("rawtypes") Supplier supplier0) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> beanClass;
            // Loads the class through the context class loader without initializing it, so its
            // static map is not created here.
            beanClass = Class.forName("eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO", false, cl);
            // The bean is resolvable only as ObjectMetadataDAO or Object.
            this.types = Set.of(beanClass, Object.class);
            injectProviderSupplier = supplier0;
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public ObjectMetadataDAO create(CreationalContext creationalContext) {
        try {
            var injectProvider = (InjectableReferenceProvider<eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataMapper>)injectProviderSupplier.get();
            // Links the mapper's creational context to the one passed in, so the mapper is created
            // as a dependency of this bean.
            var parentContext = CreationalContextImpl.child(injectProvider, creationalContext);
            var dep0 = injectProvider.get((CreationalContext) parentContext);
            ObjectMetadataDAO instance = new ObjectMetadataDAO(dep0);
            return instance;
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        // Used as a Supplier, the bean returns itself.
        return this;
    }

    public ObjectMetadataDAO get(CreationalContext creationalContext) {
        // Callers receive the client proxy, not a fresh instance from create; the proxy resolves
        // the real instance on each call.
        return proxy();
    }

    public String getIdentifier() {
        return "m43aDbdPmKOdRgJjoGM0JjMqoQY";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO.class;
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
        String otherId = ((InjectableBean) obj).getIdentifier();
        // Beans are equal when their identifiers match, whatever their class.
        return "m43aDbdPmKOdRgJjoGM0JjMqoQY".equals(otherId);
    }

    public int hashCode() {
        // A constant hash agrees with equals, which compares only the identifier.
        return 1986572817;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Hide checked exceptions from the compiler
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked at runtime, so t is thrown as it is, while the signature lets
        // callers write throw rethrow(t).
        throw (T) t;
    }
}
