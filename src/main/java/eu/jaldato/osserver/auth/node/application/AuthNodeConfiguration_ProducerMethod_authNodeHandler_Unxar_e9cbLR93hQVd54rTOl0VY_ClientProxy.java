/*
 * Stands in for the application-scoped AuthNodeHandler. Each call looks up the current contextual
 * instance in the container and forwards to it, so a reference can be injected before the instance
 * itself exists. The bean id given to the constructor decides which bean and which context every
 * lookup uses.
 */
package eu.jaldato.osserver.auth.node.application;

import eu.jaldato.osserver.auth.node.core.AuthenticatedNodeDetails;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_ClientProxy implements AuthNodeHandler, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_ClientProxy(String beanId) {
        ArcContainer arcContainer = Arc.requireContainer();
        InjectableBean localBean = arcContainer.bean(beanId);
        this.bean = localBean;
        // Takes the first context registered for the bean's scope and keeps it for every later
        // lookup.
        this.context = (InjectableContext) arcContainer.getContexts(localBean.getScope()).get(0);
    }

    private AuthNodeHandler arc$delegate() {
        // The scope's context returns its existing instance or creates it on the first call.
        return (AuthNodeHandler) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public AuthenticatedNodeDetails handle(AuthNodeCommand authNodeCommand) {
        return arc$delegate().handle(authNodeCommand);
    }

    /**
     * Even toString resolves the underlying instance, which may create it.
     */
    public String toString() {
        return arc$delegate().toString();
    }
}
