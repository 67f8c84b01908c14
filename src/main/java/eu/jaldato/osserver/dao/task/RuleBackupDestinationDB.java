/*
 * Lombok value object tying one backup destination GUID to its role, its retention settings and a
 * nullable encryption variant.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;

import lombok.Value;

@Value
public class RuleBackupDestinationDB {

    String backupDestinationGuid;

    BackupDestinationRoleType roleType;

    BackupRetentionSettingsDB backupRetentionSettings;

    Integer backupDestinationEncryptionVariant;
}
