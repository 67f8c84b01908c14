/*
 * Creates the datasource support object from two configs, both read under the "quarkus.datasource"
 * prefix: the build-time datasource config and the runtime datasource config. The object is stored
 * under "proxykey62".
 */
package io.quarkus.runner.recorded;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean1426500354
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.datasource.runtime.DataSourceRecorder dataSourceRecorder = null;
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        // The build-time mapping is passed as is, while the runtime mapping below is wrapped in a
        // RuntimeValue. The recorder's constructor takes them in these two forms.
        io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig _quarkus_dataSourcesBuildTimeConfig = config.getConfigMapping(io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.class,
            "quarkus.datasource");
        config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.quarkus.runtime.RuntimeValue<io.quarkus.datasource.runtime.DataSourcesRuntimeConfig> _quarkus_dataSourcesRuntimeConfig = new io.quarkus.runtime.RuntimeValue(config.getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class,
            "quarkus.datasource"));
        dataSourceRecorder = new io.quarkus.datasource.runtime.DataSourceRecorder(_quarkus_dataSourcesBuildTimeConfig, _quarkus_dataSourcesRuntimeConfig);
        // The stored value is whatever createDataSourceSupport returns. A task that reads this key
        // must run after this one.
        context.putValue("proxykey62", dataSourceRecorder.createDataSourceSupport());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
