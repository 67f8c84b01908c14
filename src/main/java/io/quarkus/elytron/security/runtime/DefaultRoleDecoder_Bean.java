/*
 * Describes the application-scoped DefaultRoleDecoder bean to the ArC container and builds its
 * instances. The constructor works out the bean types and prepares two injection-point providers.
 * One serves the groupsAttribute string, tied to the quarkus.security.roles-claim-name config
 * property. The other serves an Instance of RoleDecoder carrying @Any. create builds a fresh
 * DefaultRoleDecoder and fills both fields from those providers, in that order. get never calls
 * create; it hands out one cached DefaultRoleDecoder_ClientProxy, so callers reach the real
 * instance only through that proxy.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * ApplicationScoped bean for {@link DefaultRoleDecoder}.
 */
public class DefaultRoleDecoder_Bean implements InjectableBean, Supplier {

    /**
     * Bean types reported to the container: the DefaultRoleDecoder class and Object, fixed once in
     * the constructor.
     */
    private final Set types;
    /**
     * Cached client proxy; volatile, so a proxy stored by one thread is seen fully built by other
     * threads.
     */
    private volatile DefaultRoleDecoder_ClientProxy proxy;
    /**
     * Yields the provider for the groupsAttribute injection point; as a FixedValueSupplier it
     * returns the same provider object on every create.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Yields the provider for the userInstances injection point, in the same fixed way.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Makes the instance with the no-argument constructor, then injects the two fields one after
     * the other. Each provider gets a child of the given creational context rather than the
     * context itself.
     */
    @Override
    public DefaultRoleDecoder create(CreationalContext creationalContext) {
        try {
            DefaultRoleDecoder instance = new DefaultRoleDecoder();
            try {
                Object provider1 = injectProviderSupplier1.get();
                instance.groupsAttribute = (String) ((InjectableReferenceProvider) provider1)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) provider1, creationalContext));
            } catch (RuntimeException ex) {
                // A RuntimeException from a provider is wrapped with a message naming the field,
                // so the failure points at its injection point. The outer catch then rethrows it
                // unchanged; only checked exceptions become CreationException.
                throw new RuntimeException(
                        "Error injecting java.lang.String io.quarkus.elytron.security.runtime.DefaultRoleDecoder.groupsAttribute",
                        ex);
            }
            try {
                Object provider2 = injectProviderSupplier2.get();
                instance.userInstances = (Instance) ((InjectableReferenceProvider) provider2)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) provider2, creationalContext));
            } catch (RuntimeException ex) {
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<org.wildfly.security.authz.RoleDecoder> io.quarkus.elytron.security.runtime.DefaultRoleDecoder.userInstances",
                        ex);
            }
            return instance;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Returns the shared client proxy instead of a new instance, so the creational context passed
     * in is not used here.
     */
    @Override
    public DefaultRoleDecoder get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "l3yVK-qHhoevreo2pd3jEctestU";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DefaultRoleDecoder.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Builds the proxy on first use and caches it. The proxy constructor needs a running
     * container, because it resolves this bean by its identifier.
     */
    private DefaultRoleDecoder_ClientProxy proxy() {
        DefaultRoleDecoder_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DefaultRoleDecoder_ClientProxy(
                    "l3yVK-qHhoevreo2pd3jEctestU");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Equality rests on the identifier alone: any InjectableBean that reports the same identifier
     * string counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return "l3yVK-qHhoevreo2pd3jEctestU"
                .equals(((InjectableBean) obj).getIdentifier());
    }

    /**
     * A constant hash keeps equal beans, which share this identifier, hashing alike.
     */
    @Override
    public int hashCode() {
        return 1988762607;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Loads the bean class by name through the context class loader with initialization turned
     * off, so its static initializers do not run here. It then builds the injection-point metadata
     * for both fields.
     */
    public DefaultRoleDecoder_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object declaringClass = null;
            Class clazz = Class.forName(
                    "io.quarkus.elytron.security.runtime.DefaultRoleDecoder", false, classLoader);
            declaringClass = null;
            this.types = Set.of(clazz, Object.class);

            // qualifiers holds only the config property literal. qualifiers1 holds @Inject plus
            // that same literal, and is passed to the provider as a separate argument.
            Set qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.roles-claim-name", "groups"));
            Set qualifiers1 = new HashSet<>();
            qualifiers1.add(InjectLiteral.INSTANCE);
            qualifiers1.add(
                    new ConfigProperty_ArcAnnotationLiteral("quarkus.security.roles-claim-name", "groups"));
            Class requiredType = String.class;
            // The field is found reflectively and handed to the provider as the member of this
            // injection point.
            Field field = Reflections.findField(
                    io.quarkus.elytron.security.runtime.DefaultRoleDecoder.class, "groupsAttribute");
            declaringClass = null;
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, declaringProviderSupplier, requiredType, qualifiers,
                            qualifiers1, field, -1, false));
            qualifiers = new HashSet<>();
            // The Instance injection point carries only @Any, so lookups through userInstances are
            // not narrowed by any qualifier.
            qualifiers.add(Any.Literal.INSTANCE);
            qualifiers1 = null;
            declaringClass = null;
            classLoader = Thread.currentThread().getContextClassLoader();
            Class rawType = Class.forName(
                    "org.wildfly.security.authz.RoleDecoder", false, classLoader);
            qualifiers1 = null;
            declaringClass = null;
            // The Instance class, loaded below, and RoleDecoder as its single type argument form
            // the parameterized type Instance<RoleDecoder>. The third ParameterizedTypeImpl
            // argument is null.
            Type[] typeParams = { rawType };
            classLoader = Thread.currentThread().getContextClassLoader();
            Class ownerType = Class.forName(
                    "jakarta.enterprise.inject.Instance", false, classLoader);
            this.injectProviderSupplier2 = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(ownerType, typeParams, null), qualifiers,
                            null, Set.of(), null, -1, false));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t unchanged, whether checked or not. T is inferred as RuntimeException at the call
     * site, so no throws clause is needed. The declared return type lets callers write throw
     * rethrow(t) and so end the constructor.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
