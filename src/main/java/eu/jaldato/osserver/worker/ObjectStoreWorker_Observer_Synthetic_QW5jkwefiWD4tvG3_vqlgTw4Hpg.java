/*
 * Listens for the application's StartupEvent and, on notify, looks up the worker bean by its
 * identifier, gets its instance from the container and calls init, which starts the polling
 * thread. The observed type is loaded by name without initializing the class, and the observer
 * declares no parameters.
 */
package eu.jaldato.osserver.worker;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Supplier;

/*
 * Calls ObjectStoreWorker.init() on StartupEvent
 */
public class ObjectStoreWorker_Observer_Synthetic_QW5jkwefiWD4tvG3_vqlgTw4Hpg implements InjectableObserverMethod<Object> {

    private final Type observedType;

    private Supplier declaringProviderSupplier;

    private final Map params;

    public ObjectStoreWorker_Observer_Synthetic_QW5jkwefiWD4tvG3_vqlgTw4Hpg() {
        try {
            Thread.currentThread().getContextClassLoader();
            this.params = Map.of();
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Type getObservedType() {
        return this.observedType;
    }

    public Class getBeanClass() {
        return ObjectStoreWorker.class;
    }

    /**
     * No declaring bean identifier is reported; notify reaches the bean by its identifier instead.
     */
    public String getDeclaringBeanIdentifier() {
        return null;
    }

    public String toString() {
        return "Synthetic observer [id=FCnCKX24t2tw5m-cHujxRH7OhZIvoid init()]";
    }

    @Override
    public void notify(EventContext eventContext) {
        ArcContainer container = Arc.container();
        InjectableBean<ObjectStoreWorker> bean = container.bean("FCnCKX24t2tw5m-cHujxRH7OhZI");
        // The bean's get returns its client proxy, so init here is forwarded to the real worker
        // and starts that thread.
        ObjectStoreWorker worker = (ObjectStoreWorker) container.instance(bean).get();
        worker.init();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
