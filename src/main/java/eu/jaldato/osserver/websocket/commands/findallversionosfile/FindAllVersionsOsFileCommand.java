/*
 * Answers a request for every version of one protected object. After checking its inputs, it asks
 * WebsocketService.findAllPOVersions for the versions, scoped by the context's role type. It then
 * sends the list back over the server endpoint under the request's own command id.
 */
package eu.jaldato.osserver.websocket.commands.findallversionosfile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.EntityContextCommand;

import java.util.List;
import java.util.Objects;

import lombok.Getter;

@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindAllVersionsOsFileCommand extends EntityContextCommand {

    private String poGuid;

    @Override
    protected void execute(Task task, WebsocketService websocketService) {
        // Both checks run before the lookup, so a missing role type or poGuid throws a
        // NullPointerException with this message, and no response is sent.
        Objects.requireNonNull(getContext().getRoleType(), "BackupDestinationRoleType is required");
        Objects.requireNonNull(poGuid, "PoGuid is required");

        List<ProtectedObjectVersionDetailsForUI> result = websocketService.findAllPOVersions(task, poGuid,getContext().getRoleType());

        FindAllVersionsOsFileCommandResponse response = new FindAllVersionsOsFileCommandResponse(getCommandId(), result);
        websocketService
                .getWebsocketServerEndpoint().sendCommand(response);
    }
}
