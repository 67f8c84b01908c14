/*
 * Runs StagingSpaceMonitoringTimer's scheduled check. Each run fetches the bean by its identifier
 * and calls action on the instance the container returns. The result becomes a completion stage,
 * completed with null on success or failed with any thrown Throwable, so a failing check reaches
 * the scheduler as a failed stage.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460
        extends DefaultInvoker {
    @Override
    public CompletionStage invokeBean(ScheduledExecution execution) {
        try {
            ArcContainer container = Arc.container();
            StagingSpaceMonitoringTimer bean = (StagingSpaceMonitoringTimer) container.instance(
                    container.bean("No0yO5RMUQc1ARbGac9GjYmeq1o")
            ).get();
            bean.action();
            return CompletableFuture.completedStage(null);
        } catch (Throwable t) {
            return CompletableFuture.failedStage(t);
        }

    }
}
