/*
 * Registers AuthNodeConfiguration's authNodeHandler producer method as an application-scoped bean
 * of type AuthNodeHandler. The constructor wraps the three supplied configuration providers so
 * that each knows its injection point. create obtains the declaring AuthNodeConfiguration,
 * resolves issuer, password and username in parameter order, and calls the producer. Injection
 * never receives the product directly: get returns a cached client proxy. That proxy asks the
 * application context for the instance, and the context calls create on first use.
 */
package eu.jaldato.osserver.auth.node.infrastructure;

import eu.jaldato.osserver.auth.node.application.AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_ClientProxy;
import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the bean that yields the AuthNodeConfiguration instance. The same object also
     * serves as the declaring bean.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Volatile, so a proxy built on one thread is fully visible to the others. It is built on the
     * first get call.
     */
    private volatile AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_ClientProxy proxy;
    /**
     * After the constructor runs, these fields wrap the given suppliers with injection-point data,
     * so they no longer return the raw providers that were passed in.
     */
    private final Supplier issuerProviderSupplier;
    private final Supplier passwordProviderSupplier;
    private final Supplier usernameProviderSupplier;

    /**
     * Reads the field once into a local, so the null check and the return use the same reference.
     * Concurrent first calls may each build a proxy. Any of them works, because each looks up the
     * same bean id.
     */
    private AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_ClientProxy proxy() {
        AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_ClientProxy result = this.proxy;
        if (result == null) {
            result = new AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_ClientProxy("WYY2J6ZwJgbQWKe79qJsTSh2Kdc");
            this.proxy = result;
        }
        return result;
    }

    public AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_Bean(Supplier declaringProviderSupplier, Supplier issuerProviderSupplier, Supplier passwordProviderSupplier, Supplier usernameProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class localClass = Class.forName("eu.jaldato.osserver.auth.node.application.AuthNodeHandler", false, classLoader);
            String valueOf = null;
            // The exposed types are AuthNodeHandler and Object, so only those can be injected, not
            // AuthenticateNode.
            this.types = Set.of(localClass, Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet qualifiers = new HashSet();
            // Each parameter carries the same ConfigProperty qualifier, named after the property
            // it reads, in both the qualifier set and the required set.
            qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet<Annotation> requiredQualifiers = new HashSet();
            requiredQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The method lookup and the index (0, 1 or 2) tie each provider to one parameter of
            // authNodeHandler, in the order issuer, password, username.
            Method method = Reflections.findMethod(AuthNodeConfiguration.class, "authNodeHandler", String.class, String.class, String.class);
            String valueOf2 = null;
            Class typ = String.class;
            // FixedValueSupplier builds the CurrentInjectionPointProvider once, here, and returns
            // that same object on every get.
            this.issuerProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, issuerProviderSupplier, (Class) typ, qualifiers, requiredQualifiers, method, 0, false));
            HashSet qualifiers2 = new HashSet();
            qualifiers2.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet<Annotation> requiredQualifiers2 = new HashSet();
            requiredQualifiers2.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Method method2 = Reflections.findMethod(AuthNodeConfiguration.class, "authNodeHandler", String.class, String.class, String.class);
            String valueOf3 = null;
            Class typ2 = String.class;
            this.passwordProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, passwordProviderSupplier, (Class) typ2, qualifiers2, requiredQualifiers2, method2, 1, false));
            HashSet qualifiers3 = new HashSet();
            qualifiers3.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.username", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet<Annotation> requiredQualifiers3 = new HashSet();
            requiredQualifiers3.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.username", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Method method3 = Reflections.findMethod(AuthNodeConfiguration.class, "authNodeHandler", String.class, String.class, String.class);
            String valueOf4 = null;
            Class typ3 = String.class;
            this.usernameProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, usernameProviderSupplier, (Class) typ3, qualifiers3, requiredQualifiers3, method3, 2, false));
        } catch (Throwable unh) {
            // Lets any failure leave unchanged, checked exceptions included.
            throw sneakyThrow(unh);
        }
    }

    /**
     * Creates the handler. It is normally reached through the application context, not directly by
     * injection.
     */
    public AuthNodeHandler create(CreationalContext creationalContext) {
        try {
            Object declaringProvider = this.declaringProviderSupplier.get();
            CreationalContextImpl parentContext = new CreationalContextImpl(this);
            // The declaring instance is resolved under a fresh context tied to this bean. Each
            // configuration value uses a child of the caller's context, so it belongs to this
            // creation.
            Object securedClass = ((InjectableReferenceProvider) declaringProvider).get(parentContext);
            Object issuerProvider = this.issuerProviderSupplier.get();
            CreationalContextImpl parentContext2 = CreationalContextImpl.child((InjectableReferenceProvider) issuerProvider, creationalContext);
            CreationalContext creationalContext2 = parentContext2;
            Object issuer = ((InjectableReferenceProvider) issuerProvider).get(creationalContext2);
            Object passwordProvider = this.passwordProviderSupplier.get();
            CreationalContextImpl parentContext3 = CreationalContextImpl.child((InjectableReferenceProvider) passwordProvider, creationalContext);
            CreationalContext creationalContext3 = parentContext3;
            Object password = ((InjectableReferenceProvider) passwordProvider).get(creationalContext3);
            Object usernameProvider = this.usernameProviderSupplier.get();
            CreationalContextImpl parentContext4 = CreationalContextImpl.child((InjectableReferenceProvider) usernameProvider, creationalContext);
            CreationalContext creationalContext4 = parentContext4;
            Object username = ((InjectableReferenceProvider) usernameProvider).get(creationalContext4);
            // Passes the values in the producer's parameter order. Swapping them would, for
            // example, feed the password hash in as the issuer.
            AuthNodeHandler handle = ((AuthNodeConfiguration) securedClass).authNodeHandler((String) issuer, (String) password, (String) username);
            // A normal-scoped bean must have a real instance behind its proxy, so a null product
            // is rejected with IllegalProductException instead of being stored.
            if (handle == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: eu.jaldato.osserver.auth.node.infrastructure.AuthNodeConfiguration.authNodeHandler()");
            }
            return handle;
        } catch (Exception e) {
            // Runtime exceptions pass through; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Returns the shared client proxy. The creational context is unused, because the proxy
     * resolves the real instance on each call.
     */
    public AuthNodeHandler get(CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "WYY2J6ZwJgbQWKe79qJsTSh2Kdc";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    /**
     * The same supplier used in create, cast to its bean view so the container can see which bean
     * declares this producer.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return AuthNodeConfiguration.class;
    }

    public Class getImplementationClass() {
        return AuthNodeHandler.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Beans are equal when their identifiers match, whatever their class. The constant hashCode
     * keeps equal beans hashing alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return "WYY2J6ZwJgbQWKe79qJsTSh2Kdc".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -376657334;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Lets a checked Throwable from the constructor escape unwrapped, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
