/*
 * Supplies a singleton FlywayContainer bean with the FlywayDataSource("objects") qualifier and the
 * name "flyway_container_objects". The instance itself comes from a function that
 * ArcRecorder.syntheticBeanProviders holds under a fixed key. Whether the bean is active comes
 * from a supplier in ArcRecorder.syntheticBeanCheckActive under the same key. create checks
 * activeness first, then resolves a FlywayContainerProducer and the DataSource qualified "objects"
 * through the two provider suppliers. It packs them into a SyntheticCreationalContext and passes
 * that to the function. get(ctx) goes through the Singleton context, which decides when create
 * runs.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.agroal.DataSource_ArcAnnotationLiteral;
import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.flyway.FlywayDataSource_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Named_ArcAnnotationLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class FlywayContainer_Tqqzcdf1kojKjhEo0cSWStI9Zx0_Synthetic_Bean
        implements InjectableBean<io.quarkus.flyway.runtime.FlywayContainer>, Supplier {

    /**
     * Bean types: FlywayContainer, loaded by name through the context class loader without
     * initializing it, plus Object.
     */
    private final Set<Type> types;

    private final Set<Annotation> qualifiers;

    /**
     * Gives the reference provider for the FlywayContainerProducer dependency; create calls get on
     * it each time an instance is built.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Gives the reference provider for the DataSource qualified with DataSource("objects"), used
     * the same way as injectProviderSupplier1.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Stays empty, so the creation function receives no parameters through the synthetic context.
     */
    private final Map<String, Object> params;

    public FlywayContainer_Tqqzcdf1kojKjhEo0cSWStI9Zx0_Synthetic_Bean(final Supplier injectProviderSupplier1,
            final Supplier injectProviderSupplier2) {
        // Any failure, including the checked ClassNotFoundException from Class.forName, leaves
        // through rethrow without being wrapped.
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            types = Set.of(
                    Class.forName("io.quarkus.flyway.runtime.FlywayContainer", false, classLoader),
                    Object.class);
            qualifiers = Set.of(
                    new FlywayDataSource_ArcAnnotationLiteral("objects"),
                    Any.Literal.INSTANCE,
                    new Named_ArcAnnotationLiteral("flyway_container_objects"));

            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;

            Thread.currentThread().getContextClassLoader();

            params = Map.of();

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Object createSynthetic(final SyntheticCreationalContext syntheticCreationalContext) {
        // The key must match the one used in checkActive; both maps are filled at runtime, so
        // calling this earlier finds nothing.
        final Function creator = (Function) ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5");
        // A missing entry means the runtime registration has not happened yet; the message names
        // the phase rule rather than failing with a NullPointerException.
        if (creator == null) {
            throw new CreationException(
                    "Synthetic bean instance for io.quarkus.flyway.runtime.FlywayContainer not initialized yet: "
                            +
                            "io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5\n\t"
                            +
                            "- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t"
                            +
                            "- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        return creator.apply(syntheticCreationalContext);
    }

    @Override
    public ActiveResult checkActive() {
        final Supplier supplier = (Supplier) ArcRecorder.syntheticBeanCheckActive
                .get("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5");
        if (supplier == null) {
            throw new CreationException("ActiveResult of synthetic bean for io.quarkus.flyway.runtime.FlywayContainer not initialized yet: " +
                    "io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5\n\t" +
                    "- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t" +
                    "- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // The registered supplier must return an ActiveResult, or this cast throws
        // ClassCastException.
        return (ActiveResult) supplier.get();
    }

    @Override
    public io.quarkus.flyway.runtime.FlywayContainer create(
            CreationalContext<io.quarkus.flyway.runtime.FlywayContainer> creationalContext) {
        try {
            // Activeness is checked before any dependency is resolved, so an inactive bean never
            // creates its producer or data source.
            ActiveResult activeResult = checkActive();
            if (!activeResult.value()) {
                StringBuilder message = new StringBuilder();
                message.append("Bean is not active: ")
                        .append(this)
                        .append("\nReason: ")
                        .append(activeResult.inactiveReason());
                ActiveResult activeResult2 = activeResult.inactiveCause();
                // Follows the cause chain to its end; reason "A" with cause "B", which has no
                // cause, yields "Reason: A" then "Cause: B".
                while (activeResult2 != null) {
                    message.append("\nCause: ")
                            .append(activeResult2.inactiveReason());
                    activeResult2 = activeResult2.inactiveCause();
                }
                message.append(
                        "\nTo avoid this exception while keeping the bean inactive:\n\t- Configure all extensions consuming this bean as inactive as well, if they allow it, e.g. 'quarkus.someextension.active=false'")
                        .append("\n\t- Make sure that custom code only accesses this bean if it is active");
                throw new InactiveBeanException(message.toString());
            }

            // Each resolved dependency is keyed by its type and qualifiers; this map is what the
            // creation function can read through the synthetic context.
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> dependencies = new HashMap<>();
            @SuppressWarnings("unchecked")
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            try {
                // The producer dependency has no qualifiers, hence null.
                final SyntheticCreationalContextImpl.TypeAndQualifiers injection1 = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        Class.forName("io.quarkus.flyway.runtime.FlywayContainerProducer", false, classLoader),
                        null);
                InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) injectProviderSupplier1
                        .get();
                // The dependency is created under a child of this bean's creational context, so
                // its creation is tracked with this bean.
                final CreationalContextImpl<Object> child = CreationalContextImpl
                        .child(provider, creationalContext);
                dependencies.put(injection1, provider.get(child));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: " +
                                "Tqqzcdf1kojKjhEo0cSWStI9Zx0",
                        e);
            }

            try {
                // The DataSource("objects") qualifier matches the "objects" value in this bean's
                // FlywayDataSource qualifier.
                final SyntheticCreationalContextImpl.TypeAndQualifiers injection2 = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        Class.forName("javax.sql.DataSource", false, classLoader), new Annotation[] {
                                new DataSource_ArcAnnotationLiteral("objects"),
                        });
                InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) injectProviderSupplier2
                        .get();
                final CreationalContextImpl<Object> child = CreationalContextImpl
                        .child(provider, creationalContext);
                dependencies.put(injection2, provider.get(child));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: " +
                                "Tqqzcdf1kojKjhEo0cSWStI9Zx0",
                        e);
            }

            SyntheticCreationalContext syntheticCreationalContext = new SyntheticCreationalContextImpl<>(
                    creationalContext, params, dependencies);
            io.quarkus.flyway.runtime.FlywayContainer instance = null;
            try {
                instance = (io.quarkus.flyway.runtime.FlywayContainer) createSynthetic(syntheticCreationalContext);
                return instance;
            } catch (Exception e) {
                StringBuilder message = new StringBuilder();
                message.append("Error creating synthetic bean [");
                message.append("Tqqzcdf1kojKjhEo0cSWStI9Zx0");
                message.append("]: ");
                message.append(e);
                throw new CreationException(message.toString(), e);
            }
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as a
            // ClassNotFoundException from resolving a dependency type, become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        // As a Supplier, the bean hands out itself.
        return this;
    }

    @Override
    public io.quarkus.flyway.runtime.FlywayContainer get(CreationalContext<io.quarkus.flyway.runtime.FlywayContainer> ctx) {
        // The passed ctx is ignored; a fresh creational context for this bean goes to the
        // singleton context, and a running Arc container is required.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "Tqqzcdf1kojKjhEo0cSWStI9Zx0";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public boolean hasPriority() {
        return true;
    }

    @Override
    public int getPriority() {
        // Priority 5, which applies because hasPriority returns true.
        return 5;
    }

    @Override
    public Class<?> getBeanClass() {
        return io.quarkus.flyway.runtime.FlywayContainer.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return io.quarkus.flyway.runtime.FlywayContainer.class;
    }

    @Override
    public String getName() {
        return "flyway_container_objects";
    }

    @Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null)
            return false;

        if (!(other instanceof InjectableBean))
            return false;

        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "Tqqzcdf1kojKjhEo0cSWStI9Zx0".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash, so all instances of this class hash alike, consistent with
        // identifier-based equality.
        return -1585884213;
    }

    @Override
    public String toString() {
        // Used when the bean is appended to the inactive-bean message in create.
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
