/*
 * Boots the application in two phases around one shared StartupContext. Loading the class runs the
 * static phase: it sets process-wide properties and modes, initializes configuration, creates the
 * context and runs a fixed list of static-init steps. doStart then runs the runtime phase on that
 * same context: it registers the value registry, builds runtime configuration and runs a second
 * fixed list of steps that ends with the shutdown setup. doStop reverses the execution mode and
 * closes the context. In both phases a failing step closes the context and is rethrown as "Failed
 * to start quarkus".
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.naming.DisabledInitialContextManager;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.netty.runtime.MachineIdGenerator;
import io.quarkus.runner.recorded.AgroalProcessor$generateDataSourceBeans121882814;
import io.quarkus.runner.recorded.AgroalProcessor$generateDataSourceSupportBean1262883253;
import io.quarkus.runner.recorded.ArcProcessor$initializeContainer643029769;
import io.quarkus.runner.recorded.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.runner.recorded.ArcProcessor$setupExecutor1831044820;
import io.quarkus.runner.recorded.BannerProcessor$recordBanner921118789;
import io.quarkus.runner.recorded.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.runner.recorded.CertificatesProcessor$initializeCertificate829381569;
import io.quarkus.runner.recorded.ConfigBuildStep$validateRuntimeConfigProperty1282080724;
import io.quarkus.runner.recorded.ConfigBuildStep$validateStaticInitConfigProperty682828288;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$unknownConfigFiles604069353;
import io.quarkus.runner.recorded.DataSourcesExcludedFromHealthChecksProcessor$produceBean1426500354;
import io.quarkus.runner.recorded.FlywayProcessor$build615724158;
import io.quarkus.runner.recorded.FlywayProcessor$createBeans1700510563;
import io.quarkus.runner.recorded.FlywayProcessor$startActions1575138505;
import io.quarkus.runner.recorded.HibernateValidatorProcessor$build523769098;
import io.quarkus.runner.recorded.HibernateValidatorProcessor$init1243361268;
import io.quarkus.runner.recorded.HibernateValidatorProcessor$shutdownConfigValidator50289930;
import io.quarkus.runner.recorded.HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288;
import io.quarkus.runner.recorded.HttpSecurityProcessor$createHttpAuthenticationHandler1734501983;
import io.quarkus.runner.recorded.HttpSecurityProcessor$initBasicAuth285971087;
import io.quarkus.runner.recorded.HttpSecurityProcessor$initializeHttpSecurity1654790034;
import io.quarkus.runner.recorded.HttpSecurityProcessor$registerAuthMechanismSelectionInterceptor154784600;
import io.quarkus.runner.recorded.HttpSecurityProcessor$setMtlsCertificateRoleProperties157345939;
import io.quarkus.runner.recorded.HttpSecurityProcessor$setupAuthenticationMechanisms1564074368;
import io.quarkus.runner.recorded.InitializationTaskProcessor$startApplicationInitializer180820092;
import io.quarkus.runner.recorded.JacksonProcessor$clearCachesOnShutdown1226024990;
import io.quarkus.runner.recorded.JacksonProcessor$jacksonSupport1304410591;
import io.quarkus.runner.recorded.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingRuntimeInit1072790680;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingStaticInit2062061316;
import io.quarkus.runner.recorded.MutinyProcessor$buildTimeInit521613965;
import io.quarkus.runner.recorded.MutinyProcessor$runtimeInit1954432886;
import io.quarkus.runner.recorded.NarayanaJtaProcessor$build1103997526;
import io.quarkus.runner.recorded.NarayanaJtaProcessor$startRecoveryService2033814215;
import io.quarkus.runner.recorded.NativeImageConfigBuildStep$build725611212;
import io.quarkus.runner.recorded.QuarkusSecurityCommonProcessor$registerPasswordProvider1131508073;
import io.quarkus.runner.recorded.QuarkusSecurityCommonProcessor$registerPasswordProviderForNative1078184333;
import io.quarkus.runner.recorded.ResteasyReactiveCommonProcessor$setupBlockingOperationSupport688479453;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$configureHandlers184057458;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$runtimeConfiguration1367520872;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$serverSerializers1997124575;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$setupDeployment944680882;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$setupEndpoints239807676;
import io.quarkus.runner.recorded.SchedulerProcessor$build1437647741;
import io.quarkus.runner.recorded.SecurityProcessor$createSecurityCheckStorage1282948564;
import io.quarkus.runner.recorded.SecurityProcessor$gatherSecurityChecks510056170;
import io.quarkus.runner.recorded.SecurityProcessor$recordRuntimeConfigReady436494599;
import io.quarkus.runner.recorded.SecurityProcessor$registerSecurityInterceptors1355215712;
import io.quarkus.runner.recorded.ServerWebSocketProcessor$deploy340955602;
import io.quarkus.runner.recorded.ServerWebSocketProcessor$factory2008023653;
import io.quarkus.runner.recorded.ShutdownListenerBuildStep$setupShutdown1533204416;
import io.quarkus.runner.recorded.SmallRyeContextPropagationProcessor$build1909893707;
import io.quarkus.runner.recorded.SmallRyeContextPropagationProcessor$buildStatic677493008;
import io.quarkus.runner.recorded.SmallRyeOpenApiProcessor$handler2113720010;
import io.quarkus.runner.recorded.SmallRyeOpenApiProcessor$prepareDocuments252117661;
import io.quarkus.runner.recorded.StaticResourcesProcessor$runtimeInit1742689569;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runner.recorded.ValueRegistryProcessor$runtimeInfo1469417849;
import io.quarkus.runner.recorded.ValueRegistryProcessor$valueRegistry295811999;
import io.quarkus.runner.recorded.VertxCoreProcessor$build216427889;
import io.quarkus.runner.recorded.VertxCoreProcessor$configureLogging482997307;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxContextHandlers911410617;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.runner.recorded.VertxCoreProcessor$dontPropagateCdiContext731300267;
import io.quarkus.runner.recorded.VertxCoreProcessor$eventLoopCount141325562;
import io.quarkus.runner.recorded.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.runner.recorded.VertxHttpProcessor$bodyHandler1176441513;
import io.quarkus.runner.recorded.VertxHttpProcessor$cors1160642915;
import io.quarkus.runner.recorded.VertxHttpProcessor$finalizeRouter1664818879;
import io.quarkus.runner.recorded.VertxHttpProcessor$initializeRouter1170558285;
import io.quarkus.runner.recorded.VertxHttpProcessor$openSocket1873327713;
import io.quarkus.runner.recorded.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.runner.recorded.VertxProcessor$build1135732207;
import io.quarkus.runner.recorded.VertxProcessor$currentContextFactory166049300;
import io.quarkus.runner.recorded.VirtualThreadsProcessor$setup1414761027;
import io.quarkus.runner.recorded.WebsocketClientProcessor$deploy1070688649;
import io.quarkus.runner.recorded.WebsocketClientProcessor$setupWorker1276944251;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.JVMUnsafeWarningsControl;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ValueRegistryImpl;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;
import io.quarkus.value.registry.RuntimeInfoProvider;
import io.quarkus.value.registry.ValueRegistry;
import io.quarkus.vertx.http.HttpServerRuntimeInfoProvider;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

/**
 * Each step object is created, given the shared context through deploy and then dropped. Only the
 * context and the static fields carry state from one step to the next, and from the static phase
 * to doStart.
 */
