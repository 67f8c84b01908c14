/*
 * Stands in for StagingSpaceMonitoringTimer at injection points. Every method resolves the current
 * application-scoped instance and forwards the call, so all callers holding the proxy share that
 * one instance's flag and parameters. When no bean was resolved, each method instead runs the
 * inherited code against this object's own fields.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;

public class StagingSpaceMonitoringTimer_ClientProxy extends StagingSpaceMonitoringTimer implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public StagingSpaceMonitoringTimer_ClientProxy(String obj) {
        ArcContainer current = Arc.requireContainer();
        this.bean = current.bean(obj);
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext) current.getContexts(this.bean.getScope()).get(0);
    }

    private StagingSpaceMonitoringTimer delegate() {
        // Looked up on each call rather than cached, so the proxy follows whatever instance the
        // context holds.
        return (StagingSpaceMonitoringTimer) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public boolean isStagingSpaceSufficient() {
        // Reading the delegate matters, because while calls are forwarded the inherited field on
        // this object stays at its initial value.
        return this.bean != null ? this.delegate().isStagingSpaceSufficient() : super.isStagingSpaceSufficient();
    }

    public void updateMonitoringParams(Path staging, int minFreeSpaceForStaging) {
        if (this.bean != null) {
            this.delegate().updateMonitoringParams(staging, minFreeSpaceForStaging);
        } else {
            super.updateMonitoringParams(staging, minFreeSpaceForStaging);
        }

    }

    public void action() {
        if (this.bean != null) {
            this.delegate().action();
        } else {
            super.action();
        }
    }

    public void waitUntilStagingSpaceWillBeSufficient() {
        if (this.bean != null) {
            this.delegate().waitUntilStagingSpaceWillBeSufficient();
        } else {
            super.waitUntilStagingSpaceWillBeSufficient();
        }
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.delegate().toString();
    }

}
