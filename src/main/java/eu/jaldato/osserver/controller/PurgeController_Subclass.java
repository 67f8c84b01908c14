/*
 * Wraps PurgeController so that dumpAllStoredPaths runs through two around-invoke interceptors,
 * bound by RolesAllowed("NODE"), before it reaches the inherited body. The constructor gets both
 * interceptor instances and records them in order together with that binding. initMetadata then
 * turns them into the single InterceptedMethodMetadata kept in interceptedMethod. Once
 * arc$markConstructed sets constructed, each call packs its arguments and hands them to the chain,
 * whose last step calls dumpAllStoredPaths$$superforward and so the superclass body.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.DumpAllStoredPathsRequest;
import eu.jaldato.osserver.service.PurgeService;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class PurgeController_Subclass extends PurgeController implements Subclass {
	/**
	 * Set once in the constructor through initMetadata, before constructed becomes true, and read
	 * on every intercepted call.
	 */
	private InterceptedMethodMetadata interceptedMethod;
	/**
	 * Volatile so that the write in arc$markConstructed is seen by threads that later call
	 * dumpAllStoredPaths.
	 */
	private volatile boolean constructed;
	
	/**
	 * Reaches the superclass body directly; the super-method invoker built in initMetadata calls
	 * this, so the chain ends in PurgeController instead of recursing into the override.
	 */
	public void dumpAllStoredPaths$$superforward(String value, DumpAllStoredPathsRequest request) {
		super.dumpAllStoredPaths(value, request);
	}

	public PurgeController_Subclass(PurgeService purgeService, TaskService taskService, CreationalContext creationalContext,
	                               InjectableInterceptor interceptorInstance,
	                               InjectableInterceptor interceptorInstance2) {
		super(purgeService, taskService);

		Object interceptor = interceptorInstance.get(CreationalContextImpl.child(creationalContext));
		Object interceptor2 = interceptorInstance2.get(CreationalContextImpl.child(creationalContext));
		Map interceptorMap = new HashMap();
		Map bindingMap = new HashMap();

		Collection methodInterceptors1 = new ArrayList();
		// List order is the order the interceptors run around the call: interceptorInstance first,
		// then interceptorInstance2.
		methodInterceptors1.add(InterceptorInvocation.aroundInvoke(interceptorInstance, interceptor));
		methodInterceptors1.add(InterceptorInvocation.aroundInvoke(interceptorInstance2, interceptor2));
		interceptorMap.put("i1", methodInterceptors1);		
		bindingMap.put("b1", Set.of(new RolesAllowed_ArcAnnotationLiteral(new String[] { "NODE" })));
		
		initMetadata(interceptorMap, bindingMap);
	}

	@Override
	public void dumpAllStoredPaths(String value, DumpAllStoredPathsRequest request) {
		// before construction completes, calls bypass the interceptor chain
		if (!constructed) {
			dumpAllStoredPaths$$superforward(value, request);
			return;
		}
		Object[] args = new Object[] { value, request };

		try {
			// Runtime exceptions from the chain pass through unchanged, but checked ones are
			// wrapped, because this override declares none.
			InvocationContexts.performAroundInvoke(this, args, interceptedMethod);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}

	private void initMetadata(Map interceptorMap, Map bindingMap) {
		Object interceptorList = interceptorMap.get("i1");

		// The reflective Method describes the superclass signature (String,
		// DumpAllStoredPathsRequest) and goes into the metadata as the intercepted method.
		Method superDumpAllStoredPathsMethod = Reflections.findMethod(PurgeController.class, "dumpAllStoredPaths",
				new Class[] { String.class, DumpAllStoredPathsRequest.class });
		Set aroundInvokeBindings = (Set) bindingMap.get("b1");
		BiFunction superMethodInvoker = new BiFunction() {
			@Override
			public Object apply(Object target, Object arguments) {
				// Parameters are read from the invocation context, not from the original array, so
				// an interceptor that replaces them changes what the superclass receives; null is
				// returned because the method is void.
				Object[] args = ((InvocationContext) arguments).getParameters();
				((PurgeController_Subclass) target).dumpAllStoredPaths$$superforward((String) args[0],
						(DumpAllStoredPathsRequest) args[1]);
				return null;
			}
		};

		interceptedMethod = new InterceptedMethodMetadata((List) interceptorList, superDumpAllStoredPathsMethod,
				aroundInvokeBindings, superMethodInvoker);
	}

	public void arc$markConstructed() {
		constructed = true;
	}
}
