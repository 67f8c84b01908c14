/*
 * Stands in for MigrationService at injection points. Each call looks up the application-scoped
 * instance for the bean found by identifier at construction and forwards to it. Because it extends
 * the service, it also carries the service's own state, which is used only when no bean was found.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class MigrationService_ClientProxy extends MigrationService implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public MigrationService_ClientProxy(String beanId) {
        // The superclass is built with null dependencies; while bean is set, this object only
        // forwards.
        super(null, null, null);
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Uses the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private MigrationService arc$delegate() {
        return (MigrationService) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public void initAsync(Task task) {
        // With no bean, the call runs on this proxy's own superclass state, which holds the null
        // dependencies.
        if (bean == null) {
            super.initAsync(task);
        } else {
            arc$delegate().initAsync(task);
        }
    }
}
