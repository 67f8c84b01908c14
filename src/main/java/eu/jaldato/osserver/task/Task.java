/*
 * Mutable Lombok bean for a task: identifiers, type and state, agent and protected entity,
 * options, context, backup policy and destination guid; generated equals and hashCode compare
 * every field, nested objects included.
 */
package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.ProtectedEntityType;
import eu.jaldato.osserver.enums.TaskType;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class Task {

    private String guid;
    private String sbrTaskGuid;
    private TaskType type;
    private TaskState state;
    private String stagingPath;
    private String agentGuid;
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
    private String rootGuid;

    private TaskOptions taskOptions;
    private TaskContext taskContext;

    private BackupPolicy backupPolicy;
    /**
     * These primitives start as false and zero after the no-arg constructor until a setter runs.
     */
    private boolean inProgress;
    private int minFreeSpaceForExport;

    private String backupDestinationGuid;


}
