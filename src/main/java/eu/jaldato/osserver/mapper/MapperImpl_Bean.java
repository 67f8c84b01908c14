/*
 * Registers the mapper implementation as an application-scoped bean for Quarkus ArC. create builds
 * a MapperImpl and fills its messages and objectMapper fields from two provider suppliers. get
 * hands out one shared client proxy instead of a new instance. Equality rests solely on the
 * identifier string.
 */
package eu.jaldato.osserver.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.util.Messages;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class MapperImpl_Bean
        implements InjectableBean,
        Supplier {

    /**
     * The types this bean can be injected as: the mapper, its implementation and Object.
     */
    private final Set types;
    /**
     * Volatile so that a proxy stored by one thread is visible to the others.
     */
    private volatile MapperImpl_ClientProxy proxy;
    /**
     * Providers for Messages and ObjectMapper respectively, fetched again on every create call.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public MapperImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            // Classes are loaded through the context class loader without being initialized; any
            // failure is rethrown unchanged.
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Class cls = Class.forName("eu.jaldato.osserver.mapper.Mapper", false, tccl);
            Class implClass;
            implClass = Class.forName("eu.jaldato.osserver.mapper.MapperImpl", false, tccl);
            this.types = Set.of(cls, implClass, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Injects messages first, then objectMapper, each through a child creational context of the
     * given one. A failure names the field it was injecting.
     */
    public MapperImpl create(CreationalContext context) {
        try {
            MapperImpl instance = new MapperImpl();

            CreationalContextImpl childContext;

            try {
                Object providerObject = this.injectProviderSupplier1.get();
                InjectableReferenceProvider messagesProvider = (InjectableReferenceProvider)providerObject;
                childContext = CreationalContextImpl.child(messagesProvider, context);
                Object messages = messagesProvider.get(childContext);
                instance.messages = (Messages)messages;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.osserver.util.Messages eu.jaldato.osserver.mapper.Mapper.messages", e);
            }

            try {
                Object providerObject = this.injectProviderSupplier2.get();
                InjectableReferenceProvider objectMapperProvider = (InjectableReferenceProvider)providerObject;
                childContext = CreationalContextImpl.child(objectMapperProvider, context);
                Object objectMapper = objectMapperProvider.get(childContext);
                instance.objectMapper = (ObjectMapper)objectMapper;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper eu.jaldato.osserver.mapper.Mapper.objectMapper", e);
            }

            return instance;
        } catch (Exception e) {
            // Unchecked failures pass through as they are; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Ignores the context, so every caller receives the proxy rather than a fresh instance.
     */
    public MapperImpl get(CreationalContext context) {
        return this.proxy();
    }

    public String getIdentifier() {
        return "dHw3Hme1JUXnoby05DWxODaaxxk";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return MapperImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    // Lazily creates the client proxy for this bean
    private MapperImpl_ClientProxy proxy() {
        // Reads the volatile field once, so the null check and the return use the same value.
        MapperImpl_ClientProxy clientProxy = this.proxy;
        if (clientProxy == null) {
            clientProxy = new MapperImpl_ClientProxy("dHw3Hme1JUXnoby05DWxODaaxxk");
            this.proxy = clientProxy;
        }

        return clientProxy;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return !(other instanceof InjectableBean) ? false : "dHw3Hme1JUXnoby05DWxODaaxxk".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // A constant hash stays consistent with equals, since equal beans share the identifier.
        return -1810798390;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
