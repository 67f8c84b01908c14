/*
 * Describes one task by its guid, type, root guid, backup policy and options. Lombok generates
 * mutable accessors and a no-argument constructor.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.TaskType;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@Data
@NoArgsConstructor
public class NextTaskResponse {
    private String guid;
    private TaskType type;
    private String rootGuid;
    private NextTaskResponseBackupPolicyDTO backupPolicy;
    private NextTaskResponseTaskOptionsDTO taskOptions;
    /**
     * Boxed so it can be null, as the schema declares.
     */
    @Schema(nullable = true)
    private Long agentDbTimestamp;
}
