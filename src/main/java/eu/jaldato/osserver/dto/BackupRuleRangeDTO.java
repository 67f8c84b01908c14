/*
 * One include or exclude range of a rule: a directory, its range type, a mounted-filesystem flag
 * and filters.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.BackupRuleRangeType;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BackupRuleRangeDTO {
    private BackupRuleRangeType type;
    private String directory;
    private boolean includeMountedFileSystems;
    private List<BackupRuleFilterDTO> filters;
}
