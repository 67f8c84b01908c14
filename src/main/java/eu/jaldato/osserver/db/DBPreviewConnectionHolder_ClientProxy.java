/*
 * Stands in for the application-scoped DBPreviewConnectionHolder. It subclasses the holder so it
 * can be injected wherever one is expected. Each overridden call is forwarded to the current
 * contextual instance, which is fetched from the bean's context on every call. The proxy holds no
 * holder instance of its own, only the bean and its context.
 */
package eu.jaldato.osserver.db;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DBPreviewConnectionHolder_ClientProxy extends DBPreviewConnectionHolder implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    private DBPreviewConnectionHolder delegate() {
        return (DBPreviewConnectionHolder)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public DBPreviewConnectionHolder_ClientProxy(String beanId) {
        super();
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void closeImmediately(Task task) {
        // bean is null only while the superclass constructor runs, before these final fields are
        // assigned. Calls made at that point run the holder's own code instead of delegating.
        if (this.bean == null) {
            super.closeImmediately(task);
        } else {
            this.delegate().closeImmediately(task);
        }
    }

    @Override
    public void registerOpening(Task task) {
        if (this.bean == null) {
            super.registerOpening(task);
        } else {
            this.delegate().registerOpening(task);
        }
    }

    @Override
    public void action() {
        if (this.bean == null) {
            super.action();
        } else {
            this.delegate().action();
        }
    }

    @Override
    public String toString() {
        return this.bean == null?super.toString():this.delegate().toString();
    }
}
