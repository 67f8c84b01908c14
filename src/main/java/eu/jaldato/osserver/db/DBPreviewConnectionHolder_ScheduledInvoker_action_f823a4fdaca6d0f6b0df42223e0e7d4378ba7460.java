/*
 * Runs the holder's action() for the scheduler. Each execution looks the bean up by its
 * identifier, calls action() synchronously on the instance, and reports the outcome as a
 * completion stage.
 */
package eu.jaldato.osserver.db;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460
        extends DefaultInvoker {

    @Override
    public CompletionStage invokeBean(ScheduledExecution execution) {
        try {
            ArcContainer container = Arc.container();
            InstanceHandle handle = container.instance(container.bean("vFCGE6Ol51qbaVp3GsRHUa4gkT0"));
            ((DBPreviewConnectionHolder) handle.get()).action();
            return CompletableFuture.completedStage(null);
        } catch (Throwable e) {
            // Any throwable, errors included, becomes a failed stage instead of being thrown to
            // the caller.
            return CompletableFuture.failedStage(e);
        }
    }
}
