/*
 * Pairs a backup destination role type with the timestamps of backups available for it.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;

import java.sql.Timestamp;
import java.util.List;

public record AvailableBackupDTO(BackupDestinationRoleType bdRoleType, List<Timestamp> availableBackups) {
}
