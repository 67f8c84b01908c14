package eu.jaldato.osserver.dto;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * <p>
 * Represent a session on a backup destination.
 * </p>
 */
@NoArgsConstructor
@Data
public class StorageSessionDTO {

    @Getter
    private String guid;

    /**
     * The guid of backup destination the session is acquired on.
     */
    @Getter
    private String backupDestinationGuid;

    /**
     * Marked nullable in the OpenAPI schema, as is mfObjectName below, so callers must handle
     * null.
     */
    @Getter
    @Schema(nullable = true)
    private String mfSessionId;

    @Getter
    @Schema(nullable = true)
    private String mfObjectName;

    /**
     * Path to backup.
     */
    @Getter
    private String backupPath;

    /**
     * Primitive, so it reads 0 when never set rather than null.
     */
    @Getter
    private int encryption;

    /**
     * Compression algorithm used.
     */
    @Getter
    private String compressionType;
}
