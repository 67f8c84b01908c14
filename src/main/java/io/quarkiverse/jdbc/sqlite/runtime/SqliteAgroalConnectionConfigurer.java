/*
 * Registers a connection configurer under the SQLite driver qualifier whose exception-sorter and
 * SSL-disabling hooks do nothing, so both hooks leave the Agroal data source configuration
 * untouched.
 */
package io.quarkiverse.jdbc.sqlite.runtime;

import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.quarkus.agroal.runtime.AgroalConnectionConfigurer;
import io.quarkus.agroal.runtime.JdbcDriver;

@JdbcDriver(SQLiteConstants.DB_KIND)
public class SqliteAgroalConnectionConfigurer implements AgroalConnectionConfigurer {
    @Override
    public void setExceptionSorter(String dbKind,
            AgroalDataSourceConfigurationSupplier agroalDataSourceConfigurationSupplier) {
        // noop
    }

    @Override
    public void disableSslSupport(String s, AgroalDataSourceConfigurationSupplier agroalDataSourceConfigurationSupplier) {
        // noop
    }
}
