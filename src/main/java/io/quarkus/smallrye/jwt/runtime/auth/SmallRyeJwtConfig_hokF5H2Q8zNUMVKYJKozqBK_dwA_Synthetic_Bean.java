/*
 * Supplies SmallRyeJwtConfig as a synthetic bean whose instances come from ConfigMappingCreator.
 * The constructor fixes the bean types and a params map holding the prefix quarkus.smallrye-jwt
 * and the mapping type. create first obtains the InjectionPoint of the current injection. It then
 * places that point and params in a SyntheticCreationalContextImpl and passes it to
 * createSynthetic. get builds a new instance on every call and ties it to the parent context only
 * when the creation left dependent instances.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.InjectableBean;

import java.util.Map;
import java.util.function.Supplier;

public class SmallRyeJwtConfig_hokF5H2Q8zNUMVKYJKozqBK_dwA_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * ConfigMappingCreator reads the prefix, type and injected InjectionPoint from the synthetic
     * context it receives.
     */
    public Object createSynthetic(io.quarkus.arc.SyntheticCreationalContext arg0) {
        return new io.quarkus.arc.runtime.ConfigMappingCreator().create(arg0);
    }

    private final java.util.Set types;

    /**
     * Wraps an InjectionPointProvider, whose get yields the InjectionPoint currently being
     * satisfied. FixedValueSupplier returns that same provider each time.
     */
    private final java.util.function.Supplier injectProviderSupplier3;

    public SmallRyeJwtConfig_hokF5H2Q8zNUMVKYJKozqBK_dwA_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class<?> clazz = null;
            clazz = Class.forName("io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig", false, classLoader);
            this.types = java.util.Set.of(clazz, Object.class);
            this.injectProviderSupplier3 = new io.quarkus.arc.impl.FixedValueSupplier(
                    new io.quarkus.arc.impl.InjectionPointProvider());
            // Filled only here and read-only afterwards. The field itself is declared near the end
            // of the class.
            java.util.Map params = new java.util.HashMap();

            params.put("prefix", "quarkus.smallrye-jwt");
            params.put("type", Class.forName("io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig", false,
                    Thread.currentThread().getContextClassLoader()));
            this.params = params;
            return;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig create(
            jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            // The InjectionPoint is keyed by its type with null qualifiers, so the creator can
            // look it up by type alone.
            Map injectedParams = new java.util.HashMap();
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            try {
                Class<?> clazz = null;
                clazz = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader);
                io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers(
                        clazz, null);
                Object ip = null;
                java.util.function.Supplier provider = injectProviderSupplier3;

                io.quarkus.arc.InjectableReferenceProvider ipReference = (io.quarkus.arc.InjectableReferenceProvider) provider
                        .get();
                io.quarkus.arc.impl.CreationalContextImpl ipContext = io.quarkus.arc.impl.CreationalContextImpl
                        .child(ipReference, creationalContext);
                ip = ipReference.get(ipContext);

                injectedParams.put(typeAndQualifiers, ip);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: " + "hokF5H2Q8zNUMVKYJKozqBK-dwA", e);
            }
            io.quarkus.arc.impl.SyntheticCreationalContextImpl syntheticContext = new io.quarkus.arc.impl.SyntheticCreationalContextImpl(
                    creationalContext, params, injectedParams);
            try {
                return (io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig) createSynthetic(syntheticContext);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                builder.append((Object) "Error creating synthetic bean [");
                builder.append((Object) "hokF5H2Q8zNUMVKYJKozqBK-dwA");
                builder.append((Object) "]: ");
                builder.append(e);
                throw new jakarta.enterprise.inject.CreationException(builder.toString(), (Throwable) e);
            }
        } catch (Exception e) {
            // CreationException is a RuntimeException, so the wrapped errors above pass through
            // here unchanged. Only checked exceptions are wrapped again.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new jakarta.enterprise.inject.CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    /**
     * There is no caching: each call runs create anew. The cast requires the ArC
     * CreationalContextImpl, and another implementation fails with ClassCastException. Registering
     * with the parent only when dependents exist lets them be destroyed together with that parent.
     */
    public io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig get(jakarta.enterprise.context.spi.CreationalContext arg0) {
        SmallRyeJwtConfig instance = create(arg0);
        if (!((io.quarkus.arc.impl.CreationalContextImpl) arg0).hasDependentInstances()) {
            return instance;
        }
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, arg0);
        return instance;
    }

    /**
     * The same string appears in the error messages of create and in equals.
     */
    public java.lang.String getIdentifier() {
        return "hokF5H2Q8zNUMVKYJKozqBK-dwA";
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getBeanClass() {
        return SmallRyeJwtConfig.class;
    }

    public java.lang.Class getImplementationClass() {
        return SmallRyeJwtConfig.class;
    }

    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof io.quarkus.arc.InjectableBean)) {
            return false;
        }
        return "hokF5H2Q8zNUMVKYJKozqBK-dwA".equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
    }

    /**
     * A fixed value, so the hash does not depend on instance state.
     */
    public int hashCode() {
        return -26159973;
    }

    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    private final java.util.Map params;

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The erased cast rethrows x unchanged, checked or not.
        throw (T) x;
    }
}
