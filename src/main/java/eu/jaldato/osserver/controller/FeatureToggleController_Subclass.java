/*
 * Wraps FeatureToggleController so that list and update pass through a chain of two interceptors
 * before reaching the controller's own code; the binding they see is RolesAllowed with the NODE
 * role. The constructor gets the interceptor instances, fixes their order and builds per-method
 * metadata. Each override passes its arguments and that metadata to
 * InvocationContexts.performAroundInvoke, whose final step calls the matching $$superforward
 * method. FeatureToggleController_Bean.create calls arc$markConstructed right after construction,
 * and interception applies only from then on.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral;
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

public class FeatureToggleController_Subclass extends FeatureToggleController implements Subclass {

    /**
     * Set in initMetadata during construction. Both use the same chain and binding set but
     * different reflected methods and callbacks.
     */
    private InterceptedMethodMetadata listMetadata;
    private InterceptedMethodMetadata updateMetadata;

    // Intercepted methods in superclass
    public List list$$superforward() {
        // Calls the controller's list directly. It serves the last step of the interceptor chain
        // and the path taken before construction finishes, so it must not go through the override.
        return super.list();
    }

    // Intercepted methods in superclass
    public void update$$superforward(String id, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        super.update(id, updateFeatureToggleRequest);
    }

    /**
     * Volatile so that the true value written by arc$markConstructed in
     * FeatureToggleController_Bean.create is seen by any thread that later calls list or update.
     */
    private volatile boolean constructed;

    public FeatureToggleController_Subclass(FeatureToggleManager featureToggleManager, CreationalContext ctx,

                                     InjectableInterceptor interceptor1, InjectableInterceptor interceptor2)

    {

        super(featureToggleManager);

        // Each interceptor instance gets its own child of ctx, which ties its dependencies to this
        // bean's creational context.
        Object interceptorInstance$1 = interceptor1.get(CreationalContextImpl.child(ctx));
        Object interceptorInstance$2 = interceptor2.get(CreationalContextImpl.child(ctx));

        Map <String, Collection<InterceptorInvocation>> interceptorChainMap = new HashMap <String, Collection<InterceptorInvocation>> ();
        Map <String, Set<Annotation>> bindingMap = new HashMap <String, Set<Annotation>> ();

        Collection<InterceptorInvocation> chain$i1 = new ArrayList <>();

        // Insertion order is invocation order: interceptor1 wraps interceptor2, which wraps the
        // controller call.
        chain$i1.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance$1));
        chain$i1.add(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance$2));

        interceptorChainMap.put("i1", chain$i1);

        // Both methods report this binding to their interceptors: a RolesAllowed literal carrying
        // only NODE, the same role as on the class.
        Set <Annotation> bindings$b1 = Set.of(new RolesAllowed_ArcAnnotationLiteral(new String[] { "NODE" }));

        bindingMap.put("b1", bindings$b1);

        initMetadata(interceptorChainMap, bindingMap);

    }

    @Override
    public List list() {
        if (!constructed) {
            return list$$superforward();
        }

        // list takes no arguments, so no parameter array is passed.
        Object[] parameters$ = null;

        try {
            // The cast assumes the chain yields a List; the final callback returns the result of
            // list$$superforward.
            return (List) InvocationContexts.performAroundInvoke(this, parameters$, listMetadata);
        } catch (RuntimeException e$) {
            throw e$;
        } catch (Exception e$) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e$);
        }

    }

    @Override
    public void update(String id, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        if (!constructed) {
            // This is the path taken before construction finishes. The explicit return keeps the
            // call from also entering the chain while the metadata may still be null.
            update$$superforward(id, updateFeatureToggleRequest);
            return;
        }

        Object[] parameters$ = new Object[] { id, updateFeatureToggleRequest };

        try {
            InvocationContexts.performAroundInvoke(this, parameters$, updateMetadata);
        } catch (RuntimeException e$) {
            throw e$;
        } catch (Exception e$) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e$);
        }

    }

    private void initMetadata(Map <String, Collection<InterceptorInvocation>> interceptorChainMap, Map <String, Set<Annotation>> bindingMap) {
        // Looks up the no-argument list method on FeatureToggleController by passing an empty
        // class array, so interceptors can inspect it.
        listMetadata = new InterceptedMethodMetadata((List<InterceptorInvocation>) interceptorChainMap.get("i1"), Reflections.findMethod(FeatureToggleController.class, "list", AnnotationLiterals.EMPTY_CLASS_ARRAY),
                bindingMap.get("b1"), new BiFunction<Object, InvocationContext, Object>() {
                    @Override
                    public Object apply(Object instance, InvocationContext ctx) {
                        return ((FeatureToggleController_Subclass) instance).list$$superforward();
                    }
                });

        updateMetadata = new InterceptedMethodMetadata((List<InterceptorInvocation>) interceptorChainMap.get("i1"), Reflections.findMethod(FeatureToggleController.class, "update", String.class, UpdateFeatureToggleRequest.class),
                bindingMap.get("b1"), new BiFunction<Object, InvocationContext, Object>() {
                    @Override
                    public Object apply(Object instance, InvocationContext ctx) {
                        Object[] params = ctx.getParameters();

                        // The arguments are read back from the context, so values replaced by an
                        // interceptor are what the controller receives. Their positions match the
                        // array built in update.
                        String id = (String) params[0];
                        UpdateFeatureToggleRequest updateFeatureToggleRequest = (UpdateFeatureToggleRequest) params[1];

                        ((FeatureToggleController_Subclass) instance).update$$superforward(id, updateFeatureToggleRequest);
                        // update is void, so the callback gives null as the chain's result.
                        return null;

                    }
                });

    }

/**
 * Turns interception on; until this is called, every call goes straight to the superclass.
 */
public void arc$markConstructed() {

    constructed = true;

}

}
