/*
 * Forwards every BlockingSecurityExecutor call to the current application-scoped instance of one
 * bean. Each call looks the instance up through ClientProxies.getApplicationScopedDelegate, using
 * the bean and context fixed in the constructor, so a holder of the proxy never keeps the instance
 * itself.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.util.function.Supplier;

public class IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_ClientProxy
implements BlockingSecurityExecutor,
ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        // Keeps only the first context registered for the bean's scope; an empty list makes get(0)
        // throw, so construction fails at once.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    private BlockingSecurityExecutor arc$delegate() {
        BlockingSecurityExecutor blockingSecurityExecutor = (BlockingSecurityExecutor)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
        return blockingSecurityExecutor;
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
     * Passes the supplier through untouched; the proxy adds nothing around the delegate's call.
     */
    public Uni executeBlocking(Supplier supplier) {
        return this.arc$delegate().executeBlocking(supplier);
    }

    public String toString() {
        return this.arc$delegate().toString();
    }
}
