/*
 * Handles the reply to a delete-files request by passing its task id, its object list and its end
 * flag to WebsocketService.deletedFilesProcess.
 */
package eu.jaldato.osserver.websocket.commands.deletefiles;

import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import java.util.List;

import lombok.Getter;

@Getter
public class DeleteFilesCommandOSResult extends WebsocketCommand {

    private String taskGuid;

    private boolean theEnd;

    private List<DeleteFilesObject> objects;

    @Override
    public void execute(WebsocketService websocketService) {
        websocketService.deletedFilesProcess(taskGuid, objects, theEnd);
    }
}
