/*
 * Registers HttpAuthorizer with the ArC container as a Singleton bean and constructs it on demand.
 * The constructor collects the bean types and one reference provider per parameter of
 * HttpAuthorizer's eight-argument constructor. It takes suppliers 1, 2, 4 and 8 from its caller
 * and builds the rest. create resolves every provider in parameter order and calls that
 * constructor with the results. get(CreationalContext) delegates to the active Singleton context,
 * which per the CDI Context contract reuses an existing instance or invokes create.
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
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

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
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * This class is part of the Quarkus generated code.
 */
public class HttpAuthorizer_Bean
        implements InjectableBean,
        Supplier {

    /**
     * Types the container can match this bean against: AbstractHttpAuthorizer, HttpAuthorizer and
     * Object.
     */
    private final Set types;
    /**
     * Supplier N serves constructor parameter N-1, and each supplier returns an
     * InjectableReferenceProvider that create queries for the actual value.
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
     * Suppliers 1, 2 and 4 are kept verbatim; supplier 8 is wrapped so it carries injection-point
     * metadata.
     */
    public HttpAuthorizer_Bean(@SuppressWarnings("rawtypes") Supplier injectProviderSupplier1,
            @SuppressWarnings("rawtypes") Supplier injectProviderSupplier2,
            @SuppressWarnings("rawtypes") Supplier injectProviderSupplier4,
            @SuppressWarnings("rawtypes") Supplier injectProviderSupplier8) {
        // Any failure while loading classes or looking up the constructor is rethrown through
        // rethrow without wrapping.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Object sup = null;
            // Types of bean
            Class typeClazz = Class.forName("io.quarkus.vertx.http.runtime.security.AbstractHttpAuthorizer", false, cl);
            Object componentsProvider = null;
            Class class2 = Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthorizer", false, cl);
            Object componentsProvider2 = null;
            this.types = Set.of(typeClazz, class2, ((Class) Object.class));
            // Injection points of bean constructor
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            Object componentsProvider3 = null;
            Object componentsProvider4 = null;
            Class class5 = Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", false, Thread.currentThread().getContextClassLoader());
            Type[] actualTypeArguments3 = new Type[]{class5};
            Class class7 = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
            // Builds Instance<HttpSecurityPolicy>, so the authorizer receives a lazy handle over
            // policy beans rather than one policy.
            Object baseType3 = new ParameterizedTypeImpl(class7, actualTypeArguments3, (Type)null);
            // Default qualifiers, injection position 2, no declaring bean or member passed.
            this.injectProviderSupplier3 = new FixedValueSupplier(new InstanceProvider((Type)baseType3, (Set)Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 2, false));
            // Parameter 3 (BlockingSecurityExecutor) comes straight from the caller.
            this.injectProviderSupplier4 = injectProviderSupplier4;
            {
            // The BeanManager at parameter 4 needs no injection-point metadata.
            InjectableReferenceProvider<?> provider = new BeanManagerProvider();
            this.injectProviderSupplier5 = new FixedValueSupplier(provider);
            }
            HashSet qualifiers5 = new HashSet(1);
            qualifiers5.add(Default.Literal.INSTANCE);
            Object componentsProvider6 = null;
            Object componentsProvider7 = null;
            Class class8 = Class.forName("io.quarkus.security.spi.runtime.AuthorizationFailureEvent", false, Thread.currentThread().getContextClassLoader());
            Type[] actualTypeArguments8 = new Type[]{class8};
            Class class11 = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            // Required type Event<AuthorizationFailureEvent>, with a null owner since Event is a
            // top-level type.
            Object baseType5 = new ParameterizedTypeImpl(class11, actualTypeArguments8, (Type)null);
            Set annotations5 = Set.of();
            // This parameter list must mirror HttpAuthorizer's constructor, otherwise the lookup
            // for injection-point metadata fails during setup.
            Constructor constructor5 = Reflections.findConstructor(HttpAuthorizer.class, IdentityProviderManager.class, AuthorizationController.class, Instance.class, BlockingSecurityExecutor.class,
                BeanManager.class, Event.class, Event.class, Boolean.TYPE);
            // Recorded at position 5; the FixedValueSupplier returns this one EventProvider on
            // each call.
            this.injectProviderSupplier6 = new FixedValueSupplier(new EventProvider((Type)baseType5, (Set)qualifiers5, new InjectionPointImpl((Type)baseType5, (Type)baseType5, qualifiers5, this, annotations5,
                constructor5, 5, false)));
            HashSet qualifiers5_ = new HashSet(1);
            qualifiers5_.add(Default.Literal.INSTANCE);
            Object componentsProvider5 = null;
            Object componentsProvider6_ = null;
            Class typeClazz5 = Class.forName("io.quarkus.security.spi.runtime.AuthorizationSuccessEvent", false, Thread.currentThread().getContextClassLoader());
            Type[] actualTypeArguments5 = new Type[]{typeClazz5};
            Class class14 = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            Object baseType5_ = new ParameterizedTypeImpl(class14, actualTypeArguments5, (Type)null);
            Set annotations5_ = Set.of();
            Constructor constructor5_ = Reflections.findConstructor(HttpAuthorizer.class, IdentityProviderManager.class, AuthorizationController.class, Instance.class, BlockingSecurityExecutor.class,
                BeanManager.class, Event.class, Event.class, Boolean.TYPE);
            // The success-event counterpart, recorded at position 6 with the Default qualifier.
            this.injectProviderSupplier7 = new FixedValueSupplier(new EventProvider((Type)baseType5_, (Set)qualifiers5_, new InjectionPointImpl((Type)baseType5_, (Type)baseType5_, qualifiers5_, this, annotations5_,
                constructor5_, 6, false)));
            HashSet qualifiers6 = new HashSet(1);
            // Qualifies parameter 7 with ConfigProperty for quarkus.security.events.enabled; the
            // second value is MicroProfile's marker meaning no default was declared.
            qualifiers6.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet annotations6 = new HashSet(1);
            // The same ConfigProperty literal also goes into the injection point's annotation set.
            annotations6.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Constructor constructor6 = Reflections.findConstructor(HttpAuthorizer.class, IdentityProviderManager.class, AuthorizationController.class, Instance.class, BlockingSecurityExecutor.class,
                BeanManager.class, Event.class, Event.class, Boolean.TYPE);
            Object nestedClazz = null;
            // Parameter 7 is primitive boolean, which is why create substitutes a value for null.
            Class class22 = Boolean.TYPE;
            // The caller's supplier 8 is wrapped with these qualifiers, annotations and position 7
            // of the constructor.
            this.injectProviderSupplier8 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier8, class22, qualifiers6, annotations6, constructor6, 7, false));
        } catch (Throwable e) {
            // The original throwable propagates as is, including checked ones such as
            // ClassNotFoundException.
            throw rethrow(e);
        }

    }

    // Invokes the bean constructor
    public HttpAuthorizer create(CreationalContext creationalContext) {
        try {
            // Each provider is resolved in parameter order 0 to 7 under its own child of the given
            // creational context.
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
            Object returns8 = this.injectProviderSupplier8.get();
            returns8 = ((InjectableReferenceProvider) returns8).get(CreationalContextImpl.child((InjectableReferenceProvider) returns8, (CreationalContext) creationalContext));
            // If the config provider yields null, FALSE is used so that unboxing into the
            // primitive boolean parameter cannot throw NullPointerException.
            returns8 = returns8 != null ? returns8 : Boolean.FALSE;
            return new HttpAuthorizer((IdentityProviderManager) returns1, (AuthorizationController) returns2, (Instance) returns3,
                (BlockingSecurityExecutor) returns4, (BeanManager) returns5, (Event) returns6, (Event) returns7,
                (Boolean) returns8);
        } catch (Exception e) {
            // Unchecked exceptions from any provider or the constructor escape unchanged; checked
            // ones are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    // InjectableBean methods
    public Object get() {
        // The Supplier view of this class returns the bean object itself, not an HttpAuthorizer.
        return this;
    }

    /**
     * The creational context passed in is not used; a new one tied to this bean is handed to the
     * Singleton context.
     */
    public HttpAuthorizer get(CreationalContext creationalContext) {
        CreationalContextImpl createdRef = new CreationalContextImpl(this);
        Context ctx = Arc.requireContainer().getActiveContext(Singleton.class);
        return (HttpAuthorizer) ctx.get(this, createdRef);
    }

    /**
     * equals compares beans solely by this identifier.
     */
    public String getIdentifier() {
        return "xzxLqu0buHBWHMI4yjtK2sroZEU";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return HttpAuthorizer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality ignores class: another InjectableBean that reports the same identifier is treated
     * as equal.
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
        return "xzxLqu0buHBWHMI4yjtK2sroZEU".equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        // Constant hash, identical for all instances of this class, consistent with
        // identifier-based equality.
        return -1818373088;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to an inferred T lets checked throwables escape without a throws clause;
     * the return type exists only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
