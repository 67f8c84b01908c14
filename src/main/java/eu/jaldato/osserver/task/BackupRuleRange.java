/*
 * Plain Lombok bean describing one backup rule range: its type, a directory, whether mounted file
 * systems are included, and its filters; generated equals and hashCode compare all four fields.
 */
package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.BackupRuleRangeType;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class BackupRuleRange {

    private BackupRuleRangeType type;
    private String directory;
    private boolean includeMountedFileSystems;
    private List<BackupRuleFilter> filters;

}
