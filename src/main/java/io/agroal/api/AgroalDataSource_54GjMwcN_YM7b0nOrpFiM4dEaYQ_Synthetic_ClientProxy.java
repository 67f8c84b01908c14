/*
 * Implements AgroalDataSource by forwarding every call, toString included, to the current
 * contextual instance of the bean whose identifier it receives. The constructor resolves the bean
 * and its scope's context once. Each forwarded call then asks that context for the instance, so
 * the instance is created on first use and the proxy never holds it.
 */
package io.agroal.api;

import io.agroal.api.configuration.AgroalDataSourceConfiguration;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ConnectionBuilder;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.ShardingKeyBuilder;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

public class AgroalDataSource_54GjMwcN_YM7b0nOrpFiM4dEaYQ_Synthetic_ClientProxy
        implements
        AgroalDataSource,
        ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public AgroalDataSource_54GjMwcN_YM7b0nOrpFiM4dEaYQ_Synthetic_ClientProxy(String beanId) {
        // Requires a running container; the proxy cannot be built before it starts.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Uses the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private AgroalDataSource arc$delegate() {
        // Runs on every call, so a new instance created later by the context is picked up without
        // rebuilding the proxy.
        return (AgroalDataSource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Connection getConnection() throws SQLException {
        return arc$delegate().getConnection();
    }

    public void flush(FlushMode mode) {
        arc$delegate().flush(mode);
    }

    public ConnectionBuilder createConnectionBuilder() throws SQLException {
        return arc$delegate().createConnectionBuilder();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return arc$delegate().getParentLogger();
    }

    public AgroalDataSourceConfiguration getConfiguration() {
        return arc$delegate().getConfiguration();
    }

    public PrintWriter getLogWriter() throws SQLException {
        return arc$delegate().getLogWriter();
    }

    public void setLogWriter(PrintWriter writer) throws SQLException {
        arc$delegate().setLogWriter(writer);
    }

    public ShardingKeyBuilder createShardingKeyBuilder() throws SQLException {
        return arc$delegate().createShardingKeyBuilder();
    }

    public Connection getReadOnlyConnection() throws SQLException {
        return arc$delegate().getReadOnlyConnection();
    }

    public List getPoolInterceptors() {
        return arc$delegate().getPoolInterceptors();
    }

    public AgroalDataSourceMetrics getMetrics() {
        return arc$delegate().getMetrics();
    }

    public Object unwrap(Class type) throws SQLException {
        return arc$delegate().unwrap(type);
    }

    public int getLoginTimeout() throws SQLException {
        return arc$delegate().getLoginTimeout();
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        arc$delegate().setLoginTimeout(seconds);
    }

    public Connection getConnection(String username, String password) throws SQLException {
        return arc$delegate().getConnection(username, password);
    }

    /**
     * Closes the shared instance itself, which affects every holder of this proxy.
     */
    public void close() {
        arc$delegate().close();
    }

    public void setPoolInterceptors(Collection interceptors) {
        arc$delegate().setPoolInterceptors(interceptors);
    }

    public boolean isWrapperFor(Class type) throws SQLException {
        return arc$delegate().isWrapperFor(type);
    }

    public String toString() {
        // Even printing the proxy resolves, and if needed creates, the underlying instance.
        return arc$delegate().toString();
    }

    public boolean isHealthy(boolean newConnection) throws SQLException {
        return arc$delegate().isHealthy(newConnection);
    }

}
