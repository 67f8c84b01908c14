/*
 * Immutable backup policy record holding its rules, a VSS fallback option and a
 * checksum-comparison flag; Lombok adds the all-fields constructor, getters, value equality and
 * toString.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.VssFallbackOption;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@Getter
@ToString
public final class BackupPolicyDB {
    private final String ruleGuid;
    private final List<BackupRuleDB> rules;
    private final VssFallbackOption vssFallbackOption;
    private final boolean checksumComparison;
}
