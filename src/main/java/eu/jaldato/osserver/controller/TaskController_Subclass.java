/*
 * Wraps each of TaskController's eight endpoint methods so that, once arc$markConstructed has run,
 * a call passes through a two-interceptor chain before reaching the superclass body. The
 * constructor obtains both interceptor instances, builds one shared chain and three role-name
 * binding sets, and hands them to initMetadata. initMetadata pairs every method with its reflected
 * Method, its binding set and a function that ends the call through the matching $$superforward
 * method. Each override packs its arguments into an array and passes them with that metadata to
 * InvocationContexts.performAroundInvoke, and the constructed flag decides which path a call
 * takes.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.dto.BackupTaskProgressRequest;
import eu.jaldato.osserver.dto.BooleanDTO;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.CreateTaskResponse;
import eu.jaldato.osserver.dto.NextTaskDTO;
import eu.jaldato.osserver.dto.RestoreTaskProgressRequest;
import eu.jaldato.osserver.dto.TaskDTO;
import eu.jaldato.osserver.dto.TaskStateRequest;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.mapper.Mapper;

import io.quarkus.arc.Subclass;

import jakarta.interceptor.InvocationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Intercepting subclass of {@link TaskController}. Calls made before construction
 * has completed go straight to the superclass, bypassing the interceptor chain.
 */
