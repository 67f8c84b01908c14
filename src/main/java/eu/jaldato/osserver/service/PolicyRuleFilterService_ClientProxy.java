/*
 * Forwards each public PolicyRuleFilterService call to the application-scoped instance the
 * container holds, resolving it again on every call from the bean and context found at
 * construction. Because the proxy extends the service, it also has its own regex cache, which goes
 * unused while a bean is present.
 */
package eu.jaldato.osserver.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class PolicyRuleFilterService_ClientProxy extends PolicyRuleFilterService implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public PolicyRuleFilterService_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Keeps the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private PolicyRuleFilterService arc$delegate() {
        return (PolicyRuleFilterService) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public boolean match(String pattern, String path, boolean withSubDir) {
        // match is package-private in the service. This override widens it to public and forwards
        // like the other methods.
        if (bean == null) {
            return super.match(pattern, path, withSubDir);
        } else {
            return arc$delegate().match(pattern, path, withSubDir);
        }
    }

    @Override
    public boolean fileMatch(List includes, List excludes, String path) {
        if (bean == null) {
            return super.fileMatch(includes, excludes, path);
        } else {
            return arc$delegate().fileMatch(includes, excludes, path);
        }
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public boolean directoryMatch(List includes, List excludes, String path) {
        if (bean == null) {
            // Without a bean, matching runs on this proxy's own cache instead of the shared
            // instance's.
            return super.directoryMatch(includes, excludes, path);
        } else {
            return arc$delegate().directoryMatch(includes, excludes, path);
        }
    }
}
