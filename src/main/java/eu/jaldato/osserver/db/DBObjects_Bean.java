/*
 * Describes DBObjects to the Quarkus ArC container. It reports the bean's types, application scope
 * and identifier. It builds real instances by filling the three injected fields from provider
 * suppliers. It hands out a single client proxy instead of the instance. The real instance is
 * created through create when the proxy first needs it.
 */
package eu.jaldato.osserver.db;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.flywaydb.core.Flyway;

public class DBObjects_Bean implements InjectableBean, Supplier {

    /**
     * Types the bean can be injected as: DB, DBObjects and Object.
     */
    private final Set types;
    private volatile DBObjects_ClientProxy proxy;
    private final Supplier daoManagerProvider;
    private final Supplier flywayProvider;
    private final Supplier taskServiceProvider;

    /**
     * Builds the proxy lazily; the field is volatile so other threads see a finished proxy, and
     * concurrent first calls may each build one, both forwarding to the same contextual instance.
     */
    private DBObjects_ClientProxy proxy() {
        DBObjects_ClientProxy v = proxy;
        if (v == null) {
            v = new DBObjects_ClientProxy("ToZCPKnnpgDKut8Jy8rVqiT89JM");
            proxy = v;
        }
        return v;
    }

    public DBObjects_Bean(final Supplier daoManagerProvider, final Supplier flywayProvider, final Supplier taskServiceProvider) {
        try {
            java.lang.ClassLoader local = Thread.currentThread().getContextClassLoader();
            Object v = null;
            // Classes are loaded with the context class loader without running their static
            // initialisers; any failure is rethrown unchanged.
            Class type = Class.forName("eu.jaldato.osserver.db.DB", false, local);
            Object v1 = null;
            Class type1 = Class.forName("eu.jaldato.osserver.db.DBObjects", false, local);
            Object v2 = null;
            this.types = Set.of(type, type1, Object.class);
            this.daoManagerProvider = daoManagerProvider;
            this.flywayProvider = flywayProvider;
            this.taskServiceProvider = taskServiceProvider;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Each field is obtained from its provider under a child creational context of this one, so
     * objects created for the injection are tied to this instance; a failure is wrapped with the
     * name of the field that could not be injected.
     */
    public DBObjects create(CreationalContext context) {
        try {
            DBObjects objects = new DBObjects();

            try {
                Object provider = daoManagerProvider.get();
                objects.daoManager = (DAOManager) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.osserver.dao.DAOManager eu.jaldato.osserver.db.DBObjects.daoManager", e);
            }

            try {
                Object provider = flywayProvider.get();
                objects.flyway = (Flyway) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.flywaydb.core.Flyway eu.jaldato.osserver.db.DBObjects.flyway", e);
            }

            try {
                Object provider = taskServiceProvider.get();
                objects.taskService = (TaskService) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.osserver.service.TaskService eu.jaldato.osserver.db.DBObjects.taskService", e);
            }

            return objects;
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; checked exceptions become a
            // CreationException.
            if (e instanceof RuntimeException) {
                RuntimeException runtimeException = (RuntimeException) e;
                throw runtimeException;
            } else {
                CreationException creationException = new CreationException(e);
                throw creationException;
            }
        }
    }

    /**
     * The bean doubles as its own supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Returns the shared proxy rather than a new instance; the real DBObjects comes from the
     * application context via create.
     */
    public DBObjects get(CreationalContext context) {
        return proxy();
    }

    public String getIdentifier() {
        return "ToZCPKnnpgDKut8Jy8rVqiT89JM";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DBObjects.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Beans are equal when their identifiers match, and hashCode is a constant so it stays
     * consistent with that.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            return "ToZCPKnnpgDKut8Jy8rVqiT89JM".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        return -992358097;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Uses generic erasure to throw any Throwable, checked ones included, without declaring it;
     * the declared return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
