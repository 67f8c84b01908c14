/*
 * Stands in for an injected Providers lookup and forwards each request for an exception mapper,
 * context resolver, body reader or body writer to the bean instance fetched on each call. The
 * constructor resolves the bean by id and keeps the first context for its scope. Nothing else is
 * stored, so each lookup reaches the instance that the application-scoped delegate lookup returns
 * at that moment.
 */
package jakarta.ws.rs.ext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.core.MediaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_ClientProxy implements Providers, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Only the first context listed for the bean's scope is kept, and all delegation goes
        // through it.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private Providers arc$delegate() {
        // The instance is resolved anew on every call, so the proxy holds no provider state of its
        // own.
        return (Providers) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public ExceptionMapper getExceptionMapper(Class c) {
        return arc$delegate().getExceptionMapper(c);
    }

    @Override
    public ContextResolver getContextResolver(Class c, MediaType mediaType) {
        return arc$delegate().getContextResolver(c, mediaType);
    }

    @Override
    public MessageBodyWriter getMessageBodyWriter(Class c, Type type, Annotation[] as, MediaType mediaType) {
        // All four arguments, including the annotations array, pass through as given, and the
        // instance's result is returned unchanged.
        return arc$delegate().getMessageBodyWriter(c, type, as, mediaType);
    }

    @Override
    public MessageBodyReader getMessageBodyReader(Class c, Type type, Annotation[] as, MediaType mediaType) {
        return arc$delegate().getMessageBodyReader(c, type, as, mediaType);
    }

    @Override
    public String toString() {
        // toString reports the underlying instance. equals and hashCode are not overridden here,
        // so they compare the proxy objects themselves.
        return arc$delegate().toString();
    }

}
