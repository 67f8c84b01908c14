package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The encryption variant is a boxed Integer, so it can be null when unset, and equality treats
 * null as different from zero.
 */
@Setter
@Getter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class RuleBackupDestination {

    /**
     * A reference to a backup destination
     */
    private String backupDestinationGuid;
    /**
     * How this backup is handled by this destination
     */
    private BackupDestinationRoleType roleType;
    /**
     * Retention settings applied on this destination
     */
    private BackupRetentionSettings backupRetentionSettings;
    /**
     * Encryption applicable on the destination (encryption on storage)
     */
    private Integer backupDestinationEncryptionVariant;


}
