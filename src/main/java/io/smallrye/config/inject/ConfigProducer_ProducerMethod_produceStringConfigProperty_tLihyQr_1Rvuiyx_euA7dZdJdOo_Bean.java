/*
 * Registers with the ArC container a producer-method bean whose String values come from
 * ConfigProducer.produceStringConfigProperty. The constructor records String and its supertypes as
 * bean types, @Any and @ConfigProperty as qualifiers, and a supplier for the declaring
 * ConfigProducer bean. Each get(CreationalContext) delegates to create, which unwraps the
 * ConfigProducer from its client proxy and calls the producer with the InjectionPoint currently
 * being resolved. equals and getIdentifier rest on one fixed identifier string.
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

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.io.Serializable;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class ConfigProducer_ProducerMethod_produceStringConfigProperty_tLihyQr_1Rvuiyx_euA7dZdJdOo_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;

    private final Set qualifiers;

    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier;

    public ConfigProducer_ProducerMethod_produceStringConfigProperty_tLihyQr_1Rvuiyx_euA7dZdJdOo_Bean(Supplier declaringProviderSupplier) {
        // The listed types are String together with the interfaces and superclass it implements or
        // extends, so an injection point declared as, for example, CharSequence or
        // Comparable<String> can resolve to this bean.
        this.types = Set.of(Serializable.class, CharSequence.class, new ParameterizedTypeImpl(Comparable.class, new Type[] { String.class }, null), Object.class, String.class, Constable.class, ConstantDesc.class);
        // The @ConfigProperty literal has an empty name and a fixed default-value string,
        // alongside @Any.
        this.qualifiers = Set.of(Any.Literal.INSTANCE, new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        this.declaringProviderSupplier = declaringProviderSupplier;
        // One InjectionPointProvider is created here and reused by every create call.
        this.injectProviderSupplier = new FixedValueSupplier<Object>(new InjectionPointProvider());
    }

    public String create(CreationalContext creationalContext) {
        try {
            // The ConfigProducer is fetched through the declaring provider under a new context
            // owned by this bean, and it is unwrapped from its ClientProxy before the producer
            // method is invoked. The InjectionPoint passed in comes from a child of the caller's
            // context, so the producer sees the injection point it is filling.
            return ((ConfigProducer)((ClientProxy)((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(this))).arc_contextualInstance()).produceStringConfigProperty((InjectionPoint)((InjectableReferenceProvider)injectProviderSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider)injectProviderSupplier.get(), creationalContext)));
        } catch (Exception e) {
            // RuntimeExceptions from the producer are rethrown as they are, and checked exceptions
            // become CreationException.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Returns the bean itself, letting it be handed out wherever a Supplier of this bean is
     * expected.
     */
    public Object get() {
        return this;
    }

    @Override
    public String get(CreationalContext creationalContext) {
        String instance = create(creationalContext);
        // The returned String is the same either way. When the context holds dependent instances,
        // the result is recorded with the parent context as well.
        if (((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
        return instance;
    }

    public String getIdentifier() {
        return "SbLI_2TGoQd4TVD4bjtdtzUfpOU";
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public InjectableBean getDeclaringBean() {
        // The declaring bean is resolved through the supplier each time and is never stored.
        return (InjectableBean)declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    public Class getImplementationClass() {
        return String.class;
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
        // Equality compares identifiers only, so another InjectableBean with this identifier
        // string counts as equal.
        return "SbLI_2TGoQd4TVD4bjtdtzUfpOU".equals(castOther.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which ignores all fields.
        return 1150409009;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

}
