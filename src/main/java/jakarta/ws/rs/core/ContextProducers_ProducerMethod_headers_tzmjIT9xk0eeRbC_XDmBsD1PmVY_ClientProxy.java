/*
 * Stands in for an injected HttpHeaders and forwards each header query to the instance that
 * ClientProxies.getSingleContextDelegate returns for the bean and the context chosen at
 * construction. The constructor finds the bean by id in the ArC container and takes the first
 * context registered for its scope. These two fields are the only state, and no header data is
 * cached, so every query reaches the instance the context holds at the time of the call.
 */
package jakarta.ws.rs.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContextProducers_ProducerMethod_headers_tzmjIT9xk0eeRbC_XDmBsD1PmVY_ClientProxy implements HttpHeaders, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ContextProducers_ProducerMethod_headers_tzmjIT9xk0eeRbC_XDmBsD1PmVY_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // The first context for the bean's scope is fixed here, and arc$delegate always looks up
        // through it.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private HttpHeaders arc$delegate() {
        // The lookup goes through getSingleContextDelegate and not the application-scoped variant
        // that some of the other proxies use. Nothing is stored, so the next call may reach a
        // different instance.
        return (HttpHeaders) ClientProxies.getSingleContextDelegate(context, bean);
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
    public List getAcceptableMediaTypes() {
        // Results such as these raw List and Map values come straight from the instance and are
        // neither copied nor wrapped.
        return arc$delegate().getAcceptableMediaTypes();
    }

    @Override
    public Map getCookies() {
        return arc$delegate().getCookies();
    }

    @Override
    public Date getDate() {
        return arc$delegate().getDate();
    }

    @Override
    public MediaType getMediaType() {
        return arc$delegate().getMediaType();
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }

    @Override
    public List getAcceptableLanguages() {
        return arc$delegate().getAcceptableLanguages();
    }

    @Override
    public int getLength() {
        return arc$delegate().getLength();
    }

    @Override
    public MultivaluedMap getRequestHeaders() {
        return arc$delegate().getRequestHeaders();
    }

    @Override
    public List getRequestHeader(String s) {
        // The header name is passed as given, and the proxy adds no normalisation or null handling
        // of its own.
        return arc$delegate().getRequestHeader(s);
    }

    @Override
    public String getHeaderString(String s) {
        return arc$delegate().getHeaderString(s);
    }

    @Override
    public Locale getLanguage() {
        return arc$delegate().getLanguage();
    }

}
