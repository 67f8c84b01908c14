/*
 * Lists the three roles a backup destination can be given.
 */
package eu.jaldato.osserver.enums;

public enum BackupDestinationRoleType {
    PRIMARY, SECONDARY, ARCHIVE
}
