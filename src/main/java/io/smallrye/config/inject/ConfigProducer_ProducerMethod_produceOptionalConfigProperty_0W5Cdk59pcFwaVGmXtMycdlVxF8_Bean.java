/*
 * Registers with the ArC container a producer-method bean whose Optional values come from
 * ConfigProducer.produceOptionalConfigProperty. The constructor fixes the bean types and
 * qualifiers and keeps a supplier for the declaring ConfigProducer bean. Each
 * get(CreationalContext) call goes through create, which reaches the ConfigProducer instance
 * behind its client proxy, obtains the current InjectionPoint and passes it to the producer
 * method. The bean's identity rests on a fixed identifier string, which getIdentifier returns and
 * equals compares.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.TypeVariableImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.lang.reflect.Type;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class ConfigProducer_ProducerMethod_produceOptionalConfigProperty_0W5Cdk59pcFwaVGmXtMycdlVxF8_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;

    private final Set qualifiers;

    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier;

    public ConfigProducer_ProducerMethod_produceOptionalConfigProperty_0W5Cdk59pcFwaVGmXtMycdlVxF8_Bean(Supplier declaringProviderSupplier) {
        // Bean types for typesafe resolution are Object and Optional, with the element type left
        // as a type variable T bounded by Object rather than a fixed class.
        this.types = Set.of(Object.class, new ParameterizedTypeImpl(Optional.class, new Type[] { new TypeVariableImpl("T", Object.class) }, null));
        // Qualifiers are @Any plus a @ConfigProperty literal built with an empty name and a fixed
        // default-value string.
        this.qualifiers = Set.of(Any.Literal.INSTANCE, new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The InjectionPointProvider is wrapped once, so every create call reads the injection
        // point through the same provider.
        this.injectProviderSupplier = new FixedValueSupplier<Object>(new InjectionPointProvider());
    }

    public Optional create(CreationalContext creationalContext) {
        try {
            // The declaring bean's provider is called with a fresh context owned by this bean, and
            // its result is cast to ClientProxy and unwrapped with arc_contextualInstance so the
            // producer runs on the underlying ConfigProducer. The cast assumes that the provider
            // hands out a client proxy. The InjectionPoint argument is read under a child of the
            // caller's context, so it describes the injection point being satisfied now.
            return ((ConfigProducer)((ClientProxy)((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(this))).arc_contextualInstance()).produceOptionalConfigProperty((InjectionPoint)((InjectableReferenceProvider)injectProviderSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider)injectProviderSupplier.get(), creationalContext)));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * The bean acts as its own Supplier, so a holder of the supplier receives the bean and not a
     * produced Optional.
     */
    public Object get() {
        return this;
    }

    @Override
    public Optional get(CreationalContext creationalContext) {
        Optional instance = create(creationalContext);
        // Both paths return the same instance. The check only decides whether the instance is also
        // recorded in the parent context together with the dependents gathered during creation.
        if (((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
        return instance;
    }

    public String getIdentifier() {
        return "cWVrN3RYPrPQJsseWXq4P-RJ4u8";
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    /**
     * The declaring bean is looked up through the supplier on each call and is not cached here.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    public Class getImplementationClass() {
        return Optional.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean))
            return false;
        InjectableBean castOther = (InjectableBean) other;
        // Only the identifier decides equality, so any InjectableBean that reports the same
        // identifier string is equal, whatever its class.
        return "cWVrN3RYPrPQJsseWXq4P-RJ4u8".equals(castOther.getIdentifier());
    }

    @Override
    public int hashCode() {
        // The constant hash is shared by every instance, which keeps hashCode consistent with
        // equals, since equals also ignores instance state.
        return 1558305508;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

}
