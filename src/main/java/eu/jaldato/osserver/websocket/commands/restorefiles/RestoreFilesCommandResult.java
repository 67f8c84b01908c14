/*
 * Handles the outcome of a restore. A nonzero error code logs the message and fails the task with
 * the generic unexpected-error code, so the reported code itself is not passed on. Otherwise the
 * restored object metadata goes to the service under the task guid.
 */
package eu.jaldato.osserver.websocket.commands.restorefiles;

import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.extern.jbosslog.JBossLog;

@Getter
@JBossLog
public class RestoreFilesCommandResult extends WebsocketCommand {

    private String taskGuid;
    private List<MetadataDTO> objects;
    private Map<String, Integer> povIdsWithCloudVersion;
    private String asyncJobGuid;

    @Override
    public void execute(WebsocketService websocketService) {
        if(getErrorCode() != 0){
            log.errorv("Task failed: {0}", getErrorMessage());
            websocketService.failTask(taskGuid, ErrorCode.UNEXPECTED_ERROR.getErrorCode(), getErrorMessage());
            // Returning here keeps a failed result from also being recorded as restored.
            return;
        }

        websocketService.restoreFilesResult(taskGuid, objects);
    }

}
