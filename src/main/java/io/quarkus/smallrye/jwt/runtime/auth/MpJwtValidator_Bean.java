/*
 * Describes the application-scoped CDI bean behind MpJwtValidator to the container: the
 * constructor resolves the bean's type set (IdentityProvider of TokenAuthenticationRequest,
 * MpJwtValidator and Object) and wraps the argument suppliers with injection-point details. create
 * builds a real instance by resolving four constructor arguments in order, each in a child
 * creational context. get(CreationalContext) does not build anything; it returns one lazily made
 * client proxy, which later asks the application context for the instance that create produced.
 * The identifier string ties this bean, the proxy and equals together.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.InjectableBean;
import io.smallrye.jwt.auth.principal.JWTParser;

import java.lang.reflect.Constructor;
import java.util.function.Supplier;

public class MpJwtValidator_Bean implements InjectableBean, Supplier {

    /**
     * Immutable type set built once in the constructor and returned as is by getTypes.
     */
    private final java.util.Set types;

    /**
     * Lazily created proxy; volatile so a proxy written by one thread is seen fully built by
     * others. Concurrent first calls may each build a proxy, and the last write is kept.
     */
    private volatile MpJwtValidator_ClientProxy proxy;

    private MpJwtValidator_ClientProxy proxy() {
        // Reads the volatile field once into a local so the null test and the return see the same
        // value.
        MpJwtValidator_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new MpJwtValidator_ClientProxy("v6qIkaFnToC9QeTSU4y2a5a0v8U");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Supplier 3 feeds the JWTParser argument and is kept unchanged. Suppliers 4 to 6 are replaced
     * in the constructor by wrappers that also carry the constructor parameter each one fills.
     */
    private final java.util.function.Supplier injectProviderSupplier3, injectProviderSupplier4, injectProviderSupplier5,
            injectProviderSupplier6;

    public MpJwtValidator_Bean(java.util.function.Supplier injectProviderSupplier3,
            java.util.function.Supplier injectProviderSupplier4, java.util.function.Supplier injectProviderSupplier5,
            java.util.function.Supplier injectProviderSupplier6) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class<?> clazz = null;
            Constructor member = null;
            // Loads classes without initializing them (false) through the context class loader, so
            // building this bean runs no static initializers.
            Class<?> cdiClass = Class.forName("io.quarkus.security.identity.request.TokenAuthenticationRequest", false,
                    classLoader);
            java.lang.reflect.Type[] typeArguments = new java.lang.reflect.Type[] { cdiClass };
            cdiClass = Class.forName("io.quarkus.security.identity.IdentityProvider", false, classLoader);
            // Builds the parameterized type IdentityProvider<TokenAuthenticationRequest>, with no
            // owner type, so injection points asking for that generic interface match this bean.
            java.lang.reflect.ParameterizedType generifiedInterface = new io.quarkus.arc.impl.ParameterizedTypeImpl(cdiClass,
                    typeArguments, null);
            clazz = Class.forName("io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator", false, classLoader);
            this.types = java.util.Set.of(generifiedInterface, clazz, Object.class);
            this.injectProviderSupplier3 = injectProviderSupplier3;
            java.util.Set annotations = java.util.Set.of();
            // The four-argument MpJwtValidator constructor is the member each injection point
            // refers to, with parameters indexed 0 to 3.
            member = io.quarkus.arc.impl.Reflections.findConstructor(
                    io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator.class, JWTParser.class,
                    io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig.class, java.lang.String.class,
                    java.lang.String.class);
            cdiClass = Class.forName("io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig", false, classLoader);
            // Parameter index 1 (SmallRyeJwtConfig) uses the default qualifiers and no
            // annotations. FixedValueSupplier hands back the same provider object on every get.
            this.injectProviderSupplier4 = new io.quarkus.arc.impl.FixedValueSupplier(
                    new io.quarkus.arc.impl.CurrentInjectionPointProvider(this, injectProviderSupplier4, cdiClass,
                            io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS, annotations, member, 1, false));
            // A new mutable set is needed because the earlier Set.of() cannot be added to. The
            // ConfigProperty literal goes into both the qualifier set and the annotation set of
            // the injection point.
            annotations = new java.util.HashSet();
            annotations.add(new org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral(
                    "mp.jwt.verify.publickey.location", "NONE"));
            java.util.Set defaultAnnotations = new java.util.HashSet();
            defaultAnnotations.add(new org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral(
                    "mp.jwt.verify.publickey.location", "NONE"));
            member = io.quarkus.arc.impl.Reflections.findConstructor(
                    io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator.class, JWTParser.class,
                    io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig.class, java.lang.String.class,
                    java.lang.String.class);
            cdiClass = Class.forName("java.lang.String", false, classLoader);
            // Parameter index 2: a String qualified by the ConfigProperty literal for
            // mp.jwt.verify.publickey.location with NONE.
            this.injectProviderSupplier5 = new io.quarkus.arc.impl.FixedValueSupplier(
                    new io.quarkus.arc.impl.CurrentInjectionPointProvider(this, injectProviderSupplier5, cdiClass, annotations,
                            defaultAnnotations, member, 2, false));
            annotations = new java.util.HashSet();
            annotations.add(new org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral(
                    "mp.jwt.decrypt.key.location", "NONE"));
            defaultAnnotations = new java.util.HashSet();
            defaultAnnotations.add(new org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral(
                    "mp.jwt.decrypt.key.location", "NONE"));
            member = io.quarkus.arc.impl.Reflections.findConstructor(
                    io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator.class, JWTParser.class,
                    io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig.class, java.lang.String.class,
                    java.lang.String.class);
            cdiClass = Class.forName("java.lang.String", false, classLoader);
            // Parameter index 3: the same pattern for mp.jwt.decrypt.key.location.
            this.injectProviderSupplier6 = new io.quarkus.arc.impl.FixedValueSupplier(
                    new io.quarkus.arc.impl.CurrentInjectionPointProvider(this, injectProviderSupplier6, cdiClass, annotations,
                            defaultAnnotations, member, 3, false));
            return;
        } catch (Throwable e) {
            // Checked exceptions such as ClassNotFoundException leave the constructor unwrapped,
            // through rethrow, without being declared.
            throw rethrow(e);
        }
    }

    /**
     * Resolves the arguments in constructor order: parser, config, public key location, decrypt
     * key location. Each gets a child of the caller's creational context, so objects made for it
     * are bound to this instance's lifecycle. A provider that returns the wrong type fails at the
     * cast with ClassCastException.
     */
    public MpJwtValidator create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            java.util.function.Supplier provider4 = injectProviderSupplier3;
            io.quarkus.arc.InjectableReferenceProvider reference4 = (io.quarkus.arc.InjectableReferenceProvider) provider4.get();
            io.quarkus.arc.impl.CreationalContextImpl context4 = io.quarkus.arc.impl.CreationalContextImpl.child(reference4,
                    creationalContext);
            Object instance4 = reference4.get(context4);
            java.util.function.Supplier provider5 = injectProviderSupplier4;
            io.quarkus.arc.InjectableReferenceProvider reference5 = (io.quarkus.arc.InjectableReferenceProvider) provider5.get();
            io.quarkus.arc.impl.CreationalContextImpl context5 = io.quarkus.arc.impl.CreationalContextImpl.child(reference5,
                    creationalContext);
            Object instance5 = reference5.get(context5);
            java.util.function.Supplier provider6 = injectProviderSupplier5;
            io.quarkus.arc.InjectableReferenceProvider reference6 = (io.quarkus.arc.InjectableReferenceProvider) provider6.get();
            io.quarkus.arc.impl.CreationalContextImpl context6 = io.quarkus.arc.impl.CreationalContextImpl.child(reference6,
                    creationalContext);
            Object instance6 = reference6.get(context6);
            java.util.function.Supplier provider7 = injectProviderSupplier6;
            io.quarkus.arc.InjectableReferenceProvider reference7 = (io.quarkus.arc.InjectableReferenceProvider) provider7.get();
            io.quarkus.arc.impl.CreationalContextImpl context7 = io.quarkus.arc.impl.CreationalContextImpl.child(reference7,
                    creationalContext);
            Object instance7 = reference7.get(context7);

            return new MpJwtValidator((JWTParser) instance4,
                    (io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig) instance5, (java.lang.String) instance6,
                    (java.lang.String) instance7);

        } catch (Exception e) {
            // Runtime exceptions propagate unchanged. Checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new jakarta.enterprise.inject.CreationException(e);
            }
        }
    }

    /**
     * As a Supplier this object yields itself, so the container can obtain the bean through its
     * supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Ignores the context argument and returns the shared proxy. The proxy resolves the real
     * instance from the application context on each call.
     */
    public MpJwtValidator get(jakarta.enterprise.context.spi.CreationalContext arg0) {
        return proxy();
    }

    /**
     * Must equal the string passed to the proxy in proxy() and compared in equals.
     */
    public java.lang.String getIdentifier() {
        return "v6qIkaFnToC9QeTSU4y2a5a0v8U";
    }

    public java.util.Set getTypes() {
        return types;
    }

    /**
     * The proxy constructor uses this scope to choose the context it reads instances from.
     */
    public java.lang.Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests only on the identifier, so any InjectableBean reporting the same identifier
     * counts as equal.
     */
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
        return "v6qIkaFnToC9QeTSU4y2a5a0v8U".equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
    }

    /**
     * A fixed value, so the hash does not depend on instance state.
     */
    public int hashCode() {
        return 732094686;
    }

    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased at runtime, so x is thrown as is and its original type is kept.
        throw (T) x;
    }
}
