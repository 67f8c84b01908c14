/*
 * Stands in for MpJwtValidator wherever it is injected. The constructor finds its bean in the
 * running container by identifier and takes the first context registered for that bean's scope.
 * Each overridden method fetches the current contextual instance and forwards the call to it. When
 * bean is null, calls fall through to the MpJwtValidator implementation instead. One case is calls
 * made while the superclass constructor runs, before this constructor assigns the fields.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.ClientProxy;
import io.quarkus.security.identity.IdentityProvider;

public class MpJwtValidator_ClientProxy extends io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator
        implements ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    public MpJwtValidator_ClientProxy(java.lang.String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Uses the first context for the scope; if the list is empty, get(0) throws and the proxy
        // cannot be built.
        this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Fetched on every call rather than cached, so the context decides when the instance is
     * created and which one is current.
     */
    private MpJwtValidator arc$delegate() {
        return (MpJwtValidator) io.quarkus.arc.impl.ClientProxies
                .getApplicationScopedDelegate(context,
                        bean);
    }

    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public int priority() {
        if (this.bean == null) {
            return super.priority();
        }
        return arc$delegate().priority();
    }

    public io.smallrye.mutiny.Uni authenticate(
            io.quarkus.security.identity.request.TokenAuthenticationRequest token,
            io.quarkus.security.identity.AuthenticationRequestContext sercurityContext) {
        if (this.bean == null) {
            return super.authenticate(token, sercurityContext);
        }
        return arc$delegate().authenticate(token, sercurityContext);
    }

    public io.smallrye.mutiny.Uni authenticate(
            io.quarkus.security.identity.request.AuthenticationRequest request,
            io.quarkus.security.identity.AuthenticationRequestContext context) {
        if (this.bean == null) {
            return super.authenticate(request, context);
        }
        // The cast selects the IdentityProvider interface method taking the general
        // AuthenticationRequest, as opposed to the TokenAuthenticationRequest overload.
        return ((IdentityProvider) arc$delegate()).authenticate(request, context);
    }

    public java.lang.Class getRequestType() {
        if (this.bean == null) {
            return super.getRequestType();
        }
        return arc$delegate().getRequestType();
    }

    public java.lang.String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    public boolean isBlockingAuthentication() {
        if (this.bean == null) {
            return super.isBlockingAuthentication();
        }
        return arc$delegate().isBlockingAuthentication();
    }

}
