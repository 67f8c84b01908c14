/*
 * Describes TaskDAO to the Quarkus ArC container as an application-scoped bean. create builds a
 * real TaskDAO after resolving its TaskDBMapper through the supplied provider, while
 * get(CreationalContext) hands out a client proxy instead. The proxy is built on first request and
 * cached in a volatile field. A fixed identifier string serves as the bean's identity in equals
 * and is passed to the proxy's constructor.
 */
package eu.jaldato.osserver.dao.task;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class TaskDAO_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile TaskDAO_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    private TaskDAO_ClientProxy proxy() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same reference.
        TaskDAO_ClientProxy proxy_ = this.proxy;
        if (proxy_ == null) {
            proxy_ = new TaskDAO_ClientProxy("ybGOC8MBG54dJ_WVvImjcl1g0mM");
            this.proxy = proxy_;
        }
        return proxy_;
    }

    public TaskDAO_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads TaskDAO by name through the context class loader without initialising it, and
            // the bean types are that class plus Object.
            Class beanType = Class.forName("eu.jaldato.osserver.dao.task.TaskDAO", false, contextClassLoader);
            this.types = Set.of(beanType, Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable e) {
            // Any failure, checked or unchecked, leaves the constructor through rethrow.
            throw rethrow(e);
        }
    }

    public TaskDAO create(CreationalContext creationalContext) {
        try {
            // The provider is taken from the supplier on each create call rather than at
            // construction.
            InjectableReferenceProvider<TaskDBMapper> injectProvider = ((InjectableReferenceProvider<TaskDBMapper>)this.injectProviderSupplier.get());
            // The mapper is obtained under a child of the given creational context, tying it to
            // this bean's creation.
            TaskDBMapper taskMapper = (TaskDBMapper)injectProvider.get(CreationalContextImpl.child(injectProvider, creationalContext));
            return new TaskDAO(taskMapper);
        } catch (final Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        // Used as a Supplier, the bean returns itself.
        return this;
    }

    public TaskDAO get(CreationalContext creationalContext) {
        // Callers receive the shared client proxy, never the instance from create, and the context
        // argument is not used.
        return proxy();
    }

    public String getIdentifier() {
        return "ybGOC8MBG54dJ_WVvImjcl1g0mM";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return TaskDAO.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Two beans are equal when their identifiers match, whatever their classes.
        return "ybGOC8MBG54dJ_WVvImjcl1g0mM".equals(((InjectableBean)obj).getIdentifier());
    }

    public int hashCode() {
        return -567536012;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
