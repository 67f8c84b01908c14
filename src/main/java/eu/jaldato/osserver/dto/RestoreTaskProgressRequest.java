/*
 * Reports restore progress as deltas for successful and failed files and directories, plus
 * successful size.
 */
package eu.jaldato.osserver.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RestoreTaskProgressRequest {

    private long successfulFilesDelta;
    private long failedFilesDelta;
    private long successfulDirectoriesDelta;
    private long failedDirectoriesDelta;
    private long successfulSizeDelta;

}
