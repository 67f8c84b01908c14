/*
 * Acts as the injectable face of the application-scoped writer bean. As a subclass of the writer,
 * it can be used wherever that type is injected, and it relays each overridden method to the
 * contextual instance. Bean and context are looked up once in the constructor. Each call then
 * obtains the instance again through arc$delegate. A null bean, which is seen only while the
 * superclass constructor runs, sends calls to the inherited implementation.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveResourceInfo;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

/**
 * Client proxy delegating to the application-scoped bean instance.
 */
public class FullyFeaturedServerJacksonMessageBodyWriter_ClientProxy extends FullyFeaturedServerJacksonMessageBodyWriter
        implements ClientProxy {

    /**
     * Assigned once during construction. It is passed with context to ClientProxies whenever a
     * call is relayed.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The bean is dereferenced immediately for its scope, so an id that resolves to nothing throws
     * during construction.
     */
    public FullyFeaturedServerJacksonMessageBodyWriter_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean<Object> bean = container.bean(beanId);
        this.bean = bean;
        // The first context returned for the bean's scope is kept; get(0) fails on an empty list.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Holds no cached reference, so every relayed call reaches whatever instance the context
     * currently provides. The cast expects that instance to be this writer type.
     */
    private FullyFeaturedServerJacksonMessageBodyWriter arc$delegate() {
        return (FullyFeaturedServerJacksonMessageBodyWriter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean) bean;
    }

    public void writeResponse(Object o, Type type, ServerRequestContext serverRequestContext)
            throws WebApplicationException, IOException {
        // Before the constructor body assigns bean, which is the case during superclass
        // construction, the proxy writes with its own inherited logic.
        if (bean == null)
            super.writeResponse(o, type, serverRequestContext);
        else
            arc$delegate().writeResponse(o, type, serverRequestContext);
    }

    public long getSize(Object object, Class class1, Type type, Annotation[] annotation, MediaType mediaType) {
        return bean == null ? super.getSize(object, class1, type, annotation, mediaType)
                : arc$delegate().getSize(object, class1, type, annotation, mediaType);
    }

    public void writeTo(Object object, Class class1, Type type, Annotation[] annotation, MediaType mediaType,
            MultivaluedMap multivaluedmap, OutputStream outputstream)
            throws IOException, WebApplicationException {
        if (bean == null)
            super.writeTo(object, class1, type, annotation, mediaType, multivaluedmap, outputstream);
        else
            arc$delegate().writeTo(object, class1, type, annotation, mediaType, multivaluedmap, outputstream);
    }

    /**
     * Once bean is set, toString reports on the delegate, not on the proxy.
     */
    public String toString() {
        return bean == null ? super.toString() : arc$delegate().toString();
    }

    public boolean isWriteable(Class class1, Type type, ResteasyReactiveResourceInfo resteasyreactiveresourceinfo,
            MediaType mediaType) {
        return bean == null ? super.isWriteable(class1, type, resteasyreactiveresourceinfo, mediaType)
                : arc$delegate().isWriteable(class1, type, resteasyreactiveresourceinfo, mediaType);
    }

    public boolean isWriteable(Class class1, Type type, Annotation[] annotation, MediaType mediaType) {
        return bean == null ? super.isWriteable(class1, type, annotation, mediaType)
                : arc$delegate().isWriteable(class1, type, annotation, mediaType);
    }

}
