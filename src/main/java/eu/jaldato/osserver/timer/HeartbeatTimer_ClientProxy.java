/*
 * Stands in for HeartbeatTimer wherever it is injected. Each call looks up the current
 * application-scoped instance for the bean and forwards to it. When no bean was resolved, it runs
 * the inherited code on this object instead.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class HeartbeatTimer_ClientProxy extends HeartbeatTimer implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public HeartbeatTimer_ClientProxy(String obj) {
        ArcContainer current = Arc.requireContainer();
        this.bean = current.bean(obj);
        // Uses the first context registered for the bean's scope.
        this.context = (InjectableContext) current.getContexts(this.bean.getScope()).get(0);
    }

    private HeartbeatTimer delegate() {
        // Resolved on every call rather than cached, so the proxy always reaches whatever instance
        // the context currently holds.
        return (HeartbeatTimer) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public void action() {
        if (this.bean != null) {
            this.delegate().action();
        } else {
            super.action();
        }
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.delegate().toString();
    }

    public void push(String agentGuid) {
        if (this.bean != null) {
            this.delegate().push(agentGuid);
        } else {
            super.push(agentGuid);
        }
    }

}
