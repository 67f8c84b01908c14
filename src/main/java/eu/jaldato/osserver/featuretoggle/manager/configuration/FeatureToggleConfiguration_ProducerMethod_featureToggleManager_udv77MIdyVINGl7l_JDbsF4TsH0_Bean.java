/*
 * Describes the featureToggleManager producer method of FeatureToggleConfiguration as an
 * application scoped bean of type FeatureToggleManager. Injection points receive a client proxy
 * from get(context) rather than the product. The product comes from create, which fetches the
 * declaring configuration bean through the supplied descriptor, calls the producer method on it
 * and returns the manager. The declaring bean is reached only through the Supplier handed to the
 * constructor, so it is looked up on each use instead of being captured at construction.
 */
package eu.jaldato.osserver.featuretoggle.manager.configuration;

import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_ClientProxy;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Implementation of the producer method descriptor.
 */
@SuppressWarnings("unchecked")
public class FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Built lazily on the first get(context) and reused afterwards; volatile makes a proxy stored
     * by one thread visible to the others.
     */
    private volatile FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_ClientProxy proxy;

    private FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_ClientProxy proxy() {
        FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_ClientProxy currentProxy = this.proxy;
        if(currentProxy == null) {
            // The proxy is given this bean's identifier, the same string that getIdentifier
            // returns.
            currentProxy = new FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_ClientProxy("IwWcqWGFwGvePZPXt0PGfAtJZNs");
            this.proxy = currentProxy;
        }
        return currentProxy;
    }

    public FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class<?> managerClass = Class.forName("eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager", false, contextClassLoader);
            this.types = Set.of(managerClass, Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override()
    public FeatureToggleManager create(CreationalContext context) {
        try {
            // The supplier is expected to yield the declaring bean's descriptor, such as
            // FeatureToggleConfiguration_Bean, whose get(context) returns the shared configuration
            // instance.
            InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
            CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
            FeatureToggleConfiguration configuration = (FeatureToggleConfiguration) declaringProvider.get(creationalContextImpl);
            FeatureToggleManager manager = configuration.featureToggleManager();
            // Null is rejected because an application scoped bean is normal scoped and is reached
            // through a proxy, which needs a real instance to delegate to.
            if(manager == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: " + "eu.jaldato.osserver.featuretoggle.manager.configuration.FeatureToggleConfiguration" + "." + "featureToggleManager()");
            }
            return manager;
        } catch (Exception exception) {
            // Unchecked exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            if(exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }
    }

    @Override()
    public Object get() {
        return this;
    }

    @Override()
    public FeatureToggleManager get(CreationalContext context) {
        // Callers get the client proxy rather than a freshly created manager, and create is not
        // invoked here.
        return (FeatureToggleManager) proxy();
    }

    @Override()
    public String getIdentifier() {
        return "IwWcqWGFwGvePZPXt0PGfAtJZNs";
    }

    @Override()
    public Set getTypes() {
        return types;
    }

    @Override()
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override()
    public InjectableBean getDeclaringBean() {
        // Reads the supplier again on each call, so it reports whatever descriptor the supplier
        // currently yields.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override()
    public Class getBeanClass() {
        return FeatureToggleConfiguration.class;
    }

    @Override()
    public Class getImplementationClass() {
        // Reports the FeatureToggleManager interface, because the declared return type of the
        // producer method is all this descriptor knows of the product.
        return FeatureToggleManager.class;
    }

    @Override()
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override()
    public boolean isSuppressed() {
        return false;
    }

    @Override()
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else {
            if(obj == null) {
                return false;
            } else {
                if(!(obj instanceof InjectableBean)) {
                    return false;
                } else {
                    return "IwWcqWGFwGvePZPXt0PGfAtJZNs".equals(((InjectableBean) obj).getIdentifier());
                }
            }
        }
    }

    @Override()
    public int hashCode() {

        int result = -895274549;
        return result;
    }

    @Override()
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T{
        throw (T) throwable;
    }
}
