/*
 * Backup task progress counters for files, directories and total size, all primitive longs
 * defaulting to zero.
 */
package eu.jaldato.osserver.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BackupTaskProgressRequest {
    private long totalFiles;
    private long failedFilesDelta;
    private long totalDirectories;
    private long failedDirectoriesDelta;
    private long totalSize;
}
