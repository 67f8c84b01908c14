/*
 * Describes TaskController to the CDI container as a Singleton bean and builds its instance. Six
 * suppliers are kept: four yield the providers for TaskService, Mapper, FeatureToggleManager and
 * BackupInfoService, and two yield interceptors. create resolves all six, constructs
 * TaskController_Subclass with them and marks it constructed. get(CreationalContext) asks the
 * active Singleton context, which returns its existing instance or creates one through this bean.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.BackupInfoService;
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

public class TaskController_Bean implements InjectableBean<TaskController>, Supplier {

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier4;

    private final Supplier interceptorProviderSupplier5;

    private final Supplier interceptorProviderSupplier6;

    /**
     * Bean types reported by getTypes: the bean class and Object.
     */
    private final Set types;

    public TaskController_Bean(Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier1,
                              Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier2,
                              Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier3,
                              Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier4,
                              Supplier<InjectableInterceptor> interceptorProviderSupplier5,
                              Supplier<InjectableInterceptor> interceptorProviderSupplier6) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded through the thread context class loader, and the false argument keeps its
            // static initializers from running here.
            Class beanClass = Class.forName("eu.jaldato.osserver.controller.TaskController", false, cl);
            this.types = Set.of(beanClass, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
            this.interceptorProviderSupplier6 = interceptorProviderSupplier6;
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves the constructor unchanged through rethrow
            // instead of being wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public TaskController create(CreationalContext paramCreationalContext) {
        try {
            InjectableReferenceProvider urp1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
            // Each dependency gets a child creational context of its own provider, attaching what
            // it creates to this bean's context.
            Object i1 = urp1.get(CreationalContextImpl.child(urp1, paramCreationalContext));
            InjectableReferenceProvider urp2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
            Object i2 = urp2.get(CreationalContextImpl.child(urp2, paramCreationalContext));
            InjectableReferenceProvider urp3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
            Object i3 = urp3.get(CreationalContextImpl.child(urp3, paramCreationalContext));
            InjectableReferenceProvider urp4 = (InjectableReferenceProvider) injectProviderSupplier4.get();
            Object i4 = urp4.get(CreationalContextImpl.child(urp4, paramCreationalContext));
            InjectableInterceptor interceptorInstance5 = (InjectableInterceptor) interceptorProviderSupplier5.get();
            InjectableInterceptor interceptorInstance6 = (InjectableInterceptor) interceptorProviderSupplier6.get();
            // i1 to i4 follow the supplier order and must match the TaskService, Mapper,
            // FeatureToggleManager and BackupInfoService parameters; a mismatch fails here with
            // ClassCastException.
            TaskController_Subclass taskControllerSubclass = new TaskController_Subclass((TaskService) i1, (Mapper) i2, (FeatureToggleManager) i3, (BackupInfoService) i4, paramCreationalContext, interceptorInstance5, interceptorInstance6);
            // Called only after the constructor has returned and before the instance is handed
            // out.
            taskControllerSubclass.arc$markConstructed();
            return taskControllerSubclass;
        } catch (Exception e) {
            // Runtime exceptions propagate as they are, while checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        // As a Supplier the bean yields itself, so it can be passed wherever a supplier of this
        // bean is expected.
        return this;
    }

    @Override
    public TaskController get(CreationalContext creationalContext) {
        // A new CreationalContextImpl is made on each call, but the Singleton context decides
        // whether create actually runs.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "33RxfNC8YXuI-o0yKIE_IZd7H_M";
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
        return TaskController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (o instanceof InjectableBean) {
            // Equality rests only on the identifier, so any InjectableBean with the same
            // identifier counts as equal.
            return "33RxfNC8YXuI-o0yKIE_IZd7H_M".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Constant for every instance, so equal instances of this class always hash alike.
        return -1639903143;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at runtime and the
        // original throwable is thrown; the RuntimeException return type only lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
