/*
 * Describes a backup directory by name, parentGuid and poGuid, with an optional MetadataError.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.MetadataError;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupDirectoryResponse {

    /**
     * Success form: error stays null. Use the all-args constructor to report an error.
     */
    public BackupDirectoryResponse(String name, String parentGuid, String poGuid) {
        this.name = name;
        this.parentGuid = parentGuid;
        this.poGuid = poGuid;
        this.error = null;
    }

    private String name;
    private String parentGuid;
    private String poGuid;
    private MetadataError error;
}
