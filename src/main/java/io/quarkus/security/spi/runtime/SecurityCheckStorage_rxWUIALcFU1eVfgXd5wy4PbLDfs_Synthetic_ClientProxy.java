/*
 * Stands in for the application-scoped SecurityCheckStorage bean. The constructor resolves the
 * bean and its scope's context once, and each lookup method gets the current instance through
 * arc$delegate and forwards the call unchanged, toString included.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.lang.reflect.Method;

public class SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_ClientProxy
implements SecurityCheckStorage,
ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Needs a running Arc container, and the context list for the bean's scope must not be empty,
     * because only its first entry is kept.
     */
    public SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    private SecurityCheckStorage arc$delegate() {
        SecurityCheckStorage securityCheckStorage = (SecurityCheckStorage)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
        return securityCheckStorage;
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Both getSecurityCheck overloads and getDefaultSecurityCheck resolve the delegate afresh on
     * every call instead of caching it.
     */
    public SecurityCheck getSecurityCheck(MethodDescription methodDescription) {
        return this.arc$delegate().getSecurityCheck(methodDescription);
    }

    public SecurityCheck getDefaultSecurityCheck() {
        return this.arc$delegate().getDefaultSecurityCheck();
    }

    public SecurityCheck getSecurityCheck(Method method) {
        return this.arc$delegate().getSecurityCheck(method);
    }

    public String toString() {
        return this.arc$delegate().toString();
    }
}
