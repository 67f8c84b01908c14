/*
 * Starts the transaction recovery service for a fixed list of data sources. deploy_0 maps the
 * transaction manager settings under quarkus.transaction-manager into the NarayanaJtaRecorder. It
 * then builds a map from names to config keys and a set of data source names, and hands both to
 * startRecoveryService.
 */
package io.quarkus.runner.recorded;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class NarayanaJtaProcessor$startRecoveryService2033814215 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("NarayanaJtaProcessor.startRecoveryService");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {

        TransactionManagerConfiguration transactionConfig = (TransactionManagerConfiguration) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(TransactionManagerConfiguration.class,
                        "quarkus.transaction-manager");

        RuntimeValue runtimeValue = new RuntimeValue(transactionConfig);

        NarayanaJtaRecorder recorder = new NarayanaJtaRecorder(runtimeValue);

        // Maps each data source name to the config key of its transactions setting. The one entry
        // maps objects to quarkus.datasource."objects".jdbc.transactions, with the name quoted
        // inside the key.
        HashMap transactionConfigKeys = new HashMap();
        ((Map) transactionConfigKeys).put("objects", "quarkus.datasource.\"objects\".jdbc.transactions");

        // Holds the same single name, objects, as the map key above, so the set and the map
        // describe the same one data source.
        HashSet dataSourceNames = new HashSet();
        ((Collection) dataSourceNames).add("objects");

        recorder.startRecoveryService((Map) transactionConfigKeys, (Set) dataSourceNames);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
