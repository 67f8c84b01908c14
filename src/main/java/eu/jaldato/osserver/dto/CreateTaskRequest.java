/*
 * Mutable request bean with a no-args constructor and generated accessors, equals, hashCode and
 * toString, carrying the settings for creating a task.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ProtectedEntityType;
import eu.jaldato.osserver.enums.TaskType;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CreateTaskRequest {
    private String sbrTaskGuid;
    private TaskType taskType;
    private String stagingPath;
    private String agentGuid;
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
    private BackupPolicyDTO backupPolicy;
    private TaskOptionsDTO taskOptions;
    /**
     * Primitive ints default to zero when never set, so a missing value reads as zero.
     */
    private int minFreeSpaceForExport;
    private int backupDestinationEncryptionVariant;
    private String backupDestinationGuid;

}
