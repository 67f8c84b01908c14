/*
 * Tracks whether the staging directory's file system still has a configured percentage of its
 * space free. Once updateMonitoringParams has supplied a path, the flag is refreshed every ten
 * seconds. Callers can read the flag, or block in waitUntilStagingSpaceWillBeSufficient, which
 * polls it until it turns true or an hour passes.
 */
package eu.jaldato.osserver.timer;

import eu.jaldato.osserver.exception.StagingSpaceInsufficientException;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.File;
import java.nio.file.Path;

import lombok.Getter;
import lombok.extern.jbosslog.JBossLog;

@ApplicationScoped
@JBossLog
public class StagingSpaceMonitoringTimer {

    private static final int MAX_WAIT_TIME_FOR_STAGING_CLEANUP = 3600_000; //1h
    private static final int INTERVAL_WAITING_TIME_FOR_STAGING_CLEANUP = 10_000;

    private File staging;
    private int minFreeSpaceForStaging;
    @Getter
    private boolean isStagingSpaceSufficient = true;

    @Scheduled(
            identity = "StagingSpaceMonitoringTimer",
            every = "10s",
            delayed = "10s",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP
    )
    void action() {
        // Until updateMonitoringParams is called there is nothing to measure, and the flag keeps
        // its last value.
        if (staging == null) {
            return;
        }
        // Dividing by 100.0 keeps the fraction, where integer division would turn 10/100 into 0.
        // For a 500 GB volume and a setting of 10, about 50 GB must stay free.
        long requiredFreeSpace = (long) (staging.getTotalSpace() * (minFreeSpaceForStaging / 100.0));
        isStagingSpaceSufficient = staging.getFreeSpace() >= requiredFreeSpace;
    }

    public void updateMonitoringParams(Path staging, int minFreeSpaceForStaging) {
        this.staging = staging.toFile();
        this.minFreeSpaceForStaging = minFreeSpaceForStaging;
    }

    public void waitUntilStagingSpaceWillBeSufficient() {
        int remainingTime = MAX_WAIT_TIME_FOR_STAGING_CLEANUP;
        // Rechecks every 10 s, at most 360 times within the hour.
        while (!isStagingSpaceSufficient && remainingTime > 0) {
            try {
                Thread.sleep(INTERVAL_WAITING_TIME_FOR_STAGING_CLEANUP);
                remainingTime -= INTERVAL_WAITING_TIME_FOR_STAGING_CLEANUP;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                log.warn("Interrupted sleep.", e);
                // The interrupt flag is restored, and the wait ends at once with the exception
                // below.
                remainingTime = 0;
            }
        }
        if (remainingTime == 0) {
            throw new StagingSpaceInsufficientException("Staging space is not sufficient");
        }
        log.info("Staging space is sufficient now");
    }

}
