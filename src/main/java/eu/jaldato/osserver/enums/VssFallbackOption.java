/*
 * VSS fallback choices: use the regular file system, do so with a warning, or fail the backup.
 */
package eu.jaldato.osserver.enums;

public enum VssFallbackOption {
    REGULAR_FILE_SYSTEM, REGULAR_FILE_SYSTEM_WITH_WARN, FAIL_BACKUP
}