public class ApplicationImpl extends Application {
    static {
        // Anything thrown before the inner try skips the notify-and-close path below and reaches
        // the outer catch unchanged. If that happens before the context is stored, STARTUP_CONTEXT
        // stays null.
        try {
            DisabledInitialContextManager.register();
            JVMUnsafeWarningsControl.disableUnsafeRelatedWarnings();
            // These seven properties are set again, with the same values, at the start of doStart.
            // A change to one list must be made in the other, or the static and runtime phases
            // will run under different values.
            System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
            System.setProperty("io.netty.allocator.maxOrder", "3");
            System.setProperty("io.quarkus.security.http.test-if-basic-auth-implicitly-required", "true");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("logging.initial-configurator.min-level", "500");
            System.setProperty("org.jboss.logging.provider", "jboss");
            // The launch mode is fixed before StepTiming, the execution mode manager, Timing and
            // Config are touched, so every later call in this block sees NORMAL.
            LaunchMode.set(LaunchMode.NORMAL);
            StepTiming.configureEnabled();
            // First of four execution-mode transitions: staticInit here, runtimeInit and running
            // in doStart, and unset in doStop.
            io.quarkus.runtime.ExecutionModeManager.staticInit();
            Timing.staticInitStarted(false);
            Config.ensureInitialized();
            // the logger is only obtained once the config is initialized
            LOG = Logger.getLogger("io.quarkus.application");
            // The context is published through STARTUP_CONTEXT before any step runs. doStart and
            // doStop use this same object, so values put into it by static steps can still be read
            // during runtime steps.
            StartupContext context = new StartupContext();
            STARTUP_CONTEXT = context;
            try {
                // Each deploy below is followed by printStepTime on the same context. A new step
                // must keep that pairing to stay in line with the others.
                StepTiming.configureStart();
                // The order of these static steps is fixed. A step may read what an earlier step
                // put into the context, so moving a step ahead of the step it depends on can leave
                // that value absent.
                new QuarkusSecurityCommonProcessor$registerPasswordProvider1131508073().deploy(context);
                StepTiming.printStepTime(context);
                new ServerWebSocketProcessor$factory2008023653().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveCommonProcessor$setupBlockingOperationSupport688479453().deploy(context);
                StepTiming.printStepTime(context);
                new MutinyProcessor$buildTimeInit521613965().deploy(context);
                StepTiming.printStepTime(context);
                new VertxProcessor$currentContextFactory166049300().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$ioThreadDetector1463825589().deploy(context);
                StepTiming.printStepTime(context);
                new AgroalProcessor$generateDataSourceSupportBean1262883253().deploy(context);
                StepTiming.printStepTime(context);
                new HibernateValidatorProcessor$shutdownConfigValidator50289930().deploy(context);
                StepTiming.printStepTime(context);
                new VirtualThreadsProcessor$setup1414761027().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$createHttpAuthenticationHandler1734501983().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$setupAuthenticationMechanisms1564074368().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288().deploy(context);
                StepTiming.printStepTime(context);
                new SecurityProcessor$registerSecurityInterceptors1355215712().deploy(context);
                StepTiming.printStepTime(context);
                new SmallRyeContextPropagationProcessor$buildStatic677493008().deploy(context);
                StepTiming.printStepTime(context);
                new NativeImageConfigBuildStep$build725611212().deploy(context);
                StepTiming.printStepTime(context);
                new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
                StepTiming.printStepTime(context);
                // The logging step for static init runs here. Its runtime counterpart runs near
                // the start of doStart, after the runtime configuration has been created.
                new LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(context);
                StepTiming.printStepTime(context);
                new FlywayProcessor$build615724158().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$registerAuthMechanismSelectionInterceptor154784600().deploy(context);
                StepTiming.printStepTime(context);
                new JacksonProcessor$jacksonSupport1304410591().deploy(context);
                StepTiming.printStepTime(context);
                new HibernateValidatorProcessor$build523769098().deploy(context);
                StepTiming.printStepTime(context);
                new SecurityProcessor$gatherSecurityChecks510056170().deploy(context);
                StepTiming.printStepTime(context);
                new SecurityProcessor$createSecurityCheckStorage1282948564().deploy(context);
                StepTiming.printStepTime(context);
                new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
                StepTiming.printStepTime(context);
                // Static-init configuration validation runs before the ArcProcessor container
                // steps. A failure here therefore stops the boot before initializeContainer is
                // reached.
                new ConfigBuildStep$validateStaticInitConfigProperty682828288().deploy(context);
                StepTiming.printStepTime(context);
                // Container initialization is followed at once by notifyBeanContainerListeners.
                // The websocket-client, validator and REST steps after it all come later in the
                // list.
                new ArcProcessor$initializeContainer643029769().deploy(context);
                StepTiming.printStepTime(context);
                new ArcProcessor$notifyBeanContainerListeners1304312071().deploy(context);
                StepTiming.printStepTime(context);
                new WebsocketClientProcessor$deploy1070688649().deploy(context);
                StepTiming.printStepTime(context);
                new HibernateValidatorProcessor$init1243361268().deploy(context);
                StepTiming.printStepTime(context);
                // The four ResteasyReactiveProcessor static steps run last and in this order.
                // Endpoints come first and the default auth-failure handler comes last.
                new ResteasyReactiveProcessor$setupEndpoints239807676().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$serverSerializers1997124575().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$setupDeployment944680882().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038().deploy(context);
                StepTiming.printStepTime(context);
            } catch (Throwable e) {
                ApplicationStateNotification.notifyStartupFailed(e);
                context.close();
                // The wrapper is caught by the outer catch and rethrown as it is. The JVM then
                // turns it into ExceptionInInitializerError, because it leaves a static
                // initializer, and later uses of this class fail with NoClassDefFoundError.
                throw new RuntimeException("Failed to start quarkus", e);
            }
        } catch (Throwable t) {
            // A static initializer may not throw a checked exception. sneakyThrow rethrows t
            // unchanged without the compiler seeing a checked type, and the throw keyword tells
            // the compiler that this path ends here.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows ex as it is, checked or not. T is inferred as RuntimeException at each call site,
     * so callers need no throws clause. The RuntimeException return type exists only so callers
     * can write throw sneakyThrow(t); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The cast to T is erased at run time, so no check is made and the original throwable
        // object is the one thrown.
        throw (T) ex;
    }

    /**
     * Assigned once in the static initializer. It stays null if that initializer fails before
     * reaching the assignment.
     */
    static Logger LOG;
    private static final String __QUARKUS_ANALYTICS_QUARKUS_VERSION = "__quarkus_analytics__quarkus.version=3.33.4";
    /**
     * Written only by the static initializer, and read by doStart and doStop. Both of those assume
     * the class loaded without error, so the field is already set when they run.
     */
    public static StartupContext STARTUP_CONTEXT;

    /**
     * Passes false to the Application constructor. Nothing else is done here, because all setup
     * happens in the static initializer and in doStart.
     */
    public ApplicationImpl() {
        super(false);
    }

    /**
     * Runs the runtime phase on the context left by the static phase. It sets properties and
     * modes, stores the arguments, creates runtime configuration and then runs each runtime step
     * in a fixed order. It returns normally on success. It also returns normally when a step
     * raises PreventFurtherStepsException, in which case the context is closed first. Any other
     * failure closes the context and is rethrown.
     */
    @Override
    protected final void doStart(String[] args) {
        try {
            StartupContext context = STARTUP_CONTEXT;
            // The registry comes from the Application base class. It is stored under the fully
            // qualified name of the ValueRegistry interface before any step runs, so steps can
            // fetch it from the context by that key.
            ValueRegistry valueRegistry = ((Application) this).getValueRegistry();
            context.putValue("io.quarkus.value.registry.ValueRegistry", valueRegistry);
            System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
            System.setProperty("io.netty.allocator.maxOrder", "3");
            System.setProperty("io.quarkus.security.http.test-if-basic-auth-implicitly-required", "true");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("logging.initial-configurator.min-level", "500");
            System.setProperty("org.jboss.logging.provider", "jboss");
            // Unlike the properties above, the Netty machine id is set only here. A new
            // MachineIdGenerator computes it on every start.
            System.setProperty("io.netty.machineId", new MachineIdGenerator().get());
            NativeImageRuntimePropertiesRecorder.doRuntime();
            // Second execution-mode transition. running is called only after every runtime step
            // has succeeded.
            io.quarkus.runtime.ExecutionModeManager.runtimeInit();
            Timing.mainStarted();
            // The arguments are placed on the context before the first runtime step, so any step
            // can read them.
            context.setCommandLineArguments(args);
            // StepTiming is configured again here because doStart does not depend on the static
            // phase having done it in the same way.
            StepTiming.configureEnabled();
            try {
                StepTiming.configureStart();
                // Runtime configuration is created before the first runtime step. Steps that read
                // runtime config therefore already find it when they run.
                Config.createRunTimeConfig(valueRegistry);
                HttpServerRuntimeInfoProvider provider = new HttpServerRuntimeInfoProvider();
                // The HTTP server info provider is registered with the registry using the
                // config-backed runtime source. This happens before ValueRegistryProcessor's steps
                // run.
                RuntimeInfoProvider.RuntimeSource source = ValueRegistryImpl.ConfigRuntimeSource.runtimeSource();
                provider.register(valueRegistry, source);
                // As in the static phase, each runtime step gets the shared context and is
                // followed by printStepTime. The order is significant, because later steps may
                // depend on values earlier ones put into the context.
                new BannerProcessor$recordBanner921118789().deploy(context);
                StepTiming.printStepTime(context);
                new NarayanaJtaProcessor$build1103997526().deploy(context);
                StepTiming.printStepTime(context);
                // Runtime logging setup comes after runtime config creation, and ahead of most
                // other steps.
                new LoggingResourceProcessor$setupLoggingRuntimeInit1072790680().deploy(context);
                StepTiming.printStepTime(context);
                new QuarkusSecurityCommonProcessor$registerPasswordProviderForNative1078184333().deploy(context);
                StepTiming.printStepTime(context);
                new ValueRegistryProcessor$valueRegistry295811999().deploy(context);
                StepTiming.printStepTime(context);
                new ValueRegistryProcessor$runtimeInfo1469417849().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$eventLoopCount141325562().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$dontPropagateCdiContext731300267().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$createVertxContextHandlers911410617().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$configureLogging482997307().deploy(context);
                StepTiming.printStepTime(context);
                new AgroalProcessor$generateDataSourceBeans121882814().deploy(context);
                StepTiming.printStepTime(context);
                new DataSourcesExcludedFromHealthChecksProcessor$produceBean1426500354().deploy(context);
                StepTiming.printStepTime(context);
                new SecurityProcessor$recordRuntimeConfigReady436494599().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$bodyHandler1176441513().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$initBasicAuth285971087().deploy(context);
                StepTiming.printStepTime(context);
                new ThreadPoolSetup$createExecutor2117483448().deploy(context);
                StepTiming.printStepTime(context);
                new WebsocketClientProcessor$setupWorker1276944251().deploy(context);
                StepTiming.printStepTime(context);
                new MutinyProcessor$runtimeInit1954432886().deploy(context);
                StepTiming.printStepTime(context);
                // VertxCoreProcessor's build step follows the Vert.x thread-factory,
                // context-handler, logging and executor steps listed above it. The router
                // pre-initialization comes right after it.
                new VertxCoreProcessor$build216427889().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
                StepTiming.printStepTime(context);
                new SmallRyeContextPropagationProcessor$build1909893707().deploy(context);
                StepTiming.printStepTime(context);
                new ArcProcessor$setupExecutor1831044820().deploy(context);
                StepTiming.printStepTime(context);
                // The four ConfigGenerationBuildStep checks run in a group here, after the Vert.x,
                // context-propagation and Arc executor steps.
                new ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$releaseConfigOnShutdown561040398().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(context);
                StepTiming.printStepTime(context);
                new JacksonProcessor$clearCachesOnShutdown1226024990().deploy(context);
                StepTiming.printStepTime(context);
                new FlywayProcessor$createBeans1700510563().deploy(context);
                StepTiming.printStepTime(context);
                new SchedulerProcessor$build1437647741().deploy(context);
                StepTiming.printStepTime(context);
                new VertxProcessor$build1135732207().deploy(context);
                StepTiming.printStepTime(context);
                new CertificatesProcessor$initializeCertificate829381569().deploy(context);
                StepTiming.printStepTime(context);
                // Runtime synthetic-bean initialization runs before runtime config-property
                // validation and before the Flyway start actions.
                new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
                StepTiming.printStepTime(context);
                new NarayanaJtaProcessor$startRecoveryService2033814215().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigBuildStep$validateRuntimeConfigProperty1282080724().deploy(context);
                StepTiming.printStepTime(context);
                new FlywayProcessor$startActions1575138505().deploy(context);
                StepTiming.printStepTime(context);
                new InitializationTaskProcessor$startApplicationInitializer180820092().deploy(context);
                StepTiming.printStepTime(context);
                new SmallRyeOpenApiProcessor$prepareDocuments252117661().deploy(context);
                StepTiming.printStepTime(context);
                new StaticResourcesProcessor$runtimeInit1742689569().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$initializeHttpSecurity1654790034().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$cors1160642915().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$setMtlsCertificateRoleProperties157345939().deploy(context);
                StepTiming.printStepTime(context);
                new ServerWebSocketProcessor$deploy340955602().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$runtimeConfiguration1367520872().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$configureHandlers184057458().deploy(context);
                StepTiming.printStepTime(context);
                new SmallRyeOpenApiProcessor$handler2113720010().deploy(context);
                StepTiming.printStepTime(context);
                // The router is initialized and then finalized. Both happen after
                // preinitializeRouter, CORS, security and the REST handler steps have run.
                new VertxHttpProcessor$initializeRouter1170558285().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$finalizeRouter1664818879().deploy(context);
                StepTiming.printStepTime(context);
                // The startup-event step runs before openSocket. The listening socket is therefore
                // opened only after it and after the router is finalized.
                new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$openSocket1873327713().deploy(context);
                StepTiming.printStepTime(context);
                // Shutdown listener setup is the last step. A step placed after it would not be
                // covered by it.
                new ShutdownListenerBuildStep$setupShutdown1533204416().deploy(context);
                StepTiming.printStepTime(context);
                io.quarkus.runtime.ExecutionModeManager.running();
                // Passes the application name, two version strings, the comma-separated feature
                // list, the active profiles from ConfigUtils and two false flags.
                Timing.printStartupTime("osserver",
                        "8.0.0-22", "3.33.4",
                        "agroal, cdi, flyway, hibernate-validator, jdbc-sqlite, narayana-jta, rest, rest-jackson, scheduler, security, security-jdbc, smallrye-context-propagation, smallrye-jwt, smallrye-openapi, vertx, websockets, websockets-client",
                        ConfigUtils.getProfiles(), false, false);
                // The console is started only after every step and the startup-time report have
                // succeeded.
                QuarkusConsole.start();
            } catch (PreventFurtherStepsException e) {
                context.close();
                return;
            } catch (Throwable e) {
                // Before failing, the code gives the delayed handler a plain ConsoleHandler if it
                // has not been activated yet. This ensures there is a console handler to write to.
                QuarkusDelayedHandler handler = InitialConfigurator.DELAYED_HANDLER;
                if (!handler.isActivated()) {
                    handler.setHandlers(new Handler[] { new ConsoleHandler() });
                }
                // The context is closed before the wrapper is thrown, so the handler change above
                // and the close both happen on every non-prevent failure.
                context.close();
                throw new RuntimeException("Failed to start quarkus", e);
            }
        } catch (Throwable t) {
            // This rethrows the wrapper from the inner catch unchanged, as well as anything thrown
            // before the inner try; neither of those earlier failures closes the context.
            throw sneakyThrow(t);
        }
    }

    /**
     * Teardown order is: execution mode unset first, then the shared context is closed.
     */
    @Override
    protected final void doStop() {
        io.quarkus.runtime.ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }

    /**
     * Returns the same application name that doStart passes to Timing.printStartupTime.
     */
    @Override
    public String getName() {
        return "osserver";
    }
}
