/*
 * Accumulates a task's file, directory and byte-size counters, all starting at zero. Callers raise
 * them one at a time with the inc methods or in batches with the add methods. Lombok @Data also
 * adds setters that overwrite a counter outright.
 */
package eu.jaldato.osserver.dao.task;

import lombok.Data;

@Data
public class TaskStateSummaryDB {

    private long totalFiles;
    private long successfulFiles;
    private long failedFiles;
    private long totalDirectories;
    private long successfulDirectories;
    private long failedDirectories;
    private long totalSize;
    private long successfulSize;
    private long transferSize;

    public void incSuccessfulDirectories() {
        ++this.successfulDirectories;
    }

    /**
     * Adds a batch to the running count: for example, 2 plus 3 gives 5. A negative argument lowers
     * it.
     */
    public void addSuccessfulDirectories(long successfulDirectories) {
        this.successfulDirectories += successfulDirectories;
    }

    public void incFailedDirectories() {
        ++this.failedDirectories;
    }

    public void addFailedDirectories(long failedDirectories) {
        this.failedDirectories += failedDirectories;
    }

    public void incSuccessfulFiles() {
        ++this.successfulFiles;
    }

    public void addSuccessfulFiles(long successfulFiles) {
        this.successfulFiles += successfulFiles;
    }

    public void incFailedFiles() {
        ++this.failedFiles;
    }

    public void addFailedFiles(long failedFiles) {
        this.failedFiles += failedFiles;
    }

    public void addSuccessfulSize(long size) {
        this.successfulSize += size;
    }

    /**
     * Kept apart from successfulSize, and neither add method touches the other.
     */
    public void addTransferSize(long size) {
        this.transferSize += size;
    }

    /**
     * The success and failure methods never change the totals, so callers raise these separately.
     */
    public void addTotalFiles(long number) {
        this.totalFiles += number;
    }

    public void addTotalDirectories(long number) {
        this.totalDirectories += number;
    }

    public void addTotalSize(long size) {
        this.totalSize += size;
    }
}
