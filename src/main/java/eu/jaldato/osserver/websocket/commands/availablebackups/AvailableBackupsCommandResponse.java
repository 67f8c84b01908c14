/*
 * Reply to an available-backups request that reuses the request's command id and carries the
 * backup ids as a list of Long values, stored as passed.
 */
package eu.jaldato.osserver.websocket.commands.availablebackups;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class AvailableBackupsCommandResponse extends WebsocketCommand {
    private final List<Long> availableBackups;

    public AvailableBackupsCommandResponse(String commandId, List<Long> availableBackups) {
        super(commandId, WebsocketCommandType.AVAILABLE_BACKUPS_RESPONSE);
        this.availableBackups = availableBackups;
    }
}
