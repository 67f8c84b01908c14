/*
 * Connects the REST request handlers to runtime configuration at startup. The rest and http config
 * mappings are read from SmallRye config, wrapped in RuntimeValue and handed to a new
 * ResteasyReactiveRuntimeRecorder. A one-entry map then links the RuntimeConfiguration class to
 * the object stored under proxykey313, and configureHandlers receives that map together with the
 * value under proxykey305. The runtimeConfiguration task in this package stores proxykey313, so it
 * must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            // getConfigMapping belongs to SmallRye, not to the MicroProfile Config interface,
            // which is why the shared Config is cast to SmallRyeConfig.
            ResteasyReactiveServerRuntimeConfig params$DefaultImpl = (ResteasyReactiveServerRuntimeConfig) ((SmallRyeConfig) (ConfigProvider.getConfig())).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
            VertxHttpConfig params$DefaultImpl$2 = (VertxHttpConfig) ((SmallRyeConfig) (ConfigProvider.getConfig())).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
            RuntimeValue<ResteasyReactiveServerRuntimeConfig> v = new RuntimeValue(params$DefaultImpl);
            RuntimeValue<VertxHttpConfig> v$2 = new RuntimeValue(params$DefaultImpl$2);
            ResteasyReactiveRuntimeRecorder resteasyReactiveRuntimeRecorder = new ResteasyReactiveRuntimeRecorder(v, v$2);
            Map<Class<? extends org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration>, org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration> map = new HashMap();
            // Class.forName throws the checked ClassNotFoundException, which is why the body sits
            // in a try; the true argument also initializes the class.
            Class clazz = Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, Thread.currentThread().getContextClassLoader());
            Object fromSubstrate = startupContext.getValue("proxykey313");
            ((Map) map).put(clazz, fromSubstrate);
            resteasyReactiveRuntimeRecorder.configureHandlers((RuntimeValue) (startupContext.getValue("proxykey305")), (Map) map);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, without wrapping. It never returns,
     * and the RuntimeException return type only lets the catch block write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
