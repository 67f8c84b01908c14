/*
 * Supplies the container with a bean of type VertxHttpConfig whose instance is built by
 * ConfigMappingCreator rather than by a constructor. The constructor resolves the bean types and a
 * fixed params map once, through the thread's context class loader. Each create call gathers an
 * InjectionPoint value, wraps it together with params and the caller's context in a
 * SyntheticCreationalContextImpl, and passes that to createSynthetic. get(CreationalContext) calls
 * create and then links the result to its parent context, and equality rests solely on the
 * identifier string.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class VertxHttpConfig_4Hj6obkdbZzMNpKqDuQRN42cOWQ_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds two entries, the VertxHttpConfig class and Object, and getTypes returns this same set.
     */
    private final Set types;
    /**
     * Built once here and read on every create call, so each call reuses the single
     * InjectionPointProvider it wraps.
     */
    private final Supplier injectProviderSupplier;
    /**
     * Filled once by initParams and handed unchanged to every creational context made in create.
     */
    private final Map params;

    public VertxHttpConfig_4Hj6obkdbZzMNpKqDuQRN42cOWQ_Synthetic_Bean() {
        // Class.forName is called with initialize false, so the class is loaded without running
        // its static initializers.
        ClassLoader runtimeClassLoader = Thread.currentThread().getContextClassLoader();
        Class p0 = null;
        try {
            p0 = Class.forName("io.quarkus.vertx.http.runtime.VertxHttpConfig", false, runtimeClassLoader);
        } catch (ClassNotFoundException e) {
            // rethrow$ itself throws the ClassNotFoundException unchanged; the leading throw only
            // ends this path so p0 counts as assigned afterwards.
            throw rethrow$(e);
        }
        Object p1 = null;
        p1 = Object.class;
        this.types = Set.of(p0, p1);
        // FixedValueSupplier returns the same provider instance on every get call.
        this.injectProviderSupplier = new FixedValueSupplier<>(new InjectionPointProvider());
        this.params = initParams(runtimeClassLoader);
    }

    public Object createSynthetic(SyntheticCreationalContext context) {
        // A new creator is made on each call, and it reads everything it needs from the context it
        // is given.
        ConfigMappingCreator creator = new ConfigMappingCreator();
        return creator.create(context);
    }

    @Override
    public VertxHttpConfig create(CreationalContext creationalContext) {
        try {
            SyntheticCreationalContextImpl<VertxHttpConfig> ctx = null;
            Map injectionPoints = null;
            // Gets exactly one entry, keyed by the InjectionPoint type with null qualifiers.
            injectionPoints = new HashMap();
            ClassLoader runtimeClassLoader = Thread.currentThread().getContextClassLoader();
            try {
                Class p0 = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, runtimeClassLoader);
                SyntheticCreationalContextImpl.TypeAndQualifiers p0TypeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        p0, null);
                InjectableReferenceProvider p0Provider = (InjectableReferenceProvider) injectProviderSupplier.get();
                // The provider runs in a child of the caller's context, so any dependent object it
                // makes is tracked under that caller.
                CreationalContextImpl p0CreationalContext = CreationalContextImpl.child(p0Provider, creationalContext);
                Object p0Object = p0Provider.get(p0CreationalContext);
                injectionPoints.put(p0TypeAndQualifiers, p0Object);
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here; the wrapper keeps the identifier in its
                // message and the original as its cause.
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: 4Hj6obkdbZzMNpKqDuQRN42cOWQ", e);
            }
            // The params passed here are the map from initParams, holding "prefix" and "type".
            ctx = new SyntheticCreationalContextImpl(creationalContext, params, injectionPoints);
            VertxHttpConfig instance = null;
            try {
                instance = (VertxHttpConfig) createSynthetic(ctx);
            } catch (Exception e) {
                StringBuilder message = new StringBuilder();
                message.append("Error creating synthetic bean").append(" [")
                        .append("4Hj6obkdbZzMNpKqDuQRN42cOWQ").append("]: ").append(e);
                throw new CreationException(message.toString(), e);
            }
            return instance;
        } catch (Exception e) {
            // RuntimeExceptions, including the CreationException thrown above, pass through
            // unchanged; only checked exceptions get a further CreationException wrapper.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // Returns the bean itself, so this object also acts as its own supplier.
        return this;
    }

    @Override
    public VertxHttpConfig get(CreationalContext creationalContext) {
        VertxHttpConfig result = create(creationalContext);
        // The cast needs a CreationalContextImpl; any other context type fails with
        // ClassCastException. With no dependent instances the result is returned as is, otherwise
        // it is first registered with the parent context.
        if (!((CreationalContextImpl<VertxHttpConfig>) creationalContext).hasDependentInstances()) {
            return result;
        } else {
            CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
            return result;
        }
    }

    @Override
    public String getIdentifier() {
        return "4Hj6obkdbZzMNpKqDuQRN42cOWQ";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return VertxHttpConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return VertxHttpConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    private Map initParams(ClassLoader runtimeClassLoader) {
        Map map = new HashMap();
        // The prefix names the property root under which the mapping is read.
        map.put("prefix", "quarkus.http");
        Class valType0 = null;
        try {
            valType0 = Class.forName("io.quarkus.vertx.http.runtime.VertxHttpConfig", false, runtimeClassLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        map.put("type", valType0);
        return map;
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean reporting the same identifier counts as equal, even if it is a
        // different class.
        if (this == other)
            return true;
        else if (other == null)
            return false;
        else if (!(other instanceof InjectableBean))
            return false;
        else
            return "4Hj6obkdbZzMNpKqDuQRN42cOWQ".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Returns a constant, which stays consistent with equals because equality depends only on
        // the fixed identifier.
        return -340622975;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type; the RuntimeException return type lets callers write "throw rethrow$(e)".
        throw (T) thrown;
    }
}
