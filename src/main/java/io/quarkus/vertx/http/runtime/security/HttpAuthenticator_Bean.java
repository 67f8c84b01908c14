/*
 * Registers HttpAuthenticator with the ArC container as a Singleton bean and builds its instances.
 * The constructor resolves the bean types and prepares one reference provider per
 * HttpAuthenticator constructor parameter. Suppliers 1, 5 and 7 come from the caller; the others
 * are built here. create later asks each provider, in parameter order, for a value under a child
 * creational context and passes the seven results to the HttpAuthenticator constructor.
 * get(CreationalContext) goes through the active Singleton context, which under the CDI Context
 * contract returns the existing instance or calls create.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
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
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * This class is part of the Quarkus generated code.
 */
public class HttpAuthenticator_Bean
        implements InjectableBean,
        Supplier {

    /**
     * Bean types used for typesafe resolution: HttpAuthenticator and Object, so an injection point
     * of AbstractHttpAuthorizer-like supertypes would not match this bean.
     */
    private final Set types;
    /**
     * Supplier N feeds constructor parameter N-1; get() yields an InjectableReferenceProvider
     * rather than the injected value, and create casts it accordingly.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier7;

    /**
     * Suppliers 5 and 7 are not stored as given; they become delegates of
     * CurrentInjectionPointProvider wrappers that also carry injection-point metadata.
     */
    public HttpAuthenticator_Bean(@SuppressWarnings("rawtypes") Supplier injectProviderSupplier1,
            @SuppressWarnings("rawtypes") Supplier injectProviderSupplier5,
            @SuppressWarnings("rawtypes") Supplier injectProviderSupplier7) {
        // Class.forName throws the checked ClassNotFoundException, so the whole setup sits in one
        // try whose catch rethrows the failure unchanged.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Object sup = null;
            // Types of bean
            Class typeClazz = Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticator", false, cl);
            Object componentsProvider = null;
            this.types = Set.of(typeClazz, ((Class) Object.class));
            // Injection points of bean constructor
            this.injectProviderSupplier1 = injectProviderSupplier1;
            HashSet qualifiers5 = new HashSet(1);
            qualifiers5.add(Default.Literal.INSTANCE);
            Object componentsProvider1 = null;
            Object componentsProvider2 = null;
            Class class1 = Class.forName("io.quarkus.security.spi.runtime.AuthenticationFailureEvent", false, Thread.currentThread().getContextClassLoader());
            Type[] actualTypeArguments = new Type[]{class1};
            Class class2 = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            // Builds the required type Event<AuthenticationFailureEvent> with no owner type, so
            // the event provider fires with that payload type.
            Object baseType5 = new ParameterizedTypeImpl(class2, actualTypeArguments, (Type)null);
            Set annotations5 = Set.of();
            // The parameter list here must match HttpAuthenticator's constructor exactly, or the
            // lookup used for injection-point metadata cannot find it.
            Constructor constructor5 = Reflections.findConstructor(HttpAuthenticator.class, IdentityProviderManager.class, Event.class, Event.class, BeanManager.class, VertxHttpConfig.class, Instance.class, Boolean.TYPE);
            // The injection point records position 1; FixedValueSupplier hands back this same
            // EventProvider on every get().
            this.injectProviderSupplier2 = new FixedValueSupplier(new EventProvider((Type)baseType5, (Set)qualifiers5, new InjectionPointImpl((Type)baseType5, (Type)baseType5, qualifiers5, this, annotations5, constructor5, 1, false)));
            HashSet qualifiers5_ = new HashSet(1);
            qualifiers5_.add(Default.Literal.INSTANCE);
            Object componentsProvider5 = null;
            Object componentsProvider4 = null;
            Class class5 = Class.forName("io.quarkus.security.spi.runtime.AuthenticationSuccessEvent", false, Thread.currentThread().getContextClassLoader());
            Type[] actualTypeArguments5 = new Type[]{class5};
            Class class8 = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            Object baseType5_ = new ParameterizedTypeImpl(class8, actualTypeArguments5, (Type)null);
            Set annotations5_ = Set.of();
            Constructor constructor5_ = Reflections.findConstructor(HttpAuthenticator.class, IdentityProviderManager.class, Event.class, Event.class, BeanManager.class, VertxHttpConfig.class, Instance.class, Boolean.TYPE);
            // Same construction as the failure event, but for AuthenticationSuccessEvent at
            // constructor position 2.
            this.injectProviderSupplier3 = new FixedValueSupplier(new EventProvider((Type)baseType5_, (Set)qualifiers5_, new InjectionPointImpl((Type)baseType5_, (Type)baseType5_, qualifiers5_, this, annotations5_, constructor5_, 2, false)));
            {
            // Parameter 3 (BeanManager) gets a provider with no injection-point metadata.
            InjectableReferenceProvider<?> provider = new BeanManagerProvider();
            this.injectProviderSupplier4 = new FixedValueSupplier(provider);
            }
            Object componentsProvider6 = null;
            Object componentsProvider7 = null;
            Constructor constructor6 = Reflections.findConstructor(HttpAuthenticator.class, IdentityProviderManager.class, Event.class, Event.class, BeanManager.class, VertxHttpConfig.class, Instance.class, Boolean.TYPE);
            Object componentsProviders3 = null;
            Class class11 = Class.forName("io.quarkus.vertx.http.runtime.VertxHttpConfig", false, cl);
            // Wraps the caller's supplier for VertxHttpConfig together with the default qualifiers
            // and position 4 of the constructor.
            this.injectProviderSupplier5 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier5, class11, (Set)Qualifiers.IP_DEFAULT_QUALIFIERS, annotations5, constructor6, 4, false));
            // The wildcard bounded by Object makes the element type IdentityProvider<? extends
            // Object>, wrapped below in Instance<...>.
            WildcardType wildcardType = WildcardTypeImpl.withUpperBound((Type)((Class)Object.class));
            Type[] actualTypeArguments12 = new Type[]{wildcardType};
            Class class13 = Class.forName("io.quarkus.security.identity.IdentityProvider", false, Thread.currentThread().getContextClassLoader());
            Object baseType12 = new ParameterizedTypeImpl(class13, actualTypeArguments12, (Type)null);
            Type[] actualTypeArguments12_ = new Type[]{(Type)baseType12};
            Class class15 = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
            Object baseType12_ = new ParameterizedTypeImpl(class15, actualTypeArguments12_, (Type)null);
            // Parameter 5 is a lazy Instance handle; the provider receives default qualifiers and
            // position 5, with no bean or member reference.
            this.injectProviderSupplier6 = new FixedValueSupplier(new InstanceProvider((Type)baseType12_, (Set)Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 5, false));
            HashSet qualifiers12 = new HashSet(1);
            // The qualifier is a ConfigProperty literal for quarkus.security.events.enabled; the
            // second value is MicroProfile's unconfigured-default marker, so no default value is
            // declared.
            qualifiers12.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet annotations12 = new HashSet(1);
            // The same literal is also listed as an annotation on the injection point, separate
            // from its role as a qualifier.
            annotations12.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Constructor constructor12 = Reflections.findConstructor(HttpAuthenticator.class, IdentityProviderManager.class, Event.class, Event.class, BeanManager.class, VertxHttpConfig.class, Instance.class, Boolean.TYPE);
            Object nestedClazz = null;
            // Parameter 6 has the primitive boolean type, which matters for the null handling in
            // create.
            Class class17 = Boolean.TYPE;
            this.injectProviderSupplier7 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier7, class17, qualifiers12, annotations12, constructor12, 6, false));
        } catch (Throwable e) {
            // rethrow passes checked throwables through without wrapping, so a missing class
            // surfaces as the original ClassNotFoundException.
            throw rethrow(e);
        }

    }

    // Invokes the bean constructor
    public HttpAuthenticator create(CreationalContext creationalContext) {
        try {
            // Providers are queried strictly in parameter order 0 to 6, each with a child of the
            // incoming creational context.
            Object returns1 = this.injectProviderSupplier1.get();
            returns1 = ((InjectableReferenceProvider) returns1).get(CreationalContextImpl.child((InjectableReferenceProvider) returns1, (CreationalContext) creationalContext));
            Object returns2 = this.injectProviderSupplier2.get();
            returns2 = ((InjectableReferenceProvider) returns2).get(CreationalContextImpl.child((InjectableReferenceProvider) returns2, (CreationalContext) creationalContext));
            Object returns3 = this.injectProviderSupplier3.get();
            returns3 = ((InjectableReferenceProvider) returns3).get(CreationalContextImpl.child((InjectableReferenceProvider) returns3, (CreationalContext) creationalContext));
            Object returns4 = this.injectProviderSupplier4.get();
            returns4 = ((InjectableReferenceProvider) returns4).get(CreationalContextImpl.child((InjectableReferenceProvider) returns4, (CreationalContext) creationalContext));
            Object returns5 = this.injectProviderSupplier5.get();
            returns5 = ((InjectableReferenceProvider) returns5).get(CreationalContextImpl.child((InjectableReferenceProvider) returns5, (CreationalContext) creationalContext));
            Object returns6 = this.injectProviderSupplier6.get();
            returns6 = ((InjectableReferenceProvider) returns6).get(CreationalContextImpl.child((InjectableReferenceProvider) returns6, (CreationalContext) creationalContext));
            Object returns7 = this.injectProviderSupplier7.get();
            returns7 = ((InjectableReferenceProvider) returns7).get(CreationalContextImpl.child((InjectableReferenceProvider) returns7, (CreationalContext) creationalContext));
            // A null config value becomes FALSE; without this, unboxing into the primitive boolean
            // parameter would throw NullPointerException, e.g. when the property resolves to
            // nothing.
            returns7 = returns7 != null ? returns7 : Boolean.FALSE;
            return new HttpAuthenticator((IdentityProviderManager) returns1, (Event) returns2, (Event) returns3,
                (BeanManager) returns4, (VertxHttpConfig) returns5, (Instance) returns6, (Boolean) returns7);
        } catch (Exception e) {
            // Runtime exceptions propagate as they are; only checked exceptions get wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    // InjectableBean methods
    public Object get() {
        // As a Supplier, this bean object hands out itself rather than an HttpAuthenticator.
        return this;
    }

    /**
     * The incoming creational context is ignored; a fresh CreationalContextImpl bound to this bean
     * is passed to the Singleton context instead.
     */
    public HttpAuthenticator get(CreationalContext creationalContext) {
        CreationalContextImpl createdRef = new CreationalContextImpl(this);
        Context ctx = Arc.requireContainer().getActiveContext(Singleton.class);
        return (HttpAuthenticator) ctx.get(this, createdRef);
    }

    /**
     * This identifier is the sole basis of equals below.
     */
    public String getIdentifier() {
        return "E4LaSPURrUIuitMuQvzvRpkXar0";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return HttpAuthenticator.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean reporting the same identifier counts as equal, regardless of its class.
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
        return "E4LaSPURrUIuitMuQvzvRpkXar0".equals(((InjectableBean) obj).getIdentifier());
    }

    /**
     * A fixed value independent of state, so every instance of this class hashes alike, matching
     * equals on the shared identifier.
     */
    public int hashCode() {
        return 1702278963;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * At the call site T is inferred as an unchecked type, letting a checked Throwable escape
     * undeclared; the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
