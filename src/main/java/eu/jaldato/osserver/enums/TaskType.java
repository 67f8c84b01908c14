/*
 * Kinds of task; intendedForAgent returns an immutable list holding only BACKUP and RESTORE.
 */
package eu.jaldato.osserver.enums;

import java.util.List;

public enum TaskType {
    BACKUP, RESTORE, DELETE, DOWNLOAD, RETENTION, PREVIEW, BACKUP_CLEANUP, SYNC_BACKUP_DESTINATION;

    public static List<TaskType> intendedForAgent() {
        return List.of(BACKUP, RESTORE);
    }
}
