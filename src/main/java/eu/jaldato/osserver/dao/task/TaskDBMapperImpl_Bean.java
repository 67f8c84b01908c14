/*
 * Describes TaskDBMapperImpl to the Arc container as an application-scoped bean known by a fixed
 * identifier. get(CreationalContext) hands out one lazily built client proxy. create builds a new
 * mapper instance on each call. Equality and hash depend only on the identifier.
 */
package eu.jaldato.osserver.dao.task;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class TaskDBMapperImpl_Bean implements InjectableBean, Supplier {
    /**
     * The abstract mapper, its implementation and Object.
     */
    private final Set types;

    private volatile TaskDBMapperImpl_ClientProxy proxy;

    /**
     * Builds the proxy on first request and reuses it on later calls.
     */
    private TaskDBMapperImpl_ClientProxy proxy() {
        TaskDBMapperImpl_ClientProxy v = proxy;
        if (v == null) {
            v = new TaskDBMapperImpl_ClientProxy("X-gK8se3WzXgPAChl6pd_lbruPg");
            proxy = v;
        }
        return v;
    }

    public TaskDBMapperImpl_Bean() {
        try {
            // Classes are loaded by name with initialization off, so no static initializer runs
            // here. Any failure escapes unwrapped through sneakyThrow.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class mapperType = Class.forName("eu.jaldato.osserver.dao.task.TaskDBMapper", false, classLoader);
            Class mapperImplType = Class.forName("eu.jaldato.osserver.dao.task.TaskDBMapperImpl", false, classLoader);
            types = Set.of(mapperType, mapperImplType, Object.class);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public TaskDBMapperImpl create(CreationalContext creationalContext) {
        try {
            return new TaskDBMapperImpl();
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are, and checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * The Supplier view returns this descriptor, not a mapper.
     */
    public Object get() {
        return this;
    }

    public TaskDBMapperImpl get(CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "X-gK8se3WzXgPAChl6pd_lbruPg";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return TaskDBMapperImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean otherBean = (InjectableBean) other;
            return "X-gK8se3WzXgPAChl6pd_lbruPg".equals(otherBean.getIdentifier());
        }
    }

    /**
     * A constant hash stays consistent with equals, which compares only the fixed identifier.
     */
    public int hashCode() {
        return 59132711;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to T is erased, so the throwable is rethrown unchanged, checked or not. The return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
