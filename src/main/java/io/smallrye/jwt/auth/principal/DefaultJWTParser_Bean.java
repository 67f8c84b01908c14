/*
 * Describes the application-scoped DefaultJWTParser to the container and builds it. create calls
 * the no-arg constructor, then assigns authContextInfo and then callerPrincipalFactory, each from
 * a provider taken from its supplier, using a child of the caller's creational context. A failure
 * injecting either field is rewrapped with a message naming that field; a failure in the first
 * stops before the second is set. get never returns the real instance but a shared client proxy
 * built on first use, which later reaches the instance create produced.
 */
package io.smallrye.jwt.auth.principal;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DefaultJWTParser_Bean implements InjectableBean<DefaultJWTParser>, Supplier<Object> {

    private final Set<Type> types;

    private volatile DefaultJWTParser_ClientProxy proxy;
    private DefaultJWTParser_ClientProxy proxy() {
        DefaultJWTParser_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DefaultJWTParser_ClientProxy("i6JUDOrS-AVpDyBhQLcHUCQqRMw");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Suppliers, not providers, are stored; each create asks them again, so the providers are
     * resolved only when a parser is built.
     */
    private final Supplier<InjectableReferenceProvider<JWTAuthContextInfo>> injectProviderSupplier1;
    private final Supplier<InjectableReferenceProvider<JWTCallerPrincipalFactory>> injectProviderSupplier2;

    public DefaultJWTParser_Bean(Supplier<InjectableReferenceProvider<JWTAuthContextInfo>> injectProviderSupplier1,
            Supplier<InjectableReferenceProvider<JWTCallerPrincipalFactory>> injectProviderSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class<?> type;
            type = Class.forName("io.smallrye.jwt.auth.principal.DefaultJWTParser", false, classLoader);
            Class<?> baseType;
            baseType = Class.forName("io.smallrye.jwt.auth.principal.JWTParser", false, classLoader);
            // Three types, so an injection point typed JWTParser or DefaultJWTParser matches this
            // bean.
            types = Set.of(type, baseType, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @Override
    public DefaultJWTParser create(CreationalContext<DefaultJWTParser> creationalContext) {
        try {
            DefaultJWTParser instance = new DefaultJWTParser();
            // Injection point - io.smallrye.jwt.auth.principal.DefaultJWTParser#authContextInfo
            try {
                InjectableReferenceProvider<JWTAuthContextInfo> authContextInfoIp = injectProviderSupplier1.get();
                // The child context records anything dependent the provider creates as part of
                // this parser's creation, under the caller's context.
                instance.authContextInfo = authContextInfoIp.get(CreationalContextImpl.child(authContextInfoIp, creationalContext));
            } catch (RuntimeException e) {
                // Keeps the original as the cause and names the field in the message, so the
                // failing injection point is visible in the stack trace.
                throw new RuntimeException("Error injecting io.smallrye.jwt.auth.principal.JWTAuthContextInfo io.smallrye.jwt.auth.principal.DefaultJWTParser.authContextInfo", e);
            }
            // Injection point - io.smallrye.jwt.auth.principal.DefaultJWTParser#callerPrincipalFactory
            try {
                InjectableReferenceProvider<JWTCallerPrincipalFactory> callerPrincipalFactoryIp = injectProviderSupplier2.get();
                // The second field is reached only if the first injection succeeded.
                instance.callerPrincipalFactory = callerPrincipalFactoryIp.get(CreationalContextImpl.child(callerPrincipalFactoryIp, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.smallrye.jwt.auth.principal.JWTCallerPrincipalFactory io.smallrye.jwt.auth.principal.DefaultJWTParser.callerPrincipalFactory", e);
            }
            return instance;
        } catch (Exception e) {
            // Wrapped injection errors and other unchecked exceptions pass through as is; only
            // checked exceptions become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return DefaultJWTParser.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return "i6JUDOrS-AVpDyBhQLcHUCQqRMw";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DefaultJWTParser get(CreationalContext<DefaultJWTParser> ctx) {
        // The context argument is ignored; every caller receives the same proxy once it exists.
        return proxy();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean<?>)) {
            return false;
        }
        InjectableBean<?> that = (InjectableBean<?>) other;
        // Any InjectableBean with this identifier is equal to this one, whatever its class.
        return "i6JUDOrS-AVpDyBhQLcHUCQqRMw".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        return 82703489;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given throwable unchanged; the erased cast avoids both wrapping and a throws
        // clause.
        throw (T) thrown;
    }

}
