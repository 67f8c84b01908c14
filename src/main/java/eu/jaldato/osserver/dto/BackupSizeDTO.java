/*
 * Stored and frontend byte counts for one backup destination; the all-args constructor takes
 * fields in declared order.
 */
package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupSizeDTO {
    private String backupDestinationGuid;
    private long storedBytes;
    private long frontendBytes;
}
