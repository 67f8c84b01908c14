/*
 * Builds the OpenAPI request handler at startup. It reads the OpenAPI runtime settings under the
 * quarkus.smallrye-openapi prefix and the HTTP settings under quarkus.http, wraps each in a
 * RuntimeValue, and gives both to a new OpenApiRecorder. The handler that recorder returns is
 * stored in the StartupContext under proxykey317, where later steps can read it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the shared context before any work runs. deploy_0 then gets an
        // empty array, and it never reads that array.
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object config = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue configValue = new RuntimeValue<Object>(config);
        RuntimeValue httpConfigValue = new RuntimeValue<Object>(httpConfig);
        // The handler asks for the document named "<default>", the same name the prepareDocuments
        // step passes to prepareDocument.
        Object resultValue = new OpenApiRecorder(configValue, httpConfigValue).handler("<default>", false);
        context.putValue("proxykey317", resultValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = {};
        return array;
    }
}
