/*
 * Marks whether a backup rule range includes or excludes what it matches.
 */
package eu.jaldato.osserver.enums;

public enum BackupRuleRangeType {
    INCLUDE, EXCLUDE
}
