/*
 * Describes a singleton bean for EagerSecurityContext and builds it by constructor injection with
 * eight arguments. The constructor prepares one supplier per constructor parameter position, 0
 * through 7. Some suppliers are created locally (two Event providers, a BeanManager provider, an
 * InjectableInstance provider). Others arrive from the caller: two are kept as given, and two are
 * wrapped so the callee can see the current injection point. create resolves the eight suppliers
 * in parameter order, each under a child of the given creational context, and calls the
 * constructor. get hands creation off to the active Singleton context, which calls create when it
 * has no stored instance.
 */
package io.quarkus.resteasy.reactive.server.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInstance;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.JaxRsPathMatchingHttpSecurityPolicy;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class EagerSecurityContext_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * The injectProviderSupplierN fields hold the suppliers for constructor parameter position
     * N-1; each supplies an InjectableReferenceProvider.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier7;
    private final Supplier injectProviderSupplier8;

    /**
     * Only suppliers 2, 6, 7 and 8 come from outside. Inside this constructor the parameters named
     * injectProviderSupplier2 and injectProviderSupplier7 shadow the fields, so the bare names
     * below refer to the caller's suppliers.
     */
    public EagerSecurityContext_Bean(Supplier injectProviderSupplier2, Supplier injectProviderSupplier6,
            Supplier injectProviderSupplier7, Supplier injectProviderSupplier8) {
        try {
            types = Set.of(
                    Class.forName("io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityContext", false, Thread
                            .currentThread().getContextClassLoader()),
                    Object.class);

            // EagerSecurityContext(Event<AuthorizationFailureEvent>, boolean, Event<AuthorizationSuccessEvent>, BeanManager, InjectableInstance<CurrentIdentityAssociation>, AuthorizationController, VertxHttpBuildTimeConfig, JaxRsPathMatchingHttpSecurityPolicy)
            // authorization failure event
            HashSet qualifiers = new HashSet();
            // Default qualifier; the same set is given to both the EventProvider and its
            // InjectionPointImpl.
            qualifiers.add(Default.Literal.INSTANCE);
            // Position 0 is Event<AuthorizationFailureEvent>. The InjectionPointImpl names the
            // located EagerSecurityContext constructor and parameter index 0, so the event
            // provider knows which injection point it serves.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new EventProvider(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false,
                            Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName(
                                    "io.quarkus.security.spi.runtime.AuthorizationFailureEvent", false,
                                    Thread.currentThread().getContextClassLoader()) }, null), qualifiers,
                            new InjectionPointImpl(
                                    new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false,
                                            Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName(
                                                    "io.quarkus.security.spi.runtime.AuthorizationFailureEvent", false,
                                                    Thread.currentThread().getContextClassLoader()) }, null),
                                    new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false,
                                            Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName(
                                                    "io.quarkus.security.spi.runtime.AuthorizationFailureEvent", false,
                                                    Thread.currentThread().getContextClassLoader()) }, null),
                                    qualifiers, this, Set.of(), Reflections.findConstructor(
                                            EagerSecurityContext.class, new Class<?>[] { Event.class, boolean.class,
                                                    Event.class, BeanManager.class, InjectableInstance.class,
                                                    AuthorizationController.class, VertxHttpBuildTimeConfig.class,
                                                    JaxRsPathMatchingHttpSecurityPolicy.class }),
                                    0, false)));

            // quarkus.security.events.enabled
            HashSet qualifiers1 = new HashSet();
            // ConfigProperty qualifier naming quarkus.security.events.enabled, with the same
            // literal default marker as the cached set below.
            qualifiers1.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // An equal second set, passed to CurrentInjectionPointProvider as its cached
            // qualifiers.
            HashSet cachedQualifiers = new HashSet();
            cachedQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // Position 1 (the boolean) wraps the caller's supplier, not the field, so the config
            // lookup runs with injection point type boolean, these qualifiers and index 1.
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    injectProviderSupplier2, boolean.class, qualifiers1, cachedQualifiers,
                    Reflections.findConstructor(EagerSecurityContext.class, new Class<?>[] { Event.class, boolean.class,
                            Event.class, BeanManager.class, InjectableInstance.class,
                            AuthorizationController.class, VertxHttpBuildTimeConfig.class,
                            JaxRsPathMatchingHttpSecurityPolicy.class }),
                    1, false));

            // authorization success event
            HashSet qualifiers2 = new HashSet();
            // Position 2 mirrors position 0 with AuthorizationSuccessEvent and a separate
            // qualifier set.
            qualifiers2.add(Default.Literal.INSTANCE);
            this.injectProviderSupplier3 = new FixedValueSupplier(
                    new EventProvider(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false,
                            Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName(
                                    "io.quarkus.security.spi.runtime.AuthorizationSuccessEvent", false,
                                    Thread.currentThread().getContextClassLoader()) }, null), qualifiers2,
                            new InjectionPointImpl(
                                    new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false,
                                            Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName(
                                                    "io.quarkus.security.spi.runtime.AuthorizationSuccessEvent", false,
                                                    Thread.currentThread().getContextClassLoader()) }, null),
                                    new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false,
                                            Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName(
                                                    "io.quarkus.security.spi.runtime.AuthorizationSuccessEvent", false,
                                                    Thread.currentThread().getContextClassLoader()) }, null),
                                    qualifiers2, this, Set.of(), Reflections.findConstructor(
                                            EagerSecurityContext.class, new Class<?>[] { Event.class, boolean.class,
                                                    Event.class, BeanManager.class, InjectableInstance.class,
                                                    AuthorizationController.class, VertxHttpBuildTimeConfig.class,
                                                    JaxRsPathMatchingHttpSecurityPolicy.class }),
                                    2, false)));

            // BeanManager
            this.injectProviderSupplier4 = new FixedValueSupplier(new BeanManagerProvider());

            // Position 4 is InjectableInstance<CurrentIdentityAssociation> with default
            // qualifiers; it is built with a null injection-point member and no annotations.
            this.injectProviderSupplier5 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Class
                    .forName("io.quarkus.arc.InjectableInstance", false, Thread.currentThread().getContextClassLoader()),
                    new Type[] { Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false,
                            Thread.currentThread().getContextClassLoader()) }, null),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 4, false));
            // Position 5, AuthorizationController, is used exactly as supplied.
            this.injectProviderSupplier6 = injectProviderSupplier6;
            // Position 6 wraps the caller's VertxHttpBuildTimeConfig supplier with injection point
            // metadata for index 6 and no annotations.
            this.injectProviderSupplier7 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    injectProviderSupplier7, Class.forName("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig",
                            false, Thread.currentThread().getContextClassLoader()),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(),
                    Reflections.findConstructor(EagerSecurityContext.class, new Class<?>[] { Event.class, boolean.class,
                            Event.class, BeanManager.class, InjectableInstance.class, AuthorizationController.class,
                            VertxHttpBuildTimeConfig.class, JaxRsPathMatchingHttpSecurityPolicy.class }),
                    6, false));
            // Position 7, JaxRsPathMatchingHttpSecurityPolicy, is used exactly as supplied.
            this.injectProviderSupplier8 = injectProviderSupplier8;
        } catch (Throwable e) {
            // Rethrows class-loading or constructor-lookup failures unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public EagerSecurityContext create(CreationalContext creationalContext) {
        try {
            EagerSecurityContext result = null;

            // Each dependency is fetched with a child of creationalContext, so any creational
            // state it builds is recorded under this bean's context. The supplier is read twice
            // per argument; FixedValueSupplier and the passed suppliers are expected to return the
            // same provider both times.
            Object failureEvent = ((InjectableReferenceProvider) injectProviderSupplier1.get())
                    .get(CreationalContextImpl.child(
                            (InjectableReferenceProvider) injectProviderSupplier1.get(), creationalContext));
            // The config value for position 1 is resolved before the constructor call so that a
            // null can be replaced first.
            Object eventsEnabled = ((InjectableReferenceProvider) injectProviderSupplier2.get())
                    .get(CreationalContextImpl.child(
                            (InjectableReferenceProvider) injectProviderSupplier2.get(), creationalContext));
            // a missing primitive value defaults to false
            if (eventsEnabled == null) {
                // A null cannot be unboxed into the primitive boolean parameter; for example, a
                // missing property resolves to null and becomes Boolean.FALSE here.
                eventsEnabled = false;
            }

            // Arguments must stay in the constructor's declared order, matching the supplier
            // numbering; swapping any two would break the casts or bind the wrong dependency.
            result = new EagerSecurityContext(
                    (Event) failureEvent,
                    (Boolean) eventsEnabled,
                    (Event) ((InjectableReferenceProvider) injectProviderSupplier3.get())
                            .get(CreationalContextImpl.child(
                                    (InjectableReferenceProvider) injectProviderSupplier3.get(), creationalContext)),
                    (BeanManager) ((InjectableReferenceProvider) injectProviderSupplier4.get())
                            .get(CreationalContextImpl.child(
                                    (InjectableReferenceProvider) injectProviderSupplier4.get(), creationalContext)),
                    (InjectableInstance) ((InjectableReferenceProvider) injectProviderSupplier5.get())
                            .get(CreationalContextImpl.child(
                                    (InjectableReferenceProvider) injectProviderSupplier5.get(), creationalContext)),
                    (AuthorizationController) ((InjectableReferenceProvider) injectProviderSupplier6.get())
                            .get(CreationalContextImpl.child(
                                    (InjectableReferenceProvider) injectProviderSupplier6.get(), creationalContext)),
                    (VertxHttpBuildTimeConfig) ((InjectableReferenceProvider) injectProviderSupplier7.get())
                            .get(CreationalContextImpl.child(
                                    (InjectableReferenceProvider) injectProviderSupplier7.get(), creationalContext)),
                    (JaxRsPathMatchingHttpSecurityPolicy) ((InjectableReferenceProvider) injectProviderSupplier8.get())
                            .get(CreationalContextImpl.child(
                                    (InjectableReferenceProvider) injectProviderSupplier8.get(), creationalContext)));
            return result;
        } catch (Exception e) {
            // Runtime exceptions from any provider or the constructor propagate unchanged; checked
            // ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public EagerSecurityContext get(CreationalContext creationalContext) {
        // Singleton is not a normal scope, so callers receive the real instance from the Singleton
        // context rather than a proxy. A new CreationalContextImpl is used, and the passed
        // creationalContext is not.
        return ((EagerSecurityContext) (Arc.requireContainer()
                .getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl(this))));
    }

    @Override
    public String getIdentifier() {
        return "KVoUvmeDk7Cin8IcnIKb9epdyqc";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Must match the context used in get; a different scope here would report a context that
        // get never consults.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return EagerSecurityContext.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Equality depends only on the identifier, as in other InjectableBean descriptors.
        return "KVoUvmeDk7Cin8IcnIKb9epdyqc".equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with identifier-based equals.
        return -2038847236;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Lets the constructor throw checked Throwables without declaring them, through the unchecked
     * cast to an inferred RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
