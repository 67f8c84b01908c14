/*
 * Hands out one DAO instance per task and DAO class. Each DAO is built on first request against
 * the task's own jOOQ configuration and cached under the task guid. openDB and closeDB only pass
 * through to DBObjects, and closing does not clear the cache. remove must be called separately to
 * drop a task's cached DAOs.
 */
package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.jbosslog.JBossLog;

import org.jooq.Configuration;

@JBossLog
@ApplicationScoped
public class DAOManager {

    private DBObjects dbObjects;
    private Mapper mapper;

    // DAO instances cached per task guid
    private Map<String, Map<Class<? extends DAOPerTask>, DAOPerTask>> map;

    @Inject
    public DAOManager(final DBObjects dbObjects, final Mapper mapper) {
        this.map = Collections.synchronizedMap(new HashMap<>());
        this.dbObjects = dbObjects;
        this.mapper = mapper;
    }

    /**
     * Leaves every field null. DAOManager_ClientProxy's constructor runs this constructor when it
     * subclasses this type.
     */
    public DAOManager() {
    }

    private <T extends DAOPerTask> T getDAO(Task task, Class<T> tClass) {

        // The outer map is synchronized, and its computeIfAbsent runs under that lock. The inner
        // map is a ConcurrentHashMap. Together they ensure that each task guid and class pair gets
        // exactly one instance, even under concurrent calls.
        Map<Class<? extends DAOPerTask>, DAOPerTask> taskMap = map.computeIfAbsent(task.getGuid(), k -> new ConcurrentHashMap<>());

        // The cast holds because every value is built from the class used as its key. If the
        // builder throws, no entry is stored and the next call tries again.
        return (T) taskMap.computeIfAbsent(tClass, k -> { 

            // Only DBObjectsDAO implementations are built, through a declared (Configuration,
            // Mapper) constructor. getDeclaredConstructor also finds the package-private
            // constructors, since this class shares their package. Reflection failures become an
            // ApiException with PROBLEM_WITH_DATABASE.
            if (DBObjectsDAO.class.isAssignableFrom(tClass)) {

                Configuration conf = dbObjects.configuration(task);

                try {
                    return tClass.getDeclaredConstructor(Configuration.class, Mapper.class).newInstance(conf, mapper);
                } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, e);
                }

            }

            // Reached for any DAOPerTask class that does not also implement DBObjectsDAO.
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Invalid DAO configuration.");
        });
    }

    public void openDB(Task task) {
        dbObjects.open(task);
    }

    public void closeDB(Task task) {
        dbObjects.close(task);
    }

    /**
     * After this, getDAO calls for the same guid build fresh DAOs.
     */
    public void remove(Task task) {
        map.remove(task.getGuid());
    }

    public ProtectedObjectDAO getProtectedObjectDAO(Task task) {
        return getDAO(task, ProtectedObjectDAO.class);
    }

    public ProtectedObjectVersionDAO getProtectedObjectVersionDAO(Task task) {
        return getDAO(task, ProtectedObjectVersionDAO.class);
    }

    public ProtectedObjectDataDAO getProtectedObjectDataDAO(Task task) {
        return getDAO(task, ProtectedObjectDataDAO.class);
    }

    public StorageSessionDAO getStorageSessionDAO(Task task) {
        return getDAO(task, StorageSessionDAO.class);
    }

    public BackupInfoDAO getBackupInfoDAO(Task task) {
        return getDAO(task, BackupInfoDAO.class);
    }

    public ProtectedObjectDataLocationDAO getProtectedObjectDataLocationDAO(Task task) {
        return getDAO(task, ProtectedObjectDataLocationDAO.class);
    }

    public LocationDAO getLocationDAO(Task task) {
        return getDAO(task, LocationDAO.class);
    }

    public ProtectedObjectReadTableDAO getProtectedObjectReadTableDAO(Task task) {
        return getDAO(task, ProtectedObjectReadTableDAO.class);
    }

    public MetadataDatabaseDAO getMetadataDatabaseDAO(Task task) {
        return getDAO(task, MetadataDatabaseDAO.class);
    }

}
