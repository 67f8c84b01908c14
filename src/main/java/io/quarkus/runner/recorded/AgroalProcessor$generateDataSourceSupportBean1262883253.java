/*
 * Publishes the support object that describes the configured datasources; here only "objects" is
 * described. One Entry is built with the kind "sqlite" and the driver class "org.sqlite.JDBC" and
 * put in a map under its own name. The map is then wrapped in an AgroalDataSourceSupport, and the
 * recorder's supplier for it is stored under a context key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;

import java.util.HashMap;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        // Both RuntimeValues are created empty here, not read from config as the datasource-beans
        // task does.
        io.quarkus.runtime.RuntimeValue<io.quarkus.datasource.runtime.DataSourcesRuntimeConfig> _quarkus_dataSources = new io.quarkus.runtime.RuntimeValue<>();
        io.quarkus.runtime.RuntimeValue<io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig> _quarkus_dataSourcesJdbc = new io.quarkus.runtime.RuntimeValue<>();
        io.quarkus.agroal.runtime.AgroalRecorder agroalRecorder = new io.quarkus.agroal.runtime.AgroalRecorder(_quarkus_dataSources, _quarkus_dataSourcesJdbc);
        java.util.HashMap hashMap = new HashMap();
        java.util.Optional optional = Optional.empty();
        io.quarkus.agroal.runtime.AgroalDataSourceSupport.Entry entry = new AgroalDataSourceSupport.Entry("objects", "sqlite", optional, "org.sqlite.JDBC", false);
        // The map key matches the entry's name. Another datasource would need its own entry under
        // its own name.
        hashMap.put("objects", entry);
        context.putValue("proxykey103", agroalRecorder.dataSourceSupportSupplier(new io.quarkus.agroal.runtime.AgroalDataSourceSupport(false, false, hashMap)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
