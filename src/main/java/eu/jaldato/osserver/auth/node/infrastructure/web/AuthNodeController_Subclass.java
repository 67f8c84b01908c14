/*
 * Wraps AuthNodeController so that loginNode runs through three around-invoke interceptors before
 * it reaches the real method. The constructor gets an instance of each interceptor, puts them in
 * order in one chain and records the bindings, which are endpoint validation and PermitAll.
 * initMetadata then bundles the chain, the reflected method and a forward function. Once
 * markConstructed has been called, loginNode hands its argument to
 * InvocationContexts.performAroundInvoke, and the chain ends by calling superLoginNode.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web;

import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;
import eu.jaldato.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import jakarta.annotation.security.PermitAll_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class AuthNodeController_Subclass extends AuthNodeController implements Subclass {
    /**
     * Holds the chain, method and bindings for loginNode; initMetadata sets it once from the
     * constructor.
     */
    private InterceptedMethodMetadata interceptedMethod;
    /**
     * It is volatile so that a call on another thread sees the flag set by markConstructed.
     */
    private volatile boolean constructed;

    /**
     * Entry point to the unwrapped method, used both before construction finishes and at the end
     * of the chain.
     */
    public AuthenticationNodeResponse superLoginNode(LoginNodeRequest request) {
        return super.loginNode(request);
    }

    public AuthNodeController_Subclass(AuthNodeHandler handler, CreationalContext creationalContext, InjectableInterceptor interceptor1, InjectableInterceptor interceptor2, InjectableInterceptor interceptor3) {
        super((AuthNodeHandler)handler);
        // Each interceptor instance gets its own child context under the bean's creational
        // context.
        Object interceptorInstance0 = interceptor1.get(CreationalContextImpl.child(creationalContext));
        Object interceptorInstance1 = interceptor2.get(CreationalContextImpl.child(creationalContext));
        Object interceptorInstance2 = interceptor3.get(CreationalContextImpl.child(creationalContext));
        Map interceptorChainsPerMethod = new HashMap();
        Map bindingsPerMethod = new HashMap();
        Collection aroundInvokes = new ArrayList();
        // The chain order is interceptor2, interceptor3, interceptor1, not the order of the
        // arguments, and this list order is the order in which they run.
        aroundInvokes.add(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance1));
        aroundInvokes.add(InterceptorInvocation.aroundInvoke(interceptor3, interceptorInstance2));
        aroundInvokes.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance0));
        // The keys i1 and b1 pair this chain and this binding set with loginNode when initMetadata
        // reads them.
        interceptorChainsPerMethod.put("i1", aroundInvokes);
        bindingsPerMethod.put("b1", Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE, PermitAll_ArcAnnotationLiteral.INSTANCE));
        this.initMetadata(interceptorChainsPerMethod, bindingsPerMethod);
    }

    public AuthenticationNodeResponse loginNode(LoginNodeRequest request) {
        // Calls made before markConstructed, such as calls during construction, skip the
        // interceptors.
        if (!this.constructed) {
            return this.superLoginNode(request);
        } else {
            Object[] parameters = new Object[]{request};

            try {
                // Runs the chain with a fresh parameter array, which interceptors may replace
                // before the forward function reads it.
                return (AuthenticationNodeResponse)InvocationContexts.performAroundInvoke(this, parameters, this.interceptedMethod);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
    }

    private void initMetadata(Map interceptorChainsPerMethod, Map bindingsPerMethod) {
        Object chain = interceptorChainsPerMethod.get("i1");
        Class[] parameterTypes = new Class[]{LoginNodeRequest.class};
        List interceptorChain1 = (List)chain;
        // Looks up loginNode(LoginNodeRequest) on the parent class so that interceptors see the
        // declared method and its annotations.
        Method method = Reflections.findMethod(AuthNodeController.class, "loginNode", parameterTypes);
        Object bindings = bindingsPerMethod.get("b1");
        // Called at the end of the chain: it reads the parameters, possibly changed, from the
        // invocation context and calls the plain method.
        BiFunction forward = new BiFunction() {
            public Object apply(Object target, Object invocationContext) {
                Object[] parameters = ((InvocationContext)invocationContext).getParameters();
                return ((AuthNodeController_Subclass)target).superLoginNode((LoginNodeRequest)parameters[0]);
            }
        };
        this.interceptedMethod = new InterceptedMethodMetadata(interceptorChain1, method, (Set)bindings, forward);
    }

    public void markConstructed() {
        this.constructed = true;
    }
}
