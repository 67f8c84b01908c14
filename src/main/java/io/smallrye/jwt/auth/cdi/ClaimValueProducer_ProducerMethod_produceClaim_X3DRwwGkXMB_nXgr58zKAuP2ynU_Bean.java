/*
 * Exposes the result of ClaimValueProducer.produceClaim as a producer-method bean typed
 * ClaimValue<T>, Principal and Object, qualified with @Any and a Claim literal. Each create
 * obtains a ClaimValueProducer from the declaring bean's provider under a context of its own. It
 * then resolves the InjectionPoint through an InjectionPointProvider under a child of the caller's
 * context and calls produceClaim with it. The declaring instance is destroyed before the value is
 * returned. getDeclaringBean gives access to that declaring provider as an InjectableBean.
 */
package io.smallrye.jwt.auth.cdi;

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
import java.security.Principal;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.jwt.ClaimValue;
import org.eclipse.microprofile.jwt.Claim_ArcAnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;

public class ClaimValueProducer_ProducerMethod_produceClaim_X3DRwwGkXMB_nXgr58zKAuP2ynU_Bean implements
        InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier;

    public ClaimValueProducer_ProducerMethod_produceClaim_X3DRwwGkXMB_nXgr58zKAuP2ynU_Bean(
            Supplier declaringProviderSupplier) {
        try {
            // ClaimValue<T> with T bounded by Object
            TypeVariableImpl typeVariable = new TypeVariableImpl("T", Object.class);
            // The type variable is wrapped below into a ParameterizedTypeImpl, so the registered
            // type is ClaimValue<T> rather than the raw ClaimValue.
            Type[] typeArguments = { typeVariable };
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class typeClass = Class.forName("org.eclipse.microprofile.jwt.ClaimValue", false, cl);
            Set types = new HashSet<>();
            types.add(Object.class);
            types.add(Principal.class);
            // The owner type is null because ClaimValue is a top-level interface.
            types.add(new ParameterizedTypeImpl(typeClass, typeArguments, (Type) null));
            this.types = Set.of(types.toArray());

            Set qualifiers = new HashSet<>();
            qualifiers.add(Any.Literal.INSTANCE);
            qualifiers
                    .add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
            this.qualifiers = Set.of(qualifiers.toArray());
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The InjectionPointProvider is created once here and reused by every create call.
            this.injectProviderSupplier = new FixedValueSupplier(
                    new InjectionPointProvider());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ClaimValue create(CreationalContext ctx) {
        try {
            // This variable holds two different providers in turn: first the declaring bean's,
            // then the injection point provider.
            InjectableReferenceProvider veto = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
            // The declaring instance gets a fresh context owned by this bean, not a child of ctx,
            // so its dependents can be released by the destroy call below without waiting on ctx.
            CreationalContext paramCtxBeanDecl = new CreationalContextImpl(this);
            // The same provider is also viewed as an InjectableBean so that destroy can be called
            // on it later.
            InjectableBean decl = (InjectableBean) veto;
            ClaimValueProducer declInstance = (ClaimValueProducer) veto.get(paramCtxBeanDecl);
            veto = (InjectableReferenceProvider) this.injectProviderSupplier.get();
            // Unlike the declaring instance, the injection point is resolved under a child of the
            // caller's context.
            CreationalContext paramCtxInjectionPoint = CreationalContextImpl.child(veto, ctx);

            ClaimValue value = declInstance
                    .produceClaim((InjectionPoint) veto.get(paramCtxInjectionPoint));
            // The declaring instance is needed only for the call. It is destroyed before the value
            // is returned, so it does not live on with the produced ClaimValue.
            decl.destroy(declInstance, paramCtxBeanDecl);
            return value;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * The produced value is linked to the parent context only when dependents were recorded while
     * it was being created.
     */
    public ClaimValue get(CreationalContext context) {
        ClaimValue value = this.create(context);
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return value;
        }
        CreationalContextImpl.addDependencyToParent(this, value, context);
        return value;
    }

    public String getIdentifier() {
        return "s2dfu_LN7Efh8UuqCEnGrjyLDOw";
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    /**
     * The supplier is called on each request rather than cached in a field.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ClaimValueProducer.class;
    }

    /**
     * The bean class is the declaring ClaimValueProducer, while the implementation class is the
     * produced type, ClaimValue.
     */
    public Class getImplementationClass() {
        return ClaimValue.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other != null && other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -354409200;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
