/*
 * Lombok data holder pairing a string comparison value with its comparator.
 */
package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.BackupRuleFilterComparator;

import lombok.Data;

@Data
public class BackupRuleFilterCondition {
    private String value;
    private BackupRuleFilterComparator comparator;
}
