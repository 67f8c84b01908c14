/*
 * Subclass proxy for the request-scoped JsonWebTokenCredentialProducer. currentToken and toString
 * look up the instance bound to the current context through ClientProxies.getSingleContextDelegate
 * and forward to it. While the bean field is still null during construction, they run the
 * superclass version instead.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class JsonWebTokenCredentialProducer_ClientProxy
extends JsonWebTokenCredentialProducer
implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The superclass no-argument constructor runs first, before bean and context are assigned.
     */
    public JsonWebTokenCredentialProducer_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    private JsonWebTokenCredentialProducer arc$delegate() {
        JsonWebTokenCredentialProducer jsonWebTokenCredentialProducer = (JsonWebTokenCredentialProducer)ClientProxies.getSingleContextDelegate(this.context, this.bean);
        return jsonWebTokenCredentialProducer;
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        // bean is still null while the superclass constructor runs
        if (this.bean == null) {
            return super.toString();
        }
        return this.arc$delegate().toString();
    }

    /**
     * Each call resolves the delegate again, so the token comes from whichever request is active
     * at the time.
     */
    public JsonWebTokenCredential currentToken() {
        if (this.bean == null) {
            return super.currentToken();
        }
        return this.arc$delegate().currentToken();
    }
}
