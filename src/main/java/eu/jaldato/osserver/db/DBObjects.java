/*
 * Keeps one metadata database per task context and staging path, stored at stagingPath/db/<context
 * guid>/metadata.db. Each database is keyed by the context guid followed by the staging path.
 * close drops the task's DAOs and then closes the connection under the same per-key lock that open
 * uses, so an open and a close of one key never overlap.
 */
package eu.jaldato.osserver.db;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import io.quarkus.flyway.FlywayDataSource;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.jbosslog.JBossLog;

import org.flywaydb.core.Flyway;

@JBossLog
@ApplicationScoped
public class DBObjects extends DB {
    private final Map<String, Object> mutexMap = new ConcurrentHashMap<>();
    private final Map<String, ConConf> map = new ConcurrentHashMap<>();

    @Inject
    @FlywayDataSource("objects")
    Flyway flyway;

    @Inject
    TaskService taskService;

    @Inject
    DAOManager daoManager;


    public void close(Task task) {
        validateTask(task);

        daoManager.remove(task);

        String dbKey = getDBKey(task);

        synchronized (mutexMap.computeIfAbsent(dbKey, k -> new Object())) {
            closeConnection(task, dbKey, map);
        }

    }

    @Override
    protected Path getDbFilePath(Task task) {
        // Creates the directory on each call, so a first open works on a new staging path.
        Path dbDir = Path.of(task.getStagingPath(), DB_FILES_LOCATION, taskService.getContextGuid(task));
        ensureDBDirExists(dbDir);
        return dbDir.resolve(DB_FILE_NAME);
    }

    @Override
    protected Map<String, ConConf> getMap() {
        return map;
    }

    @Override
    protected Map<String, Object> getMutexMap() {
        return mutexMap;
    }

    @Override
    protected String getDBKey(Task task) {
        // Plain concatenation: context guid abc and staging path /stage give abc/stage.
        return taskService.getContextGuid(task) + task.getStagingPath();
    }

    @Override
    protected Flyway getFlyway() {
        return flyway;
    }


}
