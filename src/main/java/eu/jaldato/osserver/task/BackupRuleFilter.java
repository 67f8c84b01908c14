/*
 * Lombok @Data holder pairing a filter type with its condition list, with accessors, equals,
 * hashCode and toString.
 */
package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.BackupRuleFilterType;

import java.util.List;

import lombok.Data;

@Data
public class BackupRuleFilter {
    private BackupRuleFilterType type;
    private List<BackupRuleFilterCondition> conditions;
}
