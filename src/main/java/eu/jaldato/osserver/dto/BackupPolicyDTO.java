/*
 * Holds a backup policy's rules, VSS fallback option, checksum flag and OS type, with
 * Lombok-generated accessors.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.OSType;
import eu.jaldato.osserver.enums.VssFallbackOption;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BackupPolicyDTO {
    private String ruleGuid;
    private List<BackupRuleDTO> rules;
    private VssFallbackOption vssFallbackOption;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean checksumComparison;
    private OSType osType;
}
