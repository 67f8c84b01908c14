/*
 * Two kinds of backup rule filter, by file extension or by size.
 */
package eu.jaldato.osserver.enums;

public enum BackupRuleFilterType {
    EXTENSION, SIZE
}
