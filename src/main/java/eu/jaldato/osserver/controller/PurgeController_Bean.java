/*
 * Describes PurgeController to the Arc container as a singleton bean whose types are
 * PurgeController and Object, and builds its instances. The constructor only stores four
 * suppliers. create resolves them, in order, to the purge service, the task service and two
 * interceptors, and hands these to PurgeController_Subclass before marking it constructed.
 * get(CreationalContext) goes through the active Singleton context, so create runs only when that
 * context holds no instance yet.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.service.PurgeService;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class PurgeController_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier purgeServiceSupplier1;
    private final Supplier taskServiceSupplier2;
    private final Supplier interceptorSupplier1;
    private final Supplier interceptorSupplier2;
    public PurgeController_Bean(Supplier supplier1, Supplier supplier2, Supplier supplier3, Supplier supplier4) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false for initialize loads PurgeController without running its static
            // initializers. A failure here, such as ClassNotFoundException, leaves the constructor
            // unwrapped through rethrow.
            Class beanClass = Class.forName("eu.jaldato.osserver.controller.PurgeController", false, contextClassLoader);
            this.types = Set.of(beanClass, Object.class);
            this.purgeServiceSupplier1 = supplier1;
            this.taskServiceSupplier2 = supplier2;
            this.interceptorSupplier1 = supplier3;
            this.interceptorSupplier2 = supplier4;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Override
    public PurgeController create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.purgeServiceSupplier1.get();
            // Each dependency gets its own child creational context, so the dependent objects it
            // creates are tracked with this bean.
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
            Object object = injectableReferenceProvider.get(creationalContextImpl);
            InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider)this.taskServiceSupplier2.get();
            CreationalContextImpl creationalContextImpl2 = CreationalContextImpl.child(injectableReferenceProvider2, creationalContext);
            Object object2 = injectableReferenceProvider2.get(creationalContextImpl2);
            InjectableInterceptor injectableInterceptor = (InjectableInterceptor)this.interceptorSupplier1.get();
            InjectableInterceptor injectableInterceptor2 = (InjectableInterceptor)this.interceptorSupplier2.get();
            PurgeController_Subclass purgeControllerSubclass = new PurgeController_Subclass((PurgeService)object, (TaskService)object2, creationalContext, injectableInterceptor, injectableInterceptor2);
            // The instance is marked constructed after its constructor has returned and before it
            // is handed out.
            purgeControllerSubclass.arc$markConstructed();
            return purgeControllerSubclass;
        }
        catch (Exception exception) {
            // Runtime exceptions pass through unchanged, while checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }
    @Override
    public Object get() {
        // The bean object is its own supplier.
        return this;
    }
    @Override
    public PurgeController get(CreationalContext creationalContext) {
        // Asks the container's active Singleton context for the instance and passes it a fresh
        // creational context for this bean. The context calls create only when it has no instance
        // stored yet.
        return (PurgeController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }
    @Override
    public String getIdentifier() {
        return "0TB7xfGWtXzmdU3z27D7RpVTjhA";
    }
    @Override
    public Set getTypes() {
        return this.types;
    }
    @Override
    public Class getScope() {
        return Singleton.class;
    }
    @Override
    public Class getBeanClass() {
        return PurgeController.class;
    }
    @Override
    public boolean isSuppressed() {
        return false;
    }
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        // Two beans are equal when their identifiers match, whatever their class.
        return "0TB7xfGWtXzmdU3z27D7RpVTjhA".equals(((InjectableBean)object).getIdentifier());
    }
    @Override
    public int hashCode() {
        // A constant stays consistent with equals, because equals depends only on the identifier,
        // which is also fixed.
        return -1433945783;
    }
    @Override
    public String toString() {
        return Beans.toString(this);
    }
    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...), and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
