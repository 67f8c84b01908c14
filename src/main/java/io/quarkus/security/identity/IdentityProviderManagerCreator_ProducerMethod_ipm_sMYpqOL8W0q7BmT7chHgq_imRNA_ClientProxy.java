/*
 * Forwards each IdentityProviderManager call to the application-scoped instance of the bean whose
 * identifier the constructor receives. The constructor looks up the bean and its scope's context
 * once from the ArC container. Every later call, including toString, resolves the current instance
 * through ClientProxies and invokes the same method on it, so callers can hold this object before
 * that instance exists.
 */
package io.quarkus.security.identity;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.smallrye.mutiny.Uni;

/**
 * Internal ArC artifact. Not intended for direct use!
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_ClientProxy
        implements IdentityProviderManager, ClientProxy {

    private final InjectableBean<Object> bean;
    private final InjectableContext context;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean<Object>) container.bean(beanId);
        // Takes the first context registered for the bean's scope. The lookup on the previous line
        // must return a bean, since its scope is read here.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The instance is resolved on each call rather than stored, so this proxy never keeps a
     * reference to it in a field.
     */
    private IdentityProviderManager arc$delegate() {
        IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_ClientProxy wrapper = this;
        IdentityProviderManager result = (IdentityProviderManager) ClientProxies
                .getApplicationScopedDelegate(wrapper.context, wrapper.bean);
        return result;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public java.lang.String toString() {
        return arc$delegate().toString();
    }

    @Override
    public Uni authenticate(AuthenticationRequest request) {
        return arc$delegate().authenticate(request);
    }

    @Override
    public SecurityIdentity authenticateBlocking(AuthenticationRequest request) {
        return arc$delegate().authenticateBlocking(request);
    }

}
