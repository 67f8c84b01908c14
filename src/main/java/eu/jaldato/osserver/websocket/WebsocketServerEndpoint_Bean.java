/*
 * Describes WebsocketServerEndpoint to the Quarkus ArC container. It holds suppliers for the
 * WebsocketService and JWTParser providers. In create it resolves both through child creational
 * contexts and passes them to the injecting constructor. Callers of get receive one lazily built
 * client proxy instead of the instance, and beans compare equal when their identifiers match.
 */
package eu.jaldato.osserver.websocket;

import eu.jaldato.osserver.service.WebsocketService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.jwt.auth.principal.JWTParser;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class WebsocketServerEndpoint_Bean implements InjectableBean, Supplier {

    /**
     * The bean's types are the endpoint class and Object.
     */
    private final Set types;
    private final Supplier websocketServiceSupplier;
    private final Supplier jwtParserSupplier;

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "EA41cQyJNNSTyDD24nbWo8tJINo";
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return WebsocketServerEndpoint.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * p1 supplies the WebsocketService provider and p2 the JWTParser provider, in the same order
     * that create resolves them.
     */
    public WebsocketServerEndpoint_Bean(Supplier p1, Supplier p2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class providerClass0 = null;
            // The class is loaded without static initialisation, via the context class loader; a
            // ClassNotFoundException escapes unchecked through sneakyThrow.
            Class origClass = Class.forName("eu.jaldato.osserver.websocket.WebsocketServerEndpoint", false, classLoader);
            providerClass0 = null;
            types = Set.of(origClass, Object.class);
            websocketServiceSupplier = p1;
            jwtParserSupplier = p2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    @Override
    public WebsocketServerEndpoint create(CreationalContext creationalContext) {
        try {
            Object instance0;
            // WebsocketService dependency
            Object websocketService;
            // The supplier is called here, not in the constructor, so the provider is looked up
            // only when an instance is built.
            InjectableReferenceProvider provider0 = (InjectableReferenceProvider) websocketServiceSupplier.get();
            // Each dependency gets a child of the caller's creational context, so the objects that
            // dependency creates are tracked under this endpoint's creation.
            CreationalContextImpl ctx0 = CreationalContextImpl.child(provider0, creationalContext);
            instance0 = provider0.get(ctx0);
            websocketService = (Object) instance0;

            // JWTParser dependency
            Object jwtParser;
            InjectableReferenceProvider provider1 = (InjectableReferenceProvider) jwtParserSupplier.get();
            CreationalContextImpl ctx1 = CreationalContextImpl.child(provider1, creationalContext);
            // instance0 is reused for the second lookup; websocketService already holds the first
            // result.
            instance0 = provider1.get(ctx1);
            jwtParser = (Object) instance0;

            return new WebsocketServerEndpoint((WebsocketService) websocketService, (JWTParser) jwtParser);
        } catch (Exception e) {
            // Runtime exceptions propagate as they are; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private volatile WebsocketServerEndpoint_ClientProxy proxy;

    /**
     * The field is read once into a local, so the null check and the return see the same value;
     * the first caller stores the proxy for later ones.
     */
    private WebsocketServerEndpoint_ClientProxy proxy() {
        WebsocketServerEndpoint_ClientProxy v = proxy;
        if (v == null) {
            v = new WebsocketServerEndpoint_ClientProxy("EA41cQyJNNSTyDD24nbWo8tJINo");
            proxy = v;
        }
        return v;
    }

    @Override
    public WebsocketServerEndpoint get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality depends only on the identifier, so any InjectableBean that reports the same
        // identifier is equal.
        return "EA41cQyJNNSTyDD24nbWo8tJINo".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // The value is constant, so equal beans always share a hash.
        return -742042710;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

}
