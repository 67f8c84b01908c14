/*
 * Mutable task options with Lombok-generated accessors, covering backup settings such as forcing a
 * full backup and restore settings such as target path, mode, point in time, included items and
 * destination agent.
 */
package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.RestoreMode;

import java.sql.Timestamp;
import java.util.List;

import lombok.Data;

@Data
public class TaskOptions {

    private boolean forceFullBackup;
    private List<String> includeInRestore;
    private Timestamp pointInTime;
    private String osAgentStagingPath;
    private BackupDestinationRoleType roleType;
    private String restorePath;
    private RestoreMode restoreMode;
    private String destinationAgentGuid;
    private boolean deleted;
    private boolean restoreWithOriginalPath;
}
