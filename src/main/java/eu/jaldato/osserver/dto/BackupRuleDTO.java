/*
 * Describes one backup rule: its destinations, include and exclude ranges, and a modification
 * time.
 */
package eu.jaldato.osserver.dto;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BackupRuleDTO {
    private String ruleGuid;
    private List<RuleBackupDestinationDTO> ruleBackupDestinations;
    private List<BackupRuleRangeDTO> includes;
    private List<BackupRuleRangeDTO> excludes;
    /**
     * Boxed Long, so it may be null.
     */
    private Long ruleModifiedAt;
}
