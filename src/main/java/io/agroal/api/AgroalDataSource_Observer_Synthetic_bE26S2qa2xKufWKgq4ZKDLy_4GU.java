/*
 * Observes StartupEvent and, when the "54GjMwcN_YM7b0nOrpFiM4dEaYQ" data source bean is active,
 * resolves its instance so that the data source is built at startup rather than on first use.
 */
package io.agroal.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InstanceHandle;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Supplier;

public class AgroalDataSource_Observer_Synthetic_bE26S2qa2xKufWKgq4ZKDLy_4GU
        implements
        InjectableObserverMethod<Object> {

    private final Type observedType;

    /**
     * Always empty.
     */
    private final Map params;

    private Supplier declaringProviderSupplier;

    public AgroalDataSource_Observer_Synthetic_bE26S2qa2xKufWKgq4ZKDLy_4GU() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            params = Map.of();
            Class observedType0 = null;
            // Loads the event class through the context class loader without initializing it;
            // failures are rethrown unchecked.
            observedType0 = Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());
            this.observedType = observedType0;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return AgroalDataSource.class;
    }

    public String getDeclaringBeanIdentifier() {
        // Returns null because no declaring bean instance is needed to deliver the event.
        return null;
    }

    public String toString() {
        return "Synthetic observer [id=" + "54GjMwcN_YM7b0nOrpFiM4dEaYQ" + "]";
    }

    @Override
    public void notify(EventContext eventContext) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean("54GjMwcN_YM7b0nOrpFiM4dEaYQ");
        // Skipping inactive beans here means create's InactiveBeanException is never raised during
        // startup.
        if (!bean.isActive()) {
            return;
        }
        // Resolving the contextual instance initializes the data source eagerly at startup
        InstanceHandle handle = container.instance(bean);
        // The cast holds because the bean hands out its client proxy instead of the raw instance.
        ClientProxy proxy = (ClientProxy) handle.get();
        proxy.arc_contextualInstance();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
