/*
 * Backup policy sent with a task, made of backup rules, a VSS fallback option and a checksum flag.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.VssFallbackOption;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NextTaskResponseBackupPolicyDTO {
    private List<NextTaskResponseBackupRuleDTO> rules;
    private VssFallbackOption vssFallbackOption;
    /**
     * Primitive, so it defaults to false when not set.
     */
    private boolean checksumComparison;
}
