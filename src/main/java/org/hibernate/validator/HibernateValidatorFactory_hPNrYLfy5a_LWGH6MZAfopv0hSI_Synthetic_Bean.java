/*
 * Describes a singleton CDI bean of type HibernateValidatorFactory for the ArC container, whose
 * instance comes from a function registered at runtime in ArcRecorder.syntheticBeanProviders. The
 * constructor loads the bean's types and qualifiers by class name. It also builds one Instance
 * reference provider per dependency, each held in a FixedValueSupplier. The create method resolves
 * every provider under a child of the caller's creational context and stores the results in a map
 * keyed by type and qualifiers. It wraps that map and the empty params in a
 * SyntheticCreationalContextImpl and hands it to createSynthetic, which applies the registered
 * function. The get(ctx) method goes through the active Singleton context, destroy closes the
 * instance as an AutoCloseable, and equality rests only on the fixed identifier.
 */
package org.hibernate.validator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.BeanDestroyer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named_ArcAnnotationLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Acts as both the bean descriptor and a Supplier whose get returns the descriptor itself, so code
 * holding a Supplier<Object> can reach this bean object.
 */
public class HibernateValidatorFactory_hPNrYLfy5a_LWGH6MZAfopv0hSI_Synthetic_Bean implements InjectableBean<HibernateValidatorFactory>, Supplier<Object> {
    /**
     * Holds an immutable set, built once in the constructor from Set.of, so getTypes hands out the
     * same unmodifiable set on every call.
     */
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    /**
     * Each of these ten suppliers wraps one InstanceProvider in a FixedValueSupplier, so every get
     * in create returns the same provider object built in the constructor.
     */
    private final Supplier<InjectableReferenceProvider<?>> parameterNameProviderInstanceSupplier;
    private final Supplier<InjectableReferenceProvider<?>> getterStrategyInstanceSupplier;
    private final Supplier<InjectableReferenceProvider<?>> localeResolversInstanceSupplier;
    private final Supplier<InjectableReferenceProvider<?>> scriptEvaluatorFactoryInstanceSupplier;
    private final Supplier<InjectableReferenceProvider<?>> clockProviderInstanceSupplier;
    private final Supplier<InjectableReferenceProvider<?>> messageInterpolatorInstanceSupplier;
    private final Supplier<InjectableReferenceProvider<?>> traversableResolverInstanceSupplier;
    private final Supplier<InjectableReferenceProvider<?>> propertyNodeNameProviderInstanceSupplier;
    private final Supplier<InjectableReferenceProvider<?>> validatorFactoryCustomizerInstanceSupplier;
    private final Supplier<InjectableReferenceProvider<?>> constraintValidatorFactoryInstanceSupplier;
    /**
     * Always an empty map, set at the end of the constructor and passed both to the factory
     * context in create and to the destroyer in destroy.
     */
    private final Map<String, Object> params;

