/*
 * Registers FlywayBuildTimeConfig as a synthetic bean whose instance comes from
 * ConfigMappingCreator. The constructor fixes the bean types and a params map that names the
 * prefix quarkus.flyway and the mapping interface. create resolves the current InjectionPoint,
 * wraps it with the params in a SyntheticCreationalContext and passes that to createSynthetic. get
 * has no scope of its own: every call builds a new instance and links it to the parent context
 * when that context holds dependents.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.HashMap;

public class FlywayBuildTimeConfig__cJOmPhIdjoT0_uImcR_KYncK9c_Synthetic_Bean
        implements InjectableBean<io.quarkus.flyway.runtime.FlywayBuildTimeConfig>, java.util.function.Supplier {

    /**
     * Types offered for lookup: the config interface and Object.
     */
    private final java.util.Set types;
    private final java.util.function.Supplier<InjectableReferenceProvider<jakarta.enterprise.inject.spi.InjectionPoint>> injectProviderSupplier1;
    /**
     * Handed to ConfigMappingCreator through the synthetic creational context; prefix selects the
     * property namespace and type names the interface to build.
     */
    private final java.util.Map params;

    public FlywayBuildTimeConfig__cJOmPhIdjoT0_uImcR_KYncK9c_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the context class loader without being initialized; any
            // failure, checked or not, is rethrown as it is through rethrow$.
            Class declaringClass = Class.forName("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", false, cl);
            types = java.util.Set.of(declaringClass, Object.class);
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<>(
                    new io.quarkus.arc.impl.InjectionPointProvider());
            // FlywayBuildTimeConfig
            cl = Thread.currentThread().getContextClassLoader();
            java.util.Map map = new HashMap();
            map.put("prefix", "quarkus.flyway");
            map.put("type", Class.forName("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", false, cl));
            params = map;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /*
     * java.lang.Object createSynthetic(io.quarkus.arc.SyntheticCreationalContext arg0)
     * io.quarkus.flyway.runtime.FlywayBuildTimeConfig
     */
    public Object createSynthetic(io.quarkus.arc.SyntheticCreationalContext arg0) {
        return new io.quarkus.arc.runtime.ConfigMappingCreator().create(arg0);
    }

    /*
     * SYNTHETIC
     * public io.quarkus.flyway.runtime.FlywayBuildTimeConfig create(jakarta.enterprise.context.spi.CreationalContext arg0)
     */
    public io.quarkus.flyway.runtime.FlywayBuildTimeConfig create(
            CreationalContext<io.quarkus.flyway.runtime.FlywayBuildTimeConfig> ctx) {
        try {
            java.util.Map injectionProviders = new java.util.HashMap();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                Class ipClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl);
                io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers(
                        ipClass, null);
                // The InjectionPoint is resolved under a child of ctx, so dependents created for
                // it belong to this bean's creation; it is stored under its type with null
                // qualifiers.
                InjectableReferenceProvider prov = this.injectProviderSupplier1.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(prov, ctx);
                injectionProviders.put(typeAndQualifiers, prov.get(childCtx));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: -cJOmPhIdjoT0_uImcR_KYncK9c", e);
            }
            SyntheticCreationalContext creationalContext = new io.quarkus.arc.impl.SyntheticCreationalContextImpl(ctx, params,
                    injectionProviders);
            try {
                // Failures here are wrapped in a CreationException that carries the bean
                // identifier; because that is a RuntimeException, it passes through the outer
                // catch unchanged.
                return (io.quarkus.flyway.runtime.FlywayBuildTimeConfig) createSynthetic(creationalContext);
            } catch (Exception e) {
                throw new jakarta.enterprise.inject.CreationException(
                        "Error creating synthetic bean [-cJOmPhIdjoT0_uImcR_KYncK9c]: " + e, e);
            }
        } catch (Exception e) {
            // Unchecked exceptions leave as they are; only checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    /**
     * Supplier view that returns the bean itself.
     */
    public java.lang.Object get() {
        return this;
    }

    /*
     * public io.quarkus.flyway.runtime.FlywayBuildTimeConfig get(jakarta.enterprise.context.spi.CreationalContext<io.quarkus.flyway.runtime.FlywayBuildTimeConfig> arg0)
     */
    public io.quarkus.flyway.runtime.FlywayBuildTimeConfig get(
            CreationalContext<io.quarkus.flyway.runtime.FlywayBuildTimeConfig> ctx) {
        io.quarkus.flyway.runtime.FlywayBuildTimeConfig instance = create(ctx);
        // The instance is recorded on the parent only when creation left dependent instances in
        // ctx, which ties their lifecycle to the parent.
        if (((CreationalContextImpl) ctx).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        }
        return instance;
    }

    public java.lang.String getIdentifier() {
        return "-cJOmPhIdjoT0_uImcR_KYncK9c";
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getBeanClass() {
        return io.quarkus.flyway.runtime.FlywayBuildTimeConfig.class;
    }

    public java.lang.Class getImplementationClass() {
        return io.quarkus.flyway.runtime.FlywayBuildTimeConfig.class;
    }

    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof io.quarkus.arc.InjectableBean)) {
            return false;
        }
        // Equality is by identifier against any InjectableBean, so two bean objects with the same
        // identifier compare equal; hashCode returns a fixed constant, which keeps it consistent
        // with this.
        return "-cJOmPhIdjoT0_uImcR_KYncK9c".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 758486402;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    /**
     * The generic cast lets a checked Throwable be thrown without being declared; the return type
     * exists only so callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
