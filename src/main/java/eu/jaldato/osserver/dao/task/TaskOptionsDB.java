/*
 * Holds a task's options in storage form for the mapper's taskOptions conversions. Every field is
 * final, so Lombok's @Data yields a constructor taking all ten in declaration order, plus getters,
 * equals, hashCode and toString, but no setters.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.RestoreMode;

import java.sql.Timestamp;
import java.util.List;

import lombok.Data;

@Data
public final class TaskOptionsDB {

    private final boolean forceFullBackup;

    private final List<String> includeInRestore;

    private final Timestamp pointInTime;

    private final String osAgentStagingPath;

    private final BackupDestinationRoleType roleType;

    private final String restorePath;

    private final RestoreMode restoreMode;

    private final String destinationAgentGuid;

    private final boolean deleted;

    private final boolean restoreWithOriginalPath;
}
