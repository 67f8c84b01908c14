package eu.jaldato.osserver.db;

import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.enums.TaskType;
import eu.jaldato.osserver.exception.DBException;
import eu.jaldato.osserver.listener.JooqExceptionListener;
import eu.jaldato.osserver.task.Task;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import lombok.extern.jbosslog.JBossLog;

import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.CoreErrorCode;
import org.flywaydb.core.api.exception.FlywayValidateException;
import org.jooq.Configuration;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.conf.Settings;
import org.jooq.impl.DSL;
import org.jooq.impl.DefaultConfiguration;
import org.jooq.impl.DefaultExecuteListenerProvider;
import org.sqlite.SQLiteDataSource;

@JBossLog
abstract class DB {
    protected static final String DB_FILES_LOCATION = "db";
    protected static final String DB_FILE_NAME = "metadata.db";

    /**
     * Rejects tasks without a staging path, both null and empty, since subclasses build both the
     * key and the file path from it.
     */
    protected void validateTask(Task task) {
        if (task.getStagingPath() == null || task.getStagingPath().isEmpty())
            throw new DBException("Empty stagingPath");
    }

    /**
     * Creates the directory and any missing parents; an existing directory is left as is, and a
     * creation failure becomes a DBException.
     */
    protected void ensureDBDirExists(Path backupDir) {
        if (!Files.exists(backupDir)) {
            try {
                Files.createDirectories(backupDir);
            } catch (IOException e) {
                throw new DBException("Can not create backup database directory", e);
            }
        }
    }

    /**
     * The data fix must run before migrate, because it checks whether migration 10 is already
     * recorded, and migrate could record it.
     */
    protected Connection createConnection(Path dbPath, Flyway quarkusFlyway) {
        SQLiteDataSource ds = new SQLiteDataSource();
        ds.setUrl("jdbc:sqlite:" + dbPath);

        fixBackupTimeForDeletedObjectsAndAdjustFlywaySchemaHistoryIfNeeded(ds);

        // Reuses the resource and Java migration providers of the injected Flyway so the same
        // migrations are applied to this per-task file; missing and pending migrations are not
        // treated as validation errors, and validateOnMigrate is off because validation is done
        // explicitly below.
        Flyway flyway = Flyway
                .configure()
                .dataSource(ds)
                .resourceProvider(quarkusFlyway.getConfiguration().getResourceProvider())
                .javaMigrationClassProvider(quarkusFlyway.getConfiguration().getJavaMigrationClassProvider())
                .ignoreMigrationPatterns("*:missing", "*:pending")
                .validateOnMigrate(false)
                .load();

        var validateResult = flyway.validateWithResult();
        if (!validateResult.validationSuccessful) {
            // only a checksum mismatch of migration 4 is repaired, anything else fails validation
            if (validateResult.invalidMigrations.stream()
                    .allMatch(validateOutput -> validateOutput.errorDetails.errorCode == CoreErrorCode.CHECKSUM_MISMATCH
                            && validateOutput.version.equals("4")
                    )) {
                log.info("Flyway repair");
                // Repair rewrites the stored checksum in the schema history table to match the
                // current migration, so the following migrate does not stop on it.
                flyway.repair();
            } else {
                throw new FlywayValidateException(validateResult.errorDetails, validateResult.getAllErrorMessages());
            }

        }

        // Applies any pending migrations; on a new file this creates the schema history table and
        // the whole schema.
        flyway.migrate();

        try {
            // This is the only connection kept for the key; every jOOQ query for the task runs
            // over it, so it should be closed only through closeConnection.
            Connection con = ds.getConnection();

            // Memory journal and synchronous off favour speed over crash durability; exclusive
            // locking keeps the file lock held by this connection once acquired, until the
            // connection is closed.
            con.createStatement().executeUpdate("PRAGMA journal_mode = MEMORY");
            con.createStatement().executeUpdate("PRAGMA synchronous = OFF");
            con.createStatement().executeUpdate("PRAGMA locking_mode = EXCLUSIVE");
            con.createStatement().executeUpdate("PRAGMA temp_store = MEMORY");
            // Temporary files go next to the database file; single quotes in the path are doubled
            // so the path stays one SQL string literal, for example /data/it's becomes
            // '/data/it''s'.
            con.createStatement().executeUpdate("PRAGMA temp_store_directory = '"
                    + String.valueOf(dbPath.getParent()).replace("'", "''") + "'");
            // SQLite enforces foreign keys only when this is enabled on the connection, so it is
            // set on each new connection.
            con.createStatement().executeUpdate("PRAGMA foreign_keys = ON");

            return con;
        } catch (SQLException e) {
            throw new DBException("Can not open database: " + dbPath, e);
        }
    }

