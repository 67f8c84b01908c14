/*
 * Lombok data holder, usable through its builder or either constructor, pairing a rule guid with a
 * timestamp.
 */
package eu.jaldato.osserver.task;

import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleModification {
    private String ruleGuid;
    private Timestamp lastTimeModified;
}
