/*
 * Registers the application's Flyway migrations with a FlywayRecorder: resource paths, loaded
 * migration classes, and callback lists per datasource. The recorder is built on an empty
 * RuntimeValue, because these three setters take their data as arguments. The steps run in a fixed
 * order: resources, then classes, then callbacks. Any failure, such as a class that cannot be
 * loaded, propagates unwrapped through rethrow$.
 */
package io.quarkus.runner.recorded;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public class FlywayProcessor$build615724158 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.flyway.runtime.FlywayRecorder flywayRecorder = null;
        try {
            io.quarkus.runtime.RuntimeValue _quarkus_flywayConfig = new io.quarkus.runtime.RuntimeValue<>();
            flywayRecorder = new io.quarkus.flyway.runtime.FlywayRecorder(_quarkus_flywayConfig);
            // This set holds migration resource paths. HashSet keeps no order, so the order of the
            // add calls below carries no meaning.
            java.util.HashSet hashSet = new HashSet();
            // The paths mix SQL scripts under db-migrations with compiled class files under the
            // migrations package.
            hashSet.add("db-migrations/V12__StorageSession_add_compression_type.sql");
            hashSet.add("db-migrations/V16__Improved_indexes.sql");
            hashSet.add("db-migrations/V13__Backup_info_available_list_backups.java");
            hashSet.add("db-migrations/V2__ProtectedObjectVersion_Added_encryption.sql");
            hashSet.add("db-migrations/V9__ProtectedObjectDataLocation_part_2.sql");
            // V5 appears only as a .class path. V13 appears both as a .java path under
            // db-migrations and as a .class path.
            hashSet.add("eu/jaldato/osserver/db/migrations/V5__Storing_with_short_paths.class");
            hashSet.add("db-migrations/V15__ProtectedObjectVersion_null_POD_for_directories.sql");
            hashSet.add("db-migrations/V6__Performance.sql");
            hashSet.add("db-migrations/V10__ProtectedObjectDataLocation_part_3.sql");
            hashSet.add("db-migrations/V14__Indexes.sql");
            hashSet.add("db-migrations/V1__Init.sql");
            hashSet.add("eu/jaldato/osserver/db/migrations/V13__Backup_info_available_list_backups.class");
            hashSet.add("db-migrations/V7__Merge_deduplication_with_short_paths.sql");
            hashSet.add("db-migrations/V8__ProtectedObjectDataLocation_part_1.sql");
            hashSet.add("db-migrations/V11__Location.sql");
            hashSet.add("db-migrations/V3__ProtectedObjectData_checksums.sql");
            hashSet.add("db-migrations/V4__ProtectedObjectData_add_backupTime.sql");
            // All seventeen path strings are distinct, so the set keeps every one.
            flywayRecorder.setApplicationMigrationFiles(hashSet);
            java.util.HashSet hashSet2 = new HashSet();
            // Class.forName with initialize=true runs each class's static initializers now,
            // through the thread's context class loader. A missing class throws
            // ClassNotFoundException.
            Class backupInfoMigration = Class.forName("eu.jaldato.osserver.db.migrations.V13__Backup_info_available_list_backups", true, Thread.currentThread().getContextClassLoader());
            hashSet2.add(backupInfoMigration);
            Class shortPathsMigration = Class.forName("eu.jaldato.osserver.db.migrations.V5__Storing_with_short_paths", true, Thread.currentThread().getContextClassLoader());
            hashSet2.add(shortPathsMigration);
            // The two classes loaded here match the two .class entries in the resource set.
            flywayRecorder.setApplicationMigrationClasses(hashSet2);
            java.util.HashMap hashMap = new HashMap();
            // The "objects" datasource gets an empty callback list, so the map holds exactly one
            // key.
            java.util.List list = Collections.emptyList();
            hashMap.put("objects", list);
            flywayRecorder.setApplicationCallbackClasses(hashMap);
        } catch (Throwable throwable) {
            // Any Throwable, including the ClassNotFoundException above, is rethrown unwrapped.
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
