/*
 * Subclasses JWTCallerPrincipalFactoryProducer to stand in for it: getFactory and toString each
 * look up the current application-scoped instance through the container and forward to it. The
 * bean and its context are looked up once, in the constructor.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.jwt.auth.principal.JWTCallerPrincipalFactory;

public class JWTCallerPrincipalFactoryProducer_ClientProxy extends io.smallrye.jwt.auth.cdi.JWTCallerPrincipalFactoryProducer implements ClientProxy {

    private final InjectableBean<JWTCallerPrincipalFactoryProducer> bean;
    private final InjectableContext context;

    public JWTCallerPrincipalFactoryProducer_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean)container.bean(beanId);
        // Uses the first context registered for the bean's scope.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private io.smallrye.jwt.auth.cdi.JWTCallerPrincipalFactoryProducer arc$delegate() {
        // Resolved on every call rather than cached, so the proxy always reaches whatever instance
        // the context currently holds.
        return (io.smallrye.jwt.auth.cdi.JWTCallerPrincipalFactoryProducer)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public JWTCallerPrincipalFactory getFactory() {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // it; the call then uses the proxy's own inherited code.
        if (bean == null) {
            return super.getFactory();
        }
        return arc$delegate().getFactory();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

}
