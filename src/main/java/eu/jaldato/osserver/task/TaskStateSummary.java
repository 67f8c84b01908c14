package eu.jaldato.osserver.task;

import lombok.Data;

/**
 * Contains summary statistic of the task state.<br>
 *
 */
@Data
public class TaskStateSummary {

    /**
     * Counters start at zero, and nothing here checks that successful plus failed equals the
     * total.
     */
    private long totalFiles;
    private long successfulFiles;
    private long failedFiles;

    private long totalDirectories;
    private long successfulDirectories;
    private long failedDirectories;

    private long totalSize;                 // size of all files
    private long successfulSize;
    private long transferSize;              // sum of all files transferred
}
