/*
 * Lombok data holder pairing a filter type with its condition list; @NoArgsConstructor allows
 * empty construction before setters fill it.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.BackupRuleFilterType;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BackupRuleFilterDTO {
    private BackupRuleFilterType type;
    private List<BackupRuleFilterConditionDTO> conditions;
}
