/*
 * Pairs a state type with file counters, backup sizes, error codes and start and end times.
 */
package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.TaskStateType;

import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Contains information about task progress.
 */
@Data
@NoArgsConstructor
public class TaskState {

    private TaskStateType type;
    private TaskStateSummary summary;
    private Collection<BackupSize> totalBackupSize;
    private List<TaskStateErrorCode> errorCodes;

    private Long startTime;
    private Long endTime;

    /**
     * Only this constructor creates a summary; the no-argument one leaves it null, and here the
     * size, error and time fields stay null.
     */
    public TaskState(TaskStateType type) {
        this.type = type;
        this.summary = new TaskStateSummary();
    }

}
