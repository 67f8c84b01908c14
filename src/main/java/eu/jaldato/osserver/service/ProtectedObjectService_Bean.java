/*
 * Describes ProtectedObjectService to the Arc container: its identifier, types and application
 * scope, and how to build it. The constructor stores one supplier per dependency, wrapping the int
 * limit supplier so that it knows its exact injection point. create() then resolves each supplier
 * in constructor order and calls the service constructor. get() returns the lazily built client
 * proxy rather than a new instance; that proxy looks this bean up again by the same identifier and
 * forwards calls to the instance held in the application context.
 */
package eu.jaldato.osserver.service;

/**
 * An injectable bean representing {@link eu.jaldato.osserver.service.ProtectedObjectService}.
 */
public class ProtectedObjectService_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    /**
     * Bean types used for type-safe resolution: the service class and Object, made unmodifiable
     * once built.
     */
    private final java.util.Set types;

    private final java.util.function.Supplier metadataDaoProvider;

    private final java.util.function.Supplier daoManagerProvider;

    private final java.util.function.Supplier mapperProvider;

    private final java.util.function.Supplier taskDaoProvider;

    private final java.util.function.Supplier taskServiceProvider;

    private final java.util.function.Supplier timerProvider;

    private final java.util.function.Supplier limitProvider;

    /**
     * Cached client proxy, volatile so that a proxy set by one thread is visible to the others.
     */
    private volatile eu.jaldato.osserver.service.ProtectedObjectService_ClientProxy proxy;

    @Override
    public Object get() {
        return this;
    }
    private eu.jaldato.osserver.service.ProtectedObjectService_ClientProxy proxy() {
        // Reads the field once, so the null check and the return use the same value.
        eu.jaldato.osserver.service.ProtectedObjectService_ClientProxy v = proxy;
        if (v == null) {
            v = new eu.jaldato.osserver.service.ProtectedObjectService_ClientProxy("J4jpdEyH2-pcKBaLhB0HcGZcvjE");
            proxy = v;
        }
        return v;
    }
    public ProtectedObjectService_Bean(java.util.function.Supplier metadataDaoProvider, java.util.function.Supplier daoManagerProvider, java.util.function.Supplier mapperProvider, java.util.function.Supplier taskDaoProvider, java.util.function.Supplier taskServiceProvider, java.util.function.Supplier timerProvider, java.util.function.Supplier limitProvider){
        // Types are loaded through the current thread's context class loader rather than through
        // this class's own loader.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        java.util.Set types = new java.util.HashSet();
        types.add(loadClass("eu.jaldato.osserver.service.ProtectedObjectService", cl));
        types.add(Object.class);
        this.types = java.util.Collections.unmodifiableSet(types);
        this.metadataDaoProvider=metadataDaoProvider;
        this.daoManagerProvider=daoManagerProvider;
        this.mapperProvider=mapperProvider;
        this.taskDaoProvider=taskDaoProvider;
        this.taskServiceProvider=taskServiceProvider;
        this.timerProvider=timerProvider;
            // the int constructor parameter is injected from the throttling.metadata.limit config property
            java.util.Set qualifiers_1 = new java.util.HashSet();
            // The literal carries the property name and a default value and serves as the
            // qualifier of the int parameter.
            qualifiers_1.add(new org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral("throttling.metadata.limit","300000"));
            java.util.Set qualifiers_2 = new java.util.HashSet();
            qualifiers_2.add(new org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral("throttling.metadata.limit","300000"));
            // Looks up the seven-argument service constructor reflectively, so the injection point
            // for the int can name its exact member.
            java.lang.reflect.Constructor constructor_0 = io.quarkus.arc.impl.Reflections.findConstructor(eu.jaldato.osserver.service.ProtectedObjectService.class, eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO.class, eu.jaldato.osserver.dao.DAOManager.class, eu.jaldato.osserver.mapper.Mapper.class, eu.jaldato.osserver.dao.task.TaskDAO.class, eu.jaldato.osserver.service.TaskService.class, eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer.class, int.class);
            // Position 6 is the zero-based index of the int, the seventh and last constructor
            // parameter, so the config value is resolved for that exact parameter.
            this.limitProvider=new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.CurrentInjectionPointProvider(this, limitProvider, int.class, qualifiers_2, qualifiers_1, constructor_0, 6, false));
    }
    @Override
    public eu.jaldato.osserver.service.ProtectedObjectService create(jakarta.enterprise.context.spi.CreationalContext ctx) {
        try {
            // Each dependency gets a child creational context of ctx, so the dependent objects it
            // creates are tied to this instance's context and destroyed with it.
            io.quarkus.arc.InjectableReferenceProvider dependency1 = (io.quarkus.arc.InjectableReferenceProvider)metadataDaoProvider.get();
            eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO arg2 = (eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO)dependency1.get(io.quarkus.arc.impl.CreationalContextImpl.child(dependency1, ctx));
            io.quarkus.arc.InjectableReferenceProvider dependency2 = (io.quarkus.arc.InjectableReferenceProvider)daoManagerProvider.get();
            eu.jaldato.osserver.dao.DAOManager arg3 = (eu.jaldato.osserver.dao.DAOManager)dependency2.get(io.quarkus.arc.impl.CreationalContextImpl.child(dependency2, ctx));
            io.quarkus.arc.InjectableReferenceProvider dependency3 = (io.quarkus.arc.InjectableReferenceProvider)mapperProvider.get();
            eu.jaldato.osserver.mapper.Mapper arg4 = (eu.jaldato.osserver.mapper.Mapper)dependency3.get(io.quarkus.arc.impl.CreationalContextImpl.child(dependency3, ctx));
            io.quarkus.arc.InjectableReferenceProvider dependency4 = (io.quarkus.arc.InjectableReferenceProvider)taskDaoProvider.get();
            eu.jaldato.osserver.dao.task.TaskDAO arg5 = (eu.jaldato.osserver.dao.task.TaskDAO)dependency4.get(io.quarkus.arc.impl.CreationalContextImpl.child(dependency4, ctx));
            io.quarkus.arc.InjectableReferenceProvider dependency5 = (io.quarkus.arc.InjectableReferenceProvider)taskServiceProvider.get();
            eu.jaldato.osserver.service.TaskService arg6 = (eu.jaldato.osserver.service.TaskService)dependency5.get(io.quarkus.arc.impl.CreationalContextImpl.child(dependency5, ctx));
            io.quarkus.arc.InjectableReferenceProvider dependency6 = (io.quarkus.arc.InjectableReferenceProvider)timerProvider.get();
            eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer arg7 = (eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer)dependency6.get(io.quarkus.arc.impl.CreationalContextImpl.child(dependency6, ctx));
            io.quarkus.arc.InjectableReferenceProvider dependency7 = (io.quarkus.arc.InjectableReferenceProvider)limitProvider.get();
            // The config value arrives as an Object. A null value becomes 0 before the int cast,
            // so a missing value yields a limit of 0 rather than a NullPointerException on
            // unboxing.
            java.lang.Object arg8 = (java.lang.Object)dependency7.get(io.quarkus.arc.impl.CreationalContextImpl.child(dependency7, ctx));
            // Managed bean
            eu.jaldato.osserver.service.ProtectedObjectService instance = new eu.jaldato.osserver.service.ProtectedObjectService(arg2, arg3, arg4, arg5, arg6, arg7, ((int) (arg8 != null ? arg8 : 0)));
            return instance;
        } catch (Exception e) {
            // Unchecked exceptions, including a ClassCastException from the casts above, propagate
            // as they are; only checked exceptions are wrapped in a CreationException.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }
    @Override
    public eu.jaldato.osserver.service.ProtectedObjectService get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        // Returns the shared proxy rather than an instance; the proxy fetches the real instance
        // from the application context when one of its methods is called.
        return proxy();
    }
    @Override
    public java.lang.String getIdentifier() {
        // This is the same string that is passed to the proxy constructor and compared in equals,
        // so changing one means changing all three.
        return "J4jpdEyH2-pcKBaLhB0HcGZcvjE";
    }
    @Override
    public java.util.Set getTypes() {
        return types;
    }
    @Override
    public java.lang.Class getScope() {
        // The proxy uses this scope to choose the context it reads the instance from.
        return jakarta.enterprise.context.ApplicationScoped.class;
    }
    @Override
    public java.lang.Class getBeanClass() {
        return eu.jaldato.osserver.service.ProtectedObjectService.class;
    }
    @Override
    public boolean isSuppressed() {
        return false;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof io.quarkus.arc.InjectableBean)) {
            return false;
        }
        // Two beans are equal when their identifiers match, whatever their class.
        return "J4jpdEyH2-pcKBaLhB0HcGZcvjE".equals(((io.quarkus.arc.InjectableBean)obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash puts every bean that equals this one, which must report this identifier,
        // in the same bucket.
        return 709971618;
    }
    private static java.lang.Class loadClass(String name, ClassLoader cl) {
        try {
            // Passing false loads the class without running its static initializers.
            return Class.forName(name, false, cl);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
    }
    // rethrows a checked exception unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails. Callers infer an unchecked T,
        // which lets a checked exception leave without a throws clause.
        throw (T) thrown;
    }
    @Override
    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }
}
