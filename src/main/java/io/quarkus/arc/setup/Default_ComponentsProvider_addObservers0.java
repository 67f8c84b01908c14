/*
 * Registers the observer methods in a fixed order, appending them to the list that `getComponents`
 * passes on. Some observers are built with no arguments. The others receive their declaring bean,
 * fetched by id from the bean map that must already be complete, and cast to `Supplier`. Each call
 * appends thirteen observers.
 */
package io.quarkus.arc.setup;

import eu.jaldato.osserver.worker.ObjectStoreWorker_Observer_Synthetic_QW5jkwefiWD4tvG3_vqlgTw4Hpg;

import io.agroal.api.AgroalDataSource_Observer_Synthetic_bE26S2qa2xKufWKgq4ZKDLy_4GU;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU;
import io.quarkus.flyway.runtime.FlywayContainer_Observer_Synthetic_bwS4MCQPSYwPK1szUqWGJnDN52I;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityContext_Observer_initSingleton_Iy7uKv8d_cHOdcMTwOSfugEcqXI;
import io.quarkus.scheduler.Scheduled$ApplicationNotRunning_Observer_shutdown_uv26lxZc654T5pSTsujERnF6x3M;
import io.quarkus.scheduler.Scheduled$ApplicationNotRunning_Observer_started_LLL7v3fCc9p1vzKL5ZEl5ci7zSA;
import io.quarkus.scheduler.runtime.SimpleScheduler_Observer_start_qpr0FOy9Qztm6xwHZvHfhF_DbAY;
import io.quarkus.value.registry.ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I;
import io.quarkus.vertx.http.HttpServer_Observer_Synthetic_GzX3A3uZTmK2_Wq3MjpgICySfvc;
import io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_PNthNkza85FI4cIOp3Ia0JZ_ilM;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.flywaydb.core.Flyway_Observer_Synthetic_xjrwEDVQ52vCqMC_r9L3njcLHIU;

public final class Default_ComponentsProvider_addObservers0 {
    /**
     * The unchecked cast is allowed because each bean object acts as a `Supplier` of itself.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    static void addObservers0(Map<String, InjectableBean<?>> beanDefiningAnnotationsSuppliers, List<InjectableObserverMethod<?>> observerDefiningMethodsSuppliers) {
        observerDefiningMethodsSuppliers.add(new HttpServer_Observer_Synthetic_GzX3A3uZTmK2_Wq3MjpgICySfvc());
        // If the id were absent from the map, `get` would return `null` and the observer would be
        // built with a `null` supplier rather than failing here.
        observerDefiningMethodsSuppliers.add(new EagerSecurityContext_Observer_initSingleton_Iy7uKv8d_cHOdcMTwOSfugEcqXI((Supplier) beanDefiningAnnotationsSuppliers.get("KVoUvmeDk7Cin8IcnIKb9epdyqc")));
        // This observer and the shutdown one below use the same bean id, so both are backed by the
        // same bean object.
        observerDefiningMethodsSuppliers.add(new Scheduled$ApplicationNotRunning_Observer_started_LLL7v3fCc9p1vzKL5ZEl5ci7zSA((Supplier) beanDefiningAnnotationsSuppliers.get("Kgcn5eqbt1rU0BYHPB4473MzZH8")));
        observerDefiningMethodsSuppliers.add(new VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw((Supplier) beanDefiningAnnotationsSuppliers.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")));
        observerDefiningMethodsSuppliers.add(new HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_PNthNkza85FI4cIOp3Ia0JZ_ilM((Supplier) beanDefiningAnnotationsSuppliers.get("EkMzsm_gmCE92NIJ57LNE_YW7g0")));
        // Observers constructed without a bean supplier take no argument here.
        observerDefiningMethodsSuppliers.add(new ObjectStoreWorker_Observer_Synthetic_QW5jkwefiWD4tvG3_vqlgTw4Hpg());
        observerDefiningMethodsSuppliers.add(new AgroalDataSource_Observer_Synthetic_bE26S2qa2xKufWKgq4ZKDLy_4GU());
        observerDefiningMethodsSuppliers.add(new FlywayContainer_Observer_Synthetic_bwS4MCQPSYwPK1szUqWGJnDN52I());
        observerDefiningMethodsSuppliers.add(new ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU((Supplier) beanDefiningAnnotationsSuppliers.get("WxzLIHPHdOBXTdptDUEqyye3xzs")));
        observerDefiningMethodsSuppliers.add(new ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I());
        // List order is the order of these `add` calls; any ordering by priority is left to the
        // code that consumes the list.
        observerDefiningMethodsSuppliers.add(new SimpleScheduler_Observer_start_qpr0FOy9Qztm6xwHZvHfhF_DbAY((Supplier) beanDefiningAnnotationsSuppliers.get("-Qx1LR2QUeOEB4uH6RSQp-NjnrY")));
        observerDefiningMethodsSuppliers.add(new Scheduled$ApplicationNotRunning_Observer_shutdown_uv26lxZc654T5pSTsujERnF6x3M((Supplier) beanDefiningAnnotationsSuppliers.get("Kgcn5eqbt1rU0BYHPB4473MzZH8")));
        observerDefiningMethodsSuppliers.add(new Flyway_Observer_Synthetic_xjrwEDVQ52vCqMC_r9L3njcLHIU());
    }

}
