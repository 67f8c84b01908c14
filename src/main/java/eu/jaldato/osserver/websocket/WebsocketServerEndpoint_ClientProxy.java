package eu.jaldato.osserver.websocket;

/*
 * A client proxy is requested whenever the underlying bean instance should be retrieved at a time a method of the bean is invoked.
 * This is particularly useful if you need to inject a bean with a scope with a shorter lifespan into a bean with a scope with a longer lifespan - eg. a session object into an application object.
 * A client proxy can act as a contextual reference - just invoke a method on the proxy.
 * Note that some scopes already have an associated client proxy (when a normal scope is used).
 */
public class WebsocketServerEndpoint_ClientProxy extends eu.jaldato.osserver.websocket.WebsocketServerEndpoint implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    public WebsocketServerEndpoint_ClientProxy(java.lang.String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);        
        // The context is resolved once, from the bean's scope, and kept. Only the first context
        // registered for that scope is used.
        this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The instance is looked up on every call rather than cached, so each call reaches whatever
     * instance the context holds at that moment.
     */
    private eu.jaldato.osserver.websocket.WebsocketServerEndpoint arc$delegate() {
        return (eu.jaldato.osserver.websocket.WebsocketServerEndpoint) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @java.lang.Override
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    @java.lang.Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @java.lang.Override
    public void onOpen(jakarta.websocket.Session session, jakarta.websocket.EndpointConfig config) {
        // Fields are still null while the superclass constructor runs. Any overridden call made
        // from it falls through to the superclass instead of reaching a delegate.
        if (bean == null) {
            super.onOpen(session, config);
        } else {
            arc$delegate().onOpen(session, config);
        }
    }

    @java.lang.Override
    public void onError(java.lang.Throwable error) {
        if (bean == null) {
            super.onError(error);
        } else {
            arc$delegate().onError(error);
        }
    }

    @java.lang.Override
    public void sendCommand(eu.jaldato.osserver.websocket.commands.WebsocketCommand command) {
        if (bean == null) {
            super.sendCommand(command);
        } else {
            arc$delegate().sendCommand(command);
        }
    }

    /**
     * toString is forwarded as well, so it describes the contextual instance rather than this
     * proxy.
     */
    @java.lang.Override
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    @java.lang.Override
    public void onMessage(eu.jaldato.osserver.websocket.commands.WebsocketCommand command) {
        if (bean == null) {
            super.onMessage(command);
        } else {
            arc$delegate().onMessage(command);
        }
    }

    @java.lang.Override
    public eu.jaldato.osserver.websocket.commands.WebsocketCommand sendCommandAwait(eu.jaldato.osserver.websocket.commands.WebsocketCommand command) {
        if (bean == null) {
            return super.sendCommandAwait(command);
        } else {
            return arc$delegate().sendCommandAwait(command);
        }
    }

    @java.lang.Override
    public void onClose(jakarta.websocket.CloseReason reason) {
        if (bean == null) {
            super.onClose(reason);
        } else {
            arc$delegate().onClose(reason);
        }
    }
}
