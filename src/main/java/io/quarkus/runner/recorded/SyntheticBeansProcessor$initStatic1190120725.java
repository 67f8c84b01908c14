/*
 * Registers the static-init synthetic beans with ArC. It turns three context values into functions
 * with an ArcRecorder, storing them under proxykey158, proxykey161 and proxykey164. It then builds
 * a map keyed by type-based identifier strings from those three plus two values taken directly
 * from the context. The map goes to initStaticSupplierBeans together with an empty value map.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        Object supplierObject = context.getValue("proxykey90");
        Supplier<Object> supplier = (Supplier<Object>) supplierObject;
        Object function = recorder.createFunction(supplier);
        context.putValue("proxykey158", function);
        supplierObject = context.getValue("proxykey55");
        supplier = (Supplier<Object>) supplierObject;
        function = recorder.createFunction(supplier);
        context.putValue("proxykey161", function);
        // proxykey138 is passed uncast, so the Object overload of createFunction handles it. The
        // other two inputs are cast to Supplier first, and that cast throws ClassCastException on
        // any other type.
        Object intialsierObject = context.getValue("proxykey138");
        function = recorder.createFunction(intialsierObject);
        context.putValue("proxykey164", function);
        Map functionMap = new HashMap();
        // proxykey148 and proxykey147 are used as stored, with no createFunction call. The
        // remaining three entries come from the puts above, which must run first.
        Object staticInitObject = context.getValue("proxykey148");
        ((Map) functionMap).put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", staticInitObject);
        staticInitObject = context.getValue("proxykey158");
        ((Map) functionMap).put(
                "io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7",
                staticInitObject);
        staticInitObject = context.getValue("proxykey164");
        ((Map) functionMap).put(
                "io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc",
                staticInitObject);
        staticInitObject = context.getValue("proxykey147");
        ((Map) functionMap).put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873",
                staticInitObject);
        staticInitObject = context.getValue("proxykey161");
        ((Map) functionMap).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                staticInitObject);
        // No plain values are registered at static init, so initStaticSupplierBeans receives an
        // empty map.
        Map valueMap = new HashMap();
        recorder.initStaticSupplierBeans(functionMap, valueMap);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = {};
        return array;
    }
}
