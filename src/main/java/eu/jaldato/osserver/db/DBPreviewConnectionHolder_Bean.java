/*
 * Registers DBPreviewConnectionHolder with the ArC container as an application-scoped bean and
 * builds its instances. When the container asks get(ctx) for a reference, it receives a client
 * proxy that is created once and then cached. The real holder comes from create(), which pulls
 * DBObjects and TaskService from their provider suppliers and passes them to the holder's
 * constructor. Bean identity rests on a fixed identifier string, which the proxy and the scheduled
 * invoker also use to look this bean up again.
 */
package eu.jaldato.osserver.db;

import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class DBPreviewConnectionHolder_Bean implements InjectableBean, Supplier {

    /**
     * The bean types exposed for injection: the holder class and Object. The set is fixed in the
     * constructor.
     */
    private final Set types;
    /**
     * Cached client proxy. It is volatile so that a proxy built on one thread is visible to the
     * others.
     */
    private volatile DBPreviewConnectionHolder_ClientProxy proxy;
    /**
     * Each supplier yields an InjectableReferenceProvider. Suppliers are resolved in create(), not
     * at construction.
     */
    private final Supplier dbObjectsProviderSupplier;
    private final Supplier taskServiceProviderSupplier;

    private DBPreviewConnectionHolder_ClientProxy proxy() {
        DBPreviewConnectionHolder_ClientProxy proxy = this.proxy;
        // The proxy is created lazily without a lock. Two racing threads may each build one, and
        // the later write wins; both proxies look up the same bean and context, so either works.
        if (proxy == null) {
            proxy = new DBPreviewConnectionHolder_ClientProxy("vFCGE6Ol51qbaVp3GsRHUa4gkT0");
            this.proxy = proxy;
        }
        return proxy;
    }

    @SuppressWarnings("unchecked")
    public DBPreviewConnectionHolder_Bean(Supplier dbObjectsProviderSupplier, Supplier taskServiceProviderSupplier) {
        super();
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The class is loaded by name through the context class loader, with initialize set to
            // false so its static initializers don't run here.
            Class beanClass = Class.forName("eu.jaldato.osserver.db.DBPreviewConnectionHolder", false, contextClassLoader);
            this.types = Set.of(beanClass, Object.class);
            this.dbObjectsProviderSupplier = dbObjectsProviderSupplier;
            this.taskServiceProviderSupplier = taskServiceProviderSupplier;
        } catch (Throwable e) {
            // Any failure leaves unwrapped through rethrow, including checked ones such as
            // ClassNotFoundException.
            throw rethrow(e);
        }
    }

    @Override
    public DBPreviewConnectionHolder create(CreationalContext context) {
        try {
            InjectableReferenceProvider dbObjectsProvider = (InjectableReferenceProvider) this.dbObjectsProviderSupplier.get();
            // Each dependency gets a child of the given creational context, which ties its
            // dependent instances to this holder instance.
            CreationalContextImpl dbObjectsContext = CreationalContextImpl.child(dbObjectsProvider, context);
            Object dbObjects = dbObjectsProvider.get(dbObjectsContext);
            InjectableReferenceProvider taskServiceProvider = (InjectableReferenceProvider) this.taskServiceProviderSupplier.get();
            CreationalContextImpl taskServiceContext = CreationalContextImpl.child(taskServiceProvider, context);
            Object taskService = taskServiceProvider.get(taskServiceContext);
            // Arguments are cast in constructor order: DBObjects first, then TaskService.
            return new DBPreviewConnectionHolder((DBObjects) dbObjects, (TaskService) taskService);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // As a Supplier, this bean hands out itself.
        return this;
    }

    @Override
    public DBPreviewConnectionHolder get(CreationalContext ctx) {
        // Callers always receive the shared proxy, never a fresh holder; ctx is ignored.
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "vFCGE6Ol51qbaVp3GsRHUa4gkT0";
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
        return DBPreviewConnectionHolder.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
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
        // Any InjectableBean with the same identifier counts as equal, not only instances of this
        // class.
        return "vFCGE6Ol51qbaVp3GsRHUa4gkT0".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, since equal beans share one identifier.
        return 1392237407;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
