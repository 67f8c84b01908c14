/*
 * Forwards every overridden WebsocketService call to the single application-scoped instance that
 * the Quarkus Arc container manages, so that callers can hold this object in place of the real
 * service. The constructor looks up the bean by its identifier and keeps the first context
 * registered for that bean's scope. Each override then resolves the delegate on demand through
 * ClientProxies and calls the same method on it with the same arguments. When bean is null, each
 * override runs the inherited body on this object instead, and the superclass was built with only
 * null arguments.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.util.EntityContext;
import eu.jaldato.osserver.worker.ObjectStoreWorker;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.sql.Timestamp;
import java.util.List;

public class WebsocketService_ClientProxy extends WebsocketService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public WebsocketService_ClientProxy(String beanIdentifier) {
        // Nine null arguments satisfy the superclass constructor. While bean is set, the overrides
        // below never read the inherited state, because every call goes to the delegate.
        super(null, null, null, null, null, null, null, null, null);
        ArcContainer arcContainer = Arc.requireContainer();
        this.bean = arcContainer.bean(beanIdentifier);
        // Only the first context for the bean's scope is kept. arc$delegate reads from it on each
        // call, so the proxy stores no instance of its own.
        this.context = (InjectableContext) arcContainer.getContexts(bean.getScope()).get(0);
    }

    // Resolves the application-scoped instance this proxy forwards to
    private WebsocketService arc$delegate() {
        // The lookup runs on every call rather than once, so the proxy always reaches the instance
        // the context currently holds, whether it already exists or is created on first use.
        return (WebsocketService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives code that needs the real object, rather than this forwarding wrapper, the
        // underlying instance.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public List findAllPOVersions(Task task, String guid, BackupDestinationRoleType roleType) {
        // This null check repeats in every override. It leaves a path where no bean was resolved:
        // the inherited implementation then runs against this object's own, null-initialised state
        // instead of a container instance.
        if (bean == null) {
            return super.findAllPOVersions(task, guid, roleType);
        }
        // Return values come straight from the delegate with no wrapping or copying here, so
        // callers see exactly what the real service returned.
        return arc$delegate().findAllPOVersions(task, guid, roleType);
    }

    @Override
    public WebsocketServerEndpoint getWebsocketServerEndpoint() {
        if (bean == null) {
            return super.getWebsocketServerEndpoint();
        }
        return arc$delegate().getWebsocketServerEndpoint();
    }

    @Override
    public void deletedFilesProcess(String taskId, List files, boolean flag) {
        // Void methods use an if/else instead of an early return, but the routing is the same:
        // exactly one of the two calls runs.
        if (bean == null) {
            super.deletedFilesProcess(taskId, files, flag);
        } else {
            arc$delegate().deletedFilesProcess(taskId, files, flag);
        }
    }

    @Override
    public DBObjects getDbObjects() {
        if (bean == null) {
            return super.getDbObjects();
        }
        return arc$delegate().getDbObjects();
    }

    @Override
    public void commandCleanup(WebsocketCommand command) {
        if (bean == null) {
            super.commandCleanup(command);
        } else {
            arc$delegate().commandCleanup(command);
        }
    }

    @Override
    public boolean registerResponse(WebsocketCommand command) {
        if (bean == null) {
            return super.registerResponse(command);
        }
        return arc$delegate().registerResponse(command);
    }

    @Override
    public ResultWithPagination findProtectedObjectDetailsForParent(Task task, String rootGuid, String parentGuid, String path, Timestamp timestamp, Boolean flag, Long offset, Long limit, String search, FilterObjects filterObjects, BackupDestinationRoleType roleType) {
        // All eleven arguments, including the pagination offset and limit, are passed on unchanged
        // and in the same order. No validation or defaulting happens in the proxy, so a null
        // offset reaches the delegate as null.
        if (bean == null) {
            return super.findProtectedObjectDetailsForParent(task, rootGuid, parentGuid, path, timestamp, flag, offset, limit, search, filterObjects, roleType);
        }
        return arc$delegate().findProtectedObjectDetailsForParent(task, rootGuid, parentGuid, path, timestamp, flag, offset, limit, search, filterObjects, roleType);
    }

    @Override
    public void failTask(String taskId, int code, String message) {
        if (bean == null) {
            super.failTask(taskId, code, message);
        } else {
            arc$delegate().failTask(taskId, code, message);
        }
    }

    @Override
    public List listAvailableBackups(Task task, BackupDestinationRoleType roleType) {
        if (bean == null) {
            return super.listAvailableBackups(task, roleType);
        }
        return arc$delegate().listAvailableBackups(task, roleType);
    }

    @Override
    public ResultWithPagination listChildren(Task task, String rootGuid, String parentGuid, String path, Timestamp fromTime, Timestamp toTime, Boolean flag, Long offset, Long limit, String search, FilterObjects filterObjects, BackupDestinationRoleType roleType) {
        if (bean == null) {
            // Both time bounds, fromTime and toTime, go through as given, so any range checks
            // belong to the service, not to this layer.
            return super.listChildren(task, rootGuid, parentGuid, path, fromTime, toTime, flag, offset, limit, search, filterObjects, roleType);
        }
        return arc$delegate().listChildren(task, rootGuid, parentGuid, path, fromTime, toTime, flag, offset, limit, search, filterObjects, roleType);
    }

    @Override
    public Task generatePreviewTaskFromContext(EntityContext entityContext) {
        if (bean == null) {
            return super.generatePreviewTaskFromContext(entityContext);
        }
        return arc$delegate().generatePreviewTaskFromContext(entityContext);
    }

    @Override
    public void clearFailedStoreFilesResult(String taskId, List files) {
        if (bean == null) {
            super.clearFailedStoreFilesResult(taskId, files);
        } else {
            arc$delegate().clearFailedStoreFilesResult(taskId, files);
        }
    }

    @Override
    public DBPreviewConnectionHolder getDbPreviewConnectionHolder() {
        if (bean == null) {
            return super.getDbPreviewConnectionHolder();
        }
        return arc$delegate().getDbPreviewConnectionHolder();
    }

    @Override
    public void awaitCommand(WebsocketCommand command) {
        if (bean == null) {
            super.awaitCommand(command);
        } else {
            arc$delegate().awaitCommand(command);
        }
    }

    @Override
    public void registerCommand(WebsocketCommand command) {
        if (bean == null) {
            super.registerCommand(command);
        } else {
            arc$delegate().registerCommand(command);
        }
    }

    @Override
    public String toString() {
        // toString is forwarded too, so logging the proxy prints the delegate's text rather than a
        // description of the proxy object.
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public TaskService getTaskService() {
        if (bean == null) {
            return super.getTaskService();
        }
        return arc$delegate().getTaskService();
    }

    @Override
    public String findRootGuid(Task task) {
        if (bean == null) {
            return super.findRootGuid(task);
        }
        return arc$delegate().findRootGuid(task);
    }

    @Override
    public void restoreFilesResult(String taskId, List files) {
        if (bean == null) {
            super.restoreFilesResult(taskId, files);
        } else {
            arc$delegate().restoreFilesResult(taskId, files);
        }
    }

    @Override
    public void storeFilesResult(String taskId, List files) {
        if (bean == null) {
            super.storeFilesResult(taskId, files);
        } else {
            arc$delegate().storeFilesResult(taskId, files);
        }
    }

    @Override
    public ObjectStoreWorker getObjectStoreWorker() {
        if (bean == null) {
            return super.getObjectStoreWorker();
        }
        return arc$delegate().getObjectStoreWorker();
    }

    @Override
    public WebsocketCommand consumeCommandResponse(WebsocketCommand command) {
        if (bean == null) {
            return super.consumeCommandResponse(command);
        }
        return arc$delegate().consumeCommandResponse(command);
    }
}
