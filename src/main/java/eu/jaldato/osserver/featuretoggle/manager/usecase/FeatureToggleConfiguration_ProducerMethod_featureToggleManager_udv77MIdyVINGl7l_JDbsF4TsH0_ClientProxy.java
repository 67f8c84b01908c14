/*
 * Lazy forwarding proxy for the FeatureToggleManager bean in the Quarkus ArC container. It looks
 * up the bean and its context once, then resolves the live instance on every call and passes each
 * FeatureToggleManager method, and toString, straight to it.
 */
package eu.jaldato.osserver.featuretoggle.manager.usecase;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;

/**
 * Client proxy that forwards every call to the application-scoped FeatureToggleManager bean instance.
 */
public class FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_ClientProxy
        implements FeatureToggleManager, ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Arc.requireContainer fails if the container is not running, so this proxy can only be built
     * after startup; the first context registered for the bean's scope is kept.
     */
    public FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanIdentifier);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private FeatureToggleManager delegate() {
        // Resolved per call rather than cached in a field, so the bean instance is created on
        // first use and callers never hold it directly.
        return (FeatureToggleManager) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public boolean isEnabled(FeatureId id) {
        return this.delegate().isEnabled(id);
    }

    public FeatureToggle getByFeatureId(FeatureId id) {
        return this.delegate().getByFeatureId(id);
    }

    public Collection getFeatureToggles() {
        return this.delegate().getFeatureToggles();
    }

    public String toString() {
        return this.delegate().toString();
    }

    public void update(UpdateFeatureToggleCommand command) {
        this.delegate().update(command);
    }
}
