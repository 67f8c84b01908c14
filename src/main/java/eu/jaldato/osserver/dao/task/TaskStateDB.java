/*
 * Bundles a task's state type, summary counters, backup sizes, error codes and times, with
 * Lombok-generated accessors.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.TaskStateType;

import java.util.Collection;
import java.util.List;

import lombok.Data;

@Data
public class TaskStateDB {

    private TaskStateType type;
    private TaskStateSummaryDB summary;
    private Collection<BackupSizeDB> totalBackupSize;
    private List<TaskStateErrorCodeDB> errorCodes;
    /**
     * Boxed, so null until set.
     */
    private Long startTime;
    private Long endTime;
}
