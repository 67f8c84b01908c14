/*
 * Describes one producer method to the container: it lists the types a produced SmallRyeConfig can
 * be injected as, and builds that value by calling getConfig on the declaring ConfigProducer
 * instance. The declaring bean comes from the supplier given to the constructor and is resolved on
 * each use. get wraps create and ties the result to the caller's creational context when
 * dependents exist. Identity rests entirely on a fixed identifier string.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

public class ConfigProducer_ProducerMethod_getConfig_ATmBsxCY68EF5wGfLBaTGkOe_8E_Bean
    implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    
    public ConfigProducer_ProducerMethod_getConfig_ATmBsxCY68EF5wGfLBaTGkOe_8E_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Type names are loaded through the thread's context class loader without initialising
            // the classes; a missing class ends construction with its original throwable.
            this.types = Set.of(Class.forName("io.smallrye.config.Config", false, cl),
                Class.forName("io.smallrye.config.SmallRyeConfig", false, cl),
                Serializable.class,
                Object.class,
                Class.forName("org.eclipse.microprofile.config.Config", false, cl));
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    public Set getTypes() {
        return types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public SmallRyeConfig create(CreationalContext context) {
        try {
            // Gets a reference to the declaring bean in a fresh creational context owned by this
            // bean, then unwraps the client proxy so getConfig runs on the contextual instance
            // itself.
            ConfigProducer bean = (ConfigProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(this))).arc_contextualInstance();
            return (SmallRyeConfig) bean.getConfig();
        } catch (Exception exception) {
            // Unchecked exceptions escape as they are; checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }
    }

    public String getIdentifier() {
        return "tY1INWqLf8Q6NqSlrOvZvaEZMQk";
    }

    public Class getImplementationClass() {
        return SmallRyeConfig.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        InjectableBean bean = (InjectableBean) o;
        // Two beans are equal when their identifiers match, whatever their class.
        return "tY1INWqLf8Q6NqSlrOvZvaEZMQk".equals(bean.getIdentifier());
    }

    public int hashCode() {
        return -1184297486;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public SmallRyeConfig get(CreationalContext context) {
        SmallRyeConfig r = create(context);
        CreationalContextImpl ctx = (CreationalContextImpl) context;
        // Only a context that has gathered dependent instances gets the result linked to its
        // parent.
        if (ctx.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, r, context);
        }
        return r;
    }

    /**
     * The bean is its own supplier, so it can be handed to code that expects a Supplier of the
     * bean.
     */
    public Object get() {
        return this;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