    public HibernateValidatorFactory_hPNrYLfy5a_LWGH6MZAfopv0hSI_Synthetic_Bean() {
        try {
            // Resolves classes through the thread context loader, not this class's own loader; the
            // false flag on each Class.forName loads a class without running its static
            // initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Types
            Set<Type> types = new HashSet<>();
            // If a listed class cannot be found, Class.forName throws ClassNotFoundException,
            // which lands in the catch at the end of the constructor and is rethrown unwrapped.
            types.add(Class.forName("jakarta.validation.ValidatorFactory", false, cl));
            types.add(Object.class);
            types.add(Class.forName("org.hibernate.validator.HibernateValidatorFactory", false, cl));
            // Copies the HashSet into an immutable set; Set.of rejects duplicates, but the HashSet
            // has already removed any, so the copy cannot fail on that count.
            this.types = Set.of(types.toArray(new Type[0]));
            // Qualifiers
            Set<Annotation> qualifiers = new HashSet<>();
            // The bean carries Any, Default and a Named qualifier, so it matches plain injection
            // of any of its three types as well as lookup by that name.
            qualifiers.add(Any.Literal.INSTANCE);
            qualifiers.add(Default.Literal.INSTANCE);
            qualifiers.add(new Named_ArcAnnotationLiteral("quarkus-hibernate-validator-factory"));
            this.qualifiers = Set.of(qualifiers.toArray(new Annotation[0]));
            // Param dependency Instance<ParameterNameProvider>
            Type[] parameterNameProviderType$1 = new Type[1];
            parameterNameProviderType$1[0] = Class.forName("jakarta.validation.ParameterNameProvider", false, Thread.currentThread().getContextClassLoader());
            Type parameterNameProviderType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), parameterNameProviderType$1, null);
            // The provider asks for the default qualifiers, and the surrounding FixedValueSupplier
            // makes it a single shared provider for the life of this descriptor.
            parameterNameProviderInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(parameterNameProviderType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false)
                    );
            // Param dependency Instance<GetterPropertySelectionStrategy>
            Type[] getterStrategyType$1 = new Type[1];
            getterStrategyType$1[0] = Class.forName("org.hibernate.validator.spi.properties.GetterPropertySelectionStrategy", false, Thread.currentThread().getContextClassLoader());
            Type getterStrategyType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), getterStrategyType$1, null);
            getterStrategyInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(getterStrategyType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false)
                    );
            // Param dependency @Named("locale-resolver-wrapper") Instance<LocaleResolversWrapper>
            Set<Annotation> localeResolversQualifiers = new HashSet<>();
            localeResolversQualifiers.add(new Named_ArcAnnotationLiteral("locale-resolver-wrapper"));
            Type[] localeResolversType$1 = new Type[1];
            localeResolversType$1[0] = Class.forName("io.quarkus.hibernate.validator.runtime.locale.LocaleResolversWrapper", false, Thread.currentThread().getContextClassLoader());
            Type localeResolversType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), localeResolversType$1, null);
            // Passes localeResolversQualifiers instead of the default qualifiers, so the lookup is
            // narrowed to beans carrying that Named value.
            localeResolversInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(localeResolversType, localeResolversQualifiers, null, Set.of(), null, -1, false)
                    );
            // Param dependency Instance<ScriptEvaluatorFactory>
            Type[] scriptEvaluatorFactoryType$1 = new Type[1];
            scriptEvaluatorFactoryType$1[0] = Class.forName("org.hibernate.validator.spi.scripting.ScriptEvaluatorFactory", false, Thread.currentThread().getContextClassLoader());
            Type scriptEvaluatorFactoryType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), scriptEvaluatorFactoryType$1, null);
            scriptEvaluatorFactoryInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(scriptEvaluatorFactoryType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false)
                    );
            // Param dependency Instance<ClockProvider>
            Type[] clockProviderType$1 = new Type[1];
            clockProviderType$1[0] = Class.forName("jakarta.validation.ClockProvider", false, Thread.currentThread().getContextClassLoader());
            Type clockProviderType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), clockProviderType$1, null);
            clockProviderInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(clockProviderType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false)
                    );
            // Param dependency Instance<MessageInterpolator>
            Type[] messageInterpolatorType$1 = new Type[1];
            messageInterpolatorType$1[0] = Class.forName("jakarta.validation.MessageInterpolator", false, Thread.currentThread().getContextClassLoader());
            Type messageInterpolatorType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), messageInterpolatorType$1, null);
            messageInterpolatorInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(messageInterpolatorType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false)
                    );
            // Param dependency Instance<TraversableResolver>
            Type[] traversableResolverType$1 = new Type[1];
            traversableResolverType$1[0] = Class.forName("jakarta.validation.TraversableResolver", false, Thread.currentThread().getContextClassLoader());
            Type traversableResolverType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), traversableResolverType$1, null);
            traversableResolverInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(traversableResolverType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false)
                    );
            // Param dependency Instance<PropertyNodeNameProvider>
            Type[] propertyNodeNameProviderType$1 = new Type[1];
            propertyNodeNameProviderType$1[0] = Class.forName("org.hibernate.validator.spi.nodenameprovider.PropertyNodeNameProvider", false, Thread.currentThread().getContextClassLoader());
            Type propertyNodeNameProviderType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), propertyNodeNameProviderType$1, null);
            propertyNodeNameProviderInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(propertyNodeNameProviderType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false)
                    );
            // Param dependency Instance<ValidatorFactoryCustomizer>
            Type[] validatorFactoryCustomizerType$1 = new Type[1];
            validatorFactoryCustomizerType$1[0] = Class.forName("io.quarkus.hibernate.validator.ValidatorFactoryCustomizer", false, Thread.currentThread().getContextClassLoader());
            Type validatorFactoryCustomizerType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), validatorFactoryCustomizerType$1, null);
            validatorFactoryCustomizerInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(validatorFactoryCustomizerType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false)
                    );
            // Param dependency Instance<ConstraintValidatorFactory>
            Type[] constraintValidatorFactoryType$1 = new Type[1];
            constraintValidatorFactoryType$1[0] = Class.forName("jakarta.validation.ConstraintValidatorFactory", false, Thread.currentThread().getContextClassLoader());
            Type constraintValidatorFactoryType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), constraintValidatorFactoryType$1, null);
            constraintValidatorFactoryInstanceSupplier = new FixedValueSupplier<>(
                            new InstanceProvider<>(constraintValidatorFactoryType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false)
                    );
            // Constructor params
            this.params = Map.of();
        } catch (Throwable t) {
            // Written as a throw so the catch block ends abruptly and the final fields count as
            // definitely assigned; the original throwable propagates unchanged, checked or not.
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks up the instance-producing function by its fixed key in the recorder's shared map and
     * applies it to the given context. A null lookup means nothing has registered under that key
     * yet, and a CreationException with the key in its message is thrown instead of calling apply.
     */
    public Object createSynthetic(SyntheticCreationalContext ctx) {
        Function f = (Function) ArcRecorder.syntheticBeanProviders.get("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873");
        if (f == null) {
            throw new CreationException(
                            "Synthetic bean instance for org.hibernate.validator.HibernateValidatorFactory not initialized yet: org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873");
        }
        // Uses the raw Function, so the result is an untyped Object; create casts it to
        // HibernateValidatorFactory, and a wrong type would surface there as a ClassCastException
        // wrapped in CreationException.
        return f.apply(ctx);
    }

    /**
     * Resolves the ten dependencies in a fixed order, then builds the instance. Runtime failures
     * while injecting a dependency are rethrown wrapped in a RuntimeException naming the bean
     * identifier. Failures from the providing function become a CreationException. A checked
     * exception, such as ClassNotFoundException from Class.forName, skips the inner
     * RuntimeException catches and is wrapped in a CreationException by the outer catch.
     */
    @Override
    public HibernateValidatorFactory create(CreationalContext<HibernateValidatorFactory> ctx) {
        HibernateValidatorFactory instance = null;
        try {
            // Constructor+field dependencies map
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> deps = new HashMap<>();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Bean: HibernateValidatorFactory, type: SYNTHETIC
            // Param dependency Instance<ParameterNameProvider>
            try {
                // Rebuilds the lookup key with the same Instance type as in the constructor and
                // null qualifiers; only the locale resolver key below carries a qualifier array.
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("jakarta.validation.ParameterNameProvider", false, cl) }, null), null);
                InjectableReferenceProvider instanceHandle = parameterNameProviderInstanceSupplier.get();
                // Creates a child of ctx, so any objects the provider creates for this dependency
                // are tracked under this bean's creational context and released with it.
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Param dependency Instance<GetterPropertySelectionStrategy>
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("org.hibernate.validator.spi.properties.GetterPropertySelectionStrategy", false, cl) }, null), null);
                InjectableReferenceProvider instanceHandle = getterStrategyInstanceSupplier.get();
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Param dependency @Named("locale-resolver-wrapper") Instance<LocaleResolversWrapper>
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("io.quarkus.hibernate.validator.runtime.locale.LocaleResolversWrapper", false, cl) }, null), new Annotation[] { new Named_ArcAnnotationLiteral("locale-resolver-wrapper")});
                InjectableReferenceProvider instanceHandle = localeResolversInstanceSupplier.get();
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Param dependency Instance<ScriptEvaluatorFactory>
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("org.hibernate.validator.spi.scripting.ScriptEvaluatorFactory", false, cl) }, null), null);
                InjectableReferenceProvider instanceHandle = scriptEvaluatorFactoryInstanceSupplier.get();
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Param dependency Instance<ClockProvider>
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("jakarta.validation.ClockProvider", false, cl) }, null), null);
                InjectableReferenceProvider instanceHandle = clockProviderInstanceSupplier.get();
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Param dependency Instance<MessageInterpolator>
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("jakarta.validation.MessageInterpolator", false, cl) }, null), null);
                InjectableReferenceProvider instanceHandle = messageInterpolatorInstanceSupplier.get();
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Param dependency Instance<TraversableResolver>
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("jakarta.validation.TraversableResolver", false, cl) }, null), null);
                InjectableReferenceProvider instanceHandle = traversableResolverInstanceSupplier.get();
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Param dependency Instance<PropertyNodeNameProvider>
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("org.hibernate.validator.spi.nodenameprovider.PropertyNodeNameProvider", false, cl) }, null), null);
                InjectableReferenceProvider instanceHandle = propertyNodeNameProviderInstanceSupplier.get();
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Param dependency Instance<ValidatorFactoryCustomizer>
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("io.quarkus.hibernate.validator.ValidatorFactoryCustomizer", false, cl) }, null), null);
                InjectableReferenceProvider instanceHandle = validatorFactoryCustomizerInstanceSupplier.get();
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Param dependency Instance<ConstraintValidatorFactory>
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Class.forName("jakarta.validation.ConstraintValidatorFactory", false, cl) }, null), null);
                InjectableReferenceProvider instanceHandle = constraintValidatorFactoryInstanceSupplier.get();
                CreationalContext creationalContext = CreationalContextImpl.child(instanceHandle, ctx);
                deps.put(tq, instanceHandle.get(creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: hPNrYLfy5a_LWGH6MZAfopv0hSI" + "", e);
            }
            // Bundles ctx, the empty params map and the filled dependency map; all ten entries are
            // present by now, because any failed resolution has already thrown.
            SyntheticCreationalContextImpl factoryContext = new SyntheticCreationalContextImpl<HibernateValidatorFactory>(ctx,
                    params, deps);
            try {
                // Any Exception from the providing function, including the CreationException
                // thrown when it is not registered, is wrapped again with the bean identifier and
                // the exception's text in the message.
                instance = (HibernateValidatorFactory) createSynthetic(factoryContext);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + "hPNrYLfy5a_LWGH6MZAfopv0hSI" + "]: " + e, e);
            }
            return instance;
        } catch (Exception e) {
            // Runtime exceptions, including the CreationException and wrapped injection errors
            // from above, are rethrown unchanged; only checked exceptions are wrapped in a new
            // CreationException.
            if (e instanceof RuntimeException) {
               throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Closes the instance as an AutoCloseable, passing the empty params. Any Throwable, errors
     * included, is caught and logged, so destroying this bean never propagates a failure to the
     * container.
     */
    @Override
    public void destroy(HibernateValidatorFactory instance, CreationalContext<HibernateValidatorFactory> ctx) {
        try {
            new BeanDestroyer.AutoCloseableDestroyer().destroy(instance, (CreationalContext) ctx, params);
        } catch (Throwable e) {
            // Both branches log at error level; with debug enabled the throwable is passed to the
            // logger, otherwise only its toString is appended to the message.
            if (UncaughtExceptions.LOGGER.isDebugEnabled()) {
                UncaughtExceptions.LOGGER.error("Error occurred while destroying instance of SYNTHETIC bean [types=[jakarta.validation.ValidatorFactory, java.lang.Object, org.hibernate.validator.HibernateValidatorFactory], qualifiers=[@Any, @Default, @Named(\"quarkus-hibernate-validator-factory\")], target=n/a]", e);
            } else {
                UncaughtExceptions.LOGGER.error("Error occurred while destroying instance of SYNTHETIC bean [types=[jakarta.validation.ValidatorFactory, java.lang.Object, org.hibernate.validator.HibernateValidatorFactory], qualifiers=[@Any, @Default, @Named(\"quarkus-hibernate-validator-factory\")], target=n/a]" + ": " + e);
            }
        }
    }

    /**
     * Returns the descriptor itself rather than a bean instance, which is how the Supplier side of
     * this class exposes it.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * Ignores the given ctx and asks the container's active Singleton context for the instance
     * with a fresh CreationalContextImpl for this bean. That context calls create only when it
     * holds no instance yet; Arc.requireContainer fails if no container is running.
     */
    @Override
    public HibernateValidatorFactory get(CreationalContext<HibernateValidatorFactory> ctx) {
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        // This fixed string is the sole basis of equals below and appears in every creation error
        // message.
        return "hPNrYLfy5a_LWGH6MZAfopv0hSI";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Must stay consistent with the Singleton context used by get(ctx).
        return Singleton.class;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        // Both the bean class and the implementation class report HibernateValidatorFactory, since
        // no separate implementing class exists for this descriptor.
        return HibernateValidatorFactory.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return HibernateValidatorFactory.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        // Never suppressed; the container keeps this bean available for resolution.
        return false;
    }

    /**
     * Treats any InjectableBean, of any class, as equal when its getIdentifier returns the same
     * string; null and non-bean objects are never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
           return true;
        }
        if (obj == null) {
           return false;
        }
        if (!(obj instanceof InjectableBean<?>)) {
           return false;
        }
        InjectableBean<?> other = (InjectableBean<?>) obj;
        return "hPNrYLfy5a_LWGH6MZAfopv0hSI".equals(other.getIdentifier());
    }

    /**
     * Returns a fixed value that does not depend on fields, so every instance of this descriptor
     * hashes the same, consistent with equality on a fixed identifier.
     */
    @Override
    public int hashCode() {
        return -651501208;
    }

    @Override
    public String toString() {
        // Delegates the text form to Beans.toString with this descriptor.
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged, without declaring or wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, the cast is unchecked and erased
        // at run time, so a checked throwable passes through untouched. The declared
        // RuntimeException return type only lets callers write throw sneakyThrow(t); the method
        // never returns normally.
        throw (T) thrown;
    }
}
