/*
 * Registers JWTAuthMechanism with the Arc container as an application-scoped bean. Callers of get
 * receive a client proxy that is built lazily, and that proxy later resolves the real instance
 * built by create. create obtains SmallRyeJwtConfig through an injection-point provider, passes it
 * to the constructor, and then injects JWTAuthContextInfo into the authContextInfo field. Both
 * dependencies come from suppliers handed to the constructor, and their instances are tied to
 * child creational contexts of the one create receives.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.jwt.auth.principal.JWTAuthContextInfo;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.Set;
import java.util.function.Supplier;

public class JWTAuthMechanism_Bean
implements InjectableBean,
Supplier {
    private final Set types;
    /**
     * Volatile, so a proxy published by one thread is seen fully built by the others.
     */
    private volatile JWTAuthMechanism_ClientProxy proxy;
    private final Supplier authContextInfoProviderSupplier;
    private final Supplier configProviderSupplier;

    /**
     * There is no locking, so concurrent first calls may each build a proxy and the last write
     * wins. Any of them works, because each resolves the same bean and context.
     */
    private JWTAuthMechanism_ClientProxy proxy() {
        JWTAuthMechanism_ClientProxy jWTAuthMechanism_ClientProxy = this.proxy;
        if (jWTAuthMechanism_ClientProxy == null) {
            this.proxy = jWTAuthMechanism_ClientProxy = new JWTAuthMechanism_ClientProxy("NELBqZhTVScBo_QgTSpYYYrxGlc");
        }
        return jWTAuthMechanism_ClientProxy;
    }

    public JWTAuthMechanism_Bean(Supplier supplier, Supplier supplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Set.of(Class.forName("io.quarkus.smallrye.jwt.runtime.auth.JWTAuthMechanism", false, classLoader), Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, classLoader), Object.class);
            this.authContextInfoProviderSupplier = supplier;
            Set set = Set.of();
            // Finds the JWTAuthMechanism constructor that takes SmallRyeJwtConfig, so the
            // injection point can report the member it belongs to.
            Constructor constructor = Reflections.findConstructor(JWTAuthMechanism.class, SmallRyeJwtConfig.class);
            // Wraps the config bean's supplier so that lookups see the injection point: parameter
            // 0 of that constructor, with default qualifiers and an empty set.
            this.configProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, supplier2, Class.forName("io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, set, constructor, 0, false));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public JWTAuthMechanism create(CreationalContext creationalContext) {
        try {
            Object configProvider = this.configProviderSupplier.get();
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child((InjectableReferenceProvider)configProvider, (CreationalContext)creationalContext);
            Object config = ((InjectableReferenceProvider)configProvider).get((CreationalContext)creationalContextImpl);
            // Constructor injection comes first, because the field injection below needs the
            // instance to exist.
            JWTAuthMechanism jWTAuthMechanism = new JWTAuthMechanism((SmallRyeJwtConfig)config);
            try {
                Object authContextInfoProvider = this.authContextInfoProviderSupplier.get();
                jWTAuthMechanism.authContextInfo = (JWTAuthContextInfo)((InjectableReferenceProvider)authContextInfoProvider).get((CreationalContext)CreationalContextImpl.child((InjectableReferenceProvider)authContextInfoProvider, (CreationalContext)creationalContext));
                return jWTAuthMechanism;
            } catch (RuntimeException runtimeException) {
                // Failures during the field injection are wrapped with a message naming the field,
                // then pass through the outer handler unchanged.
                throw new RuntimeException("Error injecting io.smallrye.jwt.auth.principal.JWTAuthContextInfo io.quarkus.smallrye.jwt.runtime.auth.JWTAuthMechanism.authContextInfo", runtimeException);
            }
        } catch (Exception exception) {
            // Checked exceptions from creation become CreationException; runtime exceptions are
            // rethrown as they are.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JWTAuthMechanism get(CreationalContext creationalContext) {
        // Returns the shared proxy, never a new instance, and ignores the creational context
        // argument.
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "NELBqZhTVScBo_QgTSpYYYrxGlc";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return JWTAuthMechanism.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        return "NELBqZhTVScBo_QgTSpYYYrxGlc".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -421872308;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
