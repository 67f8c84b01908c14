/*
 * Builds the CORS handler from the runtime quarkus.http mapping and the value already in the
 * context under proxykey188. It stores the handler under proxykey194, and finalizeRouter turns
 * that handler into its priority-300 filter.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object vertxHttpConfig;
        RuntimeValue _vertxHttpConfig;
        vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        _vertxHttpConfig = new RuntimeValue<>(vertxHttpConfig);
        // proxykey188 is read before anything is stored, so the task that puts it has to have run
        // first; the result is wrapped nowhere else and goes straight into the context.
        context.putValue("proxykey194", new CORSRecorder(_vertxHttpConfig).corsHandler((RuntimeValue) context.getValue("proxykey188")));

    }

    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }

}
