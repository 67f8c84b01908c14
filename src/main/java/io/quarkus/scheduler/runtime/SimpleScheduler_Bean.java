/*
 * Creates, hands out and tears down the single SimpleScheduler instance managed by the Arc CDI
 * container. The constructor builds, once, a provider for each of the fourteen SimpleScheduler
 * constructor parameters; most are tagged with an injection point that records the parameter's
 * position. create() asks each provider, in parameter order, for a reference under its own child
 * creational context and passes all of them to the SimpleScheduler constructor.
 * get(CreationalContext) goes through the active Singleton context, which decides whether create()
 * runs, and destroy() stops the instance and then releases its context. Identity rests on one
 * fixed identifier string, which equals() compares and the startup observer also reports.
 */
package io.quarkus.scheduler.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

/**
 * Serves both as the bean descriptor used by the container and as a Supplier whose get() returns
 * this same object.
 */
public class SimpleScheduler_Bean
implements InjectableBean, Supplier {
    /**
     * The bean types visible to resolution: the Scheduler interface and Object, loaded once in the
     * constructor.
     */
    private final Set types;
    /**
     * Each of these suppliers returns the same provider object on every get(), because the
     * provider is fixed at construction; create() still asks that provider for a new reference
     * each time it runs.
     */
    private final Supplier schedulerContextProviderSupplier;
    private final Supplier runtimeConfigProviderSupplier;
    private final Supplier skippedEventProviderSupplier;
    private final Supplier successfulEventProviderSupplier;
    private final Supplier failedEventProviderSupplier;
    private final Supplier delayedEventProviderSupplier;
    private final Supplier pausedEventProviderSupplier;
    private final Supplier resumedEventProviderSupplier;
    private final Supplier jobPausedEventProviderSupplier;
    private final Supplier jobResumedEventProviderSupplier;
    /**
     * The Vertx and executor suppliers are stored exactly as passed in, not wrapped; create()
     * casts what they return to InjectableReferenceProvider, so callers must pass suppliers of
     * providers, not of the raw Vertx or executor.
     */
    private final Supplier vertxProviderSupplier;
    private final Supplier schedulerConfigProviderSupplier;
    private final Supplier jobInstrumenterProviderSupplier;
    private final Supplier executorServiceProviderSupplier;

    /**
     * Three of the five supplier arguments (scheduler context, runtime config, scheduler config)
     * are wrapped with injection-point metadata, and the other two are used as they are. Every
     * event and Instance provider is built here from scratch.
     */
    public SimpleScheduler_Bean(Supplier schedulerContextSupplier, Supplier runtimeConfigSupplier, Supplier vertxSupplier, Supplier schedulerConfigSupplier, Supplier executorServiceSupplier) {
        try {
            // Classes are loaded with initialize=false through the thread context class loader, so
            // they must be visible to that loader, but their static initializers do not run at
            // this point.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class<?> schedulerType = Class.forName("io.quarkus.scheduler.Scheduler", false, classLoader);
            this.types = Set.of(schedulerType, Object.class);

            Set schedulerContextAnnotations = Set.of();
            // The lookup matches the SimpleScheduler constructor with exactly these fourteen
            // parameter types. If that signature changes, every copy of this lookup, the indices
            // below and the argument order in create() must change together.
            Constructor<?> schedulerContextConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            Class<?> schedulerContextType = Class.forName("io.quarkus.scheduler.common.runtime.SchedulerContext", false, classLoader);
            // Index 0 ties this injection point to the first constructor parameter. It uses
            // default qualifiers and an empty annotation set.
            this.schedulerContextProviderSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this, schedulerContextSupplier, schedulerContextType, Qualifiers.IP_DEFAULT_QUALIFIERS, schedulerContextAnnotations, schedulerContextConstructor, 0, false));

            Set runtimeConfigAnnotations = Set.of();
            Constructor<?> runtimeConfigConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            Class<?> runtimeConfigType = Class.forName("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig", false, classLoader);
            // Index 1 ties this injection point to the SchedulerRuntimeConfig parameter.
            this.runtimeConfigProviderSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this, runtimeConfigSupplier, runtimeConfigType, Qualifiers.IP_DEFAULT_QUALIFIERS, runtimeConfigAnnotations, runtimeConfigConstructor, 1, false));

            // Each event injection point uses a qualifier set holding only @Default and a type
            // built as Event<payload>, with no owner type. Here the type is
            // Event<SkippedExecution>, and EventProvider uses the type and qualifiers to pick the
            // observers it fires.
            HashSet skippedQualifiers = new HashSet<>();
            skippedQualifiers.add(Default.Literal.INSTANCE);
            Class<?> skippedType = Class.forName("io.quarkus.scheduler.SkippedExecution", false, Thread.currentThread().getContextClassLoader());
            Type[] skippedTypeArguments = new Type[]{skippedType};
            Class<?> skippedEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl skippedEventType = new ParameterizedTypeImpl(skippedEventClass, skippedTypeArguments, null);
            Set skippedAnnotations = Set.of();
            Constructor<?> skippedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            // Index 2 matches the first Event parameter. The indices for the eight Event
            // parameters run 2 through 9, in the same order as the arguments in create().
            this.skippedEventProviderSupplier = new FixedValueSupplier<>(new EventProvider<>(skippedEventType, skippedQualifiers, new InjectionPointImpl(skippedEventType, skippedEventType, skippedQualifiers, this, skippedAnnotations, skippedConstructor, 2, false)));

            HashSet successfulQualifiers = new HashSet<>();
            successfulQualifiers.add(Default.Literal.INSTANCE);
            Class<?> successfulType = Class.forName("io.quarkus.scheduler.SuccessfulExecution", false, Thread.currentThread().getContextClassLoader());
            Type[] successfulTypeArguments = new Type[]{successfulType};
            Class<?> successfulEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl successfulEventType = new ParameterizedTypeImpl(successfulEventClass, successfulTypeArguments, null);
            Set successfulAnnotations = Set.of();
            Constructor<?> successfulConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            this.successfulEventProviderSupplier = new FixedValueSupplier<>(new EventProvider<>(successfulEventType, successfulQualifiers, new InjectionPointImpl(successfulEventType, successfulEventType, successfulQualifiers, this, successfulAnnotations, successfulConstructor, 3, false)));

            HashSet failedQualifiers = new HashSet<>();
            failedQualifiers.add(Default.Literal.INSTANCE);
            Class<?> failedType = Class.forName("io.quarkus.scheduler.FailedExecution", false, Thread.currentThread().getContextClassLoader());
            Type[] failedTypeArguments = new Type[]{failedType};
            Class<?> failedEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl failedEventType = new ParameterizedTypeImpl(failedEventClass, failedTypeArguments, null);
            Set failedAnnotations = Set.of();
            Constructor<?> failedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            // Index 4 matches the third Event parameter, which receives the FailedExecution event
            // object.
            this.failedEventProviderSupplier = new FixedValueSupplier<>(new EventProvider<>(failedEventType, failedQualifiers, new InjectionPointImpl(failedEventType, failedEventType, failedQualifiers, this, failedAnnotations, failedConstructor, 4, false)));

            HashSet delayedQualifiers = new HashSet<>();
            delayedQualifiers.add(Default.Literal.INSTANCE);
            Class<?> delayedType = Class.forName("io.quarkus.scheduler.DelayedExecution", false, Thread.currentThread().getContextClassLoader());
            Type[] delayedTypeArguments = new Type[]{delayedType};
            Class<?> delayedEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl delayedEventType = new ParameterizedTypeImpl(delayedEventClass, delayedTypeArguments, null);
            Set delayedAnnotations = Set.of();
            Constructor<?> delayedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            this.delayedEventProviderSupplier = new FixedValueSupplier<>(new EventProvider<>(delayedEventType, delayedQualifiers, new InjectionPointImpl(delayedEventType, delayedEventType, delayedQualifiers, this, delayedAnnotations, delayedConstructor, 5, false)));

            HashSet pausedQualifiers = new HashSet<>();
            pausedQualifiers.add(Default.Literal.INSTANCE);
            Class<?> pausedType = Class.forName("io.quarkus.scheduler.SchedulerPaused", false, Thread.currentThread().getContextClassLoader());
            Type[] pausedTypeArguments = new Type[]{pausedType};
            Class<?> pausedEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl pausedEventType = new ParameterizedTypeImpl(pausedEventClass, pausedTypeArguments, null);
            Set pausedAnnotations = Set.of();
            Constructor<?> pausedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            // Indices 6 and 7 are the scheduler-level paused and resumed events; 8 and 9 below are
            // the per-job paused and resumed events.
            this.pausedEventProviderSupplier = new FixedValueSupplier<>(new EventProvider<>(pausedEventType, pausedQualifiers, new InjectionPointImpl(pausedEventType, pausedEventType, pausedQualifiers, this, pausedAnnotations, pausedConstructor, 6, false)));

            HashSet resumedQualifiers = new HashSet<>();
            resumedQualifiers.add(Default.Literal.INSTANCE);
            Class<?> resumedType = Class.forName("io.quarkus.scheduler.SchedulerResumed", false, Thread.currentThread().getContextClassLoader());
            Type[] resumedTypeArguments = new Type[]{resumedType};
            Class<?> resumedEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl resumedEventType = new ParameterizedTypeImpl(resumedEventClass, resumedTypeArguments, null);
            Set resumedAnnotations = Set.of();
            Constructor<?> resumedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            this.resumedEventProviderSupplier = new FixedValueSupplier<>(new EventProvider<>(resumedEventType, resumedQualifiers, new InjectionPointImpl(resumedEventType, resumedEventType, resumedQualifiers, this, resumedAnnotations, resumedConstructor, 7, false)));

            HashSet jobPausedQualifiers = new HashSet<>();
            jobPausedQualifiers.add(Default.Literal.INSTANCE);
            Class<?> jobPausedType = Class.forName("io.quarkus.scheduler.ScheduledJobPaused", false, Thread.currentThread().getContextClassLoader());
            Type[] jobPausedTypeArguments = new Type[]{jobPausedType};
            Class<?> jobPausedEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl jobPausedEventType = new ParameterizedTypeImpl(jobPausedEventClass, jobPausedTypeArguments, null);
            Set jobPausedAnnotations = Set.of();
            Constructor<?> jobPausedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            this.jobPausedEventProviderSupplier = new FixedValueSupplier<>(new EventProvider<>(jobPausedEventType, jobPausedQualifiers, new InjectionPointImpl(jobPausedEventType, jobPausedEventType, jobPausedQualifiers, this, jobPausedAnnotations, jobPausedConstructor, 8, false)));

            HashSet jobResumedQualifiers = new HashSet<>();
            jobResumedQualifiers.add(Default.Literal.INSTANCE);
            Class<?> jobResumedType = Class.forName("io.quarkus.scheduler.ScheduledJobResumed", false, Thread.currentThread().getContextClassLoader());
            Type[] jobResumedTypeArguments = new Type[]{jobResumedType};
            Class<?> jobResumedEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl jobResumedEventType = new ParameterizedTypeImpl(jobResumedEventClass, jobResumedTypeArguments, null);
            Set jobResumedAnnotations = Set.of();
            Constructor<?> jobResumedConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            this.jobResumedEventProviderSupplier = new FixedValueSupplier<>(new EventProvider<>(jobResumedEventType, jobResumedQualifiers, new InjectionPointImpl(jobResumedEventType, jobResumedEventType, jobResumedQualifiers, this, jobResumedAnnotations, jobResumedConstructor, 9, false)));

            // Index 10, the Vertx parameter, gets no injection point here, because its provider
            // comes straight from the caller.
            this.vertxProviderSupplier = vertxSupplier;

            Set schedulerConfigAnnotations = Set.of();
            Constructor<?> schedulerConfigConstructor = Reflections.findConstructor(SimpleScheduler.class, SchedulerContext.class, SchedulerRuntimeConfig.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Event.class, Vertx.class, SchedulerConfig.class, Instance.class, ScheduledExecutorService.class);
            Class<?> schedulerConfigType = Class.forName("io.quarkus.scheduler.runtime.SchedulerConfig", false, classLoader);
            // Index 11 matches the SchedulerConfig parameter; it skips 10 because that position
            // belongs to the Vertx provider above.
            this.schedulerConfigProviderSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this, schedulerConfigSupplier, schedulerConfigType, Qualifiers.IP_DEFAULT_QUALIFIERS, schedulerConfigAnnotations, schedulerConfigConstructor, 11, false));

            // Instance<JobInstrumenter> is resolved lazily through InstanceProvider at index 12.
            // Unlike the other providers, it is not passed this bean or the constructor.
            Class<?> jobInstrumenterType = Class.forName("io.quarkus.scheduler.spi.JobInstrumenter", false, Thread.currentThread().getContextClassLoader());
            Type[] jobInstrumenterTypeArguments = new Type[]{jobInstrumenterType};
            Class<?> instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl jobInstrumenterInstanceType = new ParameterizedTypeImpl(instanceClass, jobInstrumenterTypeArguments, null);
            this.jobInstrumenterProviderSupplier = new FixedValueSupplier<>(new InstanceProvider<>(jobInstrumenterInstanceType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 12, false));

            // Index 13, the last parameter, comes from the caller's supplier, like Vertx.
            this.executorServiceProviderSupplier = executorServiceSupplier;
        }
        catch (Throwable throwable) {
            // rethrow lets a checked exception such as ClassNotFoundException leave the
            // constructor unwrapped, even though the constructor declares no throws clause.
            throw SimpleScheduler_Bean.rethrow(throwable);
        }
    }

    /**
     * Builds one SimpleScheduler. Each dependency gets a child of the given creational context, so
     * releasing the parent, as destroy() does, also releases the dependent references obtained
     * here. For example, the failed provider yields failedEvent under failedChild, and that event
     * becomes the fifth constructor argument.
     */
    public SimpleScheduler create(CreationalContext creationalContext) {
        try {
            Object schedulerContextProvider = this.schedulerContextProviderSupplier.get();
            // The child context is bound to this provider and registered under the parent context,
            // which lets the parent track and release what the provider creates.
            CreationalContextImpl schedulerContextChild = CreationalContextImpl.child((InjectableReferenceProvider)schedulerContextProvider, creationalContext);
            Object schedulerContext = ((InjectableReferenceProvider)schedulerContextProvider).get(schedulerContextChild);
            Object runtimeConfigProvider = this.runtimeConfigProviderSupplier.get();
            CreationalContextImpl runtimeConfigChild = CreationalContextImpl.child((InjectableReferenceProvider)runtimeConfigProvider, creationalContext);
            Object runtimeConfig = ((InjectableReferenceProvider)runtimeConfigProvider).get(runtimeConfigChild);
            Object skippedProvider = this.skippedEventProviderSupplier.get();
            CreationalContextImpl skippedChild = CreationalContextImpl.child((InjectableReferenceProvider)skippedProvider, creationalContext);
            Object skippedEvent = ((InjectableReferenceProvider)skippedProvider).get(skippedChild);
            Object successfulProvider = this.successfulEventProviderSupplier.get();
            CreationalContextImpl successfulChild = CreationalContextImpl.child((InjectableReferenceProvider)successfulProvider, creationalContext);
            Object successfulEvent = ((InjectableReferenceProvider)successfulProvider).get(successfulChild);
            Object failedProvider = this.failedEventProviderSupplier.get();
            CreationalContextImpl failedChild = CreationalContextImpl.child((InjectableReferenceProvider)failedProvider, creationalContext);
            Object failedEvent = ((InjectableReferenceProvider)failedProvider).get(failedChild);
            Object delayedProvider = this.delayedEventProviderSupplier.get();
            CreationalContextImpl delayedChild = CreationalContextImpl.child((InjectableReferenceProvider)delayedProvider, creationalContext);
            Object delayedEvent = ((InjectableReferenceProvider)delayedProvider).get(delayedChild);
            Object pausedProvider = this.pausedEventProviderSupplier.get();
            CreationalContextImpl pausedChild = CreationalContextImpl.child((InjectableReferenceProvider)pausedProvider, creationalContext);
            Object pausedEvent = ((InjectableReferenceProvider)pausedProvider).get(pausedChild);
            Object resumedProvider = this.resumedEventProviderSupplier.get();
            CreationalContextImpl resumedChild = CreationalContextImpl.child((InjectableReferenceProvider)resumedProvider, creationalContext);
            Object resumedEvent = ((InjectableReferenceProvider)resumedProvider).get(resumedChild);
            Object jobPausedProvider = this.jobPausedEventProviderSupplier.get();
            CreationalContextImpl jobPausedChild = CreationalContextImpl.child((InjectableReferenceProvider)jobPausedProvider, creationalContext);
            Object jobPausedEvent = ((InjectableReferenceProvider)jobPausedProvider).get(jobPausedChild);
            Object jobResumedProvider = this.jobResumedEventProviderSupplier.get();
            CreationalContextImpl jobResumedChild = CreationalContextImpl.child((InjectableReferenceProvider)jobResumedProvider, creationalContext);
            Object jobResumedEvent = ((InjectableReferenceProvider)jobResumedProvider).get(jobResumedChild);
            // The provider object comes from the caller's supplier, but it is used the same way as
            // the wrapped ones.
            Object vertxProvider = this.vertxProviderSupplier.get();
            CreationalContextImpl vertxChild = CreationalContextImpl.child((InjectableReferenceProvider)vertxProvider, creationalContext);
            Object vertx = ((InjectableReferenceProvider)vertxProvider).get(vertxChild);
            Object schedulerConfigProvider = this.schedulerConfigProviderSupplier.get();
            CreationalContextImpl schedulerConfigChild = CreationalContextImpl.child((InjectableReferenceProvider)schedulerConfigProvider, creationalContext);
            Object schedulerConfig = ((InjectableReferenceProvider)schedulerConfigProvider).get(schedulerConfigChild);
            Object jobInstrumenterProvider = this.jobInstrumenterProviderSupplier.get();
            CreationalContextImpl jobInstrumenterChild = CreationalContextImpl.child((InjectableReferenceProvider)jobInstrumenterProvider, creationalContext);
            Object jobInstrumenter = ((InjectableReferenceProvider)jobInstrumenterProvider).get(jobInstrumenterChild);
            Object executorServiceProvider = this.executorServiceProviderSupplier.get();
            CreationalContextImpl executorServiceChild = CreationalContextImpl.child((InjectableReferenceProvider)executorServiceProvider, creationalContext);
            Object executorService = ((InjectableReferenceProvider)executorServiceProvider).get(executorServiceChild);
            // Each cast must line up with its constructor position. A mismatch shows up as a
            // ClassCastException, which the catch below passes through unchanged.
            return new SimpleScheduler((SchedulerContext)schedulerContext, (SchedulerRuntimeConfig)runtimeConfig, (Event)skippedEvent, (Event)successfulEvent, (Event)failedEvent, (Event)delayedEvent, (Event)pausedEvent, (Event)resumedEvent, (Event)jobPausedEvent, (Event)jobResumedEvent, (Vertx)vertx, (SchedulerConfig)schedulerConfig, (Instance)jobInstrumenter, (ScheduledExecutorService)executorService);
        }
        catch (Exception exception) {
            // Unchecked exceptions propagate unchanged; any checked exception from a provider is
            // wrapped in CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }

    /**
     * unwrap ensures stop() runs on the real instance even when a client proxy is passed in.
     * release() runs only after stop() returns. Any throwable from either call is logged and not
     * propagated, so destroy() never throws.
     */
    public void destroy(SimpleScheduler instance, CreationalContext creationalContext) {
        try {
            ClientProxy.unwrap(instance).stop();
            creationalContext.release();
            return;
        }
        catch (Throwable throwable) {
            // With debug logging off, only the throwable's toString() is added to the message,
            // with no stack trace. With debug on, the throwable itself is passed to the logger so
            // its stack trace is printed.
            Logger logger = UncaughtExceptions.LOGGER;
            if (!logger.isDebugEnabled()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.scheduler.Scheduler, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.scheduler.runtime.SimpleScheduler]");
                stringBuilder.append(": ");
                stringBuilder.append(throwable);
                logger.error(stringBuilder.toString());
                return;
            }
            logger.error("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.scheduler.Scheduler, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.scheduler.runtime.SimpleScheduler]", throwable);
            return;
        }
    }

    /**
     * Untyped overload required by InjectableBean; it casts and delegates. Any object that is not
     * a SimpleScheduler fails with a ClassCastException.
     */
    public void destroy(Object instance, CreationalContext context) {
        this.destroy((SimpleScheduler)instance, context);
    }

    /**
     * Supplier view of this descriptor: it returns the bean object itself, not a scheduler
     * instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Ignores the context passed in and gives the Singleton context a fresh CreationalContextImpl
     * for this bean. The Singleton context returns the existing instance or calls create() on
     * first use, so repeated calls share one scheduler.
     */
    public SimpleScheduler get(CreationalContext creationalContext) {
        return (SimpleScheduler)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    /**
     * This identifier drives equals(), and the startup observer reports the same string as its
     * declaring bean.
     */
    public String getIdentifier() {
        return "-Qx1LR2QUeOEB4uH6RSQp-NjnrY";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return SimpleScheduler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality depends only on the identifier, so any InjectableBean that reports the same
     * identifier is equal to this one, whatever its class.
     */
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
        return "-Qx1LR2QUeOEB4uH6RSQp-NjnrY".equals(((InjectableBean)object).getIdentifier());
    }

    /**
     * A fixed value that does not depend on any field.
     */
    public int hashCode() {
        return -2027966091;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
