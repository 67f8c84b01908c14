/*
 * Mutable holder of the options for a task; Lombok generates accessors, equals, hashCode, toString
 * and the no-argument constructor.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.RestoreMode;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TaskOptionsDTO {

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @Getter
    private Boolean forceFullBackup;

    @Getter
    private List<String> includeInRestore;

    @Getter
    private Long pointInTime;

    @Getter
    private String osAgentStagingPath;

    @Getter
    private BackupDestinationRoleType roleType;

    @Getter
    private String restorePath;

    @Getter
    private RestoreMode restoreMode;

    @Getter
    private String destinationAgentGuid;

    /**
     * Primitive, so it defaults to false and is never null.
     */
    @Getter
    private boolean deleted;

    @Getter
    private boolean restoreWithOriginalPath;
}
