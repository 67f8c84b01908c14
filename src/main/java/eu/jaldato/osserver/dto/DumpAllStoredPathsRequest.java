/*
 * Mutable request bean pairing a backup destination identifier with a dump path.
 */
package eu.jaldato.osserver.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class DumpAllStoredPathsRequest {
    private String backupDestinationGuid;
    private String dumpFilePath;
}
