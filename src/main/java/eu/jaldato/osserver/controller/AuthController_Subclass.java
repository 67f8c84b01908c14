/*
 * Wraps AuthController so that login, reRegister and register run through a chain of three
 * interceptors before reaching the controller's own code. The constructor gets the interceptor
 * instances, puts them into one chain and one binding set, and builds per-method metadata from
 * them. Each overridden method packs its argument into an array and passes it with that metadata
 * to InvocationContexts.performAroundInvoke, whose last step calls back into the matching
 * $$superforward method. Until arc$markConstructed sets the constructed flag, each method skips
 * the chain and calls the superclass directly.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.LoginRequest;
import eu.jaldato.osserver.dto.LoginResponse;
import eu.jaldato.osserver.dto.ReRegisterRequest;
import eu.jaldato.osserver.dto.ReRegisterResponse;
import eu.jaldato.osserver.dto.RegisterRequest;
import eu.jaldato.osserver.dto.RegisterResponse;
import eu.jaldato.osserver.service.AuthService;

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

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class AuthController_Subclass extends AuthController implements Subclass {

    /**
     * Built once by initMetadata during construction. Each pairs the shared chain and bindings
     * with the reflected AuthController method and a callback to the matching superforward method.
     */
    private InterceptedMethodMetadata loginMetadata;
    private InterceptedMethodMetadata reRegisterMetadata;
    private InterceptedMethodMetadata registerMetadata;

    // Intercepted methods in superclass
    public LoginResponse login$$superforward(LoginRequest loginRequest) {
        // Calls AuthController.login itself and bypasses this class's override. It is both the end
        // of the interceptor chain and the fallback before construction finishes, so going through
        // login instead would re-enter the chain.
        return super.login(loginRequest);
    }

    // Intercepted methods in superclass
    public ReRegisterResponse reRegister$$superforward(ReRegisterRequest reRegisterRequest) {
        return super.reRegister(reRegisterRequest);
    }

    // Intercepted methods in superclass
    public RegisterResponse register$$superforward(RegisterRequest registerRequest) {
        return super.register(registerRequest);
    }

    /**
     * Volatile so that threads calling in after arc$markConstructed see true. While it is false,
     * interception is bypassed, which covers any call made from the superclass constructor before
     * the metadata fields are set.
     */
    private volatile boolean constructed;

    public AuthController_Subclass(AuthService authService, CreationalContext ctx,

                            InjectableInterceptor interceptor1, InjectableInterceptor interceptor2,

                            InjectableInterceptor interceptor3)

    {

        super(authService);

        // Each interceptor instance gets its own child of ctx, so whatever it depends on is tied
        // to this bean's creational context.
        Object interceptorInstance$1 = interceptor1.get(CreationalContextImpl.child(ctx));
        Object interceptorInstance$2 = interceptor2.get(CreationalContextImpl.child(ctx));
        Object interceptorInstance$3 = interceptor3.get(CreationalContextImpl.child(ctx));

        Map <String, Collection<InterceptorInvocation>> interceptorChainMap = new HashMap <String, Collection<InterceptorInvocation>> ();
        Map <String, Set<Annotation>> bindingMap = new HashMap <String, Set<Annotation>> ();

        Collection<InterceptorInvocation> chain$i1 = new ArrayList <>();

        // List order is invocation order, not parameter order: interceptor2 runs outermost, then
        // interceptor3, then interceptor1 right before the controller method.
        chain$i1.add(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance$2));
        chain$i1.add(InterceptorInvocation.aroundInvoke(interceptor3, interceptorInstance$3));
        chain$i1.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance$1));

        interceptorChainMap.put("i1", chain$i1);

        // The binding annotations that each intercepted method reports to its interceptors. All
        // three methods share this set and the chain keyed i1.
        Set <Annotation> bindings$b1 = Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE, PermitAll_ArcAnnotationLiteral.INSTANCE);

        bindingMap.put("b1", bindings$b1);

        // Must run after both maps are filled. The metadata fields stay null until it returns,
        // which is one reason the constructed flag guards their use.
        initMetadata(interceptorChainMap, bindingMap);

    }

    @Override
    public LoginResponse login(LoginRequest loginRequest) {
        // False only while the object is being built; the request then goes straight to
        // AuthController.login with no interceptors.
        if (!constructed) {
            return login$$superforward(loginRequest);
        }

        Object[] parameters$ = new Object[] { loginRequest };

        try {
            // Runs the chain i1 in order, and its final link invokes the callback built in
            // initMetadata. The cast fails with ClassCastException if the chain returns anything
            // other than a LoginResponse.
            return (LoginResponse) InvocationContexts.performAroundInvoke(this, parameters$, loginMetadata);
        } catch (RuntimeException e$) {
            throw e$;
        } catch (Exception e$) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e$);
        }

    }

    @Override
    public ReRegisterResponse reRegister(ReRegisterRequest reRegisterRequest) {
        // Same construction guard, chain and exception handling as login, using
        // reRegisterMetadata.
        if (!constructed) {
            return reRegister$$superforward(reRegisterRequest);
        }

        Object[] parameters$ = new Object[] { reRegisterRequest };

        try {
            return (ReRegisterResponse) InvocationContexts.performAroundInvoke(this, parameters$, reRegisterMetadata);
        } catch (RuntimeException e$) {
            throw e$;
        } catch (Exception e$) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e$);
        }

    }

    @Override
    public RegisterResponse register(RegisterRequest registerRequest) {
        if (!constructed) {
            return register$$superforward(registerRequest);
        }

        Object[] parameters$ = new Object[] { registerRequest };

        try {
            return (RegisterResponse) InvocationContexts.performAroundInvoke(this, parameters$, registerMetadata);
        } catch (RuntimeException e$) {
            throw e$;
        } catch (Exception e$) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e$);
        }

    }

    private void initMetadata(Map <String, Collection<InterceptorInvocation>> interceptorChainMap, Map <String, Set<Annotation>> bindingMap) {
        // All three metadata objects reuse the same chain list and binding set; the cast to List
        // holds because the chain was built as an ArrayList. Reflections.findMethod looks up
        // AuthController.login(LoginRequest) so interceptors can inspect the target method.
        loginMetadata = new InterceptedMethodMetadata((List<InterceptorInvocation>) interceptorChainMap.get("i1"), Reflections.findMethod(AuthController.class, "login", LoginRequest.class), bindingMap.get("b1"),
                new BiFunction<Object, InvocationContext, Object>() {
                    @Override
                    public Object apply(Object instance, InvocationContext ctx) {
                        Object[] params = ctx.getParameters();

                        // Taken from the invocation context rather than from the original
                        // argument, so a parameter replaced by an interceptor is what login
                        // receives.
                        LoginRequest loginRequest = (LoginRequest) params[0];

                        return ((AuthController_Subclass) instance).login$$superforward(loginRequest);
                    }
                });

        reRegisterMetadata = new InterceptedMethodMetadata((List<InterceptorInvocation>) interceptorChainMap.get("i1"), Reflections.findMethod(AuthController.class, "reRegister", ReRegisterRequest.class), bindingMap.get("b1"),
                new BiFunction<Object, InvocationContext, Object>() {
                    @Override
                    public Object apply(Object instance, InvocationContext ctx) {
                        Object[] params = ctx.getParameters();

                        ReRegisterRequest reRegisterRequest = (ReRegisterRequest) params[0];

                        return ((AuthController_Subclass) instance).reRegister$$superforward(reRegisterRequest);
                    }
                });

        registerMetadata = new InterceptedMethodMetadata((List<InterceptorInvocation>) interceptorChainMap.get("i1"), Reflections.findMethod(AuthController.class, "register", RegisterRequest.class), bindingMap.get("b1"),
                new BiFunction<Object, InvocationContext, Object>() {
                    @Override
                    public Object apply(Object instance, InvocationContext ctx) {
                        Object[] params = ctx.getParameters();

                        RegisterRequest registerRequest = (RegisterRequest) params[0];

                        return ((AuthController_Subclass) instance).register$$superforward(registerRequest);
                    }
                });

    }

    /**
     * Once this sets the flag, every later call to the three methods goes through the interceptor
     * chain.
     */
    public void arc$markConstructed() {

        constructed = true;

    }

}
