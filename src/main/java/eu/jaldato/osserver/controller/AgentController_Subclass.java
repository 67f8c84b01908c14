/*
 * Extends AgentController so that heartbeat runs through the two interceptors handed in by
 * AgentController_Bean. The constructor obtains each interceptor instance, lists them in order as
 * around-invoke steps, records the RolesAllowed AGENT binding, and builds the method metadata kept
 * in arc$0. heartbeat forwards straight to the parent method until arc$markConstructed has been
 * called. After that it passes through the interceptor chain, whose final step is
 * heartbeat$$superforward.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.timer.HeartbeatTimer;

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

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Subclass which extends the original bean class.
 *
 */
public class AgentController_Subclass
		extends AgentController
		implements Subclass {
	private InterceptedMethodMetadata arc$0;

	/**
	 * Volatile, so a thread serving heartbeat sees the value written by arc$markConstructed on
	 * another thread.
	 */
	private volatile boolean arc$constructed;

	/**
	 * Calls the parent heartbeat directly and bypasses the interceptors. It serves both as the
	 * last step of the chain and as the path taken before construction finishes.
	 */
	public void heartbeat$$superforward(String guid) {
		super.heartbeat(guid);
	}

	public AgentController_Subclass( HeartbeatTimer delegate1, final CreationalContext creationalContext, final InjectableInterceptor arg0, final InjectableInterceptor arg1) {
		// The parent constructor stores the timer before any interceptor setup happens.
		super( delegate1);

		// Interceptors
		Object inv0 = (Object)arg0.get(CreationalContextImpl.child(creationalContext));
		Object inv1 = (Object)arg1.get(CreationalContextImpl.child(creationalContext));

		// Metadata maps
		final Map<Object, Object> interceptorMap = new HashMap<>();
		final Map<Object, Object> bindingMap = new HashMap<>();

		Collection i1;
		Collection b1;

		{

			i1 = new ArrayList();
			// The list order is the order in which the interceptors run around the call: arg0
			// first, then arg1.
			i1.add( InterceptorInvocation.aroundInvoke( arg0, inv0));
			i1.add( InterceptorInvocation.aroundInvoke( arg1, inv1));
			interceptorMap.put("i1", i1);

			// The binding set matches the RolesAllowed AGENT annotation on the parent heartbeat
			// method.
			b1 = Set.of(new RolesAllowed_ArcAnnotationLiteral(new String[]{"AGENT"}));
			bindingMap.put("b1", b1);

			arc$initMetadata0( interceptorMap, bindingMap);
		}
	}

	@Override
	public void heartbeat(String guid) {
		// While the bean is still being built the flag is false, so such calls skip the
		// interceptor chain entirely.
		if (!arc$constructed) {
			heartbeat$$superforward(guid);
			return;
		}
		Object[] parameters = new Object[] { guid };
		try {
			InvocationContexts.performAroundInvoke( this, parameters, arc$0);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final Exception e) {
			// Runtime exceptions from the chain pass through unchanged. Checked ones are wrapped,
			// because heartbeat declares none.
			throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}

	private void arc$initMetadata0(Map interceptorMap, Map bindingMap) {
		final List<InterceptorInvocation> i1 =  (List)interceptorMap.get("i1");
		// The parent method is looked up by name and by its String parameter, so any change to
		// heartbeat's signature has to be repeated here.
		final Method m1 = Reflections.findMethod(AgentController.class, "heartbeat", java.lang.String.class);
		final Set<Annotation> b1 = (Set)bindingMap.get("b1");
		final BiFunction<Object, InvocationContext, Object> f1 =
			new BiFunction<>() {
				@Override
				public Object apply(Object input, InvocationContext ic) {
					Object[] parameters = ((InvocationContext)ic).getParameters();
					((AgentController_Subclass)input).heartbeat$$superforward((String)parameters[0]);
					return null;
				}
			};
		arc$0 = new InterceptedMethodMetadata(i1, m1, b1, f1);
	}

	public void arc$markConstructed() {
		arc$constructed = true;
	}
}
