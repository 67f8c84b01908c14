/*
 * Handles the agent's reply to a store request. On a nonzero error code it releases the object
 * store worker's queue entry, clears the reported results and fails the task with the agent's own
 * code and message. On success it records the stored objects on the common fork-join pool, so
 * execute returns before storing finishes.
 */
package eu.jaldato.osserver.websocket.commands.storefiles;

import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.Getter;
import lombok.extern.jbosslog.JBossLog;

@Getter
@JBossLog
public class StoreFilesCommandResult extends WebsocketCommand {
    private String taskGuid;
    private List<StoreFilesResultObjectMetadataDTO> storedObjects;

    @Override
    public void execute(WebsocketService websocketService) {
        if(getErrorCode() != 0){
            log.errorv("Task failed: {0} {1}", getErrorCode() , getErrorMessage());
            // On this path the release happens synchronously, before the cleanup and the task
            // failure.
            websocketService.getObjectStoreWorker().queueRemove();
            websocketService.clearFailedStoreFilesResult(taskGuid, storedObjects);
            websocketService.failTask(taskGuid, getErrorCode(), getErrorMessage());
            return;
        }

        // Results are stored asynchronously; the worker queue entry is released either way
        CompletableFuture.runAsync(() -> {
            // The exception is caught inside the task itself, because runAsync would otherwise
            // hold it in a future that nothing reads. Here it is logged, the results are cleared
            // and the task fails with the unexpected-error code.
            try {
                websocketService.storeFilesResult(taskGuid, storedObjects);
            } catch (Exception e) {
                log.error("Failed to store files result", e);
                websocketService.clearFailedStoreFilesResult(taskGuid, storedObjects);
                websocketService.failTask(taskGuid, ErrorCode.UNEXPECTED_ERROR.getErrorCode(), e.getMessage());
            } finally {
                websocketService.getObjectStoreWorker().queueRemove();
            }
        });
    }
}
