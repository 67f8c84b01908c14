/*
 * Registers DataSources as a singleton bean with the Arc container and builds it when the bean is
 * first requested. The constructor resolves the bean's type set and wraps each of the eleven
 * DataSources constructor arguments as a supplier of an injectable reference provider, indexed by
 * parameter position. Lookups through get(CreationalContext) go to the active singleton context,
 * which calls create on first use. create then takes one reference per supplier under a child
 * creational context and passes them, in parameter order, to the DataSources constructor.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.tm.XAResourceRecoveryRegistry;

/*
 * Singleton bean that creates DataSources from its eleven constructor injection points.
 */
public class DataSources_Bean implements InjectableBean, Supplier {
    /**
     * Bean types returned by getTypes: DataSources and Object. The container uses them to match
     * injection points to this bean.
     */
    private final Set<Type> types;

    /**
     * Suppliers for constructor parameters 0 to 4. Each returns the same wrapped provider on every
     * call, because it is a FixedValueSupplier built once in the constructor.
     */
    private final Supplier dataSourcesBuildTimeConfig;
    private final Supplier dataSourcesRuntimeConfig;
    private final Supplier dataSourcesJdbcBuildTimeConfig;
    private final Supplier dataSourcesJdbcRuntimeConfig;
    private final Supplier transactionManagerConfiguration;
    /**
     * Parameters 5 to 8 are stored exactly as passed in, without injection point wrapping. create
     * casts what they supply to InjectableReferenceProvider, so callers must pass suppliers of
     * providers.
     */
    private final Supplier transactionManager;

    private final Supplier xaResourceRecoveryRegistry;
    private final Supplier transactionSynchronizationRegistry;
    private final Supplier agroalDataSourceSupport;
    /**
     * Parameters 9 and 10 are not passed in; the constructor builds them as Instance providers.
     */
    private final Supplier poolInterceptors;
    private final Supplier openTelemetryWrappers;

