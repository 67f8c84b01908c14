/*
 * Subclasses ElytronSecurityDomainManager so it can take its place. It resolves its bean by
 * identifier and forwards getDomain, setDomain and toString to the instance the application
 * context holds for that bean.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.wildfly.security.auth.server.SecurityDomain;

/**
 * ApplicationScoped client proxy for {@link ElytronSecurityDomainManager}.
 */
public class ElytronSecurityDomainManager_ClientProxy extends ElytronSecurityDomainManager implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Takes the first context registered for the bean's scope; the container must already be
     * running.
     */
    public ElytronSecurityDomainManager_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope())
                .get(0);
    }

    /**
     * Looked up on each call, so every forwarded call reaches the instance the context currently
     * holds.
     */
    private ElytronSecurityDomainManager arc$delegate() {
        return (ElytronSecurityDomainManager) ClientProxies
                .getApplicationScopedDelegate(context, bean);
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
    public SecurityDomain getDomain() {
        // bean is null only while the superclass constructor is still running. Calls made then use
        // the proxy's own inherited method.
        if (bean == null) {
            return super.getDomain();
        }
        return arc$delegate().getDomain();
    }

    /**
     * The delegate's return value is passed back as is, without being rewrapped in this proxy.
     */
    @Override
    public ElytronSecurityDomainManager setDomain(SecurityDomain domain) {
        if (bean == null) {
            return super.setDomain(domain);
        }
        return arc$delegate().setDomain(domain);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

}
