/*
 * Registers a synthetic CDI bean for KeyProvider, qualified with @Any and a ConfigProperty
 * literal, whose value comes from ConfigBeanCreator rather than a constructor. At construction it
 * loads the bean class through the context class loader, builds immutable type and qualifier sets,
 * and stores the target type name in a params map. Each create call wraps the caller's context
 * with those params and an empty reference map and passes it to createSynthetic. Creation failures
 * are reported with the bean identifier. get(CreationalContext) ties the new instance to its
 * parent context only when dependents exist.
 */
package io.smallrye.jwt;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class KeyProvider_BpaTXzzP5tOSfjZWN6gZL0xawp0_Synthetic_Bean
    implements
        InjectableBean,
        Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Map params;

    public KeyProvider_BpaTXzzP5tOSfjZWN6gZL0xawp0_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loading with initialize set to false keeps KeyProvider's static initialization from
            // running while the bean is being registered.
            Class beanClass = Class.forName("io.smallrye.jwt.KeyProvider", false, cl);
            Set types = new HashSet<>();
            types.add(beanClass);
            types.add(Object.class);
            // The HashSet is copied into an immutable Set, which cannot receive duplicates because
            // the HashSet has none.
            this.types = Set.of(types.toArray());

            Set qualifiers = new HashSet<>();
            qualifiers.add(Any.Literal.INSTANCE);
            qualifiers
                    .add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            this.qualifiers = Set.of(qualifiers.toArray());

            Map<String, Object> params = new HashMap<>();
            Thread currentThread = Thread.currentThread();
            ClassLoader classLoader = currentThread.getContextClassLoader();
            // The target type is given by name. This single entry is the whole parameter map the
            // creator receives.
            params.put("requiredType", "io.smallrye.jwt.KeyProvider");
            this.params = params;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Each call makes its own ConfigBeanCreator and returns whatever it builds from the synthetic
     * context.
     */
    public Object createSynthetic(SyntheticCreationalContext context) {
        ConfigBeanCreator creator = new ConfigBeanCreator();
        return creator.create(context);
    }

    public KeyProvider create(CreationalContext context) {
        try {
            // There are no injection points, so no injected references are passed.
            Map injectedReferences = Map.of();

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(context, params, injectedReferences);
            try {
                return (KeyProvider) this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Error creating synthetic bean [");
                sb.append(this.getIdentifier());
                sb.append("]: ");
                sb.append(e);
                throw new CreationException(sb.toString(), e);
            }
        } catch (Exception e) {
            // A RuntimeException, including the CreationException above, is rethrown unchanged.
            // Only checked exceptions are wrapped again.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * No caching takes place: every call creates a new instance. The parent link is added only
     * when the creational context recorded dependents.
     */
    public KeyProvider get(CreationalContext context) {
        KeyProvider instance = this.create(context);
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, context);
        return instance;
    }

    public String getIdentifier() {
        return "BpaTXzzP5tOSfjZWN6gZL0xawp0";
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return KeyProvider.class;
    }

    public Class getImplementationClass() {
        return KeyProvider.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Identity is decided by getIdentifier alone, so two bean objects with the same identifier are
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other != null && other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -205738670;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Generic erasure lets a checked Throwable escape without a throws clause. The declared return
     * value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
