/*
 * Stands in for the application-scoped SQLite connection configurer by extending it and forwarding
 * each overridden call to the contextual instance. The constructor binds the proxy to a bean by
 * its identifier and to a context for that bean's scope. The instance is resolved again on every
 * call. While the bean field is null, each method runs the inherited implementation on the proxy
 * itself.
 */
package io.quarkiverse.jdbc.sqlite.runtime;

import io.quarkus.arc.ClientProxy;

public class SqliteAgroalConnectionConfigurer_ClientProxy extends
        io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer
        implements ClientProxy {

    private final io.quarkus.arc.InjectableBean _arc_bean;
    private final io.quarkus.arc.InjectableContext _arc_ctx;

    public SqliteAgroalConnectionConfigurer_ClientProxy(java.lang.String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        this._arc_bean = container.bean(beanId);
        // Only the first context registered for the bean's scope is used.
        this._arc_ctx = (io.quarkus.arc.InjectableContext) container.getContexts(_arc_bean.getScope()).get(0);
    }

    private io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer arc$delegate() {
        // Nothing is cached here, so every call reaches whatever instance the context currently
        // holds for this bean.
        return (io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer) io.quarkus.arc.impl.ClientProxies
                .getApplicationScopedDelegate(_arc_ctx, _arc_bean);
    }

    @Override
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return _arc_bean;
    }

    @Override
    public void setExceptionSorter(java.lang.String s,
            io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier agroalDataSourceConfigurationSupplier) {
        // With no bound bean, the inherited body runs on this object itself.
        if (_arc_bean == null) {
            super.setExceptionSorter(s, agroalDataSourceConfigurationSupplier);
            return;
        }
        arc$delegate().setExceptionSorter(s, agroalDataSourceConfigurationSupplier);
    }

    @Override
    public java.lang.String toString() {
        if (_arc_bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    /**
     * The three-argument overload inherited through the configurer is forwarded the same way.
     */
    @Override
    public void disableSslSupport(java.lang.String s,
            io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier agroalDataSourceConfigurationSupplier,
            java.util.Map map) {
        if (_arc_bean == null) {
            super.disableSslSupport(s, agroalDataSourceConfigurationSupplier, map);
            return;
        }
        arc$delegate().disableSslSupport(s, agroalDataSourceConfigurationSupplier, map);
    }

    @Override
    public void disableSslSupport(java.lang.String s,
            io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier agroalDataSourceConfigurationSupplier) {
        if (_arc_bean == null) {
            super.disableSslSupport(s, agroalDataSourceConfigurationSupplier);
            return;
        }
        arc$delegate().disableSslSupport(s, agroalDataSourceConfigurationSupplier);
    }
}
