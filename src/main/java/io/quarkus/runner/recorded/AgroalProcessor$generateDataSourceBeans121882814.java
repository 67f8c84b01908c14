/*
 * Builds the two datasource suppliers for the datasource named "objects" at startup. deploy
 * records the build step name and then calls deploy_0. deploy_0 reads the runtime datasource
 * config and the JDBC config, both under the "quarkus.datasource" prefix, and wraps each one in a
 * RuntimeValue. It hands both to an AgroalRecorder and stores the suppliers it returns in the
 * StartupContext, where later tasks read them by key.
 */
package io.quarkus.runner.recorded;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceBeans121882814 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.quarkus.runtime.RuntimeValue<io.quarkus.datasource.runtime.DataSourcesRuntimeConfig> _quarkus_dataSources = new io.quarkus.runtime.RuntimeValue(config.getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class,
            "quarkus.datasource"));
        // Config is fetched again here. Both mappings use the same prefix but map it to different
        // config types.
        config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.quarkus.runtime.RuntimeValue<io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig> _quarkus_dataSourcesJdbc = new io.quarkus.runtime.RuntimeValue(config.getConfigMapping(io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig.class,
            "quarkus.datasource"));
        io.quarkus.agroal.runtime.AgroalRecorder agroalRecorder = new io.quarkus.agroal.runtime.AgroalRecorder(_quarkus_dataSources, _quarkus_dataSourcesJdbc);
        // The active-check supplier and the datasource supplier go under separate keys. A task
        // that reads either key must run after this one.
        context.putValue("proxykey105", agroalRecorder.agroalDataSourceCheckActiveSupplier("objects"));
        // For this datasource, the extra arguments are an empty Optional and an empty map.
        context.putValue("proxykey107", agroalRecorder.agroalDataSourceSupplier("objects", Optional.empty(), (Map) new HashMap()));
    }

    /**
     * The returned array is always empty. deploy_0 receives it but never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
