/*
 * Metadata for one protected object, extending ProtectedObjectDTO; Lombok's equals, hashCode and
 * toString also cover the superclass fields.
 */
package eu.jaldato.osserver.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MetadataDTO extends ProtectedObjectDTO {

    private boolean theEnd;
    private String path;
    private String includeInRestoreParentGuid;
    private String podGuid;
    /**
     * Jackson leaves this and cloudVersion out of the JSON, so they exist only on the Java side.
     */
    @JsonIgnore private int encryption;
    @JsonIgnore private Integer cloudVersion;
    @Schema(nullable = true)
    private StorageSessionDTO storageSession;

    /**
     * Builds a sentinel whose only set field is theEnd, with every other field at its default.
     */
    public static MetadataDTO theEnd() {
        MetadataDTO end = new MetadataDTO();
        end.setTheEnd(true);
        return end;
    }
}
