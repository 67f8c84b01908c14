/*
 * Stands in for DBObjects wherever it is injected: each overridden method looks up the
 * application-scoped instance in the ArC context and calls the same method on it. State such as
 * the connection and lock maps therefore lives in that instance rather than in the proxy. The
 * instance is resolved on each call, letting the context create it on first use.
 */
package eu.jaldato.osserver.db;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;
import java.sql.Connection;
import java.util.Map;

import org.flywaydb.core.Flyway;
import org.jooq.Configuration;
import org.jooq.DSLContext;

public class DBObjects_ClientProxy extends DBObjects implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Binds to the bean with the given identifier and takes the first context registered for its
     * scope.
     */
    public DBObjects_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Called by every forwarded method; the context returns the existing instance or creates it
     * through the bean's create.
     */
    private DBObjects delegate() {
        return (DBObjects) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public void closeConnection(Task task, String dbKey, Map map) {
        // A null bean, as during the superclass constructor before this field is set, makes the
        // proxy run the inherited code on itself.
        if (this.bean == null) {
            super.closeConnection(task, dbKey, map);
        } else {
            this.delegate().closeConnection(task, dbKey, map);
        }
    }

    public void close(Task task) {
        if (this.bean == null) {
            super.close(task);
        } else {
            this.delegate().close(task);
        }
    }

    public Path getDbFilePath(Task task) {
        return this.bean == null ? super.getDbFilePath(task) : this.delegate().getDbFilePath(task);
    }

    public DSLContext create(Task task) {
        return this.bean == null ? super.create(task) : this.delegate().create(task);
    }

    public Connection createConnection(Path dbPath, Flyway flyway) {
        return this.bean == null ? super.createConnection(dbPath, flyway) : this.delegate().createConnection(dbPath, flyway);
    }

    public Map getMutexMap() {
        return this.bean == null ? super.getMutexMap() : this.delegate().getMutexMap();
    }

    public Configuration getConfiguration(Task task, String key, Map map) {
        return this.bean == null ? super.getConfiguration(task, key, map) : this.delegate().getConfiguration(task, key, map);
    }

    public DSLContext getDBContext(Task task, String key, Map map) {
        return this.bean == null ? super.getDBContext(task, key, map) : this.delegate().getDBContext(task, key, map);
    }

    public Configuration configuration(Task task) {
        return this.bean == null ? super.configuration(task) : this.delegate().configuration(task);
    }

    public Flyway getFlyway() {
        return this.bean == null ? super.getFlyway() : this.delegate().getFlyway();
    }

    public void validateTask(Task task) {
        if (this.bean == null) {
            super.validateTask(task);
        } else {
            this.delegate().validateTask(task);
        }
    }

    /**
     * The proxy's own map and mutexMap fields from DBObjects are not used once the bean is set, so
     * open connections are visible only through the delegate.
     */
    public Map getMap() {
        return this.bean == null ? super.getMap() : this.delegate().getMap();
    }

    public String getDBKey(Task task) {
        return this.bean == null ? super.getDBKey(task) : this.delegate().getDBKey(task);
    }

    /**
     * toString also forwards, so logging the proxy shows the delegate.
     */
    public String toString() {
        return this.bean == null ? super.toString() : this.delegate().toString();
    }

    public void open(Task task) {
        if (this.bean == null) {
            super.open(task);
        } else {
            this.delegate().open(task);
        }
    }

    public void ensureDBDirExists(Path path) {
        if (this.bean == null) {
            super.ensureDBDirExists(path);
        } else {
            this.delegate().ensureDBDirExists(path);
        }
    }
}