    /**
     * Takes suppliers for the first nine DataSources constructor arguments and derives the two
     * Instance arguments itself. Any failure here, checked or not, including a class that cannot
     * be loaded, escapes through rethrow as the original throwable.
     */
    public DataSources_Bean(Supplier buildTimeConfigSupplier, Supplier runtimeConfigSupplier,
            Supplier jdbcBuildTimeConfigSupplier, Supplier jdbcRuntimeConfigSupplier,
            Supplier transactionManagerConfigSupplier, Supplier transactionManagerSupplier,
            Supplier xaResourceRecoveryRegistrySupplier, Supplier transactionSynchronizationRegistrySupplier,
            Supplier agroalDataSourceSupportSupplier) {
        super();
        try {
            Set types = null;
            ClassLoader cl = null;
            // Every Class.forName below uses the context class loader, so classes resolve as the
            // application sees them. Passing false skips running static initializers during the
            // lookup.
            cl = Thread.currentThread().getContextClassLoader();
            types = Set.of(Class.forName("io.quarkus.agroal.runtime.DataSources", false, cl), Object.class);
            this.types = types;

            Set qualifiers = null;
            qualifiers = Set.of();
            Constructor declaringExecutable = null;
            // Looks up the DataSources constructor by its exact parameter types. This list must
            // stay in step with that constructor, and each injection point below repeats the same
            // lookup.
            declaringExecutable = Reflections.findConstructor(
                    DataSources.class, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class,
                    DataSourcesJdbcBuildTimeConfig.class,
                    DataSourcesJdbcRuntimeConfig.class, TransactionManagerConfiguration.class,
                    TransactionManager.class,
                    XAResourceRecoveryRegistry.class,
                    TransactionSynchronizationRegistry.class,
                    AgroalDataSourceSupport.class, Instance.class, Instance.class);
            // Position is the zero-based index of this injection point among the constructor's
            // parameters. The five wrapped parameters use 0 to 4.
            int position = 0;
            boolean transformerExists = false;
            Type requiredType = null;
            requiredType = Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", false, cl);
            // CurrentInjectionPointProvider joins the delegate supplier with this injection
            // point's metadata (required type, default qualifiers, declaring constructor,
            // position), so the reference is produced with this injection point as context.
            // FixedValueSupplier keeps that single provider for reuse by create.
            this.dataSourcesBuildTimeConfig = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this,
                            buildTimeConfigSupplier,
                            requiredType,
                            Qualifiers.IP_DEFAULT_QUALIFIERS,
                            qualifiers,
                            declaringExecutable,
                            position,
                            transformerExists));
            // The qualifier set is replaced with an empty one before each injection point, so no
            // annotations carry over from the previous one.
            qualifiers = Set.of();
            Constructor declaringExecutable1 = null;
            declaringExecutable1 = Reflections.findConstructor(
                    DataSources.class, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class,
                    DataSourcesJdbcBuildTimeConfig.class,
                    DataSourcesJdbcRuntimeConfig.class, TransactionManagerConfiguration.class,
                    TransactionManager.class,
                    XAResourceRecoveryRegistry.class,
                    TransactionSynchronizationRegistry.class,
                    AgroalDataSourceSupport.class, Instance.class, Instance.class);
            int position1 = 1;
            boolean transformerExists1 = false;
            Type requiredType1 = null;
            requiredType1 = Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", false, cl);
            this.dataSourcesRuntimeConfig = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this,
                            runtimeConfigSupplier,
                            requiredType1,
                            Qualifiers.IP_DEFAULT_QUALIFIERS,
                            qualifiers,
                            declaringExecutable1,
                            position1,
                            transformerExists1));
            qualifiers = Set.of();
            Constructor declaringExecutable2 = null;
            declaringExecutable2 = Reflections.findConstructor(
                    DataSources.class, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class,
                    DataSourcesJdbcBuildTimeConfig.class,
                    DataSourcesJdbcRuntimeConfig.class, TransactionManagerConfiguration.class,
                    TransactionManager.class,
                    XAResourceRecoveryRegistry.class,
                    TransactionSynchronizationRegistry.class,
                    AgroalDataSourceSupport.class, Instance.class, Instance.class);
            int position2 = 2;
            boolean transformerExists2 = false;
            Type requiredType2 = null;
            requiredType2 = Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", false, cl);
            this.dataSourcesJdbcBuildTimeConfig = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this,
                            jdbcBuildTimeConfigSupplier,
                            requiredType2,
                            Qualifiers.IP_DEFAULT_QUALIFIERS,
                            qualifiers,
                            declaringExecutable2,
                            position2,
                            transformerExists2));
            qualifiers = Set.of();
            Constructor declaringExecutable3 = null;
            declaringExecutable3 = Reflections.findConstructor(
                    DataSources.class, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class,
                    DataSourcesJdbcBuildTimeConfig.class,
                    DataSourcesJdbcRuntimeConfig.class, TransactionManagerConfiguration.class,
                    TransactionManager.class,
                    XAResourceRecoveryRegistry.class,
                    TransactionSynchronizationRegistry.class,
                    AgroalDataSourceSupport.class, Instance.class, Instance.class);
            int position3 = 3;
            boolean transformerExists3 = false;
            Type requiredType3 = null;
            requiredType3 = Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", false, cl);
            this.dataSourcesJdbcRuntimeConfig = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this,
                            jdbcRuntimeConfigSupplier,
                            requiredType3,
                            Qualifiers.IP_DEFAULT_QUALIFIERS,
                            qualifiers,
                            declaringExecutable3,
                            position3,
                            transformerExists3));
            qualifiers = Set.of();
            Constructor declaringExecutable4 = null;
            declaringExecutable4 = Reflections.findConstructor(
                    DataSources.class, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class,
                    DataSourcesJdbcBuildTimeConfig.class,
                    DataSourcesJdbcRuntimeConfig.class, TransactionManagerConfiguration.class,
                    TransactionManager.class,
                    XAResourceRecoveryRegistry.class,
                    TransactionSynchronizationRegistry.class,
                    AgroalDataSourceSupport.class, Instance.class, Instance.class);
            int position4 = 4;
            boolean transformerExists4 = false;
            Type requiredType4 = null;
            requiredType4 = Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, cl);
            // Same pattern for parameter 4, the transaction manager configuration.
            this.transactionManagerConfiguration = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    transactionManagerConfigSupplier,
                    requiredType4,
                    Qualifiers.IP_DEFAULT_QUALIFIERS,
                    qualifiers,
                    declaringExecutable4,
                    position4,
                    transformerExists4));
            // Stored directly, yet create still opens a child context for it like the wrapped
            // ones.
            this.transactionManager = transactionManagerSupplier;

            this.xaResourceRecoveryRegistry = xaResourceRecoveryRegistrySupplier;
            this.transactionSynchronizationRegistry = transactionSynchronizationRegistrySupplier;
            this.agroalDataSourceSupport = agroalDataSourceSupportSupplier;

            // The Any qualifier lets Instance<AgroalPoolInterceptor> see interceptor beans
            // whatever their qualifiers, not only those with the default qualifier.
            Set qualifiers5 = null;
            qualifiers5 = new HashSet();
            qualifiers5.add(Any.Literal.INSTANCE);
            ParameterizedTypeImpl parameterizedType = null;
            Type[] actualTypeArguments = null;
            actualTypeArguments = new Type[] { Class.forName("io.agroal.api.AgroalPoolInterceptor", false,
                    Thread.currentThread().getContextClassLoader()) };
            // Builds the generic type Instance<AgroalPoolInterceptor> at runtime, because a
            // parameterized type cannot be written as a class literal.
            parameterizedType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance",
                    false,
                    Thread.currentThread().getContextClassLoader()),
                    actualTypeArguments, null);
            // The 9 is this injection point's parameter position in the DataSources constructor.
            this.poolInterceptors = new FixedValueSupplier(new InstanceProvider(parameterizedType, qualifiers5, null,
                    Set.of(), null, 9, false));
            ParameterizedTypeImpl parameterizedType1 = null;
            Type[] actualTypeArguments1 = null;
            actualTypeArguments1 = new Type[] { Class.forName("io.quarkus.agroal.runtime.AgroalOpenTelemetryWrapper",
                    false,
                    Thread.currentThread().getContextClassLoader()) };
            parameterizedType1 = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance",
                    false,
                    Thread.currentThread().getContextClassLoader()),
                    actualTypeArguments1, null);
            // Unlike the interceptors, this Instance keeps the default qualifiers, so only wrapper
            // beans carrying the default qualifier match. The 10 is its parameter position.
            this.openTelemetryWrappers = new FixedValueSupplier(new InstanceProvider(parameterizedType1,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 10, false));
        } catch (Throwable e) {
            // rethrow never returns. Writing throw in front of it tells the compiler the
            // constructor ends here, which keeps the final fields definitely assigned.
            throw rethrow(e);
        }
    }

    @Override
    public DataSources create(CreationalContext creationalContext) {
        try {
            Object arg0 = null;
            Object arg1 = null;
            Object arg2 = null;
            Object arg3 = null;
            Object arg4 = null;
            Object arg5 = null;
            Object arg6 = null;
            Object arg7 = null;
            Object arg8 = null;
            Object arg9 = null;

            // The first assignment holds the child context, which the next line replaces with the
            // resolved reference.
            arg0 = CreationalContextImpl.child((InjectableReferenceProvider) dataSourcesBuildTimeConfig.get(),
                    creationalContext);
            arg0 = ((InjectableReferenceProvider) this.dataSourcesBuildTimeConfig.get()).get((CreationalContext) arg0);
            arg1 = CreationalContextImpl.child((InjectableReferenceProvider) dataSourcesRuntimeConfig.get(),
                    creationalContext);
            arg1 = ((InjectableReferenceProvider) this.dataSourcesRuntimeConfig.get()).get((CreationalContext) arg1);
            arg2 = CreationalContextImpl.child((InjectableReferenceProvider) dataSourcesJdbcBuildTimeConfig.get(),
                    creationalContext);
            arg2 = ((InjectableReferenceProvider) this.dataSourcesJdbcBuildTimeConfig.get()).get((CreationalContext) arg2);
            arg3 = CreationalContextImpl.child((InjectableReferenceProvider) dataSourcesJdbcRuntimeConfig.get(),
                    creationalContext);
            arg3 = ((InjectableReferenceProvider) this.dataSourcesJdbcRuntimeConfig.get()).get((CreationalContext) arg3);
            arg4 = CreationalContextImpl.child((InjectableReferenceProvider) transactionManagerConfiguration.get(),
                    creationalContext);
            arg4 = ((InjectableReferenceProvider) this.transactionManagerConfiguration.get()).get((CreationalContext) arg4);
            // From here the fields hold the raw constructor arguments, so get() on them returns
            // whatever provider the caller supplied.
            arg5 = CreationalContextImpl.child((InjectableReferenceProvider) this.transactionManager.get(),
                    creationalContext);
            arg5 = ((InjectableReferenceProvider) this.transactionManager.get()).get((CreationalContext) arg5);
            arg6 = CreationalContextImpl.child((InjectableReferenceProvider) this.xaResourceRecoveryRegistry.get(),
                    creationalContext);
            arg6 = ((InjectableReferenceProvider) this.xaResourceRecoveryRegistry.get()).get((CreationalContext) arg6);
            arg7 = CreationalContextImpl.child((InjectableReferenceProvider) this.transactionSynchronizationRegistry.get(),
                    creationalContext);
            arg7 = ((InjectableReferenceProvider) this.transactionSynchronizationRegistry.get()).get((CreationalContext) arg7);
            arg8 = CreationalContextImpl.child((InjectableReferenceProvider) this.agroalDataSourceSupport.get(),
                    creationalContext);
            arg8 = ((InjectableReferenceProvider) this.agroalDataSourceSupport.get()).get((CreationalContext) arg8);
            arg9 = CreationalContextImpl.child((InjectableReferenceProvider) this.poolInterceptors.get(),
                    creationalContext);
            arg9 = ((InjectableReferenceProvider) this.poolInterceptors.get()).get((CreationalContext) arg9);

            // Argument 10 follows the same two-step pattern as the ten before it.
            Object arg10 = null;
            arg10 = CreationalContextImpl.child((InjectableReferenceProvider) this.openTelemetryWrappers.get(),
                    creationalContext);
            arg10 = ((InjectableReferenceProvider) this.openTelemetryWrappers.get()).get((CreationalContext) arg10);

            // The casts follow the constructor's parameter order. A supplier that resolves to the
            // wrong type fails here with a ClassCastException, which leaves through the
            // RuntimeException branch.
            return new DataSources((DataSourcesBuildTimeConfig) arg0, (DataSourcesRuntimeConfig) arg1,
                    (DataSourcesJdbcBuildTimeConfig) arg2, (DataSourcesJdbcRuntimeConfig) arg3,
                    (TransactionManagerConfiguration) arg4, (TransactionManager) arg5,
                    (XAResourceRecoveryRegistry) arg6, (TransactionSynchronizationRegistry) arg7,
                    (AgroalDataSourceSupport) arg8, (Instance) arg9, (Instance) arg10);
        } catch (Exception ex) {
            // Unchecked exceptions propagate as they are. Checked ones are wrapped in
            // CreationException, the CDI type for failures during bean creation.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new CreationException(ex);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DataSources get(CreationalContext creationalContext) {
        // The creational context argument is not used. A fresh context owned by this bean goes to
        // the container's active Singleton context, which returns the existing instance or creates
        // one through create, so every call shares one DataSources.
        return (DataSources) Arc.requireContainer().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        // The identifier that equals compares, and that tells this bean apart inside the
        // container.
        return "H65pL_EQcrCG7W9O9pd1CVmn4Uk";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Must match the context that get(CreationalContext) asks the container for.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return DataSources.class;
    }

    @Override
    public boolean isSuppressed() {
        // Always false, so the container never suppresses this bean.
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean other = (InjectableBean) obj;
            return "H65pL_EQcrCG7W9O9pd1CVmn4Uk".equals(other.getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class hashes the same. This agrees with equals,
        // which treats all instances carrying this class's identifier as equal.
        return 1366867457;
    }

    @Override
    public String toString() {
        // Formatting is left to the Arc Beans helper.
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast does nothing at runtime and the original throwable
        // is thrown whatever its kind. The declared RuntimeException return type lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }

}
