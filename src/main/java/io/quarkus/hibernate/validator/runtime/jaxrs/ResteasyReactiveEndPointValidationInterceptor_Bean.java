/*
 * Registers ResteasyReactiveEndPointValidationInterceptor as an interceptor bean with the
 * JaxrsEndPointValidated binding and priority 4800. The constructor loads the types and builds an
 * InstanceProvider for Instance<Validator>. create instantiates the interceptor and writes that
 * Instance reflectively into the validatorInstance field declared in
 * AbstractMethodValidationInterceptor. intercept routes around-invoke calls to
 * validateMethodInvocation and around-construct calls to validateConstructorInvocation.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class ResteasyReactiveEndPointValidationInterceptor_Bean
implements InjectableInterceptor,
Supplier {

    private final Set types;

    /**
     * Contains only the JaxrsEndPointValidated literal; methods carrying that binding are the ones
     * this interceptor applies to.
     */
    private final Set bindings;

    /**
     * Wraps one InstanceProvider for Instance<Validator>, reused by every call to create.
     */
    private final Supplier injectProviderSupplier;

    public ResteasyReactiveEndPointValidationInterceptor create(CreationalContext creationalContext) {
        try {
            ResteasyReactiveEndPointValidationInterceptor resteasyReactiveEndPointValidationInterceptor = new ResteasyReactiveEndPointValidationInterceptor();
            try {
                InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                // The child context scopes the Instance object to the interceptor's creational
                // context.
                Object validatorInstance = injectableReferenceProvider.get(childContext);
                // The field is written on the abstract superclass by reflection, because it is
                // declared there rather than on the concrete interceptor.
                Reflections.writeField(AbstractMethodValidationInterceptor.class, "validatorInstance", (Object)resteasyReactiveEndPointValidationInterceptor, validatorInstance);
            }
            catch (RuntimeException runtimeException) {
                // The message names the full injection point, so a failure shows exactly which
                // field could not be filled.
                throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<jakarta.validation.Validator> io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor.validatorInstance", runtimeException);
            }
            return resteasyReactiveEndPointValidationInterceptor;
        }
        catch (Exception exception) {
            // Runtime exceptions propagate as they are; checked exceptions are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }

    public ResteasyReactiveEndPointValidationInterceptor_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            Class<?> clazz = Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveEndPointValidationInterceptor", false, classLoader);
            Object unused2 = null;
            this.types = Set.of(clazz, Object.class);
            Class<?> validatorClass = Class.forName("jakarta.validation.Validator", false, Thread.currentThread().getContextClassLoader());
            // Builds the parameterized type Instance<Validator> with no owner type; each class is
            // loaded without static initialization.
            ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[]{validatorClass}, null);
            // Uses the default qualifiers, so the Instance resolves validators with the default
            // qualifier.
            this.injectProviderSupplier = new FixedValueSupplier<>(new InstanceProvider(parameterizedTypeImpl, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false));
            HashSet hashSet = new HashSet();
            hashSet.add(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
            this.bindings = hashSet;
        }
        catch (Throwable throwable) {
            // Rethrows load failures as they are, so a checked ClassNotFoundException escapes the
            // constructor without wrapping.
            throw rethrow(throwable);
        }
    }

    public ResteasyReactiveEndPointValidationInterceptor get(CreationalContext creationalContext) {
        ResteasyReactiveEndPointValidationInterceptor resteasyReactiveEndPointValidationInterceptor = this.create(creationalContext);
        // The cast assumes a CreationalContextImpl; the new interceptor is recorded with the
        // parent only when dependents were created.
        if (((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent((InjectableBean)this, resteasyReactiveEndPointValidationInterceptor, creationalContext);
        }
        return resteasyReactiveEndPointValidationInterceptor;
    }

    public Object get() {
        return this;
    }

    public Class getBeanClass() {
        return ResteasyReactiveEndPointValidationInterceptor.class;
    }

    public int hashCode() {
        // Constant hash that stays consistent with equals, which compares identifiers only.
        return 706677090;
    }

    public String getIdentifier() {
        return "4rTCfpWN1mHpzN9-KMdEssXbBbI";
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        // Equality holds for any InjectableBean that returns this identifier.
        return "4rTCfpWN1mHpzN9-KMdEssXbBbI".equals(((InjectableBean)object).getIdentifier());
    }

    public Set getTypes() {
        return this.types;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    public boolean intercepts(InterceptionType interceptionType) {
        // Only around-invoke and around-construct are reported, matching the two branches in
        // intercept.
        if (InterceptionType.AROUND_INVOKE == interceptionType) {
            return true;
        }
        if (InterceptionType.AROUND_CONSTRUCT == interceptionType) {
            return true;
        }
        return false;
    }

    public Object intercept(InterceptionType interceptionType, Object object, InvocationContext invocationContext) {
        try {
            if (InterceptionType.AROUND_INVOKE == interceptionType) {
                // The interceptor's result becomes the intercepted invocation's result.
                return ((ResteasyReactiveEndPointValidationInterceptor)object).validateMethodInvocation(invocationContext);
            }
            if (InterceptionType.AROUND_CONSTRUCT == interceptionType) {
                ((ResteasyReactiveEndPointValidationInterceptor)object).validateConstructorInvocation(invocationContext);
                // Around-construct yields null after validation; the validator method's own return
                // value, if any, is discarded.
                return null;
            }
        }
        catch (Throwable t) {
            // Exceptions from validation or from the target propagate unwrapped, checked ones
            // included.
            throw rethrow(t);
        }
        // Reached for interception types this bean does not report in intercepts.
        return null;
    }

    public int getPriority() {
        // Position in the interceptor order relative to other prioritized interceptors;
        // hasPriority confirms the value applies.
        return 4800;
    }

    public boolean hasPriority() {
        return true;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
