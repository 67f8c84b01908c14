/*
 * Describes the SQLite connection configurer to the ArC container as an application-scoped bean
 * with the SQLite driver and Any qualifiers. The constructor resolves its bean types by class name
 * once and keeps them and the qualifiers in immutable sets. create builds a fresh configurer,
 * while get hands out one lazily built client proxy that looks the real instance up on each call.
 * Equality is decided by the bean identifier string alone.
 */
package io.quarkiverse.jdbc.sqlite.runtime;

import io.quarkus.agroal.runtime.JdbcDriver_ArcAnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class SqliteAgroalConnectionConfigurer_Bean implements InjectableBean<SqliteAgroalConnectionConfigurer>, Supplier<Object> {

    /**
     * Volatile so a proxy stored by one thread is seen by the others.
     */
    private volatile SqliteAgroalConnectionConfigurer_ClientProxy proxy;

    /**
     * Lock-free lazy setup: two racing threads may each build a proxy and the last write wins, but
     * both proxies resolve the instance through the same bean and context.
     */
    private SqliteAgroalConnectionConfigurer_ClientProxy proxy() {
        SqliteAgroalConnectionConfigurer_ClientProxy v = proxy;
        if (v == null) {
            v = new SqliteAgroalConnectionConfigurer_ClientProxy("LrLFfET8i6EUv-uUncolP8DwVo4");
            proxy = v;
        }
        return v;
    }

    @Override
    public java.util.Set<java.lang.reflect.Type> getTypes() {
        return types;
    }

    @Override
    public java.lang.Class<?> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "LrLFfET8i6EUv-uUncolP8DwVo4";
    }

    @Override
    public java.util.Set<java.lang.annotation.Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public java.lang.Class<?> getBeanClass() {
        return io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class; null and
     * non-bean objects never do.
     */
    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (o1 == null) {
            return false;
        }
        if (!(o1 instanceof io.quarkus.arc.InjectableBean)) {
            return false;
        }
        return "LrLFfET8i6EUv-uUncolP8DwVo4".equals(
                ((io.quarkus.arc.InjectableBean) o1).getIdentifier());
    }

    /**
     * A constant hash stays consistent with equals because equality depends only on the fixed
     * identifier.
     */
    @Override
    public int hashCode() {
        return 1001160215;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private final java.util.Set<java.lang.reflect.Type> types;

    private final java.util.Set<java.lang.annotation.Annotation> qualifiers;

    public SqliteAgroalConnectionConfigurer_Bean() {
        try {
            // Classes load through the context class loader with initialize set to false, so the
            // lookup runs no static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            java.util.Set<java.lang.reflect.Type> types = null;
            java.util.Set<java.lang.annotation.Annotation> qualifiers = null;
            java.lang.Class<?> clazz_io_quarkiverse_jdbc_sqlite_runtime_SqliteAgroalConnectionConfigurer = Class
                    .forName("io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer", false, classLoader);
            java.lang.Class<?> clazz_io_quarkus_agroal_runtime_AgroalConnectionConfigurer = Class
                    .forName("io.quarkus.agroal.runtime.AgroalConnectionConfigurer", false, classLoader);
            types = java.util.Set.of(clazz_io_quarkiverse_jdbc_sqlite_runtime_SqliteAgroalConnectionConfigurer,
                    clazz_io_quarkus_agroal_runtime_AgroalConnectionConfigurer, java.lang.Object.class);
            qualifiers = Set.of(
                    new JdbcDriver_ArcAnnotationLiteral(
                            "sqlite"),
                    Any.Literal.INSTANCE);
            this.types = types;
            this.qualifiers = qualifiers;
        } catch (Throwable t) {
            // Rethrows a ClassNotFoundException or any other failure unchecked, so the constructor
            // needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer create(
            CreationalContext<SqliteAgroalConnectionConfigurer> context) {
        try {
            // Each call makes a new instance; a checked exception would be wrapped in
            // CreationException, while runtime exceptions pass through unchanged.
            return new io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer get(
            CreationalContext<SqliteAgroalConnectionConfigurer> creationalContext) {
        // Callers get the shared proxy rather than a real instance, so every call goes through the
        // application-scoped context.
        return proxy();
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) t;
    }
}
