/*
 * Describes a singleton bean whose instance is a Scheduled.ApplicationNotRunning, exposed under
 * that type, Scheduled.SkipPredicate and Object. The constructor resolves those types by name
 * through the thread context class loader. get(CreationalContext) asks the active Singleton
 * context for the instance, and that context may call create to build it. Beans compare equal when
 * their identifier strings match.
 */
package io.quarkus.scheduler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class Scheduled$ApplicationNotRunning_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * As a Supplier, the bean hands out itself rather than an instance of the bean class.
     */
    public Object get() {
        return this;
    }

    /**
     * Runtime exceptions pass through unchanged, while checked ones are wrapped in a
     * CreationException.
     */
    public Scheduled.ApplicationNotRunning create(CreationalContext creationalContext) {
        try {
            return new Scheduled.ApplicationNotRunning();
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            } else {
                throw new CreationException(exception);
            }
        }
    }

    public Scheduled$ApplicationNotRunning_Bean() {
        try {
            Class cl = null;
            // Passing false loads the class without running its static initializers; a missing
            // class goes through rethrow$ as an unchecked throw.
            cl = Class.forName("io.quarkus.scheduler.Scheduled$ApplicationNotRunning", false, Thread.currentThread().getContextClassLoader());
            Class cl2 = null;
            cl2 = Class.forName("io.quarkus.scheduler.Scheduled$SkipPredicate", false, Thread.currentThread().getContextClassLoader());
            Class cl3 = null;
            // Set.of gives an immutable set and throws if a class is null or repeated.
            this.types = Set.of(cl, cl2, Object.class);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public Class getScope() {
        return Singleton.class;
    }

    public String getIdentifier() {
        return "Kgcn5eqbt1rU0BYHPB4473MzZH8";
    }

    public Set getTypes() {
        return this.types;
    }

    public boolean isSuppressed() {
        return false;
    }

    public Class getBeanClass() {
        return Scheduled.ApplicationNotRunning.class;
    }

    public Scheduled.ApplicationNotRunning get(CreationalContext creationalContext) {
        // Each call passes a fresh CreationalContextImpl, but the Singleton context decides
        // whether to build a new instance with create or return the stored one.
        return (Scheduled.ApplicationNotRunning) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (!(object instanceof InjectableBean)) {
            return false;
        } else {
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return "Kgcn5eqbt1rU0BYHPB4473MzZH8".equals(((InjectableBean) object).getIdentifier());
        }
    }

    public int hashCode() {
        // A fixed value keeps every instance of this class hashing the same, as their equal
        // identifiers require.
        return -636384602;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
