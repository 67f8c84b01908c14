/*
 * Mutable request holding a task state type, its error code tallies and an optional agent
 * timestamp.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.TaskStateType;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@Data
@NoArgsConstructor
public class TaskStateRequest {
    private TaskStateType type;
    private List<TaskStateErrorCodeDTO> errorCodes;
    /**
     * Nullable in the generated OpenAPI schema.
     */
    @Schema(nullable = true)
    private Long agentDbTimestamp;
}
