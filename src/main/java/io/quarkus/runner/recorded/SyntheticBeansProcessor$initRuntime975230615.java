/*
 * Registers the runtime-init synthetic beans with ArC. For each value that earlier steps left in
 * the StartupContext, it asks an ArcRecorder for a function and stores that function under a new
 * key. It then reads the stored functions back into a map keyed by type-based identifier strings
 * and adds a second map of plain values. Both maps go to initRuntimeSupplierBeans. Several inputs
 * come from other steps shown here: proxykey68 from the valueRegistry step, proxykey71 from the
 * runtimeInfo step and proxykey83 from ThreadPoolSetup.createExecutor. Those steps must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    /**
     * Sixteen createFunction calls store results under proxykey160, proxykey162, proxykey163 and
     * proxykey165 through proxykey177. Each result is put before the map-filling code below reads
     * it back, so that order must be kept.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // proxykey68 holds the valueRegistry() result from the valueRegistry step. If a stored
        // value is not a Supplier, the cast throws ClassCastException and the step stops.
        Object supplierObject = context.getValue("proxykey68");
        Supplier<Object> supplier = (Supplier<Object>) supplierObject;
        Object function = recorder.createFunction(supplier);
        context.putValue("proxykey160", function);
        // proxykey71 holds the runtimeInfo result from the runtimeInfo step.
        supplierObject = context.getValue("proxykey71");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey162", function);
        // The raw command-line arguments are read under their full context key rather than a proxy
        // key. Like the other inputs here, they are treated as a Supplier.
        supplierObject = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey163", function);
        // Some inputs, here proxykey62 and later proxykey96 and proxykey97, are cast to
        // RuntimeValue instead of Supplier, so a different createFunction overload handles them.
        Object supplierValue = context.getValue("proxykey62");
        RuntimeValue<Object> runtimeValue = (RuntimeValue<Object>) supplierValue;
        function = recorder.createFunction(runtimeValue);
        context.putValue("proxykey165", function);
        supplierObject = context.getValue("proxykey61");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey166", function);
        // proxykey83 is the executor result stored by ThreadPoolSetup.createExecutor. It is passed
        // uncast, so the Object overload of createFunction receives it.
        supplierValue = context.getValue("proxykey83");
        function = recorder.createFunction(supplierValue);
        context.putValue("proxykey167", function);
        supplierObject = context.getValue("proxykey92");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey168", function);
        supplierObject = context.getValue("proxykey94");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey169", function);
        supplierObject = context.getValue("proxykey93");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey170", function);
        supplierValue = context.getValue("proxykey96");
        runtimeValue = (RuntimeValue<Object>) supplierValue;
        function = recorder.createFunction(runtimeValue);
        context.putValue("proxykey171", function);
        supplierValue = context.getValue("proxykey97");
        runtimeValue = (RuntimeValue<Object>) supplierValue;
        function = recorder.createFunction(runtimeValue);
        context.putValue("proxykey172", function);
        supplierObject = context.getValue("proxykey87");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey173", function);
        supplierObject = context.getValue("proxykey103");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey174", function);
        supplierObject = context.getValue("proxykey60");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey175", function);
        supplierObject = context.getValue("proxykey156");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey176", function);
        supplierObject = context.getValue("proxykey154");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey177", function);
        // The HashMap gets 19 entries. Sixteen are the functions made above. The other three,
        // proxykey107, proxykey114 and proxykey116, are read straight from the context without
        // going through createFunction here. A repeated key would overwrite the earlier entry. The
        // two EventLoopGroup keys differ in their suffix, so both entries stay.
        Map functionMap = new HashMap();
        Object runtimeInitObject = context.getValue("proxykey169");
        ((Map) functionMap).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey177");
        ((Map) functionMap).put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey163");
        ((Map) functionMap).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey171");
        ((Map) functionMap).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey160");
        ((Map) functionMap).put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854",
                runtimeInitObject);
        // proxykey107 is not among the keys this method writes, so another step must have stored
        // it before this one runs.
        runtimeInitObject = context.getValue("proxykey107");
        ((Map) functionMap).put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey175");
        ((Map) functionMap).put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey166");
        ((Map) functionMap).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey173");
        ((Map) functionMap).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey174");
        ((Map) functionMap).put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
                runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey170");
        ((Map) functionMap).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey167");
        ((Map) functionMap).put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                runtimeInitObject);
        // The FlywayContainer, AgroalDataSource and Flyway keys appear in both maps. The function
        // map takes proxykey114, proxykey107 and proxykey116, and the value map takes proxykey112,
        // proxykey105 and proxykey115.
        runtimeInitObject = context.getValue("proxykey114");
        ((Map) functionMap).put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
                runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey165");
        ((Map) functionMap).put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
                runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey162");
        ((Map) functionMap).put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey172");
        ((Map) functionMap).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey168");
        ((Map) functionMap).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey116");
        ((Map) functionMap).put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", runtimeInitObject);
        runtimeInitObject = context.getValue("proxykey176");
        ((Map) functionMap).put(
                "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
                runtimeInitObject);
        // The value map holds three entries read straight from the context, all under keys also
        // present in the function map.
        Map valueMap = new HashMap();
        Object supplierValue2 = context.getValue("proxykey112");
        ((Map) valueMap).put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
                supplierValue2);
        supplierValue2 = context.getValue("proxykey105");
        ((Map) valueMap).put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", supplierValue2);
        supplierValue2 = context.getValue("proxykey115");
        ((Map) valueMap).put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", supplierValue2);
        // Both maps are complete at this point. The recorder receives them only after every put
        // above has run.
        recorder.initRuntimeSupplierBeans(functionMap, valueMap);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = {};
        return array;
    }
}
