/*
 * Stands in for a SecurityIdentityAssociation by subclassing it and forwarding each overridden
 * call to the instance held by the bean's single context. The bean and context are fixed in the
 * constructor. Each method then picks between the delegate and the inherited code, depending on
 * whether the bean field is set.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

/**
 * Internal ArC artifact. Not intended for direct use!
 */
public class SecurityIdentityAssociation_ClientProxy extends io.quarkus.security.runtime.SecurityIdentityAssociation
        implements ClientProxy {

    private final InjectableBean<Object> bean;
    private final InjectableContext context;

    public SecurityIdentityAssociation_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean<Object>) container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looks the instance up in the stored context on every call. Outside the null-bean case, the
     * proxy's inherited state goes unused.
     */
    private io.quarkus.security.runtime.SecurityIdentityAssociation arc$delegate() {
        SecurityIdentityAssociation_ClientProxy wrapper = this;
        io.quarkus.security.runtime.SecurityIdentityAssociation result = (io.quarkus.security.runtime.SecurityIdentityAssociation) ClientProxies
                .getSingleContextDelegate(wrapper.context, wrapper.bean);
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
    public IdentityProviderManager getIdentityProviderManager() {
        // The bean field is still null while the superclass constructor runs, because this class
        // assigns it afterwards. Calls made during that time fall back to the inherited code
        // instead of failing on a missing bean.
        if (this.bean == null) {
            return super.getIdentityProviderManager();
        } else {
            return arc$delegate().getIdentityProviderManager();
        }
    }

    @Override
    public void setIdentity(SecurityIdentity identity) {
        if (this.bean == null) {
            super.setIdentity(identity);
        } else {
            arc$delegate().setIdentity(identity);
        }
    }

    @Override
    public Uni getDeferredIdentity() {
        if (this.bean == null) {
            return super.getDeferredIdentity();
        } else {
            return arc$delegate().getDeferredIdentity();
        }
    }

    @Override
    public java.lang.String toString() {
        if (this.bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    /**
     * An overload taking a deferred identity. It follows the same null-bean rule as the overload
     * taking a SecurityIdentity.
     */
    @Override
    public void setIdentity(Uni identity) {
        if (this.bean == null) {
            super.setIdentity(identity);
        } else {
            arc$delegate().setIdentity(identity);
        }
    }

    @Override
    public SecurityIdentity getIdentity() {
        if (this.bean == null) {
            return super.getIdentity();
        } else {
            return arc$delegate().getIdentity();
        }
    }

}
