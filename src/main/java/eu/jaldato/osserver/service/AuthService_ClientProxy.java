/*
 * Stands in for AuthService wherever it is injected: each business method fetches the
 * application-scoped AuthService from the container's context and forwards the call, so callers
 * keep one fixed reference while the container owns the real instance. When no bean was found,
 * calls run the inherited AuthService code on the proxy itself.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dto.LoginRequest;
import eu.jaldato.osserver.dto.LoginResponse;
import eu.jaldato.osserver.dto.ReRegisterRequest;
import eu.jaldato.osserver.dto.ReRegisterResponse;
import eu.jaldato.osserver.dto.RegisterRequest;
import eu.jaldato.osserver.dto.RegisterResponse;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class AuthService_ClientProxy extends AuthService implements ClientProxy{
private final InjectableBean bean;
private final InjectableContext context;

/**
 * Looks the bean up by identifier and takes the first context registered for its scope;
 * Arc.requireContainer fails if no container is running.
 */
public AuthService_ClientProxy(String bean) {
	    ArcContainer container = Arc.requireContainer();
	    this.bean = container.bean(bean);
	    this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
	}

	/**
	 * Resolved on each call rather than cached, so every call reaches the instance the context
	 * currently holds.
	 */
	private AuthService arc$delegate() {
	    return (AuthService) ClientProxies.getApplicationScopedDelegate(context, bean);
	}

	public Object arc_contextualInstance() {
	    return arc$delegate();
	}

	public InjectableBean arc_bean() {
	    return bean;
	}

	public ReRegisterResponse reRegister(ReRegisterRequest request) {
	    // Without a bean, the call runs the superclass method on this proxy object.
	    if (bean == null) {
	      return super.reRegister(request);
	    }
	    return arc$delegate().reRegister(request);
	}

	public LoginResponse login(LoginRequest request) {
	    if (bean == null) {
	      return super.login(request);
	    }
	    return arc$delegate().login(request);
	}

	public String toString() {
	    if (bean == null) {
	      return super.toString();
	    }
	    return arc$delegate().toString();
	}

	public RegisterResponse register(RegisterRequest request) {
	    if (bean == null) {
	      return super.register(request);
	    }
	    return arc$delegate().register(request);
	}

}
