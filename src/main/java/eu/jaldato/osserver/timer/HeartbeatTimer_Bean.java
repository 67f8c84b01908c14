/*
 * Describes the application-scoped HeartbeatTimer to the container. create builds real instances
 * and injects the websocket endpoint, while get hands out one shared client proxy that forwards to
 * that instance. Identity rests on the fixed identifier string, which equals compares against any
 * InjectableBean. The advertised types are HeartbeatTimer and Object.
 */
package eu.jaldato.osserver.timer;

import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import lombok.SneakyThrows;

public class HeartbeatTimer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier;
    /**
     * Created lazily on first get; volatile so a proxy stored by one thread is visible to other
     * threads.
     */
    private volatile HeartbeatTimer_ClientProxy proxy;

    @SneakyThrows
    public HeartbeatTimer_Bean(Supplier injectProviderSupplier) {
        // Declaring types
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        Object types0 = null;
        // Loads the class through the thread's context class loader without running its static
        // initializers.
        Class<?> component = Class.forName("eu.jaldato.osserver.timer.HeartbeatTimer", false, cl);
        types0 = null;
        this.types = Set.of(component, Object.class);
        this.injectProviderSupplier = injectProviderSupplier;
    }

    private HeartbeatTimer_ClientProxy proxy() {
        HeartbeatTimer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = (HeartbeatTimer_ClientProxy) new HeartbeatTimer_ClientProxy("Qg0Xy6BnY5N9AktxueK8GrSZmco");
            this.proxy = proxy;
        }

        return proxy;
    }

    @Override
    public HeartbeatTimer create(CreationalContext context) {
        try {
            // Constructor injection
            InjectableReferenceProvider injectProvider = (InjectableReferenceProvider) injectProviderSupplier.get();
            // The endpoint is obtained under a child of the given creational context, so it is
            // tracked as a dependency of this bean.
            var ctx = CreationalContextImpl.child(injectProvider, context);
            WebsocketServerEndpoint websocketServerEndpoint = (WebsocketServerEndpoint) injectProvider.get(ctx);

            return new HeartbeatTimer(websocketServerEndpoint);
        } catch (Exception exception) {
            // throw the original RuntimeException if possible
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            } else {
                // Checked exceptions are wrapped because create cannot declare them.
                throw new CreationException(exception);
            }
        }
    }

    @Override
    public Object get() {
        // Returns the bean itself, so the bean also serves as its own Supplier.
        return this;
    }

    @Override
    public HeartbeatTimer get(CreationalContext context) {
        // The creational context is ignored; callers always receive the shared proxy, never the
        // instance itself.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "Qg0Xy6BnY5N9AktxueK8GrSZmco";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return HeartbeatTimer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof InjectableBean)) return false;
        return "Qg0Xy6BnY5N9AktxueK8GrSZmco".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, since equality depends only on the fixed
        // identifier.
        return 1945422926;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

}
