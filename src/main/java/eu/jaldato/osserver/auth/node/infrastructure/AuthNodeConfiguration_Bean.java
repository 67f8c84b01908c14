/*
 * Describes AuthNodeConfiguration to the container as a singleton bean. It lists the bean's types,
 * creates instances with the no-argument constructor and returns the instance held by the active
 * Singleton context. Identity rests on a fixed identifier string checked in equals. hashCode is a
 * constant, so equal beans hash alike.
 */
package eu.jaldato.osserver.auth.node.infrastructure;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AuthNodeConfiguration_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AuthNodeConfiguration_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class through the thread's context loader without initializing it, only to
            // build the type set.
            Class localClass = Class.forName("eu.jaldato.osserver.auth.node.infrastructure.AuthNodeConfiguration", false, classLoader);
            String valueOf = null;
            this.types = Set.of(localClass, Object.class);
        } catch (Throwable unh) {
            // Rethrows any failure unchanged, checked exceptions included, without declaring them.
            throw sneakyThrow(unh);
        }
    }

    public AuthNodeConfiguration create(CreationalContext creationalContext) {
        try {
            return new AuthNodeConfiguration();
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    public AuthNodeConfiguration get(CreationalContext creationalContext) {
        // The Singleton context returns its stored instance or, on the first request, creates one
        // through this bean's create.
        return (AuthNodeConfiguration) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "Ue2cyLyr4RSPSCCOWYY8L9nj-dI";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AuthNodeConfiguration.class;
    }

    public boolean isSuppressed() {
        return false;
    }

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
        return "Ue2cyLyr4RSPSCCOWYY8L9nj-dI".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 2041108004;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to the unchecked type parameter lets a checked Throwable escape. The declared
     * RuntimeException return lets callers write throw sneakyThrow(...), although the method
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
