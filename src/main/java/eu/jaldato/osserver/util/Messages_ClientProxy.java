/*
 * Stands in for Messages wherever it is injected: each call looks up the application-scoped
 * Messages instance for this bean and forwards to it. The bean and its context are resolved once,
 * from the running ArC container.
 */
package eu.jaldato.osserver.util;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class Messages_ClientProxy extends Messages implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * This constructor also runs the Messages constructor, so building the proxy reads the
     * properties file too; Arc.requireContainer throws if no container is running.
     */
    public Messages_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        bean = container.bean(beanId);
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private Messages delegate() {
        return (Messages) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String getByErrorCode(int errorCode) {
        // With no bean, the call falls back to the proxy's own Messages state.
        if (bean == null) {
            return super.getByErrorCode(errorCode);
        }
        return delegate().getByErrorCode(errorCode);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

}
