/*
 * Registers the "objects" Agroal data source with the container as an application-scoped bean with
 * three types (AgroalDataSource, Object, javax.sql.DataSource), three qualifiers and the name
 * "objects". Injection gets a single shared client proxy from get(CreationalContext), not the real
 * instance. The context calls create, which checks that the bean is active, resolves the
 * DataSources dependency through the supplied provider and passes it to the creation function
 * stored in ArcRecorder under this bean's key. The same key also looks up the activity check, so
 * both must be registered before the first create. destroy closes the instance and logs any
 * failure instead of rethrowing it.
 */
package io.agroal.api;

import io.quarkus.agroal.DataSource_ArcAnnotationLiteral;
import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.BeanDestroyer;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Named_ArcAnnotationLiteral;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class AgroalDataSource_54GjMwcN_YM7b0nOrpFiM4dEaYQ_Synthetic_Bean
        implements
        InjectableBean,
        Supplier {

    /**
     * Filled once in the constructor and never changed, so getTypes and getQualifiers can return
     * the same sets every time.
     */
    private final Set types;
    private final Set qualifiers;
    private final Map params;

    /**
     * Volatile so that a proxy published by one thread is fully visible to the others; proxy() is
     * the only writer.
     */
    private volatile AgroalDataSource_54GjMwcN_YM7b0nOrpFiM4dEaYQ_Synthetic_ClientProxy proxy;

    /**
     * Supplies the InjectableReferenceProvider for DataSources; it is called on every create, not
     * once in the constructor.
     */
    private final Supplier injectProviderSupplier1;

    private AgroalDataSource_54GjMwcN_YM7b0nOrpFiM4dEaYQ_Synthetic_ClientProxy proxy() {
        // Reads the field once into a local and takes no lock, so concurrent first callers may
        // each build a proxy; the last write is the one kept.
        AgroalDataSource_54GjMwcN_YM7b0nOrpFiM4dEaYQ_Synthetic_ClientProxy v = proxy;
        if (v == null) {
            v = new AgroalDataSource_54GjMwcN_YM7b0nOrpFiM4dEaYQ_Synthetic_ClientProxy(
                    "54GjMwcN_YM7b0nOrpFiM4dEaYQ");
            proxy = v;
        }
        return v;
    }

    public AgroalDataSource_54GjMwcN_YM7b0nOrpFiM4dEaYQ_Synthetic_Bean(
            Supplier injectProviderSupplier1) {

        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class addedType1 = null;
            Class addedType2 = null;
            Class addedType3 = null;
            // Passing false loads the class without running its static initializers; any loading
            // failure goes through rethrow as an unchecked exception.
            addedType1 = Class.forName("io.agroal.api.AgroalDataSource", false, classLoader);
            addedType2 = Object.class;
            addedType3 = Class.forName("javax.sql.DataSource", false, classLoader);
            // Set.of rejects duplicates and nulls, so all three entries must stay distinct and
            // loadable.
            types = Set.of(addedType1, addedType2, addedType3);
            qualifiers = Set.of(
                    new DataSource_ArcAnnotationLiteral(
                            "objects"),
                    Any.Literal.INSTANCE,
                    new Named_ArcAnnotationLiteral(
                            "objects"));
            this.injectProviderSupplier1 = injectProviderSupplier1;
            classLoader = Thread.currentThread().getContextClassLoader();
            // Empty and immutable; it goes unchanged both to the creation context and to the
            // destroyer.
            params = Map.of(
                    );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext context) {
        // The map is keyed by a fixed string. A null result means the function has not been
        // registered yet, typically because the bean is used before runtime initialization.
        Function provider = (Function) ArcRecorder.syntheticBeanProviders
                .get("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458");
        if (provider == null) {
            throw new CreationException(
                    "Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458\n"
                            + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                            + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // The function receives the synthetic context, which is where it finds the DataSources
        // instance resolved in create.
        return provider.apply(context);
    }

    @Override
    public ActiveResult checkActive() {
        // Uses the same key as createSynthetic, so both entries have to be registered together.
        Supplier activeResult = (Supplier) ArcRecorder.syntheticBeanCheckActive
                .get("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458");
        if (activeResult == null) {
            throw new CreationException(
                    "ActiveResult of synthetic bean for io.agroal.api.AgroalDataSource not initialized yet: io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458\n"
                            + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                            + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        return (ActiveResult) activeResult.get();
    }

    @Override
    public AgroalDataSource create(CreationalContext creationalContext) {
        try {
            // Runs before any dependency is resolved, so an inactive bean never touches
            // DataSources.
            ActiveResult r = checkActive();
            if (!r.value()) {
                StringBuilder message = new StringBuilder();
                message.append("Bean is not active: ").append(this);
                message.append("\nReason: ").append(r.inactiveReason());
                ActiveResult cause = r.inactiveCause();
                // Follows the cause chain to its end. Example: reason A whose cause has reason B
                // and no further cause gives "Reason: A" followed by one "Cause: B" line.
                while (cause != null) {
                    message.append("\nCause: ").append(cause.inactiveReason());
                    cause = cause.inactiveCause();
                }
                message.append("\nTo avoid this exception while keeping the bean inactive:");
                message.append(
                        "\n\t- Configure all extensions consuming this bean as inactive as well, if they allow it,");
                message.append(" e.g. 'quarkus.someextension.active=false'");
                message.append("\n\t- Make sure that custom code only accesses this bean if it is active");
                throw new InactiveBeanException(message.toString());
            }
            // Key is the required type plus qualifiers; the qualifiers are null here.
            Map injectionPointToProvider = new HashMap<>();
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            try {
                Class requiredType1 = null;
                requiredType1 = Class.forName("io.quarkus.agroal.runtime.DataSources", false, classLoader);
                SyntheticCreationalContextImpl.TypeAndQualifiers tandq1 = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        requiredType1, null);
                InjectableReferenceProvider provider1 = (InjectableReferenceProvider) this.injectProviderSupplier1
                        .get();
                // A child context ties any dependent instance from the provider to this bean's
                // creational context, so it can be released with it.
                CreationalContextImpl creationalContext1 = CreationalContextImpl.child(provider1,
                        creationalContext);
                injectionPointToProvider.put(tandq1, provider1.get(creationalContext1));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: 54GjMwcN_YM7b0nOrpFiM4dEaYQ", e);
            }
            SyntheticCreationalContextImpl syntheticCreationalContextImpl = new SyntheticCreationalContextImpl(
                    creationalContext, params, injectionPointToProvider);
            AgroalDataSource result = null;
            try {
                result = (AgroalDataSource) createSynthetic(syntheticCreationalContextImpl);
            } catch (Exception e) {
                // Wraps exceptions from the creation function together with this bean's
                // identifier.
                throw new CreationException("Error creating synthetic bean [" + "54GjMwcN_YM7b0nOrpFiM4dEaYQ" + "]: "
                        + e, e);
            }

            // A normal-scoped bean cannot hold a null instance in its context, so null is turned
            // into an error here.
            if (result == null) {
                throw new CreationException(
                        "Null contextual instance was produced by a normal scoped synthetic bean: " + this);
            }
            return result;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public void destroy(AgroalDataSource instance, CreationalContext creationalContext) {
        // Failures are caught and logged, never thrown, so a failing close does not stop container
        // shutdown.
        try {
            new BeanDestroyer.AutoCloseableDestroyer().destroy(instance, creationalContext,
                    params);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            // With debug enabled the exception is passed to the logger so the stack trace is
            // included; otherwise only its toString is logged.
            if (!logger.isDebugEnabled()) {
                logger.error("Error occurred while destroying instance of SYNTHETIC bean "
                                + "[types=[io.agroal.api.AgroalDataSource, java.lang.Object, javax.sql.DataSource], "
                        + "qualifiers=[@Any, @Named(\"objects\"), @io.quarkus.agroal.DataSource(\"objects\")], "
                                + "target=n/a]"
                        + ": " + e);
            } else {
                logger.error("Error occurred while destroying instance of SYNTHETIC bean "
                                + "[types=[io.agroal.api.AgroalDataSource, java.lang.Object, javax.sql.DataSource], "
                        + "qualifiers=[@Any, @Named(\"objects\"), @io.quarkus.agroal.DataSource(\"objects\")], "
                                    + "target=n/a]",
                                    e);
            }
        }
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // Casts to the typed overload; any object that is not an AgroalDataSource fails the cast.
        destroy((AgroalDataSource) instance, creationalContext);
    }

    /**
     * The bean is its own Supplier and hands itself out.
     */
    public Object get() {
        return this;
    }

    /**
     * Ignores the given context and returns the shared proxy; the real instance is created later,
     * when a proxied method is first called.
     */
    public AgroalDataSource get(CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "54GjMwcN_YM7b0nOrpFiM4dEaYQ";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return AgroalDataSource.class;
    }

    public Class getImplementationClass() {
        return AgroalDataSource.class;
    }

    public String getName() {
        return "objects";
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality uses only the identifier, so another InjectableBean object with the same identifier
     * counts as equal.
     */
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
        return "54GjMwcN_YM7b0nOrpFiM4dEaYQ".equals(((InjectableBean) obj).getIdentifier());
    }

    /**
     * A constant hash stays consistent with equals, since equal beans share an identifier.
     */
    public int hashCode() {
        return 624904838;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to T is erased, which lets a checked Throwable escape without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
