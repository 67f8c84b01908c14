/*
 * Reports a transferGuid, a poGuid, whether a transfer is needed, and an optional MetadataError.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.MetadataError;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupMetadataResponse {

    /**
     * Parameter order is transferGuid, poGuid, transferNeeded. This constructor leaves error null,
     * while the all-args constructor sets all four fields.
     */
    public BackupMetadataResponse(String transferGuid, String poGuid, boolean transferNeeded) {
        this.poGuid = poGuid;
        this.transferGuid = transferGuid;
        this.transferNeeded = transferNeeded;
        this.error = null;
    }

    private String transferGuid;
    private String poGuid;
    private boolean transferNeeded;
    private MetadataError error;
}
