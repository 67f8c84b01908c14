/*
 * References a backup destination by GUID, with role type, retention settings and encryption
 * variant.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RuleBackupDestinationDTO {

    private String backupDestinationGuid;
    private BackupDestinationRoleType roleType;
    private BackupRetentionSettingsDTO backupRetentionSettings;
    /**
     * Boxed Integer, so the variant may be null.
     */
    private Integer backupDestinationEncryptionVariant;

}
