/*
 * Builds the whole REST deployment model at startup and hands it to the RESTEasy Reactive
 * recorder, which turns it into the request handlers that are published back into the startup
 * context. The work is split over three methods that must run in order. They pass partly built
 * objects to one another through a 17-slot array: a value created in one part is stored in a fixed
 * slot and picked up by index in the next. Bean factories, invoker suppliers and serialisers are
 * read from the StartupContext by string key. The recorder's results are written back to the
 * context under new keys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler.Customizer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer.Reversed;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping.ExceptionTypePredicate;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task whose single entry point, deploy, builds the exception mapping, nine resource
 * classes with their methods, and the final deployment and HTTP handlers. Instances carry no
 * fields. All state lives in the StartupContext and in the array that deploy creates for each run.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Creates the shared slot array and runs the three parts in order. A second call to deploy
     * builds a fresh array and a fresh model, because nothing is kept on the instance.
     */
    public void deploy(StartupContext context) {
        // Records the step name on the context before any work starts, so the context holds that
        // name while the three parts run.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // Values shared between the deploy parts
        Object[] storedValues = $quarkus$createArray();
        // The order is required. deploy_1 begins by casting and dereferencing slots 0 and 1, which
        // only deploy_0 fills. deploy_2 reads slots 3 to 16, which deploy_0 and deploy_1 fill.
        // Running a later part first would hit null slots and fail with a NullPointerException.
        deploy_0(context, storedValues);
        deploy_1(context, storedValues);
        deploy_2(context, storedValues);
    }

    /**
     * Creates the recorder and the bean factories for the exception mappers, builds the
     * DeploymentInfo with its exception mapping and interceptors, and builds the first four
     * resource classes. Objects needed later are stored in slots 0 to 7, 15 and 16. Slots 8 to 14
     * stay null until deploy_1 fills them.
     */
    public void deploy_0(StartupContext context, Object[] storedValues) {
        // The try block exists because Class.forName declares the checked ClassNotFoundException.
        // Any Throwable is passed to rethrow unchanged rather than wrapped, so the caller sees the
        // original exception type.
        try {
            // The same recorder instance is used for every recorder call in this class, including
            // createDeployment and the handler calls at the end of deploy_2. It reaches deploy_2
            // through slot 16.
            ResteasyReactiveRecorder recorder0 = new ResteasyReactiveRecorder();
            // Each factory call passes a class name and the BeanContainer read from the context
            // under proxykey183. The result is stored under its own key, proxykey287 up to
            // proxykey298, so the ResourceExceptionMapper entries built below can fetch their
            // factory back by that key.
            context.putValue("proxykey287", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07",
                    ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey288", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
                    ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey289", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper",
                    ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey290", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c",
                    ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey291", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper",
                    ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey292", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8",
                    ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey293", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "eu.jaldato.osserver.handler.ConstraintViolationExceptionHandler", ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey294", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
                    ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey295", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "eu.jaldato.osserver.handler.ApiExceptionHandler", ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey296", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "eu.jaldato.osserver.handler.GlobalExceptionHandler", ((BeanContainer) context.getValue("proxykey183"))));
            context.putValue("proxykey297", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
                    ((BeanContainer) context.getValue("proxykey183"))));
            // Unlike the keys before it, proxykey298 is not attached to any exception mapper. It
            // is read once more near the end of deploy_2 and passed to createDeployment as the
            // init factory.
            context.putValue("proxykey298", ((ResteasyReactiveCommonRecorder) recorder0).factory(
                    "io.quarkus.rest.runtime.__QuarkusInit", ((BeanContainer) context.getValue("proxykey183"))));
            // Stores the recorder's client proxy unwrapper under proxykey300. DeploymentInfo reads
            // it back from that key as a Function.
            context.putValue("proxykey300", recorder0.clientProxyUnwrapper());
            // Loads jakarta.ws.rs.core.Application through the thread's context class loader, with
            // initialisation enabled, and hands the Class to handleApplication. The result is
            // stored under proxykey302 and later read back as the application Supplier. A failed
            // lookup throws ClassNotFoundException, which the catch block rethrows as is.
            context.putValue("proxykey302", recorder0
                    .handleApplication((Class<? extends Application>) Class.forName(Application.class.getName(), true, Thread.currentThread()
                            .getContextClassLoader()), true));
            // Stores the factory creator built from the same BeanContainer under proxykey303. It
            // is installed into DeploymentInfo as a Function further down.
            context.putValue("proxykey303",
                    recorder0.factoryCreator(((BeanContainer) context.getValue("proxykey183"))));
            // DeploymentInfo collects every piece of the model. Its resource classes, config,
            // serialisers and servlet flag are only set at the end of deploy_2, after which the
            // object is passed to createDeployment. Until then it travels in slot 15.
            DeploymentInfo deploymentInfo0 = new DeploymentInfo();
            // The application path "/" matches the first argument later given to createDeployment.
            // Changing one without the other would give the model and the deployment different
            // roots.
            deploymentInfo0.setApplicationPath("/");
            deploymentInfo0.setApplicationSupplier(((Supplier) context.getValue("proxykey302")));
            deploymentInfo0.setClientProxyUnwrapper(((Function) context.getValue("proxykey300")));
            deploymentInfo0.setCtxResolvers(new ContextResolvers());
            // False here agrees with the NORMAL launch mode passed to createDeployment at the end
            // of deploy_2.
            deploymentInfo0.setDevelopmentMode(false);
            deploymentInfo0.setDynamicFeatures(new DynamicFeatures());
            // The exception mapping holds three things: the predicates that recognise blocking
            // problems, the mappers keyed by exception class name, and the wrapper exceptions to
            // unwrap.
            ExceptionMapping exceptionMapping0 = new ExceptionMapping();
            ExceptionTypePredicate exceptionTypePredicate0 = new ExceptionTypePredicate();
            // The class is loaded by name and initialised through the context class loader. It
            // becomes the throwable type that this predicate matches.
            exceptionTypePredicate0.setThrowable((Class<? extends Throwable>) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread
                    .currentThread().getContextClassLoader()));
            ExceptionTypePredicate exceptionTypePredicate1 = new ExceptionTypePredicate();
            exceptionTypePredicate1.setThrowable((Class<? extends Throwable>) Class
                    .forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread()
                            .getContextClassLoader()));
            // Both predicates go into the same list. An exception of either loaded type is then
            // recognised as a blocking problem by the mapping.
            exceptionMapping0.getBlockingProblemPredicates().add(exceptionTypePredicate0);
            exceptionMapping0.getBlockingProblemPredicates().add(exceptionTypePredicate1);
            // Each entry needs three things: the mapper class name, the bean factory stored under
            // that mapper's key, and a priority. The raw generic type leaves the mapped exception
            // type unchecked at compile time. The link between a mapper and its exception comes
            // only from the map key used further down.
            ResourceExceptionMapper resourceExceptionMapper0 = new ResourceExceptionMapper<>();
            resourceExceptionMapper0.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            resourceExceptionMapper0.setFactory(((BeanFactory) context.getValue("proxykey287")));
            // The priorities used here are 5000, 5001 and 5100. 5000 equals the Jakarta REST
            // Priorities.USER value. The larger numbers mean lower precedence in Jakarta REST
            // ordering, so the 5001 and 5100 built-in mappers rank below the application handlers
            // set to 5000.
            resourceExceptionMapper0.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper1 = new ResourceExceptionMapper<>();
            resourceExceptionMapper1.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            resourceExceptionMapper1.setFactory(((BeanFactory) context.getValue("proxykey288")));
            resourceExceptionMapper1.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper2 = new ResourceExceptionMapper<>();
            resourceExceptionMapper2.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            resourceExceptionMapper2.setFactory(((BeanFactory) context.getValue("proxykey289")));
            // The two Jackson mappers get 5100. That is the largest value here, so they carry the
            // lowest precedence of all the entries.
            resourceExceptionMapper2.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper3 = new ResourceExceptionMapper<>();
            resourceExceptionMapper3.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            resourceExceptionMapper3.setFactory(((BeanFactory) context.getValue("proxykey290")));
            resourceExceptionMapper3.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper4 = new ResourceExceptionMapper<>();
            resourceExceptionMapper4.setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            resourceExceptionMapper4.setFactory(((BeanFactory) context.getValue("proxykey291")));
            resourceExceptionMapper4.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper5 = new ResourceExceptionMapper<>();
            resourceExceptionMapper5.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            resourceExceptionMapper5.setFactory(((BeanFactory) context.getValue("proxykey292")));
            resourceExceptionMapper5.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper6 = new ResourceExceptionMapper<>();
            resourceExceptionMapper6.setClassName("eu.jaldato.osserver.handler.ConstraintViolationExceptionHandler");
            resourceExceptionMapper6.setFactory(((BeanFactory) context.getValue("proxykey293")));
            // The application's own handlers, for constraint violations, for ApiException and for
            // Exception, are all given 5000.
            resourceExceptionMapper6.setPriority(5000);
            ResourceExceptionMapper resourceExceptionMapper7 = new ResourceExceptionMapper<>();
            resourceExceptionMapper7.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            resourceExceptionMapper7.setFactory(((BeanFactory) context.getValue("proxykey294")));
            resourceExceptionMapper7.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper8 = new ResourceExceptionMapper<>();
            resourceExceptionMapper8.setClassName("eu.jaldato.osserver.handler.ApiExceptionHandler");
            resourceExceptionMapper8.setFactory(((BeanFactory) context.getValue("proxykey295")));
            resourceExceptionMapper8.setPriority(5000);
            ResourceExceptionMapper resourceExceptionMapper9 = new ResourceExceptionMapper<>();
            resourceExceptionMapper9.setClassName("eu.jaldato.osserver.handler.GlobalExceptionHandler");
            resourceExceptionMapper9.setFactory(((BeanFactory) context.getValue("proxykey296")));
            resourceExceptionMapper9.setPriority(5000);
            ResourceExceptionMapper resourceExceptionMapper10 = new ResourceExceptionMapper<>();
            resourceExceptionMapper10.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            resourceExceptionMapper10.setFactory(((BeanFactory) context.getValue("proxykey297")));
            resourceExceptionMapper10.setPriority(5001);
            // Keys are fully qualified exception class names, and put replaces any earlier entry
            // with the same key. Each exception type therefore keeps only the last mapper assigned
            // to it. The eleven keys below are all distinct, so eleven mappers remain.
            exceptionMapping0.getMappers().put("io.quarkus.security.UnauthorizedException", resourceExceptionMapper0);
            exceptionMapping0.getMappers().put("io.quarkus.security.ForbiddenException", resourceExceptionMapper1);
            exceptionMapping0.getMappers().put("com.fasterxml.jackson.databind.exc.MismatchedInputException", resourceExceptionMapper2);
            exceptionMapping0.getMappers().put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", resourceExceptionMapper3);
            // ValidationException goes to the validator's mapper, while its subclass
            // ConstraintViolationException gets its own key two entries below. Under the Jakarta
            // REST nearest-superclass rule, a thrown ConstraintViolationException goes to
            // ConstraintViolationExceptionHandler. Other ValidationException subtypes fall back to
            // this mapper.
            exceptionMapping0.getMappers().put("jakarta.validation.ValidationException", resourceExceptionMapper4);
            exceptionMapping0.getMappers().put("io.quarkus.security.AuthenticationFailedException", resourceExceptionMapper5);
            exceptionMapping0.getMappers().put("jakarta.validation.ConstraintViolationException", resourceExceptionMapper6);
            exceptionMapping0.getMappers().put("io.quarkus.security.AuthenticationRedirectException", resourceExceptionMapper7);
            exceptionMapping0.getMappers().put("eu.jaldato.osserver.exception.ApiException", resourceExceptionMapper8);
            // Keyed on java.lang.Exception, GlobalExceptionHandler catches every checked or
            // runtime exception that has no closer key in this map. For example, an ApiException
            // still goes to ApiExceptionHandler, because its own key is a nearer match than
            // Exception.
            exceptionMapping0.getMappers().put("java.lang.Exception", resourceExceptionMapper9);
            exceptionMapping0.getMappers().put("io.quarkus.security.AuthenticationCompletionException", resourceExceptionMapper10);
            // The strategy is looked up by constant name through valueOf. A name that matches no
            // ExceptionUnwrapStrategy constant throws IllegalArgumentException, and the catch
            // block rethrows it. Both entries use UNWRAP_IF_NO_MATCH for wrapper exceptions such
            // as transaction rollbacks.
            exceptionMapping0.getUnwrappedExceptions()
                    .put("jakarta.transaction.RollbackException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            exceptionMapping0.getUnwrappedExceptions()
                    .put("io.quarkus.arc.ArcUndeclaredThrowableException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            // The mapping is attached only after all predicates, mappers and unwrap entries are
            // filled in.
            deploymentInfo0.setExceptionMapping(exceptionMapping0);
            // Reads back the Function stored under proxykey303 just above, so the put must come
            // before this get.
            deploymentInfo0.setFactoryCreator(((Function) context.getValue("proxykey303")));
            deploymentInfo0.setFeatures(new Features());
            // Holds a single SecurityContextOverrideHandler customizer, set as the deployment's
            // only global handler customizer.
            ArrayList arrayList0 = new ArrayList<>(1);
            Customizer customizer0 = new Customizer();
            arrayList0.add(customizer0);
            deploymentInfo0.setGlobalHandlerCustomizers(arrayList0);
            // Every interceptor container is created empty, so no request, response, reader or
            // writer interceptors are registered. Request filters use the pre-match container
            // type, and response filters use the Reversed container type.
            ResourceInterceptors resourceInterceptors0 = new ResourceInterceptors();
            resourceInterceptors0.setContainerRequestFilters(new PreMatchInterceptorContainer());
            resourceInterceptors0.setContainerResponseFilters(new Reversed());
            resourceInterceptors0.setReaderInterceptors(new InterceptorContainer());
            resourceInterceptors0.setWriterInterceptors(new InterceptorContainer());
            deploymentInfo0.setInterceptors(resourceInterceptors0);
            // No locatable resource classes are registered; the list stays empty.
            deploymentInfo0.setLocatableResourceClasses(new ArrayList());
            deploymentInfo0.setParamConverterProviders(new ParamConverterProviders());
            // The capacity of 9 equals the number of resource classes added across the three
            // parts: Agent, Auth, FeatureToggle, Async, Purge, Task, AuthNode, MetadataDatabase
            // and ProtectedObject. The list travels in slot 1 and becomes the deployment's
            // resource list in deploy_2.
            ArrayList arrayList1 = new ArrayList<>(9);
            ResourceClass resourceClass0 = new ResourceClass();
            // One empty map instance is shared by all nine classes as their class-level exception
            // mappers, reaching the later parts through slot 2. Putting an entry into it would
            // affect every class at once.
            HashMap hashMap0 = new HashMap<>();
            resourceClass0.setClassLevelExceptionMappers(hashMap0);
            resourceClass0.setClassName("eu.jaldato.osserver.controller.AgentController");
            // Each resource class takes its bean factory from its own context key, here
            // proxykey205. The context must already hold a BeanFactory under that key.
            resourceClass0.setFactory(((BeanFactory) context.getValue("proxykey205")));
            resourceClass0.setFormParamRequired(false);
            // Each method gets its own one-element list with a fresh security-check customizer.
            // The only exception is backupMetadata, which receives a list built in deploy_1.
            ArrayList arrayList2 = new ArrayList<>(1);
            HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer0 = new HttpPermissionsAndSecurityChecksCustomizer();
            arrayList2.add(httpPermissionsAndSecurityChecksCustomizer0);
            // The set holds the annotation type names recorded for the heartbeat method. Later
            // methods with the same annotations reuse a set rather than building another; slots 6,
            // 7, 10 and 12 carry such sets into later parts.
            HashSet hashSet0 = new HashSet<>();
            hashSet0.add("jakarta.ws.rs.POST");
            hashSet0.add("jakarta.ws.rs.PathParam");
            hashSet0.add("jakarta.annotation.security.RolesAllowed");
            hashSet0.add("jakarta.ws.rs.Path");
            // A single empty set is shared everywhere. It serves as every class's path parameter
            // set, every method's file form names, and the sixth constructor argument of every
            // ServerResourceMethod. It reaches the later parts through slot 4, so adding to it
            // would change all of them.
            HashSet hashSet1 = new HashSet<>();
            ParameterType parameterType0 = ParameterType.valueOf("PATH");
            // The "guid" PATH parameter object is reused as is by checkAsyncJob, getTask, delete
            // and the three TaskController PUT methods. It reaches them through slot 5.
            ServerMethodParameter serverMethodParameter0 = new ServerMethodParameter("guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType0, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            serverMethodParameter0.partFileName = null;
            MethodParameter[] methodParameters0 = new MethodParameter[1];
            methodParameters0[0] = serverMethodParameter0;
            // The third argument holds the produced media types, and it is empty here. With the
            // class path set below, the request line becomes POST /agent/{guid}/heartbeat. The
            // invoker comes from the Supplier under proxykey207.
            ServerResourceMethod serverResourceMethod0 = new ServerResourceMethod("POST", "/{guid}/heartbeat", new String[0], null, null, hashSet1, "heartbeat", "V", "void", methodParameters0, true, false, false, false, null, ((Supplier) context.getValue("proxykey207")), hashSet0, arrayList2, null, false);
            serverResourceMethod0.setActualDeclaringClassName("eu.jaldato.osserver.controller.AgentController");
            serverResourceMethod0.setFileFormNames(hashSet1);
            serverResourceMethod0.setRunOnVirtualThread(false);
            resourceClass0.getMethods().add(serverResourceMethod0);
            // The class path is prefixed to every method path. For example, "/{guid}/heartbeat" is
            // served as /agent/{guid}/heartbeat.
            resourceClass0.setPath("/agent");
            resourceClass0.setPathParameters(hashSet1);
            // False is set on every resource class in this model.
            resourceClass0.setPerRequestResource(false);
            arrayList1.add(resourceClass0);
            ResourceClass resourceClass1 = new ResourceClass();
            resourceClass1.setClassLevelExceptionMappers(hashMap0);
            resourceClass1.setClassName("eu.jaldato.osserver.controller.AuthController");
            resourceClass1.setFactory(((BeanFactory) context.getValue("proxykey208")));
            resourceClass1.setFormParamRequired(false);
            ArrayList arrayList3 = new ArrayList<>(1);
            HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer1 = new HttpPermissionsAndSecurityChecksCustomizer();
            arrayList3.add(httpPermissionsAndSecurityChecksCustomizer1);
            // The same annotation set object is shared by login, re-register and register, and it
            // is later passed to AuthNodeController.loginNode through slot 7.
            HashSet hashSet2 = new HashSet<>();
            hashSet2.add("jakarta.ws.rs.POST");
            hashSet2.add("jakarta.annotation.security.PermitAll");
            hashSet2.add("jakarta.validation.Valid");
            hashSet2.add("jakarta.ws.rs.Path");
            ParameterType parameterType1 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter1 = new ServerMethodParameter("req", "eu.jaldato.osserver.dto.LoginRequest", "eu.jaldato.osserver.dto.LoginRequest", "eu.jaldato.osserver.dto.LoginRequest", parameterType1, true, "Leu/jaldato/osserver/dto/LoginRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter1.partFileName = null;
            MethodParameter[] methodParameters1 = new MethodParameter[1];
            methodParameters1[0] = serverMethodParameter1;
            // The method produces application/json and reads a LoginRequest body. It is served as
            // POST /auth/login.
            ServerResourceMethod serverResourceMethod1 = new ServerResourceMethod("POST", "/login", new String[]{"application/json"}, null, null, hashSet1, "login", "Leu/jaldato/osserver/dto/LoginResponse;", "eu.jaldato.osserver.dto.LoginResponse", methodParameters1, true, false, false, false, null, ((Supplier) context.getValue("proxykey209")), hashSet2, arrayList3, null, false);
            serverResourceMethod1.setActualDeclaringClassName("eu.jaldato.osserver.controller.AuthController");
            serverResourceMethod1.setFileFormNames(hashSet1);
            serverResourceMethod1.setRunOnVirtualThread(false);
            ArrayList arrayList4 = new ArrayList<>(1);
            HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer2 = new HttpPermissionsAndSecurityChecksCustomizer();
            arrayList4.add(httpPermissionsAndSecurityChecksCustomizer2);
            ParameterType parameterType2 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("req", "eu.jaldato.osserver.dto.ReRegisterRequest", "eu.jaldato.osserver.dto.ReRegisterRequest", "eu.jaldato.osserver.dto.ReRegisterRequest", parameterType2, true, "Leu/jaldato/osserver/dto/ReRegisterRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter2.partFileName = null;
            MethodParameter[] methodParameters2 = new MethodParameter[1];
            methodParameters2[0] = serverMethodParameter2;
            // The method takes a ReRegisterRequest body and returns a ReRegisterResponse, using
            // the invoker under proxykey210.
            ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("POST", "/re-register", new String[]{"application/json"}, null, null, hashSet1, "reRegister", "Leu/jaldato/osserver/dto/ReRegisterResponse;", "eu.jaldato.osserver.dto.ReRegisterResponse", methodParameters2, true, false, false, false, null, ((Supplier) context.getValue("proxykey210")), hashSet2, arrayList4, null, false);
            serverResourceMethod2.setActualDeclaringClassName("eu.jaldato.osserver.controller.AuthController");
            serverResourceMethod2.setFileFormNames(hashSet1);
            serverResourceMethod2.setRunOnVirtualThread(false);
            ArrayList arrayList5 = new ArrayList<>(1);
            HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer3 = new HttpPermissionsAndSecurityChecksCustomizer();
            arrayList5.add(httpPermissionsAndSecurityChecksCustomizer3);
            ParameterType parameterType3 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("req", "eu.jaldato.osserver.dto.RegisterRequest", "eu.jaldato.osserver.dto.RegisterRequest", "eu.jaldato.osserver.dto.RegisterRequest", parameterType3, true, "Leu/jaldato/osserver/dto/RegisterRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter3.partFileName = null;
            MethodParameter[] methodParameters3 = new MethodParameter[1];
            methodParameters3[0] = serverMethodParameter3;
            // The method takes a RegisterRequest body and returns a RegisterResponse, using the
            // invoker under proxykey211.
            ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("POST", "/register", new String[]{"application/json"}, null, null, hashSet1, "register", "Leu/jaldato/osserver/dto/RegisterResponse;", "eu.jaldato.osserver.dto.RegisterResponse", methodParameters3, true, false, false, false, null, ((Supplier) context.getValue("proxykey211")), hashSet2, arrayList5, null, false);
            serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.osserver.controller.AuthController");
            serverResourceMethod3.setFileFormNames(hashSet1);
            serverResourceMethod3.setRunOnVirtualThread(false);
            // Methods are appended to the class in order: login, re-register, register.
            resourceClass1.getMethods().add(serverResourceMethod1);
            resourceClass1.getMethods().add(serverResourceMethod2);
            resourceClass1.getMethods().add(serverResourceMethod3);
            // AuthNodeController in deploy_1 is also given "/auth". The two classes are told apart
            // only by their method paths: /auth/login, /auth/re-register and /auth/register here,
            // and /auth/login/node there.
            resourceClass1.setPath("/auth");
            resourceClass1.setPathParameters(hashSet1);
            resourceClass1.setPerRequestResource(false);
            arrayList1.add(resourceClass1);
            ResourceClass resourceClass2 = new ResourceClass();
            resourceClass2.setClassLevelExceptionMappers(hashMap0);
            resourceClass2.setClassName("eu.jaldato.osserver.controller.FeatureToggleController");
            resourceClass2.setFactory(((BeanFactory) context.getValue("proxykey212")));
            resourceClass2.setFormParamRequired(false);
            ArrayList arrayList6 = new ArrayList<>(1);
            HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer4 = new HttpPermissionsAndSecurityChecksCustomizer();
            arrayList6.add(httpPermissionsAndSecurityChecksCustomizer4);
            HashSet hashSet3 = new HashSet<>();
            hashSet3.add("jakarta.ws.rs.GET");
            hashSet3.add("jakarta.ws.rs.Produces");
            // An empty method path means the method answers at the class path itself, so this is
            // GET /feature-toggles. The signature string keeps the generic element type, while the
            // simple return type is only java.util.List.
            ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, null, hashSet1, "list", "Ljava/util/List<Leu/jaldato/osserver/dto/FeatureToggleResponse;>;", "java.util.List", new MethodParameter[0], true, false, false, false, null, ((Supplier) context.getValue("proxykey213")), hashSet3, arrayList6, null, false);
            serverResourceMethod4.setActualDeclaringClassName("eu.jaldato.osserver.controller.FeatureToggleController");
            serverResourceMethod4.setFileFormNames(hashSet1);
            serverResourceMethod4.setRunOnVirtualThread(false);
            ArrayList arrayList7 = new ArrayList<>(1);
            HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer5 = new HttpPermissionsAndSecurityChecksCustomizer();
            arrayList7.add(httpPermissionsAndSecurityChecksCustomizer5);
            HashSet hashSet4 = new HashSet<>();
            hashSet4.add("jakarta.ws.rs.Consumes");
            hashSet4.add("jakarta.ws.rs.PUT");
            hashSet4.add("jakarta.ws.rs.PathParam");
            hashSet4.add("jakarta.ws.rs.Path");
            ParameterType parameterType4 = ParameterType.valueOf("PATH");
            ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("id", "java.lang.String", "java.lang.String", "java.lang.String", parameterType4, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            serverMethodParameter4.partFileName = null;
            ParameterType parameterType5 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("updateFeatureToggleRequest", "eu.jaldato.osserver.dto.UpdateFeatureToggleRequest", "eu.jaldato.osserver.dto.UpdateFeatureToggleRequest", "eu.jaldato.osserver.dto.UpdateFeatureToggleRequest", parameterType5, true, "Leu/jaldato/osserver/dto/UpdateFeatureToggleRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter5.partFileName = null;
            // The fifth argument carries the consumed media types, and it matches the Consumes
            // annotation in this method's set. The produces array is empty. The two parameters are
            // an "id" path value followed by the request body, in that order.
            ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("PUT", "/{id}", new String[0], null, new String[]{"application/json"}, hashSet1, "update", "V", "void", new MethodParameter[]{serverMethodParameter4, serverMethodParameter5}, true, false, false, false, null, ((Supplier) context.getValue("proxykey214")), hashSet4, arrayList7, null, false);
            serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.osserver.controller.FeatureToggleController");
            serverResourceMethod5.setFileFormNames(hashSet1);
            serverResourceMethod5.setRunOnVirtualThread(false);
            resourceClass2.getMethods().add(serverResourceMethod4);
            resourceClass2.getMethods().add(serverResourceMethod5);
            resourceClass2.setPath("/feature-toggles");
            resourceClass2.setPathParameters(hashSet1);
            resourceClass2.setPerRequestResource(false);
            arrayList1.add(resourceClass2);
            ResourceClass resourceClass3 = new ResourceClass();
            resourceClass3.setClassLevelExceptionMappers(hashMap0);
            // The AsyncController class is built here, but its per-request flag and its addition
            // to the class list happen at the start of deploy_1 through slot 0.
            resourceClass3.setClassName("eu.jaldato.osserver.controller.AsyncController");
            resourceClass3.setFactory(((BeanFactory) context.getValue("proxykey215")));
            resourceClass3.setFormParamRequired(false);
            ArrayList arrayList8 = new ArrayList<>(1);
            HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer6 = new HttpPermissionsAndSecurityChecksCustomizer();
            arrayList8.add(httpPermissionsAndSecurityChecksCustomizer6);
            HashSet hashSet5 = new HashSet<>();
            hashSet5.add("jakarta.ws.rs.GET");
            hashSet5.add("jakarta.ws.rs.PathParam");
            hashSet5.add("jakarta.annotation.security.RolesAllowed");
            hashSet5.add("jakarta.ws.rs.Path");
            MethodParameter[] methodParameters4 = new MethodParameter[1];
            // The new array holds the same guid parameter object that heartbeat uses, so a change
            // to that object affects both methods.
            methodParameters4[0] = serverMethodParameter0;
            ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("GET", "/{guid}", new String[]{"application/json"}, null, null, hashSet1, "checkAsyncJob", "Leu/jaldato/osserver/asyncjob/AsyncJob$Status;", "eu.jaldato.osserver.asyncjob.AsyncJob$Status", methodParameters4, true, false, false, false, null, ((Supplier) context.getValue("proxykey216")), hashSet5, arrayList8, null, false);
            serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.osserver.controller.AsyncController");
            serverResourceMethod6.setFileFormNames(hashSet1);
            serverResourceMethod6.setRunOnVirtualThread(false);
            resourceClass3.getMethods().add(serverResourceMethod6);
            resourceClass3.setPath("/async-job");
            resourceClass3.setPathParameters(hashSet1);
            // The slot layout is fixed. Slot 0 holds AsyncController, 1 the class list, 2 the
            // shared map, 3 an empty String array used as an empty produces list, 4 the shared
            // empty set, 5 the guid parameter, and 6 and 7 two annotation sets. deploy_1 and
            // deploy_2 read them by these indexes.
            storedValues[0] = resourceClass3;
            storedValues[1] = arrayList1;
            storedValues[2] = hashMap0;
            storedValues[3] = new String[0];
            storedValues[4] = hashSet1;
            storedValues[5] = serverMethodParameter0;
            storedValues[6] = hashSet5;
            storedValues[7] = hashSet2;
            // The DeploymentInfo and the recorder are placed in the last two slots, 15 and 16.
            // Only deploy_2 uses them.
            storedValues[15] = deploymentInfo0;
            storedValues[16] = recorder0;
        } catch (Throwable t) {
            // rethrow never returns. Writing throw in front of the call lets the compiler accept
            // the catch block as the end of the method.
            throw rethrow(t);
        }
    }

    /**
     * Finishes AsyncController from slot 0 and adds it to the class list as the fourth entry. It
     * then builds the Purge, Task, AuthNode and MetadataDatabase classes and starts
     * ProtectedObjectController, leaving its first method and several helpers in slots 8 to 14 for
     * deploy_2.
     */
    public void deploy_1(StartupContext context, Object[] storedValues) {
        ((ResourceClass) storedValues[0]).setPerRequestResource(false);
        ((List) storedValues[1]).add(((ResourceClass) storedValues[0]));

        ResourceClass resourceClass0 = new ResourceClass();
        resourceClass0.setClassLevelExceptionMappers(((Map) storedValues[2]));
        resourceClass0.setClassName("eu.jaldato.osserver.controller.PurgeController");
        // The factory is read from proxykey217. Like every factory key here, it must hold a
        // BeanFactory in the context.
        resourceClass0.setFactory(((BeanFactory) context.getValue("proxykey217")));
        resourceClass0.setFormParamRequired(false);
        ArrayList arrayList9 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer7 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList9.add(httpPermissionsAndSecurityChecksCustomizer7);
        HashSet hashSet6 = new HashSet<>();
        hashSet6.add("jakarta.ws.rs.HeaderParam");
        hashSet6.add("jakarta.ws.rs.POST");
        hashSet6.add("jakarta.ws.rs.Path");
        ParameterType parameterType6 = ParameterType.valueOf("HEADER");
        // The "sbr-task-guid" HEADER parameter object is shared. It is reused by
        // MetadataDatabaseController's three methods and, through slot 9, by every
        // ProtectedObjectController method.
        ServerMethodParameter serverMethodParameter6 = new ServerMethodParameter("sbr-task-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType6, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter6.partFileName = null;
        ParameterType parameterType7 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter7 = new ServerMethodParameter("dumpAllStoredPathsRequest", "eu.jaldato.osserver.dto.DumpAllStoredPathsRequest", "eu.jaldato.osserver.dto.DumpAllStoredPathsRequest", "eu.jaldato.osserver.dto.DumpAllStoredPathsRequest", parameterType7, true, "Leu/jaldato/osserver/dto/DumpAllStoredPathsRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter7.partFileName = null;
        // The produces argument is the shared empty array from slot 3. The method takes the task
        // header followed by a DumpAllStoredPathsRequest body.
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("POST", "/dump-all-stored-paths", ((String[]) storedValues[3]), null, null, ((Set) storedValues[4]), "dumpAllStoredPaths", "V", "void", new MethodParameter[]{serverMethodParameter6, serverMethodParameter7}, true, false, false, false, null, ((Supplier) context.getValue("proxykey218")), hashSet6, arrayList9, null, false);
        serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.osserver.controller.PurgeController");
        serverResourceMethod7.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod7.setRunOnVirtualThread(false);
        resourceClass0.getMethods().add(serverResourceMethod7);
        resourceClass0.setPath("/purge");
        resourceClass0.setPathParameters(((Set) storedValues[4]));
        // After this, the class is appended to the shared list from slot 1, making Purge the fifth
        // class.
        resourceClass0.setPerRequestResource(false);
        ((List) storedValues[1]).add(resourceClass0);
        ResourceClass resourceClass1 = new ResourceClass();
        resourceClass1.setClassLevelExceptionMappers(((Map) storedValues[2]));
        // TaskController collects eight methods below, and they are added in a fixed order just
        // before its path is set.
        resourceClass1.setClassName("eu.jaldato.osserver.controller.TaskController");
        resourceClass1.setFactory(((BeanFactory) context.getValue("proxykey219")));
        resourceClass1.setFormParamRequired(false);
        ArrayList arrayList10 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer8 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList10.add(httpPermissionsAndSecurityChecksCustomizer8);
        HashSet hashSet7 = new HashSet<>();
        hashSet7.add("jakarta.ws.rs.POST");
        hashSet7.add("jakarta.annotation.security.RolesAllowed");
        ParameterType parameterType8 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter8 = new ServerMethodParameter("ctr", "eu.jaldato.osserver.dto.CreateTaskRequest", "eu.jaldato.osserver.dto.CreateTaskRequest", "eu.jaldato.osserver.dto.CreateTaskRequest", parameterType8, true, "Leu/jaldato/osserver/dto/CreateTaskRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter8.partFileName = null;
        // An empty path means POST goes straight to /tasks. The method reads a CreateTaskRequest
        // body.
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("POST", "", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "create", "Leu/jaldato/osserver/dto/CreateTaskResponse;", "eu.jaldato.osserver.dto.CreateTaskResponse", new MethodParameter[]{serverMethodParameter8}, true, false, false, false, null, ((Supplier) context.getValue("proxykey220")), hashSet7, arrayList10, null, false);
        serverResourceMethod8.setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        serverResourceMethod8.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod8.setRunOnVirtualThread(false);
        ArrayList arrayList11 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer9 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList11.add(httpPermissionsAndSecurityChecksCustomizer9);
        HashSet hashSet8 = new HashSet<>();
        hashSet8.add("jakarta.ws.rs.GET");
        hashSet8.add("jakarta.annotation.security.RolesAllowed");
        hashSet8.add("jakarta.ws.rs.Path");
        // "/all-finished", "/next" and "/{guid}" share one segment shape. Jakarta REST matching
        // ranks templates with more literal characters first, so GET /tasks/next reaches next
        // rather than getTask with guid "next".
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("GET", "/all-finished", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "allFinished", "Leu/jaldato/osserver/dto/BooleanDTO;", "eu.jaldato.osserver.dto.BooleanDTO", new MethodParameter[0], true, false, false, false, null, ((Supplier) context.getValue("proxykey221")), hashSet8, arrayList11, null, false);
        serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        serverResourceMethod9.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod9.setRunOnVirtualThread(false);
        ArrayList arrayList12 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer10 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList12.add(httpPermissionsAndSecurityChecksCustomizer10);
        MethodParameter[] methodParameters5 = new MethodParameter[1];
        // The guid parameter from slot 5 is reused for getTask, delete and the three PUT methods
        // in this class.
        ServerMethodParameter serverMethodParameter9 = (ServerMethodParameter) storedValues[5];
        methodParameters5[0] = serverMethodParameter9;
        // The method reuses the annotation set in slot 6, which is the same object
        // AsyncController.checkAsyncJob received in deploy_0.
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("GET", "/{guid}", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "getTask", "Leu/jaldato/osserver/dto/TaskDTO;", "eu.jaldato.osserver.dto.TaskDTO", methodParameters5, true, false, false, false, null, ((Supplier) context.getValue("proxykey222")), ((Set) storedValues[6]), arrayList12, null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        serverResourceMethod10.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod10.setRunOnVirtualThread(false);
        ArrayList arrayList13 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer11 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList13.add(httpPermissionsAndSecurityChecksCustomizer11);
        HashSet hashSet9 = new HashSet<>();
        hashSet9.add("jakarta.ws.rs.HeaderParam");
        hashSet9.add("jakarta.ws.rs.GET");
        hashSet9.add("jakarta.annotation.security.RolesAllowed");
        hashSet9.add("jakarta.ws.rs.Path");
        ParameterType parameterType9 = ParameterType.valueOf("HEADER");
        // The HEADER parameter is named "sbr-agent-guid". Its set, hashSet9, is later passed to
        // restoreMetadata through slot 12.
        ServerMethodParameter serverMethodParameter10 = new ServerMethodParameter("sbr-agent-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType9, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter10.partFileName = null;
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("GET", "/next", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "next", "Leu/jaldato/osserver/dto/NextTaskDTO;", "eu.jaldato.osserver.dto.NextTaskDTO", new MethodParameter[]{serverMethodParameter10}, true, false, false, false, null, ((Supplier) context.getValue("proxykey223")), hashSet9, arrayList13, null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        serverResourceMethod11.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod11.setRunOnVirtualThread(false);
        ArrayList arrayList14 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer12 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList14.add(httpPermissionsAndSecurityChecksCustomizer12);
        HashSet hashSet10 = new HashSet<>();
        hashSet10.add("jakarta.ws.rs.DELETE");
        hashSet10.add("jakarta.ws.rs.PathParam");
        hashSet10.add("jakarta.annotation.security.RolesAllowed");
        hashSet10.add("jakarta.ws.rs.Path");
        // DELETE /tasks/{guid} produces nothing, using the shared empty array from slot 3, and
        // returns void.
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("DELETE", "/{guid}", ((String[]) storedValues[3]), null, null, ((Set) storedValues[4]), "delete", "V", "void", new MethodParameter[]{serverMethodParameter9}, true, false, false, false, null, ((Supplier) context.getValue("proxykey224")), hashSet10, arrayList14, null, false);
        serverResourceMethod12.setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        serverResourceMethod12.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod12.setRunOnVirtualThread(false);
        ArrayList arrayList15 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer13 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList15.add(httpPermissionsAndSecurityChecksCustomizer13);
        // This annotation set is shared by updateBackupTaskProgress, updateRestoreTaskProgress and
        // updateState.
        HashSet hashSet11 = new HashSet<>();
        hashSet11.add("jakarta.ws.rs.PUT");
        hashSet11.add("jakarta.ws.rs.PathParam");
        hashSet11.add("jakarta.annotation.security.RolesAllowed");
        hashSet11.add("jakarta.ws.rs.Path");
        ParameterType parameterType10 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter11 = new ServerMethodParameter("request", "eu.jaldato.osserver.dto.BackupTaskProgressRequest", "eu.jaldato.osserver.dto.BackupTaskProgressRequest", "eu.jaldato.osserver.dto.BackupTaskProgressRequest", parameterType10, true, "Leu/jaldato/osserver/dto/BackupTaskProgressRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter11.partFileName = null;
        // The guid path value comes first and the body second. The parameter array order must
        // follow the Java method's parameter order.
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("PUT", "/{guid}/backup-progress", ((String[]) storedValues[3]), null, null, ((Set) storedValues[4]), "updateBackupTaskProgress", "V", "void", new MethodParameter[]{serverMethodParameter9, serverMethodParameter11}, true, false, false, false, null, ((Supplier) context.getValue("proxykey225")), hashSet11, arrayList15, null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        serverResourceMethod13.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod13.setRunOnVirtualThread(false);
        ArrayList arrayList16 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer14 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList16.add(httpPermissionsAndSecurityChecksCustomizer14);
        ParameterType parameterType11 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter12 = new ServerMethodParameter("request", "eu.jaldato.osserver.dto.RestoreTaskProgressRequest", "eu.jaldato.osserver.dto.RestoreTaskProgressRequest", "eu.jaldato.osserver.dto.RestoreTaskProgressRequest", parameterType11, true, "Leu/jaldato/osserver/dto/RestoreTaskProgressRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter12.partFileName = null;
        ServerResourceMethod serverResourceMethod14 = new ServerResourceMethod("PUT", "/{guid}/restore-progress", ((String[]) storedValues[3]), null, null, ((Set) storedValues[4]), "updateRestoreTaskProgress", "V", "void", new MethodParameter[]{serverMethodParameter9, serverMethodParameter12}, true, false, false, false, null, ((Supplier) context.getValue("proxykey226")), hashSet11, arrayList16, null, false);
        serverResourceMethod14.setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        serverResourceMethod14.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod14.setRunOnVirtualThread(false);
        ArrayList arrayList17 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer15 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList17.add(httpPermissionsAndSecurityChecksCustomizer15);
        ParameterType parameterType12 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter13 = new ServerMethodParameter("taskStateRequest", "eu.jaldato.osserver.dto.TaskStateRequest", "eu.jaldato.osserver.dto.TaskStateRequest", "eu.jaldato.osserver.dto.TaskStateRequest", parameterType12, true, "Leu/jaldato/osserver/dto/TaskStateRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter13.partFileName = null;
        // updateState differs from the two progress updates in that it produces JSON and returns
        // an AsyncJobGuidResponse rather than void.
        ServerResourceMethod serverResourceMethod15 = new ServerResourceMethod("PUT", "/{guid}/state", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "updateState", "Leu/jaldato/osserver/dto/AsyncJobGuidResponse;", "eu.jaldato.osserver.dto.AsyncJobGuidResponse", new MethodParameter[]{serverMethodParameter9, serverMethodParameter13}, true, false, false, false, null, ((Supplier) context.getValue("proxykey227")), hashSet11, arrayList17, null, false);
        serverResourceMethod15.setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        serverResourceMethod15.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod15.setRunOnVirtualThread(false);
        // The eight TaskController methods are appended in declaration order, create first and
        // updateState last.
        resourceClass1.getMethods().add(serverResourceMethod8);
        resourceClass1.getMethods().add(serverResourceMethod9);
        resourceClass1.getMethods().add(serverResourceMethod10);
        resourceClass1.getMethods().add(serverResourceMethod11);
        resourceClass1.getMethods().add(serverResourceMethod12);
        resourceClass1.getMethods().add(serverResourceMethod13);
        resourceClass1.getMethods().add(serverResourceMethod14);
        resourceClass1.getMethods().add(serverResourceMethod15);
        resourceClass1.setPath("/tasks");
        resourceClass1.setPathParameters(((Set) storedValues[4]));
        resourceClass1.setPerRequestResource(false);
        ((List) storedValues[1]).add(resourceClass1);
        ResourceClass resourceClass2 = new ResourceClass();
        resourceClass2.setClassLevelExceptionMappers(((Map) storedValues[2]));
        // AuthNodeController shares the "/auth" class path with AuthController but has its own
        // factory under proxykey228.
        resourceClass2.setClassName("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController");
        resourceClass2.setFactory(((BeanFactory) context.getValue("proxykey228")));
        resourceClass2.setFormParamRequired(false);
        ArrayList arrayList18 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer16 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList18.add(httpPermissionsAndSecurityChecksCustomizer16);
        ParameterType parameterType13 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter14 = new ServerMethodParameter("req", "eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", "eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", "eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", parameterType13, true, "Leu/jaldato/osserver/auth/node/infrastructure/web/beans/LoginNodeRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter14.partFileName = null;
        // The annotation set comes from slot 7, so loginNode shares one set object with
        // AuthController's login, re-register and register.
        ServerResourceMethod serverResourceMethod16 = new ServerResourceMethod("POST", "/login/node", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "loginNode", "Leu/jaldato/osserver/auth/node/infrastructure/web/beans/AuthenticationNodeResponse;", "eu.jaldato.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse", new MethodParameter[]{serverMethodParameter14}, true, false, false, false, null, ((Supplier) context.getValue("proxykey229")), ((Set) storedValues[7]), arrayList18, null, false);
        serverResourceMethod16.setActualDeclaringClassName("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController");
        serverResourceMethod16.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod16.setRunOnVirtualThread(false);
        resourceClass2.getMethods().add(serverResourceMethod16);
        resourceClass2.setPath("/auth");
        resourceClass2.setPathParameters(((Set) storedValues[4]));
        resourceClass2.setPerRequestResource(false);
        ((List) storedValues[1]).add(resourceClass2);
        ResourceClass resourceClass3 = new ResourceClass();
        resourceClass3.setClassLevelExceptionMappers(((Map) storedValues[2]));
        // The three MetadataDatabaseController methods all take the same task header parameter
        // object.
        resourceClass3.setClassName("eu.jaldato.osserver.controller.MetadataDatabaseController");
        resourceClass3.setFactory(((BeanFactory) context.getValue("proxykey230")));
        resourceClass3.setFormParamRequired(false);
        ArrayList arrayList19 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer17 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList19.add(httpPermissionsAndSecurityChecksCustomizer17);
        // This set reaches deploy_2 through slot 10, where backupMetadata and transferFinished use
        // it. It is also used here by prepare and backupDirectory, so four methods in two classes
        // share it.
        HashSet hashSet12 = new HashSet<>();
        hashSet12.add("jakarta.ws.rs.HeaderParam");
        hashSet12.add("jakarta.ws.rs.POST");
        hashSet12.add("jakarta.annotation.security.RolesAllowed");
        hashSet12.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameters6 = new MethodParameter[1];
        methodParameters6[0] = serverMethodParameter6;
        ServerResourceMethod serverResourceMethod17 = new ServerResourceMethod("POST", "/prepare", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "prepare", "Leu/jaldato/osserver/dto/AsyncJobGuidResponse;", "eu.jaldato.osserver.dto.AsyncJobGuidResponse", methodParameters6, true, false, false, false, null, ((Supplier) context.getValue("proxykey231")), hashSet12, arrayList19, null, false);
        serverResourceMethod17.setActualDeclaringClassName("eu.jaldato.osserver.controller.MetadataDatabaseController");
        serverResourceMethod17.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod17.setRunOnVirtualThread(false);
        ArrayList arrayList20 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer18 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList20.add(httpPermissionsAndSecurityChecksCustomizer18);
        HashSet hashSet13 = new HashSet<>();
        hashSet13.add("jakarta.ws.rs.HeaderParam");
        hashSet13.add("jakarta.ws.rs.POST");
        hashSet13.add("jakarta.annotation.security.RolesAllowed");
        hashSet13.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        hashSet13.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameters7 = new MethodParameter[1];
        methodParameters7[0] = serverMethodParameter6;
        // release produces nothing, using the shared empty array from slot 3, and returns void.
        // Its annotation set adds the OpenAPI APIResponse name to the header, POST, RolesAllowed
        // and Path names.
        ServerResourceMethod serverResourceMethod18 = new ServerResourceMethod("POST", "/release", ((String[]) storedValues[3]), null, null, ((Set) storedValues[4]), "release", "V", "void", methodParameters7, true, false, false, false, null, ((Supplier) context.getValue("proxykey232")), hashSet13, arrayList20, null, false);
        serverResourceMethod18.setActualDeclaringClassName("eu.jaldato.osserver.controller.MetadataDatabaseController");
        serverResourceMethod18.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod18.setRunOnVirtualThread(false);
        ArrayList arrayList21 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer19 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList21.add(httpPermissionsAndSecurityChecksCustomizer19);
        HashSet hashSet14 = new HashSet<>();
        hashSet14.add("jakarta.ws.rs.HeaderParam");
        hashSet14.add("jakarta.ws.rs.GET");
        hashSet14.add("jakarta.ws.rs.Produces");
        hashSet14.add("jakarta.annotation.security.RolesAllowed");
        hashSet14.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        hashSet14.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameters8 = new MethodParameter[1];
        methodParameters8[0] = serverMethodParameter6;
        // download returns a jakarta.ws.rs.core.Response and lists application/json as its
        // produced type.
        ServerResourceMethod serverResourceMethod19 = new ServerResourceMethod("GET", "/download", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "download", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameters8, true, false, false, false, null, ((Supplier) context.getValue("proxykey233")), hashSet14, arrayList21, null, false);
        serverResourceMethod19.setActualDeclaringClassName("eu.jaldato.osserver.controller.MetadataDatabaseController");
        serverResourceMethod19.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod19.setRunOnVirtualThread(false);
        resourceClass3.getMethods().add(serverResourceMethod17);
        resourceClass3.getMethods().add(serverResourceMethod18);
        resourceClass3.getMethods().add(serverResourceMethod19);
        resourceClass3.setPath("/metadata");
        resourceClass3.setPathParameters(((Set) storedValues[4]));
        resourceClass3.setPerRequestResource(false);
        ((List) storedValues[1]).add(resourceClass3);
        ResourceClass resourceClass4 = new ResourceClass();
        resourceClass4.setClassLevelExceptionMappers(((Map) storedValues[2]));
        // ProtectedObjectController is built here but finished in deploy_2. Its eleven methods,
        // path, per-request flag and addition to the list all happen there, through slot 13.
        resourceClass4.setClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        resourceClass4.setFactory(((BeanFactory) context.getValue("proxykey234")));
        resourceClass4.setFormParamRequired(false);
        ArrayList arrayList22 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer20 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList22.add(httpPermissionsAndSecurityChecksCustomizer20);
        ParameterType parameterType14 = ParameterType.valueOf("BODY");
        // For a List body, the second argument names the element type DirMetadataRequest, while
        // the next two name java.util.List. The signature keeps the generic form. The sixth
        // argument is false here, unlike the single-value parameters.
        ServerMethodParameter serverMethodParameter15 = new ServerMethodParameter("req", "eu.jaldato.osserver.dto.DirMetadataRequest", "java.util.List", "java.util.List", parameterType14, false, "Ljava/util/List<Leu/jaldato/osserver/dto/DirMetadataRequest;>;", null, null, false, false, false, null, null, null);
        serverMethodParameter15.partFileName = null;
        // backupDirectory is stored in slot 14 and becomes the first method added to
        // ProtectedObjectController in deploy_2.
        ServerResourceMethod serverResourceMethod20 = new ServerResourceMethod("POST", "/dir/metadata", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "backupDirectory", "Ljava/util/List<Leu/jaldato/osserver/dto/BackupDirectoryResponse;>;", "java.util.List", new MethodParameter[]{serverMethodParameter6, serverMethodParameter15}, true, false, false, false, null, ((Supplier) context.getValue("proxykey235")), hashSet12, arrayList22, null, false);
        serverResourceMethod20.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod20.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod20.setRunOnVirtualThread(false);
        // This customizer list is not used in deploy_1. It goes into slot 11 and becomes
        // backupMetadata's handler customizer list in deploy_2.
        ArrayList arrayList23 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer21 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList23.add(httpPermissionsAndSecurityChecksCustomizer21);
        ParameterType parameterType15 = ParameterType.valueOf("BODY");
        // The FileMetadataRequest list parameter is created here, but its partFileName is cleared
        // only at the start of deploy_2, via slot 8.
        ServerMethodParameter serverMethodParameter16 = new ServerMethodParameter("req", "eu.jaldato.osserver.dto.FileMetadataRequest", "java.util.List", "java.util.List", parameterType15, false, "Ljava/util/List<Leu/jaldato/osserver/dto/FileMetadataRequest;>;", null, null, false, false, false, null, null, null);
        // Slots 8 to 14 receive the objects deploy_2 still needs: the FileMetadataRequest
        // parameter, the task header parameter, two annotation sets, one customizer list, the
        // ProtectedObjectController class, and its first method.
        storedValues[8] = serverMethodParameter16;
        storedValues[9] = serverMethodParameter6;
        storedValues[10] = hashSet12;
        storedValues[11] = arrayList23;
        storedValues[12] = hashSet9;
        storedValues[13] = resourceClass4;
        storedValues[14] = serverResourceMethod20;
    }

    /**
     * Completes ProtectedObjectController with its remaining ten methods, attaches all nine
     * classes to the DeploymentInfo, sets the config and serialisers, then calls the recorder to
     * create the deployment and its handlers.
     */
    public void deploy_2(StartupContext context, Object[] storedValues) {
        ((ServerMethodParameter) storedValues[8]).partFileName = null;
        // backupMetadata reuses three things from deploy_1: the task header from slot 9, the
        // annotation set from slot 10 and the customizer list from slot 11. Its body is the
        // FileMetadataRequest list parameter from slot 8.
        ServerResourceMethod serverResourceMethod21 = new ServerResourceMethod("POST", "/file/metadata", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "backupMetadata", "Ljava/util/List<Leu/jaldato/osserver/dto/BackupMetadataResponse;>;", "java.util.List", new MethodParameter[]{((ServerMethodParameter) storedValues[9]), ((ServerMethodParameter) storedValues[8])}, true, false, false, false, null, ((Supplier) context.getValue("proxykey236")), ((Set) storedValues[10]), ((List) storedValues[11]), null, false);
        serverResourceMethod21.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod21.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod21.setRunOnVirtualThread(false);
        ArrayList arrayList24 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer22 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList24.add(httpPermissionsAndSecurityChecksCustomizer22);
        // This set is the first in ProtectedObjectController to include Consumes. That matches
        // backupTransfer, whose consumes argument is given below.
        HashSet hashSet15 = new HashSet<>();
        hashSet15.add("jakarta.ws.rs.Consumes");
        hashSet15.add("jakarta.ws.rs.HeaderParam");
        hashSet15.add("jakarta.ws.rs.POST");
        hashSet15.add("jakarta.annotation.security.RolesAllowed");
        hashSet15.add("jakarta.ws.rs.Path");
        ParameterType parameterType16 = ParameterType.valueOf("HEADER");
        ServerMethodParameter serverMethodParameter17 = new ServerMethodParameter("sbr-transfer-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType16, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter17.partFileName = null;
        ParameterType parameterType17 = ParameterType.valueOf("HEADER");
        ServerMethodParameter serverMethodParameter18 = new ServerMethodParameter("content-range", "java.lang.String", "java.lang.String", "java.lang.String", parameterType17, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter18.partFileName = null;
        ParameterType parameterType18 = ParameterType.valueOf("BODY");
        // The raw body parameter has type "byte" with declared type "[B", the JVM descriptor for
        // byte[]. Like the list parameters, it takes false as the sixth argument.
        ServerMethodParameter serverMethodParameter19 = new ServerMethodParameter("content", "byte", "[B", "[B", parameterType18, false, "[B", null, null, false, false, false, null, null, null);
        serverMethodParameter19.partFileName = null;
        // The consumes argument is application/octet-stream and produces is the shared empty
        // array. The four parameters arrive in order: the task header, the transfer header, the
        // content-range header, and the byte body.
        ServerResourceMethod serverResourceMethod22 = new ServerResourceMethod("POST", "/transfer", (String[]) storedValues[3], null, new String[]{"application/octet-stream"}, ((Set) storedValues[4]), "backupTransfer", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[]{((ServerMethodParameter) storedValues[9]), serverMethodParameter17, serverMethodParameter18, serverMethodParameter19}, true, false, false, false, null, ((Supplier) context.getValue("proxykey237")), hashSet15, arrayList24, null, false);
        serverResourceMethod22.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod22.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod22.setRunOnVirtualThread(false);
        ArrayList arrayList25 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer23 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList25.add(httpPermissionsAndSecurityChecksCustomizer23);
        HashSet hashSet16 = new HashSet<>();
        hashSet16.add("jakarta.ws.rs.HeaderParam");
        hashSet16.add("jakarta.ws.rs.POST");
        hashSet16.add("jakarta.ws.rs.PathParam");
        hashSet16.add("jakarta.annotation.security.RolesAllowed");
        hashSet16.add("jakarta.ws.rs.Path");
        ParameterType parameterType19 = ParameterType.valueOf("PATH");
        // The PATH parameter is named "transferGuid" to match the "{transferGuid}" segment in the
        // cancel-upload path.
        ServerMethodParameter serverMethodParameter20 = new ServerMethodParameter("transferGuid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType19, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter20.partFileName = null;
        ServerResourceMethod serverResourceMethod23 = new ServerResourceMethod("POST", "/cancel-upload/{transferGuid}", (String[]) storedValues[3], null, null, ((Set) storedValues[4]), "cancelFileTransfer", "V", "void", new MethodParameter[]{((ServerMethodParameter) storedValues[9]), serverMethodParameter20}, true, false, false, false, null, ((Supplier) context.getValue("proxykey238")), hashSet16, arrayList25, null, false);
        serverResourceMethod23.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod23.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod23.setRunOnVirtualThread(false);
        ArrayList arrayList26 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer24 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList26.add(httpPermissionsAndSecurityChecksCustomizer24);
        ParameterType parameterType20 = ParameterType.valueOf("BODY");
        // transferFinished takes a list of TransferFinishedDTO. It shares its annotation set, from
        // slot 10, with backupDirectory and backupMetadata.
        ServerMethodParameter serverMethodParameter21 = new ServerMethodParameter("list", "eu.jaldato.osserver.dto.TransferFinishedDTO", "java.util.List", "java.util.List", parameterType20, false, "Ljava/util/List<Leu/jaldato/osserver/dto/TransferFinishedDTO;>;", null, null, false, false, false, null, null, null);
        serverMethodParameter21.partFileName = null;
        ServerResourceMethod serverResourceMethod24 = new ServerResourceMethod("POST", "/transfer-finished", (String[]) storedValues[3], null, null, ((Set) storedValues[4]), "transferFinished", "V", "void", new MethodParameter[]{((ServerMethodParameter) storedValues[9]), serverMethodParameter21}, true, false, false, false, null, ((Supplier) context.getValue("proxykey239")), ((Set) storedValues[10]), arrayList26, null, false);
        serverResourceMethod24.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod24.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod24.setRunOnVirtualThread(false);
        ArrayList arrayList27 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer25 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList27.add(httpPermissionsAndSecurityChecksCustomizer25);
        // This set adds DefaultValue and QueryParam to the usual names. Among the methods here,
        // only getChildren takes query parameters.
        HashSet hashSet17 = new HashSet<>();
        hashSet17.add("jakarta.ws.rs.HeaderParam");
        hashSet17.add("jakarta.ws.rs.DefaultValue");
        hashSet17.add("jakarta.ws.rs.QueryParam");
        hashSet17.add("jakarta.ws.rs.GET");
        hashSet17.add("jakarta.ws.rs.PathParam");
        hashSet17.add("jakarta.annotation.security.RolesAllowed");
        hashSet17.add("jakarta.ws.rs.Path");
        ParameterType parameterType21 = ParameterType.valueOf("PATH");
        ServerMethodParameter serverMethodParameter22 = new ServerMethodParameter("poGuid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType21, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter22.partFileName = null;
        // The converter is referenced only by class name. It turns the "filterObjects" query
        // string into the FilterObjects enum when a request is handled.
        LoadedParameterConverter loadedParameterConverter0 = new LoadedParameterConverter();
        loadedParameterConverter0.setClassName("eu.jaldato.osserver.enums.FilterObjects$quarkusrestparamConverter$");
        ParameterType parameterType22 = ParameterType.valueOf("QUERY");
        ServerMethodParameter serverMethodParameter23 = new ServerMethodParameter("filterObjects", "eu.jaldato.osserver.enums.FilterObjects", "eu.jaldato.osserver.enums.FilterObjects", "eu.jaldato.osserver.enums.FilterObjects", parameterType22, true, "Leu/jaldato/osserver/enums/FilterObjects;", loadedParameterConverter0, null, false, false, false, null, null, null);
        serverMethodParameter23.partFileName = null;
        // A single long converter instance is shared by pageNumber and pageSize.
        LoadedParameterConverter loadedParameterConverter1 = new LoadedParameterConverter();
        loadedParameterConverter1.setClassName("io.quarkus.generated.long$quarkusrestparamConverter$");
        ParameterType parameterType23 = ParameterType.valueOf("QUERY");
        // The string "0" is the default passed in with the long converter. Under Jakarta REST
        // DefaultValue rules, an absent pageNumber query parameter is converted from "0", giving
        // 0.
        ServerMethodParameter serverMethodParameter24 = new ServerMethodParameter("pageNumber", "long", "long", "long", parameterType23, true, "J", loadedParameterConverter1, "0", false, false, false, null, null, null);
        serverMethodParameter24.partFileName = null;
        ParameterType parameterType24 = ParameterType.valueOf("QUERY");
        // pageSize follows the same rule. When the query parameter is missing, the string
        // "99999999" is converted to the long 99999999.
        ServerMethodParameter serverMethodParameter25 = new ServerMethodParameter("pageSize", "long", "long", "long", parameterType24, true, "J", loadedParameterConverter1, "99999999", false, false, false, null, null, null);
        serverMethodParameter25.partFileName = null;
        // The parameters are, in order: task header, poGuid path, filterObjects, pageNumber and
        // pageSize. They must match the Java method's parameter order, because the invoker uses
        // this array.
        ServerResourceMethod serverResourceMethod25 = new ServerResourceMethod("GET", "/{poGuid}/children", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "getChildren", "Ljava/util/List<Leu/jaldato/osserver/dto/ProtectedObjectDTO;>;", "java.util.List", new MethodParameter[]{((ServerMethodParameter) storedValues[9]), serverMethodParameter22, serverMethodParameter23, serverMethodParameter24, serverMethodParameter25}, true, false, false, false, null, ((Supplier) context.getValue("proxykey240")), hashSet17, arrayList27, null, false);
        serverResourceMethod25.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod25.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod25.setRunOnVirtualThread(false);
        ArrayList arrayList28 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer26 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList28.add(httpPermissionsAndSecurityChecksCustomizer26);
        HashSet hashSet18 = new HashSet<>();
        hashSet18.add("jakarta.ws.rs.HeaderParam");
        hashSet18.add("jakarta.ws.rs.GET");
        hashSet18.add("jakarta.ws.rs.PathParam");
        hashSet18.add("jakarta.annotation.security.RolesAllowed");
        hashSet18.add("jakarta.ws.rs.Path");
        // getObject reuses the same poGuid parameter object as getChildren, restoreTransfer and
        // both delete methods.
        ServerResourceMethod serverResourceMethod26 = new ServerResourceMethod("GET", "/{poGuid}", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "getObject", "Leu/jaldato/osserver/dto/ProtectedObjectDTO;", "eu.jaldato.osserver.dto.ProtectedObjectDTO", new MethodParameter[]{((ServerMethodParameter) storedValues[9]), serverMethodParameter22}, true, false, false, false, null, ((Supplier) context.getValue("proxykey241")), hashSet18, arrayList28, null, false);
        serverResourceMethod26.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod26.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod26.setRunOnVirtualThread(false);
        ArrayList arrayList29 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer27 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList29.add(httpPermissionsAndSecurityChecksCustomizer27);
        // The annotation set is TaskController.next's set, carried in slot 12. GET
        // /protected-objects/metadata shares one segment shape with /{poGuid}, and the literal
        // path ranks first in Jakarta REST matching.
        ServerResourceMethod serverResourceMethod27 = new ServerResourceMethod("GET", "/metadata", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "restoreMetadata", "Leu/jaldato/osserver/dto/RestoreMetadataDTO;", "eu.jaldato.osserver.dto.RestoreMetadataDTO", new MethodParameter[]{((ServerMethodParameter) storedValues[9])}, true, false, false, false, null, ((Supplier) context.getValue("proxykey242")), ((Set) storedValues[12]), arrayList29, null, false);
        serverResourceMethod27.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod27.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod27.setRunOnVirtualThread(false);
        ArrayList arrayList30 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer28 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList30.add(httpPermissionsAndSecurityChecksCustomizer28);
        HashSet hashSet19 = new HashSet<>();
        hashSet19.add("jakarta.ws.rs.HeaderParam");
        hashSet19.add("jakarta.ws.rs.GET");
        hashSet19.add("jakarta.ws.rs.Produces");
        hashSet19.add("jakarta.ws.rs.PathParam");
        hashSet19.add("jakarta.annotation.security.RolesAllowed");
        hashSet19.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        hashSet19.add("jakarta.ws.rs.Path");
        ParameterType parameterType25 = ParameterType.valueOf("HEADER");
        ServerMethodParameter serverMethodParameter26 = new ServerMethodParameter("range", "java.lang.String", "java.lang.String", "java.lang.String", parameterType25, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter26.partFileName = null;
        ParameterType parameterType26 = ParameterType.valueOf("PATH");
        ServerMethodParameter serverMethodParameter27 = new ServerMethodParameter("povGuid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType26, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter27.partFileName = null;
        // restoreTransfer produces application/octet-stream and reads a "range" header. The order
        // of its parameters is header, range, poGuid, then povGuid. This differs from their order
        // in the path.
        ServerResourceMethod serverResourceMethod28 = new ServerResourceMethod("GET", "/{poGuid}/{povGuid}/transfer", new String[]{"application/octet-stream"}, null, null, ((Set) storedValues[4]), "restoreTransfer", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[]{((ServerMethodParameter) storedValues[9]), serverMethodParameter26, serverMethodParameter22, serverMethodParameter27}, true, false, false, false, null, ((Supplier) context.getValue("proxykey243")), hashSet19, arrayList30, null, false);
        serverResourceMethod28.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod28.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod28.setRunOnVirtualThread(false);
        ArrayList arrayList31 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer29 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList31.add(httpPermissionsAndSecurityChecksCustomizer29);
        HashSet hashSet20 = new HashSet<>();
        hashSet20.add("jakarta.ws.rs.HeaderParam");
        hashSet20.add("jakarta.ws.rs.DELETE");
        hashSet20.add("jakarta.ws.rs.PathParam");
        hashSet20.add("jakarta.annotation.security.RolesAllowed");
        hashSet20.add("jakarta.ws.rs.Path");
        // deleteProtectedObject produces nothing, using the shared empty array from slot 3, and
        // returns void.
        ServerResourceMethod serverResourceMethod29 = new ServerResourceMethod("DELETE", "/{poGuid}", (String[]) storedValues[3], null, null, ((Set) storedValues[4]), "deleteProtectedObject", "V", "void", new MethodParameter[]{((ServerMethodParameter) storedValues[9]), serverMethodParameter22}, true, false, false, false, null, ((Supplier) context.getValue("proxykey244")), hashSet20, arrayList31, null, false);
        serverResourceMethod29.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod29.setFileFormNames(((Set) storedValues[4]));
        serverResourceMethod29.setRunOnVirtualThread(false);
        ArrayList arrayList32 = new ArrayList<>(1);
        HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer30 = new HttpPermissionsAndSecurityChecksCustomizer();
        arrayList32.add(httpPermissionsAndSecurityChecksCustomizer30);
        // The async delete shares its annotation set with the plain delete but produces JSON,
        // returning an AsyncJobGuidResponse.
        ServerResourceMethod serverResourceMethod30 = new ServerResourceMethod("DELETE", "/{poGuid}/async", new String[]{"application/json"}, null, null, ((Set) storedValues[4]), "deleteProtectedObjectAsync", "Leu/jaldato/osserver/dto/AsyncJobGuidResponse;", "eu.jaldato.osserver.dto.AsyncJobGuidResponse", new MethodParameter[]{((ServerMethodParameter) storedValues[9]), serverMethodParameter22}, true, false, false, false, null, ((Supplier) context.getValue("proxykey245")), hashSet20, arrayList32, null, false);
        serverResourceMethod30.setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        serverResourceMethod30.setFileFormNames(((Set) storedValues[4]));
        // Next, each method is added at index size(), which is the same as appending. For example,
        // backupDirectory goes to index 0, backupMetadata to index 1, and so on, until the list
        // holds eleven methods in this fixed order. After that, the class is finished and added as
        // the ninth and last class, and the full list is set on the DeploymentInfo.
        serverResourceMethod30.setRunOnVirtualThread(false);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), ((ServerResourceMethod) storedValues[14]));
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod21);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod22);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod23);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod24);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod25);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod26);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod27);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod28);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod29);
        ((ResourceClass) storedValues[13])
                .getMethods()
                .add(((ResourceClass) storedValues[13])
                .getMethods()
                .size(), serverResourceMethod30);
        ((ResourceClass) storedValues[13]).setPath("/protected-objects");
        ((ResourceClass) storedValues[13]).setPathParameters(((Set) storedValues[4]));
        ((ResourceClass) storedValues[13]).setPerRequestResource(false);
        ((List) storedValues[1]).add(((ResourceClass) storedValues[13]));
        ((DeploymentInfo) storedValues[15]).setResourceClasses(((List) storedValues[1]));
        // The config values are passed in as fixed numbers: a long input buffer size, an int
        // minimum chunk size and an int output buffer size. After the config, the serialisers
        // under proxykey247 and a false servlet flag are set, completing the DeploymentInfo.
        ResteasyReactiveConfig resteasyReactiveConfig0 = new ResteasyReactiveConfig();
        resteasyReactiveConfig0.setDefaultProduces(true);
        resteasyReactiveConfig0.setInputBufferSize(10240L);
        resteasyReactiveConfig0.setMinChunkSize(128);
        resteasyReactiveConfig0.setOutputBufferSize(8191);
        resteasyReactiveConfig0.setSingleDefaultProduces(true);
        ((DeploymentInfo) storedValues[15]).setResteasyReactiveConfig(resteasyReactiveConfig0);
        ((DeploymentInfo) storedValues[15]).setSerialisers(((ServerSerialisers) context.getValue("proxykey247")));
        ((DeploymentInfo) storedValues[15]).setServletPresent(false);
        // The value is read from proxykey298, which deploy_0 filled with the factory for the init
        // class. It is held as Object and cast back to BeanFactory in the call below.
        Object initFactory = ((BeanFactory) context.getValue("proxykey298"));
        // createDeployment receives several inputs: the "/" root, the finished DeploymentInfo, the
        // BeanContainer, the context's ShutdownContext, and the "quarkus.http" config mapping. The
        // mapping is read by casting the MicroProfile Config to SmallRyeConfig; a Config of
        // another type would fail that cast. It also receives a null argument, the init factory
        // and the NORMAL launch mode. The result is stored under proxykey305.
        context.putValue("proxykey305", ((ResteasyReactiveRecorder) storedValues[16]).createDeployment("/", ((DeploymentInfo) storedValues[15]), ((BeanContainer) context.getValue("proxykey183")), ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((SmallRyeConfig) ConfigProvider
                .getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http"), null, ((BeanFactory) initFactory), LaunchMode.valueOf("NORMAL"), false));
        // The initial handler is built from the deployment RuntimeValue under proxykey305, so it
        // must be created after the put above. It is stored under proxykey306.
        context.putValue("proxykey306", ((ResteasyReactiveRecorder) storedValues[16]).restInitialHandler(((RuntimeValue) context
                .getValue("proxykey305"))));
        // The request handler wraps the initial handler from proxykey306 and is published under
        // proxykey308.
        context.putValue("proxykey308", ((ResteasyReactiveRecorder) storedValues[16]).handler(((RuntimeValue) context
                .getValue("proxykey306"))));
        // The failure handler is built from the same initial handler, with four true flags, and
        // published under proxykey309. It is the last value this task writes to the context.
        context.putValue("proxykey309", ((ResteasyReactiveRecorder) storedValues[16]).failureHandler(((RuntimeValue) context
                .getValue("proxykey306")), true, true, true, true));
    }

    /**
     * Returns a new array of 17 slots, matching the highest index used, 16, which holds the
     * recorder. Adding a slot beyond 16 needs a larger array, or the store fails with
     * ArrayIndexOutOfBoundsException.
     */
    public Object[] $quarkus$createArray() {
        return new Object[17];
    }

    /**
     * Generic erasure makes the cast to T unchecked. The original Throwable is thrown as it is,
     * even when it is checked, with no wrapping. The RuntimeException return type is never
     * produced; it only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
