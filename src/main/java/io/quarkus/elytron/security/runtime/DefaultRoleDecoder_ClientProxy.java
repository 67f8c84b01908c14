/*
 * Stands in for the application-scoped DefaultRoleDecoder. It subclasses that class so it can be
 * injected wherever one is expected. It forwards each business method and toString to the instance
 * the application context holds for the bean.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.wildfly.security.authz.AuthorizationIdentity;
import org.wildfly.security.authz.Roles;

/**
 * ApplicationScoped client proxy for {@link DefaultRoleDecoder}.
 */
public class DefaultRoleDecoder_ClientProxy extends DefaultRoleDecoder implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Resolves the bean by identifier from the running container and takes the first context
     * registered for the bean's scope.
     */
    public DefaultRoleDecoder_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope())
                .get(0);
    }

    /**
     * Looked up on every call rather than cached, so the proxy always reaches whatever instance
     * the context currently holds.
     */
    private DefaultRoleDecoder arc$delegate() {
        return (DefaultRoleDecoder) ClientProxies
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
    public Roles fromDefaultAttribute(
            AuthorizationIdentity identity) {
        // bean is still null while the DefaultRoleDecoder constructor runs. A call made from
        // inside that constructor therefore falls back to the superclass method on this proxy
        // object itself.
        if (bean == null) {
            return super.fromDefaultAttribute(identity);
        }
        return arc$delegate().fromDefaultAttribute(identity);
    }

    @Override
    public Roles decodeRoles(AuthorizationIdentity identity) {
        if (bean == null) {
            return super.decodeRoles(identity);
        }
        return arc$delegate().decodeRoles(identity);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

}
