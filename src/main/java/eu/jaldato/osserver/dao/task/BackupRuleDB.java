/*
 * Immutable backup rule holding its destinations, its include and exclude ranges, and the time it
 * was last changed; equality compares all five fields, lists included.
 */
package eu.jaldato.osserver.dao.task;

import java.sql.Timestamp;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@Getter
@ToString
public final class BackupRuleDB {
    private final String ruleGuid;
    private final List<RuleBackupDestinationDB> ruleBackupDestinations;
    private final List<BackupRuleRangeDB> includes;
    private final List<BackupRuleRangeDB> excludes;
    private final Timestamp ruleModifiedAt;
}
