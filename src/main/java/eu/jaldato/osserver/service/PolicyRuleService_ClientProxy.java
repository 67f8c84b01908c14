/*
 * Forwards PolicyRuleService calls to the application-scoped instance, which is looked up on every
 * call through the stored bean and context. Callers can hold this one object while the real
 * instance is created when the context first needs it. The constructor resolves the bean by
 * identifier and takes the first context registered for its scope.
 */
package eu.jaldato.osserver.service;

/**
 * Client proxy that forwards each call to the current application-scoped instance of the bean, or to the
 * superclass when no bean is attached.
 */
public class PolicyRuleService_ClientProxy extends eu.jaldato.osserver.service.PolicyRuleService
        implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    public PolicyRuleService_ClientProxy(String beanId) {
        super();
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private eu.jaldato.osserver.service.PolicyRuleService arc$delegate() {
        return (eu.jaldato.osserver.service.PolicyRuleService)
                io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public void findNonMatchingObjectsAndDelete(eu.jaldato.osserver.task.Task task) {
        // The bean field is still null while the superclass constructor runs, so any overridden
        // call made from there goes to the superclass.
        if (bean == null) {
            super.findNonMatchingObjectsAndDelete(task);
        } else {
            arc$delegate().findNonMatchingObjectsAndDelete(task);
        }
    }
}
