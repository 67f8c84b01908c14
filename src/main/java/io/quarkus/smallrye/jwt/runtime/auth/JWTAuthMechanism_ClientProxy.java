/*
 * Subclass proxy that lets JWTAuthMechanism be injected as an application-scoped bean. Each
 * overridden method resolves the current instance through
 * ClientProxies.getApplicationScopedDelegate and forwards the call. Until the bean field is set,
 * the methods fall back to the superclass behaviour, which covers calls made while the superclass
 * constructor is still running.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;

public class JWTAuthMechanism_ClientProxy
extends JWTAuthMechanism
implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public JWTAuthMechanism_ClientProxy(String identifier) {
        // The superclass needs a SmallRyeJwtConfig argument. The proxy passes null because each
        // overridden method forwards to the delegate once bean is set.
        super(null);
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        // Only the first context for the bean's scope is kept, and it is reused on every call.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    private JWTAuthMechanism arc$delegate() {
        JWTAuthMechanism jWTAuthMechanism = (JWTAuthMechanism)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
        return jWTAuthMechanism;
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    public Uni getChallenge(RoutingContext routingContext) {
        // bean is still null while the superclass constructor runs
        if (this.bean == null) {
            return super.getChallenge(routingContext);
        }
        return this.arc$delegate().getChallenge(routingContext);
    }

    /**
     * Uses the same null-bean guard as getChallenge, and every method below follows the same
     * pattern.
     */
    public Uni getCredentialTransport(RoutingContext routingContext) {
        if (this.bean == null) {
            return super.getCredentialTransport(routingContext);
        }
        return this.arc$delegate().getCredentialTransport(routingContext);
    }

    public Set getCredentialTypes() {
        if (this.bean == null) {
            return super.getCredentialTypes();
        }
        return this.arc$delegate().getCredentialTypes();
    }

    public Uni sendChallenge(RoutingContext routingContext) {
        if (this.bean == null) {
            return super.sendChallenge(routingContext);
        }
        return this.arc$delegate().sendChallenge(routingContext);
    }

    /**
     * Passes the caller's IdentityProviderManager through; the proxy does not look one up itself.
     */
    public Uni authenticate(RoutingContext routingContext, IdentityProviderManager identityProviderManager) {
        if (this.bean == null) {
            return super.authenticate(routingContext, identityProviderManager);
        }
        return this.arc$delegate().authenticate(routingContext, identityProviderManager);
    }

    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        return this.arc$delegate().toString();
    }

    /**
     * The priority is read from the live delegate each time and is not cached in the proxy.
     */
    public int getPriority() {
        if (this.bean == null) {
            return super.getPriority();
        }
        return this.arc$delegate().getPriority();
    }
}
