/*
 * Creates and hands out the FeatureToggleController instance for the container. create resolves
 * the FeatureToggleManager dependency and two interceptors from suppliers given to the
 * constructor. It then builds a FeatureToggleController_Subclass with them and marks it
 * constructed so that interception takes effect. get(ctx) asks the active Singleton context for
 * the instance, and equality rests on a fixed identifier string.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * <p>
 * bean class: {@link eu.jaldato.osserver.controller.FeatureToggleController}<br>
 * scope: {@link jakarta.inject.Singleton}
 */
public class FeatureToggleController_Bean implements InjectableBean<FeatureToggleController>, Supplier<FeatureToggleController_Bean> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<FeatureToggleManager>> providerSupplier;
    private final Supplier<InjectableInterceptor> firstInterceptorSupplier;
    private final Supplier<InjectableInterceptor> secondInterceptorSupplier;

    public FeatureToggleController_Bean(Supplier<InjectableReferenceProvider<?>> providerSupplier, Supplier<InjectableInterceptor> firstInterceptorSupplier,
            Supplier<InjectableInterceptor> secondInterceptorSupplier) {
        try {
            // Loads the bean class by name through the context class loader without initializing
            // it. The types the bean offers are that class plus Object.
            types = Set.of(
                    Class.forName("eu.jaldato.osserver.controller.FeatureToggleController", false, Thread.currentThread().getContextClassLoader()), Object.class);
            @SuppressWarnings("unchecked")
            Supplier<InjectableReferenceProvider<FeatureToggleManager>> p = (Supplier<InjectableReferenceProvider<FeatureToggleManager>>) (Supplier) providerSupplier;
            this.providerSupplier = p;
            this.firstInterceptorSupplier = firstInterceptorSupplier;
            this.secondInterceptorSupplier = secondInterceptorSupplier;
        } catch (Throwable e) {
            throw rethrow$(e);
        }

    }

    @Override
    public FeatureToggleController create(CreationalContext<FeatureToggleController> creationalContext) {
        try {
            InjectableReferenceProvider<FeatureToggleManager> dep1 = providerSupplier.get();

            // The manager's creational context is a child of the controller's, so the dependency's
            // lifecycle is tied to this bean instance.
            CreationalContextImpl<FeatureToggleManager> ctx2 = CreationalContextImpl.child(dep1, creationalContext);

            FeatureToggleManager featureToggleManager = dep1.get(ctx2);

            // Interceptors
            InjectableInterceptor interceptor1 = firstInterceptorSupplier.get();
            InjectableInterceptor interceptor2 = secondInterceptorSupplier.get();

            FeatureToggleController_Subclass instance = new FeatureToggleController_Subclass(featureToggleManager, creationalContext,

                    interceptor1, interceptor2

            );
            // Only after this call do list and update go through the interceptors; before it they
            // call the controller directly.
            instance.arc$markConstructed();

            return instance;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public FeatureToggleController_Bean get() {
        return this;
    }

    @Override
    public FeatureToggleController get(CreationalContext<FeatureToggleController> ctx) {
        // The ctx argument is not used. A fresh CreationalContextImpl for this bean goes to the
        // Singleton context, which reuses an existing instance and calls create only when none
        // exists yet.
        return Arc.requireContainer().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {

        return "kJFT8Ytib5s6UHmyjsgpcrACjnI";

    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return FeatureToggleController.class;
    }

    @Override
    public boolean isSuppressed() {

        return false;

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
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        return "kJFT8Ytib5s6UHmyjsgpcrACjnI".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, so all instances hash alike, which is consistent with equals for instances
        // of this class.
        return -1913536054;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