public class TaskController_Subclass extends eu.jaldato.osserver.controller.TaskController
    implements
        Subclass
{


    /**
     * Metadata for updateState, filled once by initMetadata from the constructor; it stays null
     * while the superclass constructor runs, which is why the overrides check constructed before
     * reading it.
     */
    private io.quarkus.arc.impl.InterceptedMethodMetadata updateStateMetadata;


    private io.quarkus.arc.impl.InterceptedMethodMetadata allFinishedMetadata;


    private io.quarkus.arc.impl.InterceptedMethodMetadata createMetadata;


    private io.quarkus.arc.impl.InterceptedMethodMetadata nextMetadata;


    private io.quarkus.arc.impl.InterceptedMethodMetadata getTaskMetadata;


    private io.quarkus.arc.impl.InterceptedMethodMetadata deleteMetadata;


    /**
     * Like the other metadata fields, this one holds the same shared chain list; it differs only
     * in its Method, its binding set and its forwarding function.
     */
    private io.quarkus.arc.impl.InterceptedMethodMetadata updateBackupTaskProgressMetadata;


    private io.quarkus.arc.impl.InterceptedMethodMetadata updateRestoreTaskProgressMetadata;


    /**
     * Volatile so that the true written by arc$markConstructed on one thread is seen by calls
     * arriving on other threads; until then every override skips interception.
     */
    private volatile boolean constructed;


    /**
     * Reaches the superclass body directly. It is used both on the pre-construction path and as
     * the last step of the interceptor chain; calling updateState itself there would re-enter the
     * override and start interception again.
     */
    public AsyncJobGuidResponse updateState$$superforward(String nodeId, TaskStateRequest taskStateRequest)
    {
        return super.updateState(nodeId, taskStateRequest);
    }


    public BooleanDTO allFinished$$superforward()
    {
        return super.allFinished();
    }


    public CreateTaskResponse create$$superforward(CreateTaskRequest task)
    {
        return super.create(task);
    }


    public NextTaskDTO next$$superforward(String nodeId)
    {
        return super.next(nodeId);
    }


    public TaskDTO getTask$$superforward(String taskId)
    {
        return super.getTask(taskId);
    }


    /**
     * Void counterpart of the forwarding methods; the chain function that calls it returns null in
     * its place.
     */
    public void delete$$superforward(String taskId)
    {
        super.delete(taskId);
    }


    public void updateBackupTaskProgress$$superforward(String taskId, BackupTaskProgressRequest backupTaskProgressRequest)
    {
        super.updateBackupTaskProgress(taskId, backupTaskProgressRequest);
    }


    public void updateRestoreTaskProgress$$superforward(String taskId, RestoreTaskProgressRequest restoreTaskProgressRequest)
    {
        super.updateRestoreTaskProgress(taskId, restoreTaskProgressRequest);
    }


    /**
     * Takes the four superclass dependencies plus the creational context and the two interceptor
     * beans; ibi0 and ibi1 become the first and second entries of the chain, in that order.
     */
    public TaskController_Subclass(
        eu.jaldato.osserver.service.TaskService taskService,
        Mapper mapper,
        FeatureToggleManager featureToggleManager,
        eu.jaldato.osserver.service.BackupInfoService backupInfoService,
        jakarta.enterprise.context.spi.CreationalContext constructorCreationalContext,
        io.quarkus.arc.InjectableInterceptor ibi0,
        io.quarkus.arc.InjectableInterceptor ibi1)
    {
        // Runs first, as Java requires, so any overridden method the superclass constructor calls
        // finds constructed false and the metadata fields still null.
        super(taskService, mapper, featureToggleManager, backupInfoService);
        // Each interceptor instance is obtained through a child of the constructor's creational
        // context rather than the context itself.
        Object interceptorInstance0 =
            ibi0.get(io.quarkus.arc.impl.CreationalContextImpl.child(constructorCreationalContext));
        Object interceptorInstance1 =
            ibi1.get(io.quarkus.arc.impl.CreationalContextImpl.child(constructorCreationalContext));



        // Maps with string keys carry the chain and bindings into initMetadata, which reads them
        // back by the same keys ("i1", "b1" to "b3"); renaming a key on one side only would give a
        // null lookup there.
        Map interceptorChainKey2 = new HashMap<>();


        Map bindings4 = new HashMap<>();


        Collection chain3 = new ArrayList<>();


        // List order sets invocation order: the aroundInvoke of ibi0 runs before that of ibi1, and
        // swapping these two adds swaps them at runtime.
        chain3.add(
            io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(ibi0, interceptorInstance0));
        chain3.add(
            io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(ibi1, interceptorInstance1));
        interceptorChainKey2.put("i1", chain3);
        // RolesAllowed is the Jakarta security annotation naming the roles allowed to call a
        // method; "b1" lists both NODE and AGENT, and in initMetadata it is attached only to
        // updateState.
        bindings4.put(
            "b1",
            Set.of(
                new jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral(
                    new String[]{"NODE", "AGENT"})));
        // "b2" names only NODE; initMetadata attaches it to allFinished, create, getTask and
        // delete.
        bindings4.put(
            "b2",
            Set.of(
                new jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral(
                    new String[]{"NODE"})));
        // "b3" names only AGENT; it goes to next and updateBackupTaskProgress, and
        // updateRestoreTaskProgress picks up the same set because bindings is not reassigned
        // before that method.
        bindings4.put(
            "b3",
            Set.of(
                new jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral(
                    new String[]{"AGENT"})));
        initMetadata(interceptorChainKey2, bindings4);
    }


    @Override
    public AsyncJobGuidResponse updateState(String nodeId, TaskStateRequest taskStateRequest)
    {
        // While false, the call goes straight to the superclass. This covers calls made from
        // inside the superclass constructor, when updateStateMetadata is not yet assigned.
        if (!constructed)
        {
            return updateState$$superforward(nodeId, taskStateRequest);


        }
        else
        {
            // Arguments go in declaration order; the chain function reads them back by the same
            // positions, so params[0] is nodeId and params[1] is taskStateRequest.
            Object[] args = new Object[]{nodeId, taskStateRequest};


            try
            {
                // The result comes back as Object from the chain, and the cast relies on the final
                // function returning what updateState$$superforward returned.
                return (AsyncJobGuidResponse)
                    io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(
                        this,
                        args,
                        updateStateMetadata);
            }
            catch (RuntimeException e)
            {
                // Runtime exceptions from an interceptor or the controller pass through unchanged,
                // so callers see the original type.
                throw e;
            }
            catch (Exception e)
            {
                // Checked exceptions cannot leave this override because its signature declares
                // none, so they are wrapped with the original as cause.
                throw new io.quarkus.arc.ArcUndeclaredThrowableException(
                    "Error invoking subclass method",
                    e);
            }
        }
    }


    @Override
    public BooleanDTO allFinished()
    {
        if (!constructed)
        {
            return allFinished$$superforward();


        }
        else
        {
            // allFinished has no parameters, so no array is built and the context receives null
            // instead of an empty array.
            Object[] args = null;


            try
            {
                return (BooleanDTO)
                    io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(
                        this,
                        args,
                        allFinishedMetadata);
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException(
                    "Error invoking subclass method",
                    e);
            }
        }
    }


    @Override
    public CreateTaskResponse create(CreateTaskRequest task)
    {
        if (!constructed)
        {
            return create$$superforward(task);


        }
        else
        {
            Object[] args = new Object[]{task};


            try
            {
                return (CreateTaskResponse)
                    io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(
                        this,
                        args,
                        createMetadata);
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException(
                    "Error invoking subclass method",
                    e);
            }
        }
    }


    @Override
    public NextTaskDTO next(String nodeId)
    {
        if (!constructed)
        {
            return next$$superforward(nodeId);


        }
        else
        {
            Object[] args = new Object[]{nodeId};


            try
            {
                return (NextTaskDTO)
                    io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(
                        this,
                        args,
                        nextMetadata);
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException(
                    "Error invoking subclass method",
                    e);
            }
        }
    }


    @Override
    public TaskDTO getTask(String taskId)
    {
        if (!constructed)
        {
            return getTask$$superforward(taskId);


        }
        else
        {
            Object[] args = new Object[]{taskId};


            try
            {
                return (TaskDTO)
                    io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(
                        this,
                        args,
                        getTaskMetadata);
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException(
                    "Error invoking subclass method",
                    e);
            }
        }
    }


    /**
     * Void methods call performAroundInvoke only for its effects; the null the chain function
     * returns is discarded.
     */
    @Override
    public void delete(String taskId)
    {
        if (!constructed)
        {
            delete$$superforward(taskId);


        }
        else
        {
            Object[] args = new Object[]{taskId};


            try
            {
                io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, deleteMetadata);
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException(
                    "Error invoking subclass method",
                    e);
            }
        }
    }


    @Override
    public void updateBackupTaskProgress(String taskId, BackupTaskProgressRequest backupTaskProgressRequest)
    {
        if (!constructed)
        {
            updateBackupTaskProgress$$superforward(taskId, backupTaskProgressRequest);


        }
        else
        {
            Object[] args = new Object[]{taskId, backupTaskProgressRequest};


            try
            {
                io.quarkus.arc.impl.InvocationContexts
                    .performAroundInvoke(this, args, updateBackupTaskProgressMetadata);
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException(
                    "Error invoking subclass method",
                    e);
            }
        }
    }


    @Override
    public void updateRestoreTaskProgress(String taskId, RestoreTaskProgressRequest restoreTaskProgressRequest)
    {
        if (!constructed)
        {
            updateRestoreTaskProgress$$superforward(taskId, restoreTaskProgressRequest);


        }
        else
        {
            Object[] args = new Object[]{taskId, restoreTaskProgressRequest};


            try
            {
                io.quarkus.arc.impl.InvocationContexts
                    .performAroundInvoke(this, args, updateRestoreTaskProgressMetadata);
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException(
                    "Error invoking subclass method",
                    e);
            }
        }
    }


    /**
     * Builds all eight metadata objects. The Method lookups and anonymous functions are created
     * once per instance, during construction, not per call.
     */
    private void initMetadata(
        Map interceptorChainKey2,
        Map bindings3)
    {
        // The single chain under "i1" is shared by every method; chain1 to chain7 are aliases of
        // the same list, so a change to it affects all eight methods.
        List chain = (List) interceptorChainKey2.get("i1");


        List chain1 = chain;


        List chain2 = chain;


        List chain3 = chain;


        List chain4 = chain;


        List chain5 = chain;


        List chain6 = chain;


        List chain7 = chain;


        // bindings is reused as a running variable and reassigned before each method except the
        // last, so the set a method gets is whichever value the variable holds when its metadata
        // is built.
        Set bindings = (Set) bindings3.get("b1");


        // Looks up the superclass declaration by name and exact parameter types; if
        // TaskController's updateState signature changes, this array must change with it.
        java.lang.reflect.Method method =
            io.quarkus.arc.impl.Reflections.findMethod(
                eu.jaldato.osserver.controller.TaskController.class,
                "updateState",
                new Class[]{String.class, TaskStateRequest.class});


        // Runs when the chain reaches its end: it takes the current parameters from the
        // InvocationContext, so an interceptor that replaced them is honored, and casts them back
        // by position.
        BiFunction function = new BiFunction() {


            @Override
            public Object apply(Object instance, Object ctx)
            {


                Object[] params = ((InvocationContext) ctx).getParameters();


                // Calls the forwarding method rather than updateState, since the latter would loop
                // back into performAroundInvoke.
                return ((TaskController_Subclass) instance)
                    .updateState$$superforward(
                        ((String) params[0]),
                        ((TaskStateRequest) params[1]));
            }


        };


        updateStateMetadata =
            new io.quarkus.arc.impl.InterceptedMethodMetadata(
                chain1,
                method,
                bindings,
                function);


        bindings = (Set) bindings3.get("b2");


        // The empty class array matches a method with no parameters.
        method =
            io.quarkus.arc.impl.Reflections.findMethod(
                eu.jaldato.osserver.controller.TaskController.class,
                "allFinished",
                io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);


        function = new BiFunction() {


            @Override
            public Object apply(Object instance, Object ctx)
            {


                // No parameters are read from the context, because allFinished takes none.
                return ((TaskController_Subclass) instance).allFinished$$superforward();
            }


        };


        allFinishedMetadata =
            new io.quarkus.arc.impl.InterceptedMethodMetadata(
                chain2,
                method,
                bindings,
                function);


        bindings = (Set) bindings3.get("b2");


        method =
            io.quarkus.arc.impl.Reflections.findMethod(
                eu.jaldato.osserver.controller.TaskController.class,
                "create",
                new Class[]{CreateTaskRequest.class});


        function = new BiFunction() {


            @Override
            public Object apply(Object instance, Object ctx)
            {


                // params[0] is the CreateTaskRequest placed there by create; a wrong type here
                // would fail with ClassCastException.
                Object[] params = ((InvocationContext) ctx).getParameters();


                return ((TaskController_Subclass) instance)
                    .create$$superforward(((CreateTaskRequest) params[0]));
            }


        };


        createMetadata =
            new io.quarkus.arc.impl.InterceptedMethodMetadata(
                chain3,
                method,
                bindings,
                function);


        // next is tied to the AGENT-only set, unlike getTask and delete below, which take the
        // NODE-only set.
        bindings = (Set) bindings3.get("b3");


        method =
            io.quarkus.arc.impl.Reflections.findMethod(
                eu.jaldato.osserver.controller.TaskController.class,
                "next",
                new Class[]{String.class});


        function = new BiFunction() {


            @Override
            public Object apply(Object instance, Object ctx)
            {


                Object[] params = ((InvocationContext) ctx).getParameters();


                return ((TaskController_Subclass) instance).next$$superforward(((String) params[0]));
            }


        };


        nextMetadata =
            new io.quarkus.arc.impl.InterceptedMethodMetadata(
                chain4,
                method,
                bindings,
                function);


        bindings = (Set) bindings3.get("b2");


        method =
            io.quarkus.arc.impl.Reflections.findMethod(
                eu.jaldato.osserver.controller.TaskController.class,
                "getTask",
                new Class[]{String.class});


        function = new BiFunction() {


            @Override
            public Object apply(Object instance, Object ctx)
            {


                Object[] params = ((InvocationContext) ctx).getParameters();


                return ((TaskController_Subclass) instance).getTask$$superforward(((String) params[0]));
            }


        };


        getTaskMetadata =
            new io.quarkus.arc.impl.InterceptedMethodMetadata(
                chain5,
                method,
                bindings,
                function);


        bindings = (Set) bindings3.get("b2");


        method =
            io.quarkus.arc.impl.Reflections.findMethod(
                eu.jaldato.osserver.controller.TaskController.class,
                "delete",
                new Class[]{String.class});


        function = new BiFunction() {


            @Override
            public Object apply(Object instance, Object ctx)
            {


                // With one String argument, params holds exactly the taskId placed in the array by
                // delete.
                Object[] params = ((InvocationContext) ctx).getParameters();


                ((TaskController_Subclass) instance).delete$$superforward(((String) params[0]));
                // BiFunction must return a value, so the void delete yields null to the chain.
                return null;
            }


        };


        deleteMetadata =
            new io.quarkus.arc.impl.InterceptedMethodMetadata(
                chain6,
                method,
                bindings,
                function);


        // Set once here, this AGENT-only set is also the one used for updateRestoreTaskProgress
        // further down.
        bindings = (Set) bindings3.get("b3");


        method =
            io.quarkus.arc.impl.Reflections.findMethod(
                eu.jaldato.osserver.controller.TaskController.class,
                "updateBackupTaskProgress",
                new Class[]{String.class, BackupTaskProgressRequest.class});


        function = new BiFunction() {


            @Override
            public Object apply(Object instance, Object ctx)
            {


                Object[] params = ((InvocationContext) ctx).getParameters();


                ((TaskController_Subclass) instance)
                    .updateBackupTaskProgress$$superforward(
                        ((String) params[0]),
                        ((BackupTaskProgressRequest) params[1]));
                // null stands for the void result of updateBackupTaskProgress.
                return null;
            }


        };


        updateBackupTaskProgressMetadata =
            new io.quarkus.arc.impl.InterceptedMethodMetadata(
                chain7,
                method,
                bindings,
                function);


        // bindings still holds the "b3" set from updateBackupTaskProgress, since no new lookup
        // happens before this method.
        method =
            io.quarkus.arc.impl.Reflections.findMethod(
                eu.jaldato.osserver.controller.TaskController.class,
                "updateRestoreTaskProgress",
                new Class[]{String.class, RestoreTaskProgressRequest.class});


        function = new BiFunction() {


            @Override
            public Object apply(Object instance, Object ctx)
            {


                Object[] params = ((InvocationContext) ctx).getParameters();


                ((TaskController_Subclass) instance)
                    .updateRestoreTaskProgress$$superforward(
                        ((String) params[0]),
                        ((RestoreTaskProgressRequest) params[1]));
                // null stands for the void result of updateRestoreTaskProgress.
                return null;
            }


        };


        // Passes the original chain variable, the same list the seven aliases point to.
        updateRestoreTaskProgressMetadata =
            new io.quarkus.arc.impl.InterceptedMethodMetadata(
                chain,
                method,
                bindings,
                function);
    }


    /**
     * Must be called after construction completes; before it, every override bypasses the
     * interceptors and goes straight to the superclass body.
     */
    public void arc$markConstructed()
    {
        // A one-way switch: nothing in this class sets it back to false, so interception stays on
        // for the life of the instance.
        constructed = true;
    }
}
