/*
 * Tracks background jobs in a static map keyed by a random UUID string. newJob registers a pending
 * status, one of the two finished methods records the outcome, and checkJob reports it. Every
 * method synchronizes on the class, so the map and the mutable Status objects are only touched
 * under that one lock.
 */
package eu.jaldato.osserver.asyncjob;

import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Data;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

public class AsyncJob {

    /**
     * Holds an entry for each job from newJob until checkJob reads it as finished.
     */
    private static final Map<String, Status> jobs = new HashMap<>();

    public synchronized static String newJob() {
        String guid = UUID.randomUUID().toString();
        jobs.put(guid, new Status());
        return guid;
    }

    public synchronized static void finishedSuccess(String guid) {
        Status status = jobs.get(guid);
        status.setFinished(true);
        status.setSuccess(true);
    }

    public synchronized static void finishedFailed(String guid, String error) {
        Status status = jobs.get(guid);
        status.setFinished(true);
        status.setSuccess(false);
        status.setError(error);
    }

    /**
     * An unknown id raises ENTITY_NOT_FOUND. A finished job is removed as it is returned, so a
     * second check of the same id fails too.
     */
    public synchronized static Status checkJob(String guid) {
        Status status = jobs.get(guid);
        if (status == null) {
            throw new ApiException(ErrorCode.ENTITY_NOT_FOUND, "Async job [" + guid + "] not found");
        }
        if (status.isFinished()) {
            return jobs.remove(guid);
        } else {
            // An unfinished job is returned as a copy, so the caller never sees the shared Status
            // change underneath it.
            return new Status(status);
        }
    }

    @Data
    public static class Status {

        private boolean finished = false;
        /**
         * Stays null until one of the finished methods sets it.
         */
        private Boolean success;
        @Schema(nullable = true)
        private String error;

        public Status(final Status status) {
            this.finished = status.finished;
            this.success = status.success;
            this.error = status.error;
        }

        public Status() {
        }
    }
}
