/*
 * Plain holder for two retention limits; both fields default to zero until set.
 */
package eu.jaldato.osserver.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BackupRetentionSettingsDTO {
    private int retentionKeepLastNFull;
    private long retentionKeepFullNewerThan;
}
