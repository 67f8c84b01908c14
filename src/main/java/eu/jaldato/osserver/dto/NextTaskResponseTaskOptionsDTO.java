/*
 * Lombok data holder for per-task options, with accessors, equals and hashCode generated by @Data.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.RestoreMode;

import lombok.Data;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@Data
public class NextTaskResponseTaskOptionsDTO {

    /**
     * Boxed so the value can be null, and the OpenAPI schema marks it nullable to match.
     */
    @Schema(nullable = true)
    private Boolean forceFullBackup;

    private String osAgentStagingPath;

    @Schema(nullable = true)
    private String restorePath;

    private RestoreMode restoreMode;

    /**
     * Primitive flags default to false when left unset.
     */
    private boolean deleted;

    private boolean restoreWithOriginalPath;
}
