/*
 * A DAOManager subclass that forwards each public call to the application-scoped DAOManager
 * instance held by the ArC container. Injected references therefore stay one object, while the
 * instance behind them is looked up on each call. Construction finds the bean by its identifier
 * and takes the first context registered for the bean's scope. arc$delegate then asks that context
 * for the current instance.
 */
package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * ClientProxy implementation of eu.jaldato.osserver.dao.DAOManager
 */
public class DAOManager_ClientProxy extends DAOManager implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public DAOManager_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Uses the first context returned for the bean's scope, which is ApplicationScoped
        // according to DAOManager_Bean.getScope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looks the instance up through the context on every call; the proxy itself caches nothing.
     */
    private eu.jaldato.osserver.dao.DAOManager arc$delegate() {
        return (eu.jaldato.osserver.dao.DAOManager)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    /**
     * Part of the ClientProxy contract: exposes the real instance rather than this proxy.
     */
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public ProtectedObjectDataDAO getProtectedObjectDataDAO(Task task) {
        // bean is final and is null only while the superclass constructor runs, before this
        // constructor assigns it. In that window the call runs DAOManager's own code on this
        // proxy, whose inherited fields are all null. Every forwarding method below follows the
        // same pattern.
        if (this.bean == null) {
            return super.getProtectedObjectDataDAO(task);
        }
        return this.arc$delegate().getProtectedObjectDataDAO(task);
    }

    public StorageSessionDAO getStorageSessionDAO(Task task) {
        if (this.bean == null) {
            return super.getStorageSessionDAO(task);
        }
        return this.arc$delegate().getStorageSessionDAO(task);
    }

    public MetadataDatabaseDAO getMetadataDatabaseDAO(Task task) {
        if (this.bean == null) {
            return super.getMetadataDatabaseDAO(task);
        }
        return this.arc$delegate().getMetadataDatabaseDAO(task);
    }

    public BackupInfoDAO getBackupInfoDAO(Task task) {
        if (this.bean == null) {
            return super.getBackupInfoDAO(task);
        }
        return this.arc$delegate().getBackupInfoDAO(task);
    }

    public ProtectedObjectDataLocationDAO getProtectedObjectDataLocationDAO(Task task) {
        if (this.bean == null) {
            return super.getProtectedObjectDataLocationDAO(task);
        }
        return this.arc$delegate().getProtectedObjectDataLocationDAO(task);
    }

    /**
     * Methods without a return value use an else branch instead of an early return, but forward in
     * the same way.
     */
    public void closeDB(Task task) {
        if (this.bean == null) {
            super.closeDB(task);
        } else {
            this.arc$delegate().closeDB(task);
        }
    }

    public ProtectedObjectReadTableDAO getProtectedObjectReadTableDAO(Task task) {
        if (this.bean == null) {
            return super.getProtectedObjectReadTableDAO(task);
        }
        return this.arc$delegate().getProtectedObjectReadTableDAO(task);
    }

    public void openDB(Task task) {
        if (this.bean == null) {
            super.openDB(task);
        } else {
            this.arc$delegate().openDB(task);
        }
    }

    public LocationDAO getLocationDAO(Task task) {
        if (this.bean == null) {
            return super.getLocationDAO(task);
        }
        return this.arc$delegate().getLocationDAO(task);
    }

    public ProtectedObjectVersionDAO getProtectedObjectVersionDAO(Task task) {
        if (this.bean == null) {
            return super.getProtectedObjectVersionDAO(task);
        }
        return this.arc$delegate().getProtectedObjectVersionDAO(task);
    }

    /**
     * toString is forwarded as well, so printing the proxy shows the real instance.
     */
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        return this.arc$delegate().toString();
    }

    public ProtectedObjectDAO getProtectedObjectDAO(Task task) {
        if (this.bean == null) {
            return super.getProtectedObjectDAO(task);
        }
        return this.arc$delegate().getProtectedObjectDAO(task);
    }

    /**
     * Clears the cache on the shared instance, not on the proxy's own inherited map, which stays
     * null.
     */
    public void remove(Task task) {
        if (this.bean == null) {
            super.remove(task);
        } else {
            this.arc$delegate().remove(task);
        }
    }

}
