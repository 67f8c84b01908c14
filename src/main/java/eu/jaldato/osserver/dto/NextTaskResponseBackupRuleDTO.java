/*
 * Lombok data holder pairing include and exclude range lists with a rule modification timestamp.
 */
package eu.jaldato.osserver.dto;

import java.util.List;

import lombok.Data;

@Data
public class NextTaskResponseBackupRuleDTO {

    private List<BackupRuleRangeDTO> includes;
    private List<BackupRuleRangeDTO> excludes;
    private Long ruleModifiedAt;
}
