/*
 * Registers ProtectedObjectController with the ArC container as a Singleton bean. The constructor
 * loads the bean class by name and stores the bean's type set along with five suppliers, three for
 * dependencies and two for interceptors. create resolves poService, taskService and mapper in that
 * order, each in its own child creational context, fetches two interceptors, and builds
 * ProtectedObjectController_Subclass. get(context) goes through the active Singleton context, so
 * callers share a single instance. Bean equality rests only on the identifier string.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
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

public class ProtectedObjectController_Bean implements InjectableBean, Supplier {

    /**
     * Holds the bean class plus Object, which is what getTypes reports.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier interceptorProviderSupplier4;
    private final Supplier interceptorProviderSupplier5;
    
    public ProtectedObjectController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4,
            Supplier interceptorProviderSupplier5) {
        Class beanClass;
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false loads the class without running its static initializers, and the
            // thread's context class loader is used.
            beanClass = Class.forName("eu.jaldato.osserver.controller.ProtectedObjectController", false, contextClassLoader);
        }
        catch (Throwable undeclared) {
            // rethrow lets a checked Throwable from class loading leave the constructor without
            // being declared.
            throw rethrow(undeclared);
        }
        this.types = Set.of((Class)beanClass, Object.class);
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
        this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
        this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
    }
    
    public ProtectedObjectController create(CreationalContext context) {
        ProtectedObjectController instance;
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // Each dependency gets a child context tied to the controller's context, so anything
            // that dependency creates is tracked alongside the controller.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            ProtectedObjectService poService = (ProtectedObjectService)provider.get((CreationalContext)childContext);
            provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            TaskService taskService = (TaskService)provider.get((CreationalContext)childContext);
            provider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            Mapper mapper = (Mapper)provider.get((CreationalContext)childContext);
            InjectableInterceptor interceptor1 = (InjectableInterceptor)this.interceptorProviderSupplier4.get();
            InjectableInterceptor interceptor2 = (InjectableInterceptor)this.interceptorProviderSupplier5.get();
            // The arguments follow the controller's constructor order of poService, taskService,
            // mapper, with the context and both interceptors appended.
            instance = new ProtectedObjectController_Subclass(poService, taskService, mapper, context, interceptor1, interceptor2);
        }
        catch (Exception e) {
            // Runtime exceptions propagate unchanged, while checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
        ((ProtectedObjectController_Subclass)instance).arc$markConstructed();
          
        // Construction is marked only after the try succeeds, so a failed create never reaches
        // that step.
        return (ProtectedObjectController)instance;
    }
    
    public Object get() {
        // The bean serves as its own Supplier.
        return this;
    }
    
    public ProtectedObjectController get(CreationalContext context) {
        // The Singleton context calls create on the first request and returns the stored instance
        // afterwards.
        return (ProtectedObjectController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }
    
    public String getIdentifier() {
        // This fixed string is also what equals compares.
        return "n54TfIVYuF_F9M66ykZbvLa1uCQ";
    }
    
    public Set getTypes() {
        return this.types;
    }
    
    public Class getScope() {
        return Singleton.class;
    }
    
    public Class getBeanClass() {
        return ProtectedObjectController.class;
    }
    
    public boolean isSuppressed() {
        // This bean always reports itself as not suppressed.
        return false;
    }
    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "n54TfIVYuF_F9M66ykZbvLa1uCQ".equals(((InjectableBean)other).getIdentifier());
    }
    
    public int hashCode() {
        // The constant hash stays consistent with the identifier-only equals.
        return -1067984726;
    }
    
    public String toString() {
        return Beans.toString(this);
    }
    
    /**
     * The unchecked cast to T lets checked exceptions be thrown undeclared, and the
     * RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
