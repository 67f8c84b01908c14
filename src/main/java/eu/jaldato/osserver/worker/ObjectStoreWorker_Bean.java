/*
 * Describes the application-scoped worker bean to the container and builds its instance. The
 * constructor stores the bean's type set and one supplier per dependency; create asks each
 * supplier for a provider, resolves the dependency in a child creational context, and passes all
 * six to the worker's injecting constructor. get(context) does not create a worker but returns one
 * cached client proxy, which looks up the real instance on each call. Beans compare equal by
 * identifier alone.
 */
package eu.jaldato.osserver.worker;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ObjectStoreWorker_Bean implements InjectableBean<ObjectStoreWorker>, Supplier {

    /**
     * Types the bean can be injected as: the worker class plus Object, Runnable and Thread.
     */
    private final Set types;

    /**
     * Volatile so a proxy assigned by one thread is seen fully built by others.
     */
    private volatile ObjectStoreWorker_ClientProxy proxy;

    /**
     * Builds the proxy on the first call and returns the cached one afterwards.
     */
    private ObjectStoreWorker_ClientProxy proxy() {
        ObjectStoreWorker_ClientProxy v = proxy;
        if (v == null) {
            v = new ObjectStoreWorker_ClientProxy("FCnCKX24t2tw5m-cHujxRH7OhZI");
            proxy = v;
        }
        return v;
    }

    private final Supplier taskDAOSupplier;
    private final Supplier taskServiceSupplier;
    private final Supplier objectMetadataDAOSupplier;
    private final Supplier dbObjectsSupplier;
    private final Supplier websocketServerEndpointSupplier;
    private final Supplier mapperSupplier;

    public ObjectStoreWorker_Bean(Supplier taskDAOSupplier, Supplier taskServiceSupplier, Supplier objectMetadataDAOSupplier, Supplier dbObjectsSupplier, Supplier websocketServerEndpointSupplier, Supplier mapperSupplier) {
        try {
            // Loads the worker class by name through the context class loader without initializing
            // it; a ClassNotFoundException reaches the caller unchanged through rethrow.
            this.types = Set.of(Class.forName("eu.jaldato.osserver.worker.ObjectStoreWorker", false, Thread.currentThread().getContextClassLoader()), Object.class, Runnable.class, Thread.class);
            this.taskDAOSupplier = taskDAOSupplier;
            this.taskServiceSupplier = taskServiceSupplier;
            this.objectMetadataDAOSupplier = objectMetadataDAOSupplier;
            this.dbObjectsSupplier = dbObjectsSupplier;
            this.websocketServerEndpointSupplier = websocketServerEndpointSupplier;
            this.mapperSupplier = mapperSupplier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // resolves each dependency from its provider and passes it to the ObjectStoreWorker constructor
    public ObjectStoreWorker create(CreationalContext context) {
        try {
            InjectableReferenceProvider taskDAOProvider = (InjectableReferenceProvider) this.taskDAOSupplier.get();
            // Each dependency is resolved in its own child of the worker's creational context.
            CreationalContextImpl taskDAOContext = CreationalContextImpl.child(taskDAOProvider, context);
            Object taskDAO = taskDAOProvider.get(taskDAOContext);
            InjectableReferenceProvider taskServiceProvider = (InjectableReferenceProvider) this.taskServiceSupplier.get();
            CreationalContextImpl taskServiceContext = CreationalContextImpl.child(taskServiceProvider, context);
            Object taskService = taskServiceProvider.get(taskServiceContext);
            InjectableReferenceProvider omDAOProvider = (InjectableReferenceProvider) this.objectMetadataDAOSupplier.get();
            CreationalContextImpl omDAOContext = CreationalContextImpl.child(omDAOProvider, context);
            Object omDAO = omDAOProvider.get(omDAOContext);
            InjectableReferenceProvider dbObjectsProvider = (InjectableReferenceProvider) this.dbObjectsSupplier.get();
            CreationalContextImpl dbObjectsContext = CreationalContextImpl.child(dbObjectsProvider, context);
            Object dbObjects = dbObjectsProvider.get(dbObjectsContext);
            InjectableReferenceProvider endpointProvider = (InjectableReferenceProvider) this.websocketServerEndpointSupplier.get();
            CreationalContextImpl endpointContext = CreationalContextImpl.child(endpointProvider, context);
            Object endpoint = endpointProvider.get(endpointContext);
            InjectableReferenceProvider mapperProvider = (InjectableReferenceProvider) this.mapperSupplier.get();
            CreationalContextImpl mapperContext = CreationalContextImpl.child(mapperProvider, context);
            Object mapper = mapperProvider.get(mapperContext);
            // Casts follow the constructor's parameter order; a provider returning another type
            // fails here with ClassCastException, which the catch passes on as is.
            return new ObjectStoreWorker((TaskDAO) taskDAO, (TaskService) taskService, (ObjectMetadataDAO) omDAO, (DBObjects) dbObjects, (WebsocketServerEndpoint) endpoint, (Mapper) mapper);
        } catch (Exception e) {
            // Unchecked exceptions propagate unchanged; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * As a Supplier the bean yields itself, the same way create reads providers from its
     * dependency suppliers.
     */
    public Object get() {
        return this;
    }

    /**
     * Ignores the context; every injection point receives the same proxy.
     */
    public ObjectStoreWorker get(CreationalContext context) {
        return this.proxy();
    }

    /**
     * The same string the proxy and the startup observer use to look this bean up in the
     * container.
     */
    public String getIdentifier() {
        return "FCnCKX24t2tw5m-cHujxRH7OhZI";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ObjectStoreWorker.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Identity rests on the identifier alone, so any InjectableBean with the same identifier is
     * equal to this one.
     */
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (that == null) {
            return false;
        } else if (!(that instanceof InjectableBean)) {
            return false;
        } else {
            Object id = this.getIdentifier();
            return id.equals(((InjectableBean) that).getIdentifier());
        }
    }

    public int hashCode() {
        return 471000222;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, be thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
