/*
 * Inside the preview task from EntityContextCommand, lists available backup ids for the context's
 * role type, throwing first if none is set, and sends them back tagged with this request's command
 * id.
 */
package eu.jaldato.osserver.websocket.commands.availablebackups;

import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.EntityContextCommand;

import java.util.List;
import java.util.Objects;

public class AvailableBackupsCommand extends EntityContextCommand {

    @Override
    protected void execute(Task task, WebsocketService websocketService) {
        Objects.requireNonNull(getContext().getRoleType(), "BackupDestinationRoleType is required");

        List<Long> list = websocketService.listAvailableBackups(task, getContext().getRoleType());

        websocketService.getWebsocketServerEndpoint().sendCommand(new AvailableBackupsCommandResponse(getCommandId(), list));
    }
}
