/*
 * Mutable holder, with Lombok-generated accessors, equals and hashCode, for a rule list plus VSS
 * fallback, checksum and OS settings.
 */
package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.OSType;
import eu.jaldato.osserver.enums.VssFallbackOption;

import java.util.List;

import lombok.Data;

@Data
public class BackupPolicy {
    private String ruleGuid;
    private List<BackupRule> rules;
    private VssFallbackOption vssFallbackOption;
    private boolean checksumComparison;
    private OSType osType;
}
