/*
 * Lombok bean pairing a backup destination guid with stored and frontend byte counts, both longs
 * that start at zero.
 */
package eu.jaldato.osserver.task;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class BackupSize {

    private String backupDestinationGuid;
    private long storedBytes;
    private long frontendBytes;
}