    // Sets backup_time of protected object data from its deleted versions where it is missing
    private void fixBackupTimeForDeletedObjectsAndAdjustFlywaySchemaHistoryIfNeeded(SQLiteDataSource ds) {
        // Uses its own short-lived connection in autocommit mode, closed by try-with-resources
        // before the main connection is opened.
        try (Connection con = ds.getConnection()) {
            con.setAutoCommit(true);
            ResultSet resTable = con.createStatement().executeQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='flyway_schema_history'");

            // On a brand-new file the history table does not exist yet, so nothing is done.
            boolean isTablePresent = resTable.next();
            resTable.close();

            if (isTablePresent) {
                // we are running super migration only if migration_4 was executed before
                ResultSet resMig4 = con.createStatement().executeQuery("SELECT * FROM flyway_schema_history WHERE version = '4'");
                boolean isMigration4Done = resMig4.next();
                resMig4.close();

                if (isMigration4Done) {

                    // we are running super migration only if migration_10 wasnt executed before
                    ResultSet resMig10 = con.createStatement().executeQuery("SELECT * FROM flyway_schema_history WHERE version = '10'");
                    boolean isMigration10Done = resMig10.next();
                    resMig10.close();

                    if (!isMigration10Done) {

                        // Only rows still lacking backup_time and having at least one deleted
                        // version are changed; they get the earliest backup_time among their
                        // deleted versions, so deleted versions at times 300 and 200 give 200.
                        // Rows with no deleted version are skipped by the EXISTS condition.
                        int count = con.createStatement().executeUpdate("""
                                UPDATE protected_object_data
                                SET backup_time = (SELECT pov.backup_time
                                                                         FROM protected_object_version pov
                                                                         WHERE pov.protected_object_data_guid = protected_object_data.guid
                                                                           AND pov.deleted = true
                                                                         ORDER BY pov.backup_time
                                                                         LIMIT 1)
                                WHERE backup_time IS NULL
                                  AND EXISTS(SELECT 1
                                             FROM protected_object_version pov
                                             WHERE pov.protected_object_data_guid = protected_object_data.guid
                                               AND pov.deleted = true)
                                """);

                        log.infov("Super Migration - fixBackupTimeForDeletedObjectsAndAdjustFlywaySchemaHistoryIfNeeded - {0} rows updated", count);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is logged and rethrown as DBException, so the surrounding open fails
            // before Flyway runs and nothing is stored in the map.
            log.error("Error while running Super Migration: fixBackupTimeForDeletedObjectsAndAdjustFlywaySchemaHistoryIfNeeded", e);
            throw new DBException("Error while running Super Migration: fixBackupTimeForDeletedObjectsAndAdjustFlywaySchemaHistoryIfNeeded", e);
        }
    }

    /**
     * Builds a new DSLContext over the stored configuration on each call, so all contexts for one
     * key share one connection; a key missing from the map means open was not called or the
     * database was already closed.
     */
    protected DSLContext getDBContext(Task task, String key, Map<String, ConConf> map) {
        ConConf cc = map.get(key);
        if (cc == null) {
            throw new DBException("DB not opened (taskGuid: " + task.getGuid() + ", dbKey: " + key + ")");
        }
        return DSL.using(cc.getConfiguration());
    }

    /**
     * Same lookup as getDBContext, but returns the configuration itself.
     */
    protected Configuration getConfiguration(Task task, String key, Map<String, ConConf> map) {
        ConConf cc = map.get(key);
        if (cc == null) {
            throw new DBException("DB not opened (taskGuid: " + task.getGuid() + ", dbKey: " + key + ")");
        }
        return cc.getConfiguration();
    }

    /**
     * Removing the entry first means a repeated close only logs and returns, and lookups fail at
     * once even if the physical close then throws.
     */
    protected void closeConnection(Task task, String dbKey, Map<String, ConConf> map) {
        ConConf cc = map.remove(dbKey);
        if (cc == null) {
            log.infov("Database already closed [{0}] [{1}]", dbKey, task.getGuid());
            return;
        }
        if (List.of(TaskType.RETENTION, TaskType.BACKUP, TaskType.SYNC_BACKUP_DESTINATION, TaskType.BACKUP_CLEANUP).contains(task.getType()) && task.getState().getType() != TaskStateType.INIT) {
            try {
                cc.getConnection().createStatement().executeUpdate("PRAGMA optimize");
            } catch (SQLException e) {
                log.error("Error on database optimize", e);
            }
        }
        try {
            cc.getConnection().close();
        } catch (SQLException e) {
            throw new DBException("Error on closing database connection. [" + dbKey + "] [" + task.getGuid() + "]", e);
        }
        log.infov("Database closed [{0}] [{1}]", dbKey, task.getGuid());
    }

    /**
     * A second open for an already opened key returns without creating a connection and without
     * logging.
     */
    public void open(Task task) {
        validateTask(task);

        String dbKey = getDBKey(task);

        // computeIfAbsent yields one lock object per key, so concurrent opens of the same database
        // run one after another, and the map check inside the lock lets only the first create a
        // connection; different keys open in parallel.
        synchronized (getMutexMap().computeIfAbsent(dbKey, k -> new Object())) {
            if (getMap().containsKey(dbKey)) {
                return;
            }

            Connection con = createConnection(getDbFilePath(task), getFlyway());

            // SQLite temporary tables belong to the connection that made them, so the preview read
            // table lasts as long as this stored connection.
            if (task.getType() == TaskType.PREVIEW) {
                createProtectedObjectReadTableTemp(con);
            }

            Settings settings = new Settings();
            settings.setReturnRecordToPojo(false);
            settings.withFetchWarnings(false);
            settings.withMapJPAAnnotations(false);

            // The configuration carries the single connection, the SQLite dialect and a
            // JooqExceptionListener attached to query execution.
            Configuration conf = new DefaultConfiguration()
                    .set(con)
                    .set(SQLDialect.SQLITE)
                    .set(settings)
                    .set(new DefaultExecuteListenerProvider(new JooqExceptionListener()));

            // The entry is stored while the lock is still held, so a concurrent open for the same
            // key finds it and returns.
            getMap().put(dbKey, new ConConf(con, conf));
        }

        log.infov("Database opened [{0}] [{1}]", dbKey, task.getGuid());
    }


    /**
     * Resolves the key from the task, so the task must map to the same key it was opened with.
     */
    protected DSLContext create(Task task) {
        String key = getDBKey(task);
        return getDBContext(task, key, getMap());
    }

    public Configuration configuration(Task task) {
        String key = getDBKey(task);
        return getConfiguration(task, key, getMap());
    }

    /**
     * The open connections and the per-key locks are read and written from several threads, so
     * implementations need concurrent maps.
     */
    protected abstract Map<String, ConConf> getMap();

    protected abstract Map<String, Object> getMutexMap();

    /**
     * The key and the path should derive from the same task fields so that open, lookup and close
     * agree on which file is meant.
     */
    protected abstract String getDBKey(Task task);

    protected abstract Path getDbFilePath(Task task);

    /**
     * Supplies only the migration resources; its own data source is not used here.
     */
    protected abstract Flyway getFlyway();

    /**
     * Denormalises objects, versions, locations and data into one temporary table. Versions
     * without a location drop out, a version with several locations gives several rows, and
     * versions without data get a null file_size. A failure is only logged, so the preview
     * connection still opens without the table.
     */
    private void createProtectedObjectReadTableTemp(Connection con) {
        log.infov("Starting create protected object read table...");
        long start = System.currentTimeMillis();
        String query =
                """
                        CREATE TEMP TABLE IF NOT EXISTS protected_object_read_table as
                        SELECT po.guid as po_guid,
                               po.parent_guid as parent_guid,
                               po."type",
                               po.name,
                               pov.guid as pov_guid,
                               pov.modification_time,
                               pov.backup_time,
                               pov.deleted,
                               pod.file_size,
                               l.backup_destination_type
                        FROM protected_object AS po
                        JOIN protected_object_version AS pov ON pov.protected_object_guid = po.guid
                        JOIN location AS l ON pov.guid = l.protected_object_version_guid
                        LEFT OUTER JOIN protected_object_data AS pod ON pov.protected_object_data_guid = pod.guid;
                        """;

        try {
            con.createStatement().executeUpdate(query);
            log.infov("Finished create temp protected object read table in {0}ms", System.currentTimeMillis() - start);
        } catch (SQLException e) {
            log.error("Error on creating temp table protected_object_read_table", e);
        }

    }

}
