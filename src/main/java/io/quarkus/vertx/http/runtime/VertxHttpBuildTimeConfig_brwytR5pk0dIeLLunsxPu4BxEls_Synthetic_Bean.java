/*
 * Describes to ArC a synthetic bean of type VertxHttpBuildTimeConfig whose instance is built by
 * ConfigMappingCreator from the parameters "prefix" = "quarkus.http" and "type" = the mapping
 * interface. Each get(CreationalContext) call runs create(). create() first resolves the current
 * InjectionPoint through an InjectionPointProvider and stores it in a map keyed by type with no
 * qualifiers. It then wraps that map, params and the caller's context in a
 * SyntheticCreationalContext for createSynthetic. The bean keeps no instance of its own, and
 * identity rests on the fixed identifier string.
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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Generated bean implementation for synthetic component {@code io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig}.
 */
@SuppressWarnings("unchecked")
public class VertxHttpBuildTimeConfig_brwytR5pk0dIeLLunsxPu4BxEls_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier;
    private final Map params;

    public VertxHttpBuildTimeConfig_brwytR5pk0dIeLLunsxPu4BxEls_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            Class requestType0 = Class.forName("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", false, classLoader);
            types.add(requestType0);
            Class requestType1 = Object.class;
            types.add(requestType1);
            this.types = Set.of(types.toArray());
            // One InjectionPointProvider is created here and returned by every later supplier
            // call.
            this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
            ClassLoader classLoader1 = Thread.currentThread().getContextClassLoader();
            // The params map is given to ConfigMappingCreator through the synthetic creational
            // context. Its keys are how the creator finds the prefix and mapping type.
            this.params = new HashMap<>();
            this.params.put("prefix", "quarkus.http");
            this.params.put("type", Class.forName("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", false,
                    classLoader1));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext ctx) {
        return new ConfigMappingCreator().create(ctx);
    }

    @Override
    public VertxHttpBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            Map w = new HashMap<>();
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            try {
                Class v = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader);
                // The key is the InjectionPoint type with null qualifiers, matching how the
                // synthetic context later looks up this injected value.
                SyntheticCreationalContextImpl.TypeAndQualifiers key = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        v, null);
                InjectableReferenceProvider injectProvider = (InjectableReferenceProvider) injectProviderSupplier.get();
                // Uses a child of the caller's context so that anything the provider creates is
                // tied to the new instance.
                CreationalContextImpl injectCreationalContext = CreationalContextImpl.child(injectProvider,
                        creationalContext);
                w.put(key, injectProvider.get(injectCreationalContext));
            } catch (RuntimeException e) {
                // Names the bean identifier in the message. Only runtime failures are caught here;
                // checked ones reach the outer handler.
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: brwytR5pk0dIeLLunsxPu4BxEls", e);
            }
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext, params, w);
            VertxHttpBuildTimeConfig v = null;
            try {
                // A failure inside the creator, including a ClassCastException from this cast,
                // becomes a CreationException whose message carries the bean identifier and the
                // cause's text.
                v = (VertxHttpBuildTimeConfig) createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + "brwytR5pk0dIeLLunsxPu4BxEls"
                        + "]: " + e,
                        e);
            }
            return v;
        } catch (Exception e) {
            // Runtime exceptions, including the CreationExceptions built above, propagate
            // unchanged, and only checked exceptions are wrapped.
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
    public VertxHttpBuildTimeConfig get(CreationalContext creationalContext) {
        VertxHttpBuildTimeConfig instance = create(creationalContext);
        // Assumes the container passes a CreationalContextImpl. When creation recorded no
        // dependent objects, the instance is returned without being registered with a parent.
        if (!((CreationalContextImpl<VertxHttpBuildTimeConfig>) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Registers the instance with the parent context only when it has dependents, so they can
        // be handled together with it.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "brwytR5pk0dIeLLunsxPu4BxEls";
    }

    @Override
    public Class getBeanClass() {
        return VertxHttpBuildTimeConfig.class;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getImplementationClass() {
        return VertxHttpBuildTimeConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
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
        return "brwytR5pk0dIeLLunsxPu4BxEls".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant for every instance, consistent with equals, which depends only on the
        // identifier.
        return -1387360875;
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
