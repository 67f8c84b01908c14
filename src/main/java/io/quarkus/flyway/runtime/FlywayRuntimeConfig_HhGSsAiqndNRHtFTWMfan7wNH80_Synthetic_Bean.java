/*
 * Defines the injectable synthetic bean that produces FlywayRuntimeConfig by delegating to
 * ConfigMappingCreator. The constructor resolves the bean types and the parameter map ("prefix" =
 * "quarkus.flyway", plus the config class under "type") through the thread context class loader.
 * create first obtains an InjectionPoint reference from an InjectionPointProvider in a child
 * creational context. It then packs that reference and the parameters into a
 * SyntheticCreationalContextImpl and hands it to createSynthetic. get(CreationalContext) wraps
 * create and records the instance with the parent context when it has dependents, while equality
 * rests only on the identifier string.
 */
package io.quarkus.flyway.runtime;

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

public class FlywayRuntimeConfig_HhGSsAiqndNRHtFTWMfan7wNH80_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds the FlywayRuntimeConfig class as loaded by the context class loader, plus Object;
     * getTypes returns this same set.
     */
    private final Set types;

    /**
     * Holds a FixedValueSupplier, so every call to create reuses the same InjectionPointProvider
     * instead of building a new one.
     */
    private final Supplier injectProviderSupplier;

    /**
     * Passed by reference into every SyntheticCreationalContextImpl that create builds.
     */
    private final Map params;

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // Builds a fresh ConfigMappingCreator per call; create casts the result to
        // FlywayRuntimeConfig, so any other result type fails there.
        return new ConfigMappingCreator().create(syntheticCreationalContext);
    }

    public FlywayRuntimeConfig create(CreationalContext creationalContext) {
        try {
            SyntheticCreationalContextImpl syntheticCreationalContextImpl;
            SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers;
            HashMap injectedReferences = new HashMap();
            try {
                // Passing false loads the class without running its static initializers; a missing
                // class raises a checked exception that only the outer catch sees.
                Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, Thread.currentThread().getContextClassLoader());
                typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
                Object provider = this.injectProviderSupplier.get();
                // The child context ties anything the provider creates to the caller's context, so
                // it can be destroyed along with it.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
                Object reference = ((InjectableReferenceProvider)provider).get(childContext);
                // Stores the reference under the InjectionPoint type with null qualifiers, which
                // is the key the synthetic context offers to the creator.
                injectedReferences.put((Object)typeAndQualifiers, reference);
            }
            catch (RuntimeException runtimeException) {
                // Only runtime failures are wrapped here, with the bean identifier added to the
                // message; checked ones go on to the outer handler.
                StringBuilder message = new StringBuilder().append("Error injecting synthetic injection point of bean: ");
                throw new RuntimeException(message.append((Object)"HhGSsAiqndNRHtFTWMfan7wNH80").toString(), runtimeException);
            }
            syntheticCreationalContextImpl = new SyntheticCreationalContextImpl(creationalContext, this.params, injectedReferences);
            FlywayRuntimeConfig flywayRuntimeConfig = null;
            try {
                // A failed cast throws ClassCastException, which the catch below turns into a
                // CreationException.
                flywayRuntimeConfig = (FlywayRuntimeConfig)this.createSynthetic((SyntheticCreationalContext)syntheticCreationalContextImpl);
                return flywayRuntimeConfig;
            }
            catch (Exception exception) {
                // Wraps every exception, runtime or checked, and appends the cause's toString so
                // the message names the original error.
                StringBuilder message = new StringBuilder().append((Object)"Error creating synthetic bean [");
                throw new CreationException(message.append((Object)"HhGSsAiqndNRHtFTWMfan7wNH80").append((Object)"]: ").append(exception).toString(), exception);
            }
        }
        catch (Exception exception) {
            // Runtime exceptions, including the two wrappers thrown above, pass through unchanged;
            // only checked ones become a plain CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }

    public FlywayRuntimeConfig_HhGSsAiqndNRHtFTWMfan7wNH80_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            Class<?> clazz = Class.forName("io.quarkus.flyway.runtime.FlywayRuntimeConfig", false, classLoader);
            Object unused2 = null;
            this.types = Set.of(clazz, Object.class);
            this.injectProviderSupplier = new FixedValueSupplier<>(new InjectionPointProvider());
            classLoader = Thread.currentThread().getContextClassLoader();
            HashMap<Object, Object> hashMap = new HashMap<>();
            hashMap.put("prefix", "quarkus.flyway");
            // Loads the class again through the current context loader, which can differ from the
            // one used for the bean types.
            hashMap.put("type", Class.forName("io.quarkus.flyway.runtime.FlywayRuntimeConfig", false, classLoader));
            this.params = hashMap;
        }
        catch (Throwable throwable) {
            // Lets a checked ClassNotFoundException leave the constructor without being declared
            // or wrapped.
            throw rethrow(throwable);
        }
    }

    public FlywayRuntimeConfig get(CreationalContext creationalContext) {
        FlywayRuntimeConfig flywayRuntimeConfig = this.create(creationalContext);
        // Assumes the context is a CreationalContextImpl; any other implementation fails with
        // ClassCastException.
        if (((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent((InjectableBean)this, flywayRuntimeConfig, creationalContext);
        }
        return flywayRuntimeConfig;
    }

    public Object get() {
        // As a Supplier the bean returns itself, not a config instance.
        return this;
    }

    public Class getBeanClass() {
        return FlywayRuntimeConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean isSuppressed() {
        return false;
    }

    public int hashCode() {
        // Fixed hash; equals compares only identifiers, so the hash cannot vary with state.
        return 507871353;
    }

    public String getIdentifier() {
        return "HhGSsAiqndNRHtFTWMfan7wNH80";
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        return "HhGSsAiqndNRHtFTWMfan7wNH80".equals(((InjectableBean)object).getIdentifier());
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getImplementationClass() {
        return FlywayRuntimeConfig.class;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
