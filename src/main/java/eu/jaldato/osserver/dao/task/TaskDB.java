/*
 * Holds one task as the DAO layer stores it. Twelve fields are fixed at construction, and four can
 * change afterwards.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.ProtectedEntityType;
import eu.jaldato.osserver.enums.TaskType;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class TaskDB {
    private final String guid;
    private final String sbrTaskGuid;
    private final TaskType type;
    private final TaskStateDB state;
    private final String stagingPath;
    private final String agentGuid;
    private final ProtectedEntityType protectedEntityType;
    private final String protectedEntityGuid;
    private final TaskOptionsDB taskOptions;
    private final TaskContextDB taskContext;
    private final BackupPolicyDB backupPolicy;
    private final int minFreeSpaceForExport;
    private boolean inProgress;
    private String rootGuid;
    private int commandCounter;
    private boolean commandTheEnd;
}
