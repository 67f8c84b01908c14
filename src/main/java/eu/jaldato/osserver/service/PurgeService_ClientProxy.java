/*
 * Stands in for PurgeService wherever it is injected and forwards each call to the current
 * application-scoped instance, fetched anew on every call. The constructor finds the bean by
 * identifier in the running ArcContainer and keeps the first context registered for that bean's
 * scope.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;

public class PurgeService_ClientProxy extends PurgeService implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public PurgeService_ClientProxy(String str) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(str);
        this.bean = bean;
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    private PurgeService delegate() {
        return (PurgeService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void dumpAllStoredPaths(Task task, String str, Path path) {
        // The bean field is null only while the PurgeService constructor runs, before this
        // constructor assigns it, so such calls use the inherited code.
        if (this.bean == null) {
            super.dumpAllStoredPaths(task, str, path);
        } else {
            delegate().dumpAllStoredPaths(task, str, path);
        }
    }

    @Override
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }
}
