/*
 * Stands in for the application-scoped TaskDAO wherever it is injected. Each overridden DAO method
 * checks whether the bean has been resolved, then forwards the call, with its arguments and result
 * unchanged, to the real instance looked up through the Arc container. The proxy holds no task
 * data of its own. The bean and its scope context are fixed once in the constructor, and the
 * actual instance is fetched again on every call.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class TaskDAO_ClientProxy extends eu.jaldato.osserver.dao.task.TaskDAO implements ClientProxy {

    /**
     * Null only while the superclass constructor is still running, before this constructor assigns
     * it.
     */
    private final InjectableBean bean;
    /**
     * Context of the bean's scope, kept so each forwarded call can find the instance without
     * asking the container again.
     */
    private final InjectableContext context;

    /**
     * Resolves the bean from its identifier in the running container. Arc.requireContainer fails
     * if no container is running.
     */
    public TaskDAO_ClientProxy(java.lang.String beanId) {
        // The DAO gets a null dependency because the overridden methods hand their work to the
        // delegate once the bean is set.
        super(null);
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looks up the application-scoped instance in the stored context on each call instead of
     * caching it in the proxy.
     */
    private eu.jaldato.osserver.dao.task.TaskDAO arc$delegate() {
        return (TaskDAO) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public java.lang.Object arc_contextualInstance() {
        // Returns the real DAO instance rather than this proxy.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @java.lang.Override
    public void delete(java.lang.String taskGuid) {
        // bean is null here only if the superclass constructor calls this method during
        // construction. The inherited code then runs on the proxy itself, with its null
        // dependency. The same check repeats in every method below.
        if (bean == null) {
            super.delete(taskGuid);
        } else {
            arc$delegate().delete(taskGuid);
        }
    }

    @java.lang.Override
    public void insert(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            super.insert(task);
        } else {
            arc$delegate().insert(task);
        }
    }

    @java.lang.Override
    public void addTotalFiles(java.lang.String taskGuid, long files, long size) {
        if (bean == null) {
            super.addTotalFiles(taskGuid, files, size);
        } else {
            arc$delegate().addTotalFiles(taskGuid, files, size);
        }
    }

    @java.lang.Override
    public void processedObject(java.lang.String taskGuid, eu.jaldato.osserver.enums.ObjectType objectType, boolean success, long size) {
        if (bean == null) {
            super.processedObject(taskGuid, objectType, success, size);
        } else {
            arc$delegate().processedObject(taskGuid, objectType, success, size);
        }
    }

    @java.lang.Override
    public void addTotalDirectories(java.lang.String taskGuid, long directories) {
        if (bean == null) {
            super.addTotalDirectories(taskGuid, directories);
        } else {
            arc$delegate().addTotalDirectories(taskGuid, directories);
        }
    }

    @java.lang.Override
    public void updateInProgress(java.lang.String taskGuid, boolean inProgress) {
        if (bean == null) {
            super.updateInProgress(taskGuid, inProgress);
        } else {
            arc$delegate().updateInProgress(taskGuid, inProgress);
        }
    }

    @java.lang.Override
    public void update(java.lang.String taskGuid, java.util.function.Consumer updater) {
        if (bean == null) {
            super.update(taskGuid, updater);
        } else {
            arc$delegate().update(taskGuid, updater);
        }
    }

    @java.lang.Override
    public boolean allFinished() {
        if (bean == null) {
            return super.allFinished();
        }
        return arc$delegate().allFinished();
    }

    @java.lang.Override
    public java.util.List fetchByAgentGuid(java.lang.String agentGuid) {
        if (bean == null) {
            return super.fetchByAgentGuid(agentGuid);
        }
        return arc$delegate().fetchByAgentGuid(agentGuid);
    }

    @java.lang.Override
    public void processedObject(java.lang.String taskGuid, eu.jaldato.osserver.enums.ObjectType objectType, boolean success) {
        if (bean == null) {
            super.processedObject(taskGuid, objectType, success);
        } else {
            arc$delegate().processedObject(taskGuid, objectType, success);
        }
    }

    @java.lang.Override
    public void transferredSize(java.lang.String taskGuid, long size) {
        if (bean == null) {
            super.transferredSize(taskGuid, size);
        } else {
            arc$delegate().transferredSize(taskGuid, size);
        }
    }

    /**
     * Printing the proxy shows the delegate's text, except during construction.
     */
    @java.lang.Override
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @java.lang.Override
    public java.util.List fetchInProgressBackupTasks() {
        if (bean == null) {
            return super.fetchInProgressBackupTasks();
        }
        return arc$delegate().fetchInProgressBackupTasks();
    }

    @java.lang.Override
    public eu.jaldato.osserver.task.Task fetchByGuid(java.lang.String taskGuid) {
        if (bean == null) {
            return super.fetchByGuid(taskGuid);
        }
        return arc$delegate().fetchByGuid(taskGuid);
    }

    @java.lang.Override
    public eu.jaldato.osserver.task.Task findNextTaskAndUpdate(java.lang.String agentGuid, java.util.function.Consumer updater) {
        if (bean == null) {
            return super.findNextTaskAndUpdate(agentGuid, updater);
        }
        return arc$delegate().findNextTaskAndUpdate(agentGuid, updater);
    }

    @java.lang.Override
    public boolean check(java.lang.String taskGuid, java.util.function.Predicate predicate) {
        if (bean == null) {
            return super.check(taskGuid, predicate);
        }
        return arc$delegate().check(taskGuid, predicate);
    }
}
