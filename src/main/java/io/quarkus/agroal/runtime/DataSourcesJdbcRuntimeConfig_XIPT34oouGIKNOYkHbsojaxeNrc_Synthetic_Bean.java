/*
 * Registers DataSourcesJdbcRuntimeConfig as a synthetic CDI bean with ArC. The instance
 * initializer resolves the bean types and the creation parameters, which are the prefix
 * "quarkus.datasource" and the mapping type. On each create call, an InjectionPoint value is
 * obtained and stored in a map, and that map and the parameters are wrapped in a
 * SyntheticCreationalContextImpl. The instance itself comes from a new ConfigMappingCreator.
 * get(CreationalContext) creates the instance and, when dependents were collected, registers it
 * with the parent context. Bean identity rests only on the identifier string.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DataSourcesJdbcRuntimeConfig_XIPT34oouGIKNOYkHbsojaxeNrc_Synthetic_Bean
        implements InjectableBean, Supplier {
    
    private final java.util.Set types;
    private final java.util.function.Supplier injectProviderSupplier;
    private final java.util.Map params;
    
    {
        // Classes are looked up through the thread's context class loader without being
        // initialized. Any Throwable, including a checked ClassNotFoundException, leaves through
        // rethrow unwrapped.
        try {
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            types = java.util.Set.of(
                    Class.forName(
                            "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig",
                            false, classLoader),
                    Object.class);
            // The FixedValueSupplier wraps one InjectionPointProvider, so every create call
            // receives that same provider.
            injectProviderSupplier = new FixedValueSupplier(
                    new InjectionPointProvider());
            ClassLoader classLoader2 = Thread.currentThread()
                    .getContextClassLoader();
            java.util.Map<String, Object> map = new HashMap<>();
            // Together with "type", these entries are the parameters that ConfigMappingCreator
            // receives through the synthetic creational context.
            map.put("prefix", "quarkus.datasource");
            map.put("type", Class.forName(
                    "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig",
                    false, classLoader2));
            params = map;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Builds a fresh ConfigMappingCreator on every call and passes it the prepared context.
     */
    public Object createSynthetic(SyntheticCreationalContext creationalContext) {
        return new io.quarkus.arc.runtime.ConfigMappingCreator()
                .create(creationalContext);
    }
    
    public DataSourcesJdbcRuntimeConfig create(
            CreationalContext creationalContext) {
        try {
            // Receives exactly one entry, the InjectionPoint type with null qualifiers, which maps
            // to the value the provider returns.
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> qualifiersToValue = new HashMap<>();
            SyntheticCreationalContextImpl syntheticCreationalContext;
            try {
                ClassLoader classLoader = Thread.currentThread()
                        .getContextClassLoader();
                SyntheticCreationalContextImpl.TypeAndQualifiers key1 = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        Class.forName("jakarta.enterprise.inject.spi.InjectionPoint",
                                false, classLoader),
                        null);
                InjectableReferenceProvider value1 = (InjectableReferenceProvider) injectProviderSupplier
                        .get();
                // Because the provider's context is a child of the caller's context, any
                // dependents the provider creates are tied to that caller.
                CreationalContextImpl ctx1 = CreationalContextImpl
                        .child(value1, creationalContext);
                qualifiersToValue.put(key1, value1.get(ctx1));
            } catch (RuntimeException re) {
                // The message carries the bean identifier, so failures in the injection-point step
                // can be told apart from failures in instance creation.
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: XIPT34oouGIKNOYkHbsojaxeNrc",
                        re);
            }
            syntheticCreationalContext = new SyntheticCreationalContextImpl(
                    creationalContext, params, qualifiersToValue);
            try {
                return (DataSourcesJdbcRuntimeConfig) createSynthetic(
                        syntheticCreationalContext);
            } catch (Exception e) {
                // The message is built from the identifier and e.toString(), and e is kept as the
                // cause.
                throw new CreationException(
                        new StringBuilder().append("Error creating synthetic bean [")
                                .append("XIPT34oouGIKNOYkHbsojaxeNrc")
                                .append("]: ").append(e).toString(),
                        e);
            }
        } catch (Exception e) {
            // Unchecked exceptions, including the two wrapped exceptions above, pass through
            // unchanged, and checked ones are wrapped in a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }
    
    /**
     * The bean serves as its own Supplier, so suppliers of it yield this object.
     */
    public Object get() {
        return this;
    }
    
    public DataSourcesJdbcRuntimeConfig get(
            CreationalContext creationalContext) {
        Object instance = create(creationalContext);
        // When the context holds no dependent instances, the new instance is returned without
        // being registered with the parent.
        if (!((CreationalContextImpl) creationalContext)
                .hasDependentInstances()) {
            return (DataSourcesJdbcRuntimeConfig) instance;
        }
        CreationalContextImpl.addDependencyToParent(this,
                (DataSourcesJdbcRuntimeConfig) instance, creationalContext);
        return (DataSourcesJdbcRuntimeConfig) instance;
    }
    
    public String getIdentifier() {
        return "XIPT34oouGIKNOYkHbsojaxeNrc";
    }
    
    public java.util.Set getTypes() {
        return types;
    }
    
    public Class getBeanClass() {
        return DataSourcesJdbcRuntimeConfig.class;
    }
    
    public Class getImplementationClass() {
        return DataSourcesJdbcRuntimeConfig.class;
    }
    
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }
    
    public boolean isSuppressed() {
        return false;
    }
    
    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (null == other) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return "XIPT34oouGIKNOYkHbsojaxeNrc"
                .equals(((InjectableBean) other).getIdentifier());
    }
    
    public int hashCode() {
        // The fixed value stays consistent with equals, since equality rests only on the constant
        // identifier.
        return -1458991544;
    }
    
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }
    
    /**
     * T is inferred as RuntimeException at the call site, and the unchecked cast rethrows the
     * original throwable without declaring it. The RuntimeException return type lets callers write
     * "throw rethrow(t)", which shows the compiler the initializer cannot finish with final fields
     * unassigned.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable throwable) throws T {
        throw (T) throwable;
    }
}
