/*
 * Runs HeartbeatTimer's scheduled action. Each run looks up the bean by its identifier and calls
 * action on the instance the container returns. The outcome comes back as a completion stage,
 * either completed with null or failed with whatever was thrown, so errors reach the scheduler
 * instead of escaping the call.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class HeartbeatTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460
        extends DefaultInvoker {
    @Override
    public CompletionStage invokeBean(ScheduledExecution execution) {
        try {
            ArcContainer container = Arc.container();
            HeartbeatTimer bean = (HeartbeatTimer) container.instance(
                    container.bean("Qg0Xy6BnY5N9AktxueK8GrSZmco")
            ).get();
            bean.action();
            return CompletableFuture.completedStage(null);
        } catch (Throwable t) {
            return CompletableFuture.failedStage(t);
        }

    }
}
