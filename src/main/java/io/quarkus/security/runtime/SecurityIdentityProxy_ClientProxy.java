/*
 * Forwards each call in the security-identity API to the SecurityIdentityProxy instance that is
 * current in the bean's scope, and looks that instance up again on every call instead of keeping
 * it. The constructor resolves the bean from the Arc container by its identifier and takes the
 * first context registered for that bean's scope. arc$delegate asks ClientProxies for the instance
 * held by that single context. Each overridden method first checks bean: when it is null, the
 * superclass method runs on this proxy object itself and no context lookup happens.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.credential.Credential;
import io.smallrye.mutiny.Uni;

import java.security.Permission;
import java.security.Principal;
import java.util.Map;
import java.util.Set;

/**
 * This class dispatches to the current contextual instance based on the scope of the manage bean.
 * Calls made while no bean is set fall back to the superclass implementation.
 */
public class SecurityIdentityProxy_ClientProxy extends SecurityIdentityProxy implements ClientProxy {

    /**
     * Resolved once in the constructor; its null check in every method below decides between the
     * superclass path and delegation.
     */
    private final InjectableBean bean;
    /**
     * Fixed at construction, so every later lookup goes to this one context object.
     */
    private final InjectableContext context;

    public SecurityIdentityProxy_ClientProxy(String beanIdentifier) {
        final ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // Only element 0 of the scope's context list is used; any further contexts for the same
        // scope are never consulted by this proxy.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * No caching: each call reads the instance current in the context at that moment, so two calls
     * on the same proxy may reach different instances.
     */
    private SecurityIdentityProxy arc$delegate() {
        return (SecurityIdentityProxy) ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Returns the underlying instance, not this proxy, which lets callers reach the real object
     * behind the proxy.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Set getCredentials() {
        // With no bean the proxy acts as a plain SecurityIdentityProxy; otherwise the call and its
        // result pass straight through to the current instance.
        if (bean == null) {
            return super.getCredentials();
        }
        return arc$delegate().getCredentials();
    }

    @Override
    public Set getRoles() {
        if (bean == null) {
            return super.getRoles();
        }
        return arc$delegate().getRoles();
    }

    @Override
    public boolean checkPermissionBlocking(String permission) {
        if (bean == null) {
            return super.checkPermissionBlocking(permission);
        }
        return arc$delegate().checkPermissionBlocking(permission);
    }

    /**
     * The Uni is the delegate's own and is returned unwrapped, so whatever it does on subscription
     * comes from the delegate.
     */
    @Override
    public Uni checkPermission(String permission) {
        if (bean == null) {
            return super.checkPermission(permission);
        }
        return arc$delegate().checkPermission(permission);
    }

    @Override
    public Map getAttributes() {
        if (bean == null) {
            return super.getAttributes();
        }
        return arc$delegate().getAttributes();
    }

    @Override
    public Principal getPrincipal(Class principalType) {
        if (bean == null) {
            return super.getPrincipal(principalType);
        }
        return arc$delegate().getPrincipal(principalType);
    }

    @Override
    public boolean isAnonymous() {
        if (bean == null) {
            return super.isAnonymous();
        }
        return arc$delegate().isAnonymous();
    }

    /**
     * Overload taking a Permission object; forwarded separately from the String form, so each
     * overload reaches the matching delegate method.
     */
    @Override
    public boolean checkPermissionBlocking(Permission permission) {
        if (bean == null) {
            return super.checkPermissionBlocking(permission);
        }
        return arc$delegate().checkPermissionBlocking(permission);
    }

    @Override
    public Credential getCredential(Class credentialType) {
        if (bean == null) {
            return super.getCredential(credentialType);
        }
        return arc$delegate().getCredential(credentialType);
    }

    @Override
    public Uni checkPermission(Permission permission) {
        if (bean == null) {
            return super.checkPermission(permission);
        }
        return arc$delegate().checkPermission(permission);
    }

    /**
     * With a bean present this prints the delegate's text, not a description of the proxy, and
     * costs a context lookup.
     */
    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public Object getAttribute(String name) {
        if (bean == null) {
            return super.getAttribute(name);
        }
        return arc$delegate().getAttribute(name);
    }

    @Override
    public Principal getPrincipal() {
        if (bean == null) {
            return super.getPrincipal();
        }
        return arc$delegate().getPrincipal();
    }

    @Override
    public Set getPermissions() {
        if (bean == null) {
            return super.getPermissions();
        }
        return arc$delegate().getPermissions();
    }

    @Override
    public boolean hasRole(String role) {
        if (bean == null) {
            return super.hasRole(role);
        }
        return arc$delegate().hasRole(role);
    }
}
