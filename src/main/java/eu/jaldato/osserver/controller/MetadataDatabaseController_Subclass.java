/*
 * Wraps the controller's three endpoint methods so each call passes through an interceptor chain
 * bound to RolesAllowed with the AGENT role. The constructor gets instances of both interceptors
 * and puts them in one around-invoke list. It then builds a metadata record for each method,
 * holding that list, the reflected controller Method, the binding set and a function that calls
 * the method's $$superforward twin. Each override checks the constructed flag: before the bean's
 * creator calls arc$markConstructed, it calls the controller directly. After that, it packs the
 * argument and passes it to InvocationContexts.performAroundInvoke with that method's record.
 * Checked exceptions from the chain are wrapped, and runtime ones are rethrown as they are.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.service.MetadataDatabaseService;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BiFunction;

public class MetadataDatabaseController_Subclass extends MetadataDatabaseController implements Subclass{

    /**
     * These are the metadata records for prepare, download and release respectively, each filled
     * once by arc$initMetadata0 during construction.
     */
    private io.quarkus.arc.impl.InterceptedMethodMetadata arc$0;
    private io.quarkus.arc.impl.InterceptedMethodMetadata arc$1;
    private io.quarkus.arc.impl.InterceptedMethodMetadata arc$2;
    /**
     * The flag is volatile so that a value set by the creating thread is seen by the request
     * threads that call the endpoints.
     */
    private volatile boolean arc$constructed;

    /**
     * The $$superforward methods skip this class's overrides and reach the controller's own code;
     * they end each interceptor chain.
     */
    public eu.jaldato.osserver.dto.AsyncJobGuidResponse prepare$$superforward(java.lang.String taskGuid) {
        return super.prepare(taskGuid);
    }
    public jakarta.ws.rs.core.Response download$$superforward(java.lang.String taskGuid) {
        return super.download(taskGuid);
    }
    public void release$$superforward(java.lang.String taskGuid) {
        super.release(taskGuid);
    }

    public MetadataDatabaseController_Subclass(TaskService taskService,
            MetadataDatabaseService metadataDatabaseService, CreationalContext creationalContext,
            InjectableInterceptor i1,
            InjectableInterceptor i2) {
        // The controller's fields are set first and interceptor setup follows, while the
        // constructed flag is still false.
        super(taskService, metadataDatabaseService);
        // Each interceptor instance gets its own child creational context under the bean's
        // context.
        Object i1Instance = i1.get(CreationalContextImpl.child(creationalContext));
        Object i2Instance = i2.get(CreationalContextImpl.child(creationalContext));
        
        java.util.Map interceptors = new java.util.HashMap();
        java.util.Map bindings = new java.util.HashMap();
        java.util.Collection constructorInterceptors1 = new java.util.ArrayList();
        // i1 is added before i2, so the chain list holds i1 first.
        constructorInterceptors1.add(InterceptorInvocation.aroundInvoke(i1, i1Instance));
        constructorInterceptors1.add(InterceptorInvocation.aroundInvoke(i2, i2Instance));
        // The single list under key i1 and the binding set under b1 are shared by all three
        // methods.
        interceptors.put("i1", constructorInterceptors1);
        bindings.put("b1", java.util.Set.of(new jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral(new String[]{"AGENT"})));
        arc$initMetadata0(interceptors, bindings);
        
    }

    public eu.jaldato.osserver.dto.AsyncJobGuidResponse prepare(java.lang.String taskGuid) {
        // While the flag is false the metadata fields may not be set yet, so the call goes
        // straight to the controller.
        if (!arc$constructed) {
            return prepare$$superforward(taskGuid);
        }
        // The argument array becomes the invocation context's parameters, and the forwarding
        // function reads the task GUID back from the context, not from this local.
        Object[] args = new Object[1];
        args[0] = taskGuid;
        try {
            eu.jaldato.osserver.dto.AsyncJobGuidResponse ret = (eu.jaldato.osserver.dto.AsyncJobGuidResponse) InvocationContexts.performAroundInvoke(this, args, arc$0);
            return ret;
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            // None of the endpoint methods declares checked exceptions, so a checked exception
            // thrown by an interceptor is wrapped in ArcUndeclaredThrowableException.
            throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    public jakarta.ws.rs.core.Response download(java.lang.String taskGuid) {
        if (!arc$constructed) {
            return download$$superforward(taskGuid);
        }
        Object[] args = new Object[1];
        args[0] = taskGuid;
        try {
            jakarta.ws.rs.core.Response ret = (jakarta.ws.rs.core.Response) InvocationContexts.performAroundInvoke(this, args, arc$1);
            return ret;
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    public void release(java.lang.String taskGuid) {
        if (!arc$constructed) {
            release$$superforward(taskGuid);
            return;
        }
        Object[] args = new Object[1];
        args[0] = taskGuid;
        try {
            // The chain's result is dropped, because release's forwarding function yields null.
            InvocationContexts.performAroundInvoke(this, args, arc$2);
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    private void arc$initMetadata0(java.util.Map interceptors, java.util.Map bindings) {
        {
            Object i1Instances;
            i1Instances = interceptors.get("i1");
            Class[] paramTypes = new Class[1];paramTypes[0] = java.lang.String.class;
            List interceptors1 = (List) i1Instances;
            // Looks up the controller's prepare(String) so that interceptors see the declared
            // method.
            Method method = Reflections.findMethod(MetadataDatabaseController.class, "prepare", paramTypes);
            Object bindings1 = bindings.get("b1");
            // This runs after the last interceptor proceeds and casts the first context parameter
            // back to String.
            BiFunction superForward = new BiFunction<MetadataDatabaseController_Subclass, InvocationContext, eu.jaldato.osserver.dto.AsyncJobGuidResponse>() {
                public eu.jaldato.osserver.dto.AsyncJobGuidResponse apply(MetadataDatabaseController_Subclass target, InvocationContext ctx) {
                    Object[] params = ctx.getParameters();
                    return target.prepare$$superforward((java.lang.String) params[0]);
                }
            };
            arc$0 = new io.quarkus.arc.impl.InterceptedMethodMetadata(interceptors1, method, (java.util.Set) bindings1, superForward);
        }
        {
            Object i1Instances1;
            i1Instances1 = interceptors.get("i1");
            Class[] paramTypes1 = new Class[1];paramTypes1[0] = java.lang.String.class;
            List interceptors2 = (List) i1Instances1;
            // This block has the same layout as the prepare block, for download(String).
            Method method1 = Reflections.findMethod(MetadataDatabaseController.class, "download", paramTypes1);
            Object bindings2 = bindings.get("b1");
            BiFunction superForward1 = new BiFunction<MetadataDatabaseController_Subclass, InvocationContext, jakarta.ws.rs.core.Response>() {
                public jakarta.ws.rs.core.Response apply(MetadataDatabaseController_Subclass target, InvocationContext ctx) {
                    Object[] params = ctx.getParameters();
                    return target.download$$superforward((java.lang.String) params[0]);
                }
            };
            arc$1 = new io.quarkus.arc.impl.InterceptedMethodMetadata(interceptors2, method1, (java.util.Set) bindings2, superForward1);
        }
        {
            Object i1Instances2;
            i1Instances2 = interceptors.get("i1");
            Class[] paramTypes2 = new Class[1];paramTypes2[0] = java.lang.String.class;
            List interceptors3 = (List) i1Instances2;
            // This block has the same layout again, for release(String).
            Method method2 = Reflections.findMethod(MetadataDatabaseController.class, "release", paramTypes2);
            Object bindings3 = bindings.get("b1");
            BiFunction superForward2 = new BiFunction<MetadataDatabaseController_Subclass, InvocationContext, Void>() {
                public Void apply(MetadataDatabaseController_Subclass target, InvocationContext ctx) {
                    Object[] params = ctx.getParameters();
                    target.release$$superforward((java.lang.String) params[0]);
                    // Null fills the Void result, since release returns nothing.
                    return null;
                }
            };
            arc$2 = new io.quarkus.arc.impl.InterceptedMethodMetadata(interceptors3, method2, (java.util.Set) bindings3, superForward2);
        }
    }

    /**
     * The bean's create calls this once, right after construction; from then on the overrides
     * route through the interceptor chain.
     */
    public void arc$markConstructed() {
        arc$constructed = true;
    }

}
