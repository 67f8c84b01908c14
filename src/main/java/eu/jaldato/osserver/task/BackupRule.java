/*
 * Lombok data holder for one rule's destinations, include and exclude ranges, and modification
 * timestamp.
 */
package eu.jaldato.osserver.task;

import java.sql.Timestamp;
import java.util.List;

import lombok.Data;

@Data
public class BackupRule {
    private String ruleGuid;
    private List<RuleBackupDestination> ruleBackupDestinations;
    private List<BackupRuleRange> includes;
    private List<BackupRuleRange> excludes;
    private Timestamp ruleModifiedAt;
}
