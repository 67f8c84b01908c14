/*
 * Four comparison operators that a backup rule filter can apply.
 */
package eu.jaldato.osserver.enums;

public enum BackupRuleFilterComparator {
    EQUAL, NOT_EQUAL, GREATER, LESS
}
