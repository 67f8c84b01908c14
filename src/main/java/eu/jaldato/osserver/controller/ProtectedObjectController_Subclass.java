/*
 * Wraps eleven public methods of ProtectedObjectController so that each call runs through a
 * two-interceptor around-invoke chain before it reaches the base implementation. The constructor
 * builds one shared chain and one shared binding set, which holds a RolesAllowed literal for the
 * AGENT role. initMetadata0 then stores, for each method, the chain, the reflected base Method,
 * those bindings and a callback that ends the chain. Each override packs its arguments into an
 * array and passes them with its metadata to InvocationContexts.performAroundInvoke. The callback
 * unpacks the context's parameters and calls the matching $$superforward method, which calls
 * super. Until arc$markConstructed sets the constructed flag, the overrides skip the chain and
 * call super directly.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.RestoreMetadataDTO;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;
import jakarta.ws.rs.core.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class ProtectedObjectController_Subclass extends ProtectedObjectController implements Subclass {

    /**
     * One metadata record per intercepted method, numbered in the order of the overrides below,
     * from 0 for deleteProtectedObjectAsync to 10 for transferFinished. Each is set once in
     * initMetadata0 during construction and only read after that.
     */
    private InterceptedMethodMetadata interceptedMetadata0;
    private InterceptedMethodMetadata interceptedMetadata1;
    private InterceptedMethodMetadata interceptedMetadata2;
    private InterceptedMethodMetadata interceptedMetadata3;
    private InterceptedMethodMetadata interceptedMetadata4;
    private InterceptedMethodMetadata interceptedMetadata5;
    private InterceptedMethodMetadata interceptedMetadata6;
    private InterceptedMethodMetadata interceptedMetadata7;
    private InterceptedMethodMetadata interceptedMetadata8;
    private InterceptedMethodMetadata interceptedMetadata9;
    private InterceptedMethodMetadata interceptedMetadata10;
    // Until construction has finished, calls bypass the interceptor chain.
    private volatile boolean constructed;
    /**
     * Each $$superforward method calls the base implementation directly and skips this class's
     * override. The chain's final callback must use these. If it called the public method instead,
     * it would re-enter the override and, once constructed is true, run the interceptors again,
     * recursing without end.
     */
    public AsyncJobGuidResponse deleteProtectedObjectAsync$$superforward(String taskGuid, String objectGuid) {
        return super.deleteProtectedObjectAsync(taskGuid, objectGuid);
    }
    public ProtectedObjectDTO getObject$$superforward(String taskGuid, String objectGuid) {
        return super.getObject(taskGuid, objectGuid);
    }
    public RestoreMetadataDTO restoreMetadata$$superforward(String taskGuid) {
        return super.restoreMetadata(taskGuid);
    }
    public Response backupTransfer$$superforward(String taskGuid, String backupSourceId, String backupSourceLocation, byte[] bytes) {
        return super.backupTransfer(taskGuid, backupSourceId, backupSourceLocation, bytes);
    }
    public Response restoreTransfer$$superforward(String taskGuid, String backupSourceId, String backupObjectLocation, String restoreObjectLocation) {
        return super.restoreTransfer(taskGuid, backupSourceId, backupObjectLocation, restoreObjectLocation);
    }
    public List backupDirectory$$superforward(String taskGuid, List backupObjects) {
        return super.backupDirectory(taskGuid, backupObjects);
    }
    public List backupMetadata$$superforward(String taskGuid, List backupObjects) {
        return super.backupMetadata(taskGuid, backupObjects);
    }
    public List getChildren$$superforward(String taskGuid, String objectGuid, FilterObjects filter, long limit, long offset) {
        return super.getChildren(taskGuid, objectGuid, filter, limit, offset);
    }
    public void cancelFileTransfer$$superforward(String taskGuid, String backupObjectGuid) {
        super.cancelFileTransfer(taskGuid, backupObjectGuid);
    }
    public void deleteProtectedObject$$superforward(String taskGuid, String objectGuid) {
        super.deleteProtectedObject(taskGuid, objectGuid);
    }
    public void transferFinished$$superforward(String taskGuid, List files) {
        super.transferFinished(taskGuid, files);
    }
    /**
     * Takes the base class's three dependencies plus two interceptor beans. super runs first, so
     * any call the base constructor makes on this reaches an override while constructed is still
     * false and goes straight to super.
     */
    public ProtectedObjectController_Subclass(ProtectedObjectService protectedObjectService, TaskService taskService, Mapper mapper, CreationalContext creationalContext, InjectableInterceptor interceptor1, InjectableInterceptor interceptor2) {
        super(protectedObjectService, taskService, mapper);
        // Each interceptor instance is obtained under a child of the bean's creational context, so
        // its dependent objects are tracked with this bean.
        Object localinterceptor1 = interceptor1.get(CreationalContextImpl.child(creationalContext));
        Object localinterceptor2 = interceptor2.get(CreationalContextImpl.child(creationalContext));
        Map interceptors = new HashMap();
        Map interceptorBindings = new HashMap();
        Collection interceptorChain = new ArrayList();
        // List order fixes invocation order: interceptor1 wraps interceptor2, which in turn wraps
        // the call to the base method.
        interceptorChain.add(InterceptorInvocation.aroundInvoke(interceptor1, localinterceptor1));
        interceptorChain.add(InterceptorInvocation.aroundInvoke(interceptor2, localinterceptor2));
        // The "i1" and "b1" keys only link these maps to initMetadata0. Every method gets the same
        // chain and the same binding set.
        interceptors.put("i1", interceptorChain);
        // The binding set holds one RolesAllowed literal whose only role is AGENT, and it is
        // stored with every method's metadata.
        interceptorBindings.put("b1", Set.of(new RolesAllowed_ArcAnnotationLiteral(new String[]{"AGENT"})));
        // Metadata has to be filled here, before the bean is marked constructed, because
        // intercepted calls pass their interceptedMetadata field to performAroundInvoke and expect
        // it to be set.
        initMetadata0(interceptors, interceptorBindings);
    }
    /**
     * The arguments go into the array in declaration order. The callback for interceptedMetadata0
     * reads them back by the same indexes, so the two must change together.
     */
    @Override
    public AsyncJobGuidResponse deleteProtectedObjectAsync(String taskGuid, String objectGuid) {
        // This is false only until arc$markConstructed runs. Calls that arrive earlier, such as
        // from the base constructor, fall through to the direct super call at the end.
        if (constructed) {
            Object[] args = new Object[2];
            args[0] = taskGuid;
            args[1] = objectGuid;
            try {
                // The cast is needed because performAroundInvoke returns Object. The value is
                // whatever the outermost interceptor returns, which is normally the base method's
                // result passed back through proceed.
                return (AsyncJobGuidResponse)InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata0);
            }
            catch (RuntimeException runtimeException) {
                // Unchecked exceptions from the interceptors or the base method propagate
                // unchanged, so callers see the original type.
                throw runtimeException;
            }
            catch (Exception exception) {
                // Checked exceptions cannot leave this method because its signature declares none.
                // They are wrapped in ArcUndeclaredThrowableException with the original as the
                // cause.
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        return this.deleteProtectedObjectAsync$$superforward(taskGuid, objectGuid);
    }
    @Override
    public ProtectedObjectDTO getObject(String taskGuid, String objectGuid) {
        if (constructed) {
            Object[] args = new Object[2];
            args[0] = taskGuid;
            args[1] = objectGuid;
            try {
                return (ProtectedObjectDTO)InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata1);
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        return this.getObject$$superforward(taskGuid, objectGuid);
    }
    /**
     * This is the one-argument case: the array has length 1, and the callback for
     * interceptedMetadata2 reads only index 0.
     */
    @Override
    public RestoreMetadataDTO restoreMetadata(String taskGuid) {
        if (constructed) {
            Object[] args = new Object[1];
            args[0] = taskGuid;
            try {
                return (RestoreMetadataDTO)InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata2);
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        return this.restoreMetadata$$superforward(taskGuid);
    }
    @Override
    public Response backupTransfer(String taskGuid, String backupSourceId, String backupSourceLocation, byte[] bytes) {
        if (constructed) {
            Object[] args = new Object[4];
            args[0] = taskGuid;
            args[1] = backupSourceId;
            args[2] = backupSourceLocation;
            // The byte array is placed in the argument array as it is. An interceptor that calls
            // setParameters can replace it before the base method sees it.
            args[3] = bytes;
            try {
                return (Response)InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata3);
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        return this.backupTransfer$$superforward(taskGuid, backupSourceId, backupSourceLocation, bytes);
    }
    @Override
    public Response restoreTransfer(String taskGuid, String backupSourceId, String backupObjectLocation, String restoreObjectLocation) {
        if (constructed) {
            Object[] args = new Object[4];
            args[0] = taskGuid;
            args[1] = backupSourceId;
            args[2] = backupObjectLocation;
            // restoreObjectLocation sits at index 3, which matches the interceptedMetadata4
            // callback's cast of parameters[3] to String.
            args[3] = restoreObjectLocation;
            try {
                return (Response)InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata4);
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        return this.restoreTransfer$$superforward(taskGuid, backupSourceId, backupObjectLocation, restoreObjectLocation);
    }
    @Override
    public List backupDirectory(String taskGuid, List backupObjects) {
        if (constructed) {
            Object[] args = new Object[2];
            args[0] = taskGuid;
            args[1] = backupObjects;
            try {
                // The raw List cast matches the base method's erased return type, so element types
                // are not checked here.
                return (List)InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata5);
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        return this.backupDirectory$$superforward(taskGuid, backupObjects);
    }
    /**
     * backupMetadata has the same argument layout as backupDirectory but uses its own
     * interceptedMetadata6. That way the Method the interceptors see is backupMetadata and not
     * backupDirectory.
     */
    @Override
    public List backupMetadata(String taskGuid, List backupObjects) {
        if (constructed) {
            Object[] args = new Object[2];
            args[0] = taskGuid;
            args[1] = backupObjects;
            try {
                return (List)InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata6);
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        return this.backupMetadata$$superforward(taskGuid, backupObjects);
    }
    @Override
    public List getChildren(String taskGuid, String objectGuid, FilterObjects filter, long limit, long offset) {
        if (constructed) {
            Object[] args = new Object[5];
            args[0] = taskGuid;
            args[1] = objectGuid;
            args[2] = filter;
            // limit and offset are autoboxed to Long here and unboxed with longValue in the
            // interceptedMetadata7 callback. For example, limit 50 and offset 100 travel as Long
            // 50 and Long 100 at indexes 3 and 4 and reach the base method as the same primitive
            // values.
            args[3] = limit;
            args[4] = offset;
            try {
                return (List)InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata7);
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        return this.getChildren$$superforward(taskGuid, objectGuid, filter, limit, offset);
    }
    @Override
    public void cancelFileTransfer(String taskGuid, String backupObjectGuid) {
        if (constructed) {
            Object[] args = new Object[2];
            args[0] = taskGuid;
            args[1] = backupObjectGuid;
            try {
                // The chain's result is discarded because the callbacks for void methods return
                // null. The explicit return keeps control from falling through to the direct super
                // call below.
                InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata8);
                return;
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        // This is reached only before construction has completed, and it calls the base method
        // without any interceptor.
        this.cancelFileTransfer$$superforward(taskGuid, backupObjectGuid);
    }
    @Override
    public void deleteProtectedObject(String taskGuid, String objectGuid) {
        if (constructed) {
            Object[] args = new Object[2];
            args[0] = taskGuid;
            args[1] = objectGuid;
            try {
                InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata9);
                return;
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        this.deleteProtectedObject$$superforward(taskGuid, objectGuid);
    }
    @Override
    public void transferFinished(String taskGuid, List files) {
        if (constructed) {
            Object[] args = new Object[2];
            args[0] = taskGuid;
            args[1] = files;
            try {
                InvocationContexts.performAroundInvoke(this, args, this.interceptedMetadata10);
                return;
            }
            catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
        this.transferFinished$$superforward(taskGuid, files);
    }
    /**
     * Builds the eleven metadata records. Each ties the shared chain and bindings to a callback
     * that ends the chain and to the base-class Method, which is found by name and exact parameter
     * types. A renamed or retyped base method must therefore be mirrored in its lookup here.
     */
    private void initMetadata0(Map interceptors, Map interceptorBindings) {
        // The callback reads ctx.getParameters() rather than the override's original array, so
        // parameters replaced by an interceptor are the ones passed to the base method.
        this.interceptedMetadata0 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "deleteProtectedObjectAsync", String.class, String.class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                return ((ProtectedObjectController_Subclass)target).deleteProtectedObjectAsync$$superforward((String)parameters[0], (String)parameters[1]);
            }
        });
        this.interceptedMetadata1 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "getObject", String.class, String.class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                return ((ProtectedObjectController_Subclass)target).getObject$$superforward((String)parameters[0], (String)parameters[1]);
            }
        });
        this.interceptedMetadata2 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "restoreMetadata", String.class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                return ((ProtectedObjectController_Subclass)target).restoreMetadata$$superforward((String)parameters[0]);
            }
        });
        // byte[].class must match exactly, because the lookup tells overloads apart by their
        // parameter types.
        this.interceptedMetadata3 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "backupTransfer", String.class, String.class, String.class, byte[].class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                return ((ProtectedObjectController_Subclass)target).backupTransfer$$superforward((String)parameters[0], (String)parameters[1], (String)parameters[2], (byte[])parameters[3]);
            }
        });
        this.interceptedMetadata4 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "restoreTransfer", String.class, String.class, String.class, String.class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                return ((ProtectedObjectController_Subclass)target).restoreTransfer$$superforward((String)parameters[0], (String)parameters[1], (String)parameters[2], (String)parameters[3]);
            }
        });
        this.interceptedMetadata5 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "backupDirectory", String.class, List.class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                return ((ProtectedObjectController_Subclass)target).backupDirectory$$superforward((String)parameters[0], (List)parameters[1]);
            }
        });
        this.interceptedMetadata6 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "backupMetadata", String.class, List.class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                return ((ProtectedObjectController_Subclass)target).backupMetadata$$superforward((String)parameters[0], (List)parameters[1]);
            }
        });
        // Long.TYPE is the class of primitive long, which matches the long limit and offset
        // parameters of the base signature.
        this.interceptedMetadata7 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "getChildren", String.class, String.class, FilterObjects.class, Long.TYPE, Long.TYPE), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                // Casting to Long and calling longValue throws if an interceptor has set a null or
                // non-Long value at index 3 or 4.
                return ((ProtectedObjectController_Subclass)target).getChildren$$superforward((String)parameters[0], (String)parameters[1], (FilterObjects)parameters[2], ((Long)parameters[3]).longValue(), ((Long)parameters[4]).longValue());
            }
        });
        this.interceptedMetadata8 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "cancelFileTransfer", String.class, String.class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                ((ProtectedObjectController_Subclass)target).cancelFileTransfer$$superforward((String)parameters[0], (String)parameters[1]);
                // The base method is void, so the callback returns null as the chain's result, and
                // the override then ignores it.
                return null;
            }
        });
        this.interceptedMetadata9 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "deleteProtectedObject", String.class, String.class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                ((ProtectedObjectController_Subclass)target).deleteProtectedObject$$superforward((String)parameters[0], (String)parameters[1]);
                return null;
            }
        });
        // transferFinished is looked up with List.class. The list's element type is erased and
        // plays no part in the lookup.
        this.interceptedMetadata10 = new InterceptedMethodMetadata((List)interceptors.get("i1"), Reflections.findMethod(ProtectedObjectController.class, "transferFinished", String.class, List.class), (Set)interceptorBindings.get("b1"), new BiFunction(){
            @Override
            public Object apply(Object target, Object ctx) {
                Object[] parameters = ((InvocationContext)ctx).getParameters();
                ((ProtectedObjectController_Subclass)target).transferFinished$$superforward((String)parameters[0], (List)parameters[1]);
                return null;
            }
        });
    }
    /**
     * Sets the flag that switches every override from direct super calls to the interceptor chain.
     * The field is volatile, so threads that later call this instance see the write.
     */
    public void arc$markConstructed() {
        this.constructed = true;
    }
}
