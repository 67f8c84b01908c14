/*
 * Provides the singleton FlywayContainerProducer bean. The constructor prepares three injection
 * providers that match the producer's constructor parameters in order: runtime config at position
 * 0, build-time config at position 1, and at position 2 a list of every
 * FlywayConfigurationCustomizer, selected by the All qualifier. create resolves them in that order
 * and calls the constructor. get goes through the active Singleton context, so the instance is
 * shared, and that context calls create when no instance exists yet.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.inject.Singleton;

public class FlywayContainerProducer_Bean
        implements
            io.quarkus.arc.InjectableBean<io.quarkus.flyway.runtime.FlywayContainerProducer>,
            java.util.function.Supplier {

    private final java.util.Set types;
    /**
     * Each supplier wraps a fixed provider built once in the constructor; create calls get on it
     * to obtain the provider.
     */
    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<io.quarkus.flyway.runtime.FlywayRuntimeConfig>> injectProviderSupplier1;
    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<io.quarkus.flyway.runtime.FlywayBuildTimeConfig>> injectProviderSupplier2;
    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<java.util.List<io.quarkus.flyway.FlywayConfigurationCustomizer>>> injectProviderSupplier3;

    /**
     * p1 and p2 supply the providers of the two config beans; each is wrapped so the injected
     * object sees an injection point that describes the matching constructor parameter of
     * FlywayContainerProducer.
     */
    public FlywayContainerProducer_Bean(
            java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<io.quarkus.flyway.runtime.FlywayRuntimeConfig>> p1,
            java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<io.quarkus.flyway.runtime.FlywayBuildTimeConfig>> p2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class declaringClass = Class.forName("io.quarkus.flyway.runtime.FlywayContainerProducer", false, cl);
            types = java.util.Set.of(declaringClass, Object.class);
            // Empty set of extra annotations for the parameter; it is reassigned before the second
            // provider, so each provider gets its own set, which is also empty.
            java.util.Set annotations = java.util.Set.of();
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<>(
                    new io.quarkus.arc.impl.CurrentInjectionPointProvider<>(this, p1,
                            Class.forName("io.quarkus.flyway.runtime.FlywayRuntimeConfig", false, cl),
                            io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS, annotations,
                            io.quarkus.arc.impl.Reflections.findConstructor(io.quarkus.flyway.runtime.FlywayContainerProducer.class,
                                    io.quarkus.flyway.runtime.FlywayRuntimeConfig.class,
                                    io.quarkus.flyway.runtime.FlywayBuildTimeConfig.class, java.util.List.class),
                            0, false));
            annotations = java.util.Set.of();
            this.injectProviderSupplier2 = new io.quarkus.arc.impl.FixedValueSupplier<>(
                    new io.quarkus.arc.impl.CurrentInjectionPointProvider<>(this, p2,
                            Class.forName("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", false, cl),
                            io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS, annotations,
                            io.quarkus.arc.impl.Reflections.findConstructor(io.quarkus.flyway.runtime.FlywayContainerProducer.class,
                                    io.quarkus.flyway.runtime.FlywayRuntimeConfig.class,
                                    io.quarkus.flyway.runtime.FlywayBuildTimeConfig.class, java.util.List.class),
                            1, false));
            // FlywayConfigurationCustomizer
            java.lang.reflect.Type t5 = Class.forName("io.quarkus.flyway.FlywayConfigurationCustomizer",
                    false, Thread.currentThread().getContextClassLoader());
            // InstanceHandle<FlywayConfigurationCustomizer>
            java.lang.reflect.Type t4 = new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("io.quarkus.arc.InstanceHandle", false,
                    Thread.currentThread().getContextClassLoader()), new java.lang.reflect.Type[] { t5 }, null);
            // List<InstanceHandle<FlywayConfigurationCustomizer>>
            java.lang.reflect.Type t3 = new io.quarkus.arc.impl.ParameterizedTypeImpl(java.util.List.class,
                    new java.lang.reflect.Type[] { t4 }, null);
            // FlywayConfigurationCustomizer
            java.lang.Class clazz1 = Class.forName("io.quarkus.flyway.FlywayConfigurationCustomizer", false,
                    Thread.currentThread().getContextClassLoader());
            // The All qualifier makes the list provider collect every customizer bean instead of a
            // single one; t3 is the list-of-handles type it resolves, and 2 is the constructor
            // parameter index.
            java.util.Set qualifiers = new java.util.HashSet();
            qualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
            this.injectProviderSupplier3 = new io.quarkus.arc.impl.FixedValueSupplier<>(
                    new io.quarkus.arc.impl.ListProvider(clazz1, t3, qualifiers, null, null, null, 2, false, true));
        } catch (Throwable undeclared$) {
            // Any throwable from class loading or lookup leaves the constructor unchecked through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public io.quarkus.flyway.runtime.FlywayContainerProducer create(
            jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider injectionProvider1 = injectProviderSupplier1.get();
            // Each argument is obtained under its own child of creationalContext, so dependent
            // objects created for it are recorded against this producer instance.
            CreationalContextImpl childCtx1 = CreationalContextImpl.child(injectionProvider1, creationalContext);
            Object runtimeConfig = injectionProvider1.get(childCtx1);
            InjectableReferenceProvider injectionProvider2 = injectProviderSupplier2.get();
            CreationalContextImpl childCtx2 = CreationalContextImpl.child(injectionProvider2, creationalContext);
            Object buildTimeConfig = injectionProvider2.get(childCtx2);
            InjectableReferenceProvider injectionProvider3 = injectProviderSupplier3.get();
            CreationalContextImpl childCtx3 = CreationalContextImpl.child(injectionProvider3, creationalContext);
            Object customizers = injectionProvider3.get(childCtx3);
            // The casts match the provider types set up in the constructor; the customizers list
            // is passed as a raw List.
            return new io.quarkus.flyway.runtime.FlywayContainerProducer(
                    (io.quarkus.flyway.runtime.FlywayRuntimeConfig) runtimeConfig,
                    (io.quarkus.flyway.runtime.FlywayBuildTimeConfig) buildTimeConfig, (java.util.List) customizers);
        } catch (Exception e) {
            // Unchecked exceptions propagate unchanged; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    public java.lang.Object get() {
        return this;
    }

    /*
     * public io.quarkus.flyway.runtime.FlywayContainerProducer get(jakarta.enterprise.context.spi.CreationalContext arg0)
     */
    public io.quarkus.flyway.runtime.FlywayContainerProducer get(
            jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        // The passed context is ignored: the Singleton context is asked for the instance with a
        // fresh CreationalContextImpl for this bean, so every caller gets the same object.
        return (io.quarkus.flyway.runtime.FlywayContainerProducer) Arc.requireContainer().getActiveContext(Singleton.class).get(
                this, new CreationalContextImpl(this));
    }

    public java.lang.String getIdentifier() {
        return "A7YXfEBqA4Gnuf0hCcOBgvRd1e8";
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        // Must match the scope whose context get looks up.
        return Singleton.class;
    }

    public java.lang.Class getBeanClass() {
        return io.quarkus.flyway.runtime.FlywayContainerProducer.class;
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
        // Equality is by identifier against any InjectableBean; hashCode is a fixed value, so
        // equal beans share it.
        return "A7YXfEBqA4Gnuf0hCcOBgvRd1e8".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1114965610;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given throwable as it is; the generic cast avoids declaring checked
        // exceptions, and the return type allows the throw rethrow$(...) form.
        throw (T) thrown;
    }
}
