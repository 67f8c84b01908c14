/*
 * Enumerates three keys that each name a kind of backup information.
 */
package eu.jaldato.osserver.enums;

public enum BackupInfoKey {
    BACKUP_RULE, LIST_AVAILABLE_BACKUPS, AGENT_DB_TIMESTAMP
}
