/*
 * Represents the application-scoped JSON reader bean at injection points. It extends the reader
 * type and redirects each overridden method to the instance held by the bean's context. The
 * constructor resolves the bean by id and the first context of its scope. arc$delegate re-fetches
 * the instance from ClientProxies for every call. While bean is still null, as during the
 * superclass constructor, methods run the inherited reader code on the proxy instead.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectReader;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveResourceInfo;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

/**
 * Client proxy delegating to the application-scoped bean instance.
 */
public class ServerJacksonMessageBodyReader_ClientProxy extends ServerJacksonMessageBodyReader implements ClientProxy {

    /**
     * Final, set in the constructor, and passed alongside context to ClientProxies on each
     * redirected call.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * A missing bean makes the getScope call below throw, so the id must resolve for construction
     * to succeed.
     */
    public ServerJacksonMessageBodyReader_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean<Object> bean = container.bean(beanId);
        this.bean = bean;
        // The scope may list several contexts, but only the first is used; an empty list would
        // throw.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the contextual instance on every invocation rather than caching it. The cast relies
     * on the bean yielding this reader type.
     */
    private ServerJacksonMessageBodyReader arc$delegate() {
        return (ServerJacksonMessageBodyReader) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean) bean;
    }

    public boolean isReadable(Class class1, Type type, Annotation[] annotation, MediaType mediaType) {
        return bean == null ? super.isReadable(class1, type, annotation, mediaType)
                : arc$delegate().isReadable(class1, type, annotation, mediaType);
    }

    public Object readFrom(Class class1, Type type, Annotation[] annotation, MediaType mediaType,
            MultivaluedMap multivaluedmap, InputStream inputstream) throws IOException, WebApplicationException {
        return bean == null ? super.readFrom(class1, type, annotation, mediaType, multivaluedmap, inputstream)
                : arc$delegate().readFrom(class1, type, annotation, mediaType, multivaluedmap, inputstream);
    }

    /**
     * This overload goes through reflection. The method is found on AbstractJsonMessageBodyReader
     * with parameter types MediaType and Class, and the Boolean that comes back is unboxed for the
     * return.
     */
    public boolean isReadable(MediaType mediaType, Class class1) {
        if (bean == null)
            return super.isReadable(mediaType, class1);
        // the inherited method is not public, so the delegate is called reflectively
        return (Boolean) Reflections.invokeMethod(AbstractJsonMessageBodyReader.class, "isReadable",
                new Class[] { MediaType.class, Class.class }, arc$delegate(), new Object[] { mediaType, class1 });

    }

    public boolean isReadable(Class class1, Type type, ResteasyReactiveResourceInfo resteasyreactiveresourceinfo,
            MediaType mediaType) {
        return bean == null ? super.isReadable(class1, type, resteasyreactiveresourceinfo, mediaType)
                : arc$delegate().isReadable(class1, type, resteasyreactiveresourceinfo, mediaType);
    }

    /**
     * Returns the delegate's ObjectReader, so reader configuration comes from the actual bean
     * instance.
     */
    public ObjectReader getEffectiveReader() {
        return bean == null ? super.getEffectiveReader() : arc$delegate().getEffectiveReader();
    }

    public String toString() {
        return bean == null ? super.toString() : arc$delegate().toString();
    }

    /**
     * A null bean here still means the superclass constructor is running, so reading falls back to
     * the inherited code.
     */
    public Object readFrom(Class class1, Type type, MediaType mediaType,
            ServerRequestContext serverrequestcontext) throws WebApplicationException, IOException {
        return bean == null ? super.readFrom(class1, type, mediaType, serverrequestcontext)
                : arc$delegate().readFrom(class1, type, mediaType, serverrequestcontext);
    }

}
