/*
 * Stands in for TaskService wherever it is injected, forwarding each public call to the single
 * application-scoped instance held by the container context. The constructor finds the bean by
 * identifier and the first context registered for its scope; delegate() then asks that context for
 * the current instance on every call, so the proxy itself keeps no task state. Every override
 * follows one pattern: while bean is still null the inherited TaskService method runs on the proxy
 * itself, otherwise the call goes to the delegate with the same arguments.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dto.BackupTaskProgressRequest;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.RestoreTaskProgressRequest;
import eu.jaldato.osserver.dto.TaskStateRequest;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

public class TaskService_ClientProxy extends TaskService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public TaskService_ClientProxy(String beanId) {
        // The superclass receives null for all fourteen dependencies; forwarded calls run on the
        // delegate and do not touch these inherited fields.
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // Fails when no container is running, so a proxy can only be built once the container has
        // started.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope, which owns the single
        // TaskService instance.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private TaskService delegate() {
        // Looks up, and if needed creates, the instance in the application context on each call
        // instead of caching it in the proxy.
        return (TaskService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the real instance behind the proxy for code that must reach it without
        // forwarding.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void updateStagingSpaceMonitoringTimer(Task task) {
        // bean is final but still null while the TaskService constructor runs, so any of these
        // methods called from that constructor falls back to the inherited code on the proxy;
        // after construction calls normally go to the delegate.
        if (bean == null) {
            super.updateStagingSpaceMonitoringTimer(task);
        } else {
            delegate().updateStagingSpaceMonitoringTimer(task);
        }
    }

    @Override
    public void countNewCommandResult(Task task, boolean success) {
        if (bean == null) {
            super.countNewCommandResult(task, success);
        } else {
            delegate().countNewCommandResult(task, success);
        }
    }

    @Override
    public void addErrorCode(String taskGuid, ErrorCode errorCode) {
        if (bean == null) {
            super.addErrorCode(taskGuid, errorCode);
        } else {
            delegate().addErrorCode(taskGuid, errorCode);
        }
    }

    /**
     * isFinished, updateProgress and updateState are overloaded; each overload is forwarded on its
     * own, so the delegate receives the call with the same parameter types the caller chose.
     */
    @Override
    public boolean isFinished(Task task) {
        if (bean == null) {
            return super.isFinished(task);
        }
        return delegate().isFinished(task);
    }

    @Override
    public boolean isCommandsTheEnd(Task task) {
        if (bean == null) {
            return super.isCommandsTheEnd(task);
        }
        return delegate().isCommandsTheEnd(task);
    }

    @Override
    public void updateProgress(Task task, RestoreTaskProgressRequest taskProgress) {
        if (bean == null) {
            super.updateProgress(task, taskProgress);
        } else {
            delegate().updateProgress(task, taskProgress);
        }
    }

    @Override
    public Task create(CreateTaskRequest r) {
        if (bean == null) {
            // The inherited path would use the proxy's null dependencies, so creating tasks relies
            // on the delegate branch.
            return super.create(r);
        }
        return delegate().create(r);
    }

    @Override
    public List findRuleBackupDestinations(Task task) {
        if (bean == null) {
            return super.findRuleBackupDestinations(task);
        }
        return delegate().findRuleBackupDestinations(task);
    }

    @Override
    public boolean allFinished() {
        if (bean == null) {
            return super.allFinished();
        }
        return delegate().allFinished();
    }

    @Override
    public void countTotalFilesAndSizes(Task task, List changes) {
        if (bean == null) {
            super.countTotalFilesAndSizes(task, changes);
        } else {
            delegate().countTotalFilesAndSizes(task, changes);
        }
    }

    @Override
    public void addSyntheticTask(Task task) {
        if (bean == null) {
            super.addSyntheticTask(task);
        } else {
            delegate().addSyntheticTask(task);
        }
    }

    @Override
    public Task getByGuidThrowIfFinished(String taskGuid) {
        if (bean == null) {
            return super.getByGuidThrowIfFinished(taskGuid);
        }
        return delegate().getByGuidThrowIfFinished(taskGuid);
    }

    @Override
    public Task getByGuid(String taskGuid) {
        if (bean == null) {
            return super.getByGuid(taskGuid);
        }
        return delegate().getByGuid(taskGuid);
    }

    @Override
    public boolean isFinished(String taskGuid) {
        if (bean == null) {
            return super.isFinished(taskGuid);
        }
        return delegate().isFinished(taskGuid);
    }

    @Override
    public void removeSyntheticTask(Task task) {
        if (bean == null) {
            super.removeSyntheticTask(task);
        } else {
            delegate().removeSyntheticTask(task);
        }
    }

    @Override
    public List getRunningTasks(String configGuid) {
        if (bean == null) {
            return super.getRunningTasks(configGuid);
        }
        return delegate().getRunningTasks(configGuid);
    }

    /**
     * The Optional holding restore progress is passed to the delegate untouched, whether empty or
     * present.
     */
    @Override
    public void updateState(String taskGuid, TaskStateType executionState, List errors, Optional restoreProgressRequest) {
        if (bean == null) {
            super.updateState(taskGuid, executionState, errors, restoreProgressRequest);
        } else {
            delegate().updateState(taskGuid, executionState, errors, restoreProgressRequest);
        }
    }

    @Override
    public void delete(String guid) {
        if (bean == null) {
            super.delete(guid);
        } else {
            delegate().delete(guid);
        }
    }

    @Override
    public Task next(String configGuid) {
        if (bean == null) {
            return super.next(configGuid);
        }
        return delegate().next(configGuid);
    }

    /**
     * A checked ApiException thrown by the delegate propagates unchanged to the caller of the
     * proxy.
     */
    @Override
    public void validateUpdateStateRequest(String taskGuid, TaskStateRequest r) throws ApiException {
        if (bean == null) {
            super.validateUpdateStateRequest(taskGuid, r);
        } else {
            delegate().validateUpdateStateRequest(taskGuid, r);
        }
    }

    @Override
    public void updateState(String taskGuid, TaskStateType executionState) {
        if (bean == null) {
            super.updateState(taskGuid, executionState);
        } else {
            delegate().updateState(taskGuid, executionState);
        }
    }

    @Override
    public void closeDBAndUpdateTask(Task task) {
        if (bean == null) {
            super.closeDBAndUpdateTask(task);
        } else {
            delegate().closeDBAndUpdateTask(task);
        }
    }

    @Override
    public void updateState(String taskGuid, TaskStateType executionState, List errors) {
        if (bean == null) {
            super.updateState(taskGuid, executionState, errors);
        } else {
            delegate().updateState(taskGuid, executionState, errors);
        }
    }

    @Override
    public String getContextGuid(Task task) {
        if (bean == null) {
            return super.getContextGuid(task);
        }
        return delegate().getContextGuid(task);
    }

    @Override
    public void countNewCommand(Task task) {
        if (bean == null) {
            super.countNewCommand(task);
        } else {
            delegate().countNewCommand(task);
        }
    }

    @Override
    public String toString() {
        // toString also forwards, so logging the proxy shows the delegate's text rather than the
        // proxy's own identity.
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    @Override
    public void updateProgress(Task task, BackupTaskProgressRequest taskProgress) {
        if (bean == null) {
            super.updateProgress(task, taskProgress);
        } else {
            delegate().updateProgress(task, taskProgress);
        }
    }

    @Override
    public void incrementTotalDirectories(Task task) {
        if (bean == null) {
            super.incrementTotalDirectories(task);
        } else {
            delegate().incrementTotalDirectories(task);
        }
    }
}
