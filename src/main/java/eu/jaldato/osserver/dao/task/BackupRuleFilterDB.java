/*
 * Lombok value holder that pairs a backup rule filter type with its list of conditions.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupRuleFilterType;

import java.util.List;

import lombok.Value;

@Value
public class BackupRuleFilterDB {

    BackupRuleFilterType type;

    List<BackupRuleFilterConditionDB> conditions;
}
