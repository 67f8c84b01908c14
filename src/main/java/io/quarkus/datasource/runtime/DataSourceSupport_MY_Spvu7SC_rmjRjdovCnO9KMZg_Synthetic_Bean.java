/*
 * Registers DataSourceSupport as a singleton synthetic bean whose instance comes from a function
 * stored in ArcRecorder.syntheticBeanProviders under a fixed key. A caller goes through
 * get(CreationalContext), which asks the container's active Singleton context for the instance.
 * That context calls create when it needs one. create wraps the creational context with empty
 * parameters and no injection points, then calls createSynthetic, which looks up the provider
 * function and applies it. Bean equality rests only on the identifier string, and the type set is
 * resolved once in the constructor through the thread's context class loader.
 */
package io.quarkus.datasource.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class DataSourceSupport_MY_Spvu7SC_rmjRjdovCnO9KMZg_Synthetic_Bean
        implements
        InjectableBean, Supplier
{

    /**
     * Holds the DataSourceSupport class, loaded without static initialization, plus Object;
     * getTypes returns this set unchanged.
     */
    private final Set types;
    /**
     * Empty, immutable parameter map handed to every SyntheticCreationalContextImpl built in
     * create.
     */
    private final Map params;

    /**
     * If the DataSourceSupport class cannot be loaded, rethrow passes the checked
     * ClassNotFoundException on unwrapped, so constructing the bean fails with it.
     */
    public DataSourceSupport_MY_Spvu7SC_rmjRjdovCnO9KMZg_Synthetic_Bean() {
        try {
            ClassLoader classLoader1 = Thread.currentThread().getContextClassLoader();
            Class class1 = null;
            Class class2 = (Class.forName("io.quarkus.datasource.runtime.DataSourceSupport", false, classLoader1));
            ClassLoader classLoader2 = null;
            this.types = Set.of(class2, Object.class);
            classLoader2 = Thread.currentThread().getContextClassLoader();
            this.params = Map.of();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The provider function is looked up on each call, not cached, so a function registered after
     * this bean was constructed is still found.
     */
    public Object createSynthetic(SyntheticCreationalContext context) {
        Function creatorFun = ((Function) ArcRecorder.syntheticBeanProviders.get("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4"));
        // A null entry means no function has been stored under the key yet; the message explains
        // that a RUNTIME_INIT bean was reached too early.
        if (creatorFun == null) {
            StringBuilder exceptionMessage = new StringBuilder();
            exceptionMessage.append("Synthetic bean instance for ");
            exceptionMessage.append("io.quarkus.datasource.runtime.DataSourceSupport");
            exceptionMessage.append(" not initialized yet: ");
            exceptionMessage.append("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4");
            exceptionMessage.append("\n");
            exceptionMessage.append("\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT");
            exceptionMessage.append("\n");
            exceptionMessage.append("\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
            throw new CreationException(exceptionMessage.toString());
        }
        return creatorFun.apply(context);
    }

    @Override()
    public DataSourceSupport create(CreationalContext creationalContext) {
        try {
            // This bean declares no injection points, so the context gets an empty lookup map.
            Map injectionPointToProvider1 = Map.of();
            SyntheticCreationalContextImpl ctx = new io.quarkus.arc.impl.SyntheticCreationalContextImpl(creationalContext, params, injectionPointToProvider1);
            try {
                Object instance = createSynthetic(ctx);
                return ((DataSourceSupport) instance);
            } catch (Exception e) {
                StringBuilder exceptionMessage = new StringBuilder();
                exceptionMessage.append("Error creating synthetic bean [");
                exceptionMessage.append("MY_Spvu7SC-rmjRjdovCnO9KMZg");
                exceptionMessage.append("]: ");
                exceptionMessage.append(e);
                throw new CreationException(exceptionMessage.toString(), e);
            }
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }
            throw new CreationException(e);
        }
    }

    /**
     * As a Supplier, the bean hands out itself rather than an instance.
     */
    public Object get() {
        return this;
    }

    /**
     * The passed creationalContext is ignored; a fresh CreationalContextImpl owned by this bean is
     * given to the Singleton context, which decides whether create runs.
     */
    public DataSourceSupport get(CreationalContext creationalContext) {
        Object instance = Arc.requireContainer().getActiveContext(Singleton.class).get((InjectableBean) this,(CreationalContextImpl) new CreationalContextImpl(this));
        return (DataSourceSupport)instance;
    }

    public String getIdentifier() {
        return "MY_Spvu7SC-rmjRjdovCnO9KMZg";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DataSourceSupport.class;
    }

    public Class getImplementationClass() {
        return DataSourceSupport.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean reporting the same identifier counts as equal, even another class; the
     * fixed hashCode stays consistent with that.
     */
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
        return "MY_Spvu7SC-rmjRjdovCnO9KMZg".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1575895939;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without a throws
     * clause. The RuntimeException return type only lets callers write "throw rethrow(t)".
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t)throws T {
        throw ((T) t);
    }

}
