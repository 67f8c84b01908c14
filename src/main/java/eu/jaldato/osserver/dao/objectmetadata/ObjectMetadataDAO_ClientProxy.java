/*
 * Stands in for ObjectMetadataDAO wherever it is injected and forwards each public DAO method to
 * the application-scoped instance the container holds for the bean. The constructor looks the bean
 * up by identifier and keeps the first context registered for its scope. delegate then asks that
 * context for the current instance on every call. Each override falls back to the inherited code
 * when bean is null. That can only happen before the constructor assigns bean, because a null
 * lookup result already fails at getScope.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ObjectMetadataDAO_ClientProxy extends ObjectMetadataDAO implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ObjectMetadataDAO_ClientProxy(String beanId) {
        // Requires a running ArC container.
        ArcContainer container = Arc.requireContainer();
        bean = container.bean(beanId);
        // Only the first context returned for the bean's scope is used.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ObjectMetadataDAO delegate() {
        // The instance is resolved on every call rather than cached, so the proxy always reaches
        // whatever instance the context currently holds.
        return (ObjectMetadataDAO) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        // Lets the container unwrap the proxy to the real instance.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public boolean areObjectsReadyForStoreOrInStoreProcess(eu.jaldato.osserver.task.Task task) {
        // bean is still null while the superclass constructor runs, before this class assigns its
        // fields; calls made then use the proxy's own inherited code.
        if (bean == null) {
            return super.areObjectsReadyForStoreOrInStoreProcess(task);
        }
        return delegate().areObjectsReadyForStoreOrInStoreProcess(task);
    }

    public void delete(eu.jaldato.osserver.task.Task task, java.lang.String povGuid) {
        if (bean == null) {
            super.delete(task, povGuid);
            return;
        }
        delegate().delete(task, povGuid);
    }

    public boolean isEmpty(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            return super.isEmpty(task);
        }
        return delegate().isEmpty(task);
    }

    public int size() {
        if (bean == null) {
            return super.size();
        }
        return delegate().size();
    }

    /**
     * Raw parameter types erase to the same signatures as the generic DAO methods, so these still
     * override them.
     */
    public void update(eu.jaldato.osserver.task.Task task, java.util.List objectGuidList, java.util.function.Consumer updater) {
        if (bean == null) {
            super.update(task, objectGuidList, updater);
            return;
        }
        delegate().update(task, objectGuidList, updater);
    }

    public eu.jaldato.osserver.dto.ObjectMetadataDTO fetchByGuid(eu.jaldato.osserver.task.Task task, java.lang.String povGuid) {
        if (bean == null) {
            return super.fetchByGuid(task, povGuid);
        }
        return delegate().fetchByGuid(task, povGuid);
    }

    public void update(eu.jaldato.osserver.task.Task task, java.lang.String objectGuid, java.util.function.Consumer updater) {
        if (bean == null) {
            super.update(task, objectGuid, updater);
            return;
        }
        delegate().update(task, objectGuid, updater);
    }

    public void insert(eu.jaldato.osserver.task.Task task, eu.jaldato.osserver.dto.ObjectMetadataDTO objectMetadataDTO) {
        if (bean == null) {
            super.insert(task, objectMetadataDTO);
            return;
        }
        delegate().insert(task, objectMetadataDTO);
    }

    /**
     * toString is delegated, so logging the proxy shows the real instance; equals and hashCode are
     * not overridden and stay those of the proxy object.
     */
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    public java.util.List fetchReadyForStoreObjects(eu.jaldato.osserver.task.Task task, int limit) {
        if (bean == null) {
            return super.fetchReadyForStoreObjects(task, limit);
        }
        return delegate().fetchReadyForStoreObjects(task, limit);
    }

    public java.util.List cleanObjectsWithTransferringState(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            return super.cleanObjectsWithTransferringState(task);
        }
        return delegate().cleanObjectsWithTransferringState(task);
    }

    /**
     * initTask and finishTask go through the delegate as well, though the static map means the
     * same data changes either way.
     */
    public void initTask(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            super.initTask(task);
            return;
        }
        delegate().initTask(task);
    }

    public eu.jaldato.osserver.dto.ObjectMetadataDTO fetchAndRemoveByGuid(eu.jaldato.osserver.task.Task task, java.lang.String povGuid) {
        if (bean == null) {
            return super.fetchAndRemoveByGuid(task, povGuid);
        }
        return delegate().fetchAndRemoveByGuid(task, povGuid);
    }

    public void finishTask(eu.jaldato.osserver.task.Task task, eu.jaldato.osserver.enums.TaskStateType type) {
        if (bean == null) {
            super.finishTask(task, type);
            return;
        }
        delegate().finishTask(task, type);
    }

    public void printStats() {
        if (bean == null) {
            super.printStats();
            return;
        }
        delegate().printStats();
    }
}
