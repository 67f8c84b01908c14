/*
 * Assembles the `Components` object that describes the whole bean container: beans, observers,
 * contexts, interceptor binding and qualifier names, and context-instance factories. Beans are
 * registered first into a map keyed by id. Observers are registered next, because they fetch their
 * declaring beans from that map. Removed beans are gathered only when their supplier is invoked,
 * and the scope-specific instance stores are created on demand by suppliers.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;
import io.quarkus.narayana.jta.runtime.context.TransactionContext;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Keyed by the id strings that the observer registration later looks up; a key written
        // twice keeps the last bean put.
        Map<String, InjectableBean<?>> beanDefiningAnnotationsSuppliers = new HashMap<>();
        // Six helper calls fill the map in a fixed order; only their combined entries matter to
        // what follows.
        Default_ComponentsProvider_addBeans0.addBeans0(beanDefiningAnnotationsSuppliers);
        Default_ComponentsProvider_addBeans0.addBeans1(beanDefiningAnnotationsSuppliers);
        Default_ComponentsProvider_addBeans0.addBeans2(beanDefiningAnnotationsSuppliers);
        Default_ComponentsProvider_addBeans0.addBeans3(beanDefiningAnnotationsSuppliers);
        Default_ComponentsProvider_addBeans0.addBeans4(beanDefiningAnnotationsSuppliers);
        Default_ComponentsProvider_addBeans0.addBeans5(beanDefiningAnnotationsSuppliers);

        // `values()` is a live view of the map, so it reflects the map's contents when
        // `Components` reads it.
        Collection<InjectableBean<?>> beans = beanDefiningAnnotationsSuppliers.values();

        List<InjectableObserverMethod<?>> observerDefiningMethodsSuppliers = new ArrayList<>();

        // Must run after every `addBeans` call, since each observer that needs its bean reads it
        // from this map; a missing key would yield `null`.
        Default_ComponentsProvider_addObservers0.addObservers0(beanDefiningAnnotationsSuppliers, observerDefiningMethodsSuppliers);

        Collection<InjectableContext> contexts = new ArrayList<>();
        // `TransactionContext` is the only context object created here; `ApplicationScoped` and
        // `RequestScoped` instances come from `contextSupplierMap` below.
        contexts.add(new TransactionContext());

        // Fully qualified names of the annotations treated as interceptor bindings; a set, so
        // order and duplicates do not matter.
        Set<String> interceptorBindingAnnotations = new HashSet<>();
        interceptorBindingAnnotations.add("io.quarkus.hibernate.validator.runtime.interceptor.MethodValidated");
        interceptorBindingAnnotations.add("io.quarkus.security.Authenticated");
        interceptorBindingAnnotations.add("jakarta.annotation.security.DenyAll");
        interceptorBindingAnnotations.add("io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated");
        interceptorBindingAnnotations.add("io.quarkus.security.PermissionsAllowed");
        interceptorBindingAnnotations.add("jakarta.annotation.security.PermitAll");
        interceptorBindingAnnotations.add("io.quarkus.arc.runtime.ConfigStaticInitCheck");
        interceptorBindingAnnotations.add("io.quarkus.vertx.SafeVertxContext");
        interceptorBindingAnnotations.add("io.quarkus.security.identity.RunAsUser");
        interceptorBindingAnnotations.add("jakarta.enterprise.context.control.ActivateRequestContext");
        interceptorBindingAnnotations.add("io.quarkus.arc.Lock");
        interceptorBindingAnnotations.add("io.smallrye.context.api.CurrentThreadContext");
        interceptorBindingAnnotations.add("jakarta.transaction.Transactional");
        interceptorBindingAnnotations.add("jakarta.annotation.security.RolesAllowed");

        // Left empty; it and `extraData` are passed to `Components` as empty maps.
        Map templateSuppliers = new HashMap<>();

        // Nothing runs until `get()` is called, and each call builds new lists from scratch, so
        // removed-bean objects exist only on request.
        Supplier removedBeansSupplier = new Supplier() {
            @Override
            public Object get() {
                List removedBeanSuppliers = new ArrayList<>();
                // Filled by the helpers alongside the list, but discarded; only the list leaves
                // this supplier.
                Map removedBeanDefiningAnnotationsSuppliers = new HashMap<>();

                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans0(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans1(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans2(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans3(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans4(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans5(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans6(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans7(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans8(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans9(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                // From the tenth call on, the methods come from a second helper class; the
                // sequence still runs in index order 0 through 16.
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans10(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans11(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans12(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans13(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans14(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans15(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans16(removedBeanSuppliers,
                        removedBeanDefiningAnnotationsSuppliers);

                return removedBeanSuppliers;
            }
        };

        // Names of annotations recognized as qualifiers; like the binding names, stored as
        // strings, not classes.
        Set<String> qualifierAnnotations = new HashSet<>();
        qualifierAnnotations.add("jakarta.enterprise.inject.Any");
        qualifierAnnotations.add("io.quarkus.flyway.FlywayDataSource");
        qualifierAnnotations.add("io.quarkus.virtual.threads.VirtualThreads");
        qualifierAnnotations.add("io.quarkus.agroal.runtime.JdbcDriver");
        qualifierAnnotations.add("org.eclipse.microprofile.jwt.Claim");
        qualifierAnnotations.add("jakarta.enterprise.context.BeforeDestroyed");
        qualifierAnnotations.add("io.quarkus.netty.MainEventLoopGroup");
        qualifierAnnotations.add("jakarta.enterprise.inject.Default");
        qualifierAnnotations.add("io.quarkus.arc.log.LoggerName");
        qualifierAnnotations.add("jakarta.enterprise.inject.Decorated");
        qualifierAnnotations.add("io.quarkus.runtime.annotations.CommandLineArguments");
        qualifierAnnotations.add("io.smallrye.context.api.NamedInstance");
        qualifierAnnotations.add("io.quarkus.arc.All");
        qualifierAnnotations.add("jakarta.enterprise.inject.Intercepted");
        qualifierAnnotations.add("io.quarkus.netty.BossEventLoopGroup");
        qualifierAnnotations.add("org.eclipse.microprofile.config.inject.ConfigProperty");
        qualifierAnnotations.add("jakarta.enterprise.context.Initialized");
        qualifierAnnotations.add("org.eclipse.microprofile.config.inject.ConfigProperties");
        qualifierAnnotations.add("jakarta.enterprise.context.Destroyed");
        qualifierAnnotations.add("io.quarkus.arc.impl.Identified");
        qualifierAnnotations.add("io.smallrye.common.annotation.Identifier");
        qualifierAnnotations.add("jakarta.inject.Named");
        qualifierAnnotations.add("io.quarkus.agroal.DataSource");

        Map extraData = new HashMap<>();

        // Maps a scope annotation class to a factory; each `get()` returns a new instance store,
        // so no two callers share one through this map.
        Map contextSupplierMap = new HashMap<>();
        contextSupplierMap.put(ApplicationScoped.class,
                new Supplier<Object>() {
                    @Override
                    public Object get() {
                        return new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
                    }
                });
        contextSupplierMap.put(RequestScoped.class,
                new Supplier<Object>() {
                    @Override
                    public Object get() {
                        return new Default_jakarta_enterprise_context_RequestScoped_ContextInstances();
                    }
                });

        // Argument order must match the `Components` constructor: the removed-beans supplier comes
        // before `extraData`, and `qualifierAnnotations` comes after it.
        return new Components(beans, observerDefiningMethodsSuppliers, contexts, interceptorBindingAnnotations,
                templateSuppliers, removedBeansSupplier, extraData, qualifierAnnotations, contextSupplierMap);
    }

}
