/*
 * Mutable tallies of files and directories as total, successful and failed counts, plus total,
 * successful and transfer sizes.
 */
package eu.jaldato.osserver.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TaskStateSummaryDTO {
    private long totalFiles;
    private long successfulFiles;
    private long failedFiles;

    private long totalDirectories;
    private long successfulDirectories;
    private long failedDirectories;

    private long totalSize;
    private long successfulSize;
    private long transferSize;
}
