/*
 * Forwards OpenApiDocumentService calls to the bean instance held by that bean's scope context, so
 * code holding this object reaches whatever instance the context currently has. The constructor
 * looks up the bean by identifier and stores one context for its scope. Each business method then
 * resolves the delegate again on every call. The bean field is assigned only after the superclass
 * constructor returns, so any overridden method the superclass constructor invokes sees a null
 * bean and runs the inherited code on this object.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.smallrye.openapi.runtime.filter.AutoSecurityFilter;
import io.smallrye.openapi.runtime.io.Format;

import java.util.Map;

/**
 * Client proxy that delegates to the contextual instance of {@link OpenApiDocumentService}.
 */
public class OpenApiDocumentService_ClientProxy extends io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public OpenApiDocumentService_ClientProxy(String contextId) {
        ArcContainer container = Arc.requireContainer();
        bean = container.bean(contextId);
        // Only the first context returned for the bean's scope is kept, and delegate() always asks
        // this same context.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Unwraps the delegate bean instance
     * 
     * @return the contextual instance of the bean
     */
    private OpenApiDocumentService delegate() {
        // Nothing is cached here. Each call asks the stored context for the bean's instance, so a
        // replaced instance is picked up on the next call.
        return (OpenApiDocumentService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void prepareDocument(AutoSecurityFilter autoSecurityFilter, Map result, String documentName) {
        // A null bean means construction has not finished, so the inherited logic runs instead of
        // a delegate lookup.
        if (bean == null) {
            super.prepareDocument(autoSecurityFilter, result, documentName);
        } else {
            delegate().prepareDocument(autoSecurityFilter, result, documentName);
        }
    }

    @Override
    public byte[] getDocument(String defaultDocumentName, Format format) {
        if (bean == null) {
            return super.getDocument(defaultDocumentName, format);
        }
        return delegate().getDocument(defaultDocumentName, format);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

}
