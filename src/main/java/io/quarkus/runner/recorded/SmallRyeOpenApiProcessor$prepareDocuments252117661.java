/*
 * Prepares the "<default>" OpenAPI document at startup. It reads the OpenAPI and HTTP config
 * mappings and gives them to an OpenApiRecorder. It configures an AutoBearerTokenSecurityFilter
 * with fixed bearer-scheme settings and builds a map from each OpenApiFilter.RunStage to a list of
 * names. The recorder's prepareDocument receives the filter and the map. Nothing is put into the
 * StartupContext, so no step reads a result from here by key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.OpenApiFilter;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.smallrye.openapi.runtime.filter.AutoBearerTokenSecurityFilter;
import io.quarkus.smallrye.openapi.runtime.filter.AutoSecurityFilter;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$prepareDocuments252117661 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.prepareDocuments");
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
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(configValue, httpConfigValue);
        // The filter is fully set up before prepareDocument receives it. Its extensions map is
        // empty, so no extension entries are added to the security scheme.
        AutoBearerTokenSecurityFilter autoSecurityFilter = new AutoBearerTokenSecurityFilter();
        autoSecurityFilter.setBearerFormat("JWT");
        autoSecurityFilter.setSecuritySchemeDescription("Authentication");
        autoSecurityFilter.setSecuritySchemeExtensions((Map) new HashMap<>());
        autoSecurityFilter.setSecuritySchemeName("SecurityScheme");
        autoSecurityFilter.setSecuritySchemeValue("bearer");
        // A LinkedHashMap keeps the stages in insertion order: BUILD, RUN, RUNTIME_STARTUP,
        // RUNTIME_PER_REQUEST. Each stage gets its own list, and all four lists stay empty, so no
        // names are registered for any stage.
        Map<OpenApiFilter.RunStage, List<String>> operationMap = new LinkedHashMap<>();

        List<String> operationList = new ArrayList<>();
        // valueOf throws IllegalArgumentException if the name matches no RunStage constant, and
        // that would abort this startup step.
        OpenApiFilter.RunStage runStage = OpenApiFilter.RunStage.valueOf("BUILD");
        operationMap.put(runStage, operationList);
        // A new list is made before each put. Reusing one list would make every stage share the
        // same entries.
        operationList = new ArrayList<>();
        runStage = OpenApiFilter.RunStage.valueOf("RUN");
        operationMap.put(runStage, operationList);
        operationList = new ArrayList<>();
        runStage = OpenApiFilter.RunStage.valueOf("RUNTIME_STARTUP");
        operationMap.put(runStage, operationList);
        operationList = new ArrayList<>();
        runStage = OpenApiFilter.RunStage.valueOf("RUNTIME_PER_REQUEST");
        operationMap.put(runStage, operationList);
        openApiRecorder.prepareDocument((AutoSecurityFilter) autoSecurityFilter, (Map) operationMap, "<default>");
    }

    public Object[] $quarkus$createArray() {
        Object[] array = {};
        return array;
    }
}
