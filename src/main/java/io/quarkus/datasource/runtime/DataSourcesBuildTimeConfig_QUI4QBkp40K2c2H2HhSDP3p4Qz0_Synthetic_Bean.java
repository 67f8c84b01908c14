/*
 * Exposes DataSourcesBuildTimeConfig as a synthetic bean. ConfigMappingCreator builds each
 * instance from a parameter map that fixes the prefix "quarkus.datasource" and the target class.
 * create first obtains an InjectionPoint reference from an InjectionPointProvider under a child
 * creational context. It stores that reference in a lookup map keyed by type with no qualifiers,
 * and wraps the caller's context, the parameters and that map in a SyntheticCreationalContextImpl.
 * The class declares no scope of its own. get(CreationalContext) calls create every time and links
 * the result to the parent context only when the context has dependent instances.
 */
package io.quarkus.datasource.runtime;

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

public class DataSourcesBuildTimeConfig_QUI4QBkp40K2c2H2HhSDP3p4Qz0_Synthetic_Bean
        implements
        InjectableBean, Supplier
{

    private final Set types;
    /**
     * FixedValueSupplier always yields the same InjectionPointProvider, built once here and shared
     * by every create call.
     */
    private final Supplier injectProviderSupplier;
    /**
     * Holds "prefix" and "type"; it reaches ConfigMappingCreator only through the synthetic
     * context built in create.
     */
    private final Map params;

    /**
     * Both Class.forName calls pass false, so DataSourcesBuildTimeConfig is loaded without running
     * its static initializers; a load failure escapes unwrapped through rethrow.
     */
    public DataSourcesBuildTimeConfig_QUI4QBkp40K2c2H2HhSDP3p4Qz0_Synthetic_Bean() {
        try {
            ClassLoader classLoader1 = Thread.currentThread().getContextClassLoader();
            Class class1 = null;
            Class class2 = (Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", false, classLoader1));
            ClassLoader classLoader2 = null;
            this.types = Set.of(class2, Object.class);
            this.injectProviderSupplier = new FixedValueSupplier<>(new InjectionPointProvider());
            classLoader2 = Thread.currentThread().getContextClassLoader();
            HashMap hashMap = new HashMap();
            hashMap.put("prefix", "quarkus.datasource");
            hashMap.put("type", (Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", false, classLoader2)));
            this.params = hashMap;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext context) {
        // A new ConfigMappingCreator is made per call, so nothing is cached here between
        // instances.
        ConfigMappingCreator creator = new ConfigMappingCreator();
        return creator.create(context);
    }

    @Override()
    public DataSourcesBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            // Maps TypeAndQualifiers to the injected reference; a single entry, for
            // InjectionPoint, is added below.
            HashMap hashMap = new HashMap();
            ClassLoader classLoader1 = Thread.currentThread().getContextClassLoader();
            try {
                Class class1 = null;
                Class class2 = (Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader1));
                // A null qualifier argument marks the InjectionPoint entry as having no
                // qualifiers.
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(class2, null);
                InjectableReferenceProvider injectProvider = ((InjectableReferenceProvider) this.injectProviderSupplier.get());
                // The child context ties whatever the provider creates to the caller's
                // creationalContext instead of a standalone one.
                CreationalContextImpl child = CreationalContextImpl.child(injectProvider, creationalContext);
                Object injectableReference = injectProvider.get(child);
                hashMap.put(typeAndQualifiers, injectableReference);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: QUI4QBkp40K2c2H2HhSDP3p4Qz0", e);
            }
            SyntheticCreationalContextImpl ctx = new io.quarkus.arc.impl.SyntheticCreationalContextImpl(creationalContext, params, hashMap);
            try {
                Object instance = createSynthetic(ctx);
                return ((DataSourcesBuildTimeConfig) instance);
            } catch (Exception e) {
                StringBuilder exceptionMessage = new StringBuilder();
                exceptionMessage.append("Error creating synthetic bean [");
                exceptionMessage.append("QUI4QBkp40K2c2H2HhSDP3p4Qz0");
                exceptionMessage.append("]: ");
                exceptionMessage.append(e);
                throw new CreationException(exceptionMessage.toString(), e);
            }
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }
            throw new CreationException(e);
        }
    }

    /**
     * As a Supplier, the bean returns itself, not a config instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Two calls yield two separately created instances. The cast assumes the argument is a
     * CreationalContextImpl, or it throws ClassCastException.
     */
    public DataSourcesBuildTimeConfig get(CreationalContext creationalContext) {
        Object instance = create(creationalContext);
        // When the context recorded no dependent instances, the addDependencyToParent step is
        // skipped and the instance is returned directly.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return ((DataSourcesBuildTimeConfig) instance);
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return ((DataSourcesBuildTimeConfig) instance);
    }

    public String getIdentifier() {
        return "QUI4QBkp40K2c2H2HhSDP3p4Qz0";
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return DataSourcesBuildTimeConfig.class;
    }

    public Class getImplementationClass() {
        return DataSourcesBuildTimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality depends only on the identifier, so any InjectableBean reporting it matches; the
     * constant hashCode agrees.
     */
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
        return "QUI4QBkp40K2c2H2HhSDP3p4Qz0".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -685631986;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Erasure makes the cast to T unchecked, so checked Throwables leave without a throws clause;
     * the return type just allows "throw rethrow(t)".
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t)throws T {
        throw ((T) t);
    }

}
