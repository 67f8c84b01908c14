/*
 * Describes the application-scoped StagingSpaceMonitoringTimer to the container. create builds a
 * plain instance with no injection, and get returns one lazily made client proxy shared by all
 * callers. Equality depends only on the fixed identifier string, and the advertised types are the
 * timer class and Object.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import lombok.SneakyThrows;

public class StagingSpaceMonitoringTimer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * volatile so a proxy stored on first use is visible to other threads.
     */
    private volatile StagingSpaceMonitoringTimer_ClientProxy proxy;

    @SneakyThrows
    public StagingSpaceMonitoringTimer_Bean() {
        // Declaring types
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        Object types0 = null;
        // Loaded through the thread's context class loader, with initialization turned off.
        Class<?> component = Class.forName("eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer", false, cl);
        types0 = null;
        this.types = Set.of(component, Object.class);
    }

    private StagingSpaceMonitoringTimer_ClientProxy proxy() {
        StagingSpaceMonitoringTimer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = (StagingSpaceMonitoringTimer_ClientProxy) new StagingSpaceMonitoringTimer_ClientProxy("No0yO5RMUQc1ARbGac9GjYmeq1o");
            this.proxy = proxy;
        }

        return proxy;
    }

    @Override
    public StagingSpaceMonitoringTimer create(CreationalContext context) {
        try {
            // The timer has no dependencies, so creation is just the no-argument constructor.
            return new StagingSpaceMonitoringTimer();
        } catch (Exception exception) {
            // throw the original RuntimeException if possible
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            } else {
                // Checked exceptions are wrapped because create cannot declare them.
                throw new CreationException(exception);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public StagingSpaceMonitoringTimer get(CreationalContext context) {
        // The creational context is ignored; callers always receive the shared proxy, never the
        // instance itself.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "No0yO5RMUQc1ARbGac9GjYmeq1o";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return StagingSpaceMonitoringTimer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof InjectableBean)) return false;
        return "No0yO5RMUQc1ARbGac9GjYmeq1o".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value stays consistent with equals, because equality also rests only on the
        // identifier.
        return 1292532525;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

}
