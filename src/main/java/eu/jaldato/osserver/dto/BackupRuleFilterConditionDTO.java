/*
 * Pairs a filter string value with a comparator enum, with Lombok-generated accessors and
 * equality.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.BackupRuleFilterComparator;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BackupRuleFilterConditionDTO {
    private String value;
    private BackupRuleFilterComparator comparator;
}
