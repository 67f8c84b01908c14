/*
 * Exposes a `Principal` whose calls all go through to the instance that the bean's context
 * currently holds. The constructor resolves the bean and its context once by id, and every method
 * looks the instance up again at call time.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.security.Principal;

import javax.security.auth.Subject;

public class PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_ClientProxy
        implements Principal, ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Only the first context registered for the bean's scope is kept and used for every later
        // lookup.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Not cached: each call asks `ClientProxies` for the single-context delegate, so a new
     * contextual instance is picked up on the next method call.
     */
    private Principal arc$delegate() {
        return (Principal) ClientProxies.getSingleContextDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String getName() {
        return arc$delegate().getName();
    }

    public String toString() {
        return arc$delegate().toString();
    }

    /**
     * Compares the delegate, not the proxy, with `other`, so the result depends on how the
     * contextual instance defines equality.
     */
    public boolean equals(Object other) {
        return arc$delegate().equals(other);
    }

    public int hashCode() {
        return arc$delegate().hashCode();
    }

    public boolean implies(Subject subject) {
        return arc$delegate().implies(subject);
    }

}
