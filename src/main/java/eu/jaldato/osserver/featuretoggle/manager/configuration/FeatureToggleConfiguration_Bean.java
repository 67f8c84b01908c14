/*
 * Describes FeatureToggleConfiguration to the Quarkus ArC container as a singleton bean. The
 * container asks get(context) for the instance, which goes through the active Singleton context,
 * and that context calls create to build it. Bean identity rests on the identifier string alone,
 * so equals treats any InjectableBean reporting the same identifier as this bean. The Supplier
 * side returns the descriptor itself, so other descriptors can look it up lazily.
 */
package eu.jaldato.osserver.featuretoggle.manager.configuration;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Implementation of the bean as Quarkus Supplier
 */
@SuppressWarnings("unchecked")
public class FeatureToggleConfiguration_Bean implements InjectableBean, Supplier {

    /**
     * Bean types the container matches injection points against: the configuration class and
     * Object.
     */
    private final Set types;

    public FeatureToggleConfiguration_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class through the thread's context class loader without running its static
            // initializers (second argument false), so building the descriptor does not initialize
            // the bean class.
            Class<?> beanClass = Class.forName("eu.jaldato.osserver.featuretoggle.manager.configuration.FeatureToggleConfiguration", false, contextClassLoader);
            this.types = Set.of(beanClass, Object.class);
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown as it is. The throw keyword only satisfies
            // the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    @Override()
    public FeatureToggleConfiguration create(CreationalContext context) {
        try {
            return new FeatureToggleConfiguration();
        } catch (Exception exception) {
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
    public FeatureToggleConfiguration get(CreationalContext context) {
        // The Singleton context keeps one instance per bean and calls create only while none is
        // held yet. A fresh CreationalContextImpl tracks that creation.
        return (FeatureToggleConfiguration) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override()
    public String getIdentifier() {
        return "KoMtSB-_LbXRRYdyBWYpaYCc1SA";
    }

    @Override()
    public Set getTypes() {
        return types;
    }

    @Override()
    public Class getScope() {
        return Singleton.class;
    }

    @Override()
    public Class getBeanClass() {
        return FeatureToggleConfiguration.class;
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
                    return "KoMtSB-_LbXRRYdyBWYpaYCc1SA".equals(((InjectableBean) obj).getIdentifier());
                }
            }
        }
    }

    @Override()
    public int hashCode() {

        int result = -419523453;
        return result;
    }

    @Override()
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The type parameter is inferred as RuntimeException at each call site, which lets checked
     * throwables pass without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T{
        throw (T) throwable;
    }
}
