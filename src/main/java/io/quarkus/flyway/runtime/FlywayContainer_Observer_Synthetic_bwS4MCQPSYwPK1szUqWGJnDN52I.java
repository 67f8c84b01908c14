/*
 * Observes StartupEvent and reports FlywayContainer as its bean class. When notified, it looks up
 * the bean with a fixed identifier and obtains its instance, so that bean is created at startup.
 * It has no declaring bean and an empty parameter map.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.arc.InjectableBean;

public class FlywayContainer_Observer_Synthetic_bwS4MCQPSYwPK1szUqWGJnDN52I
        implements
            io.quarkus.arc.InjectableObserverMethod<java.lang.Object> {

    private final java.lang.reflect.Type observedType;
    private java.util.function.Supplier declaringProviderSupplier;
    private final java.util.Map params;

    public FlywayContainer_Observer_Synthetic_bwS4MCQPSYwPK1szUqWGJnDN52I() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        this.params = java.util.Map.of();
        try {
            // Loaded without initializing the class; failures are rethrown unchecked through
            // rethrow$.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.reflect.Type getObservedType() {
        return this.observedType;
    }

    public java.lang.Class getBeanClass() {
        return io.quarkus.flyway.runtime.FlywayContainer.class;
    }

    public java.lang.String getDeclaringBeanIdentifier() {
        return null;
    }

    public String toString() {
        return "Synthetic observer [id=Tqqzcdf1kojKjhEo0cSWStI9Zx0]";
    }

    public void notify(jakarta.enterprise.inject.spi.EventContext arg0) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        InjectableBean declaringBean = container.bean("Tqqzcdf1kojKjhEo0cSWStI9Zx0");
        // An inactive bean is skipped, so startup does not create it.
        if (!declaringBean.isActive()) {
            return;
        }
        // we just need to make sure the bean is initialized
        io.quarkus.arc.InstanceHandle instanceHandle = container.instance(declaringBean);
        // Calling get on the handle is what triggers creation; the returned object is not used.
        instanceHandle.get();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
