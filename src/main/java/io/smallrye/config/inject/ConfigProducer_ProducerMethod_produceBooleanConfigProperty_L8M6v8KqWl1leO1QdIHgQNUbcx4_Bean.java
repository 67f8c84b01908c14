/*
 * Exposes the Boolean config producer to the container. Its type set covers Boolean, Serializable,
 * Comparable of Boolean, Constable and Object, and its qualifiers pair Any with a ConfigProperty
 * literal. Creation resolves the declaring ConfigProducer through the constructor's supplier,
 * unwraps its client proxy and calls produceBooleanConfigProperty with the injection point from a
 * single InjectionPointProvider kept for the bean's lifetime. get then links the Boolean to the
 * parent context if that context has dependents.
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
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_L8M6v8KqWl1leO1QdIHgQNUbcx4_Bean
    implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;
    
    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_L8M6v8KqWl1leO1QdIHgQNUbcx4_Bean(Supplier declaringProviderSupplier) {
        Thread.currentThread().getContextClassLoader();
        // Boolean has no Number or ConstantDesc supertype, so this set has five entries where the
        // Integer bean lists seven.
        this.types = Set.of(Serializable.class,
            Boolean.class,
            new ParameterizedTypeImpl(Comparable.class, new Type[]{Boolean.class}, null),
            Object.class,
            Constable.class);
        this.qualifiers = Set.of(Any.Literal.INSTANCE, new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The provider is created once here and reused by every create call.
        this.injectProviderSupplier1 = new FixedValueSupplier((InjectionPointProvider) (new InjectionPointProvider()));
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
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

    public Boolean create(CreationalContext context) {
        try {
            // A new creational context owned by this bean is used to reach the declaring bean's
            // reference before it is unwrapped.
            ConfigProducer bean = (ConfigProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(this))).arc_contextualInstance();
            // The injection point is resolved in a child of the caller's context, then passed to
            // the ConfigProducer method that builds the Boolean.
            return (Boolean) bean.produceBooleanConfigProperty((InjectionPoint) ((InjectableReferenceProvider) injectProviderSupplier1.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) injectProviderSupplier1.get(), context)));
        } catch (Exception exception) {
            // Unchecked failures propagate unchanged; checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }
    }

    public String getIdentifier() {
        return "C7-z9VomcZ-4mpIBJIN7wb4XuBw";
    }

    public Class getImplementationClass() {
        return Boolean.class;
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
        // Equality depends only on the identifier string, and hashCode is a constant.
        return "C7-z9VomcZ-4mpIBJIN7wb4XuBw".equals(bean.getIdentifier());
    }

    public int hashCode() {
        return -1339220259;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public Boolean get(CreationalContext context) {
        Boolean r = create(context);
        CreationalContextImpl ctx = (CreationalContextImpl) context;
        // Dependents already in the context cause the result to be registered with the parent.
        if (ctx.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, r, context);
        }
        return r;
    }

    /**
     * Returns the bean itself, letting it act as the supplier for its own metadata.
     */
    public Object get() {
        return this;
    }
}
