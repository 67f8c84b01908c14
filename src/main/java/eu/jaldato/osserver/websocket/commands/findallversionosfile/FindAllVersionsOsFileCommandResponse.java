/*
 * Carries the version list found by FindAllVersionsOsFileCommand back to the client. It is tagged
 * FIND_ALL_VERSIONS_OS_FILE_RESPONSE and reuses the command id the request arrived with.
 */
package eu.jaldato.osserver.websocket.commands.findallversionosfile;

import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class FindAllVersionsOsFileCommandResponse extends WebsocketCommand {
    private final List<ProtectedObjectVersionDetailsForUI> poVersions;

    public FindAllVersionsOsFileCommandResponse(String commandId, List<ProtectedObjectVersionDetailsForUI> poVersions) {
        super(commandId,WebsocketCommandType.FIND_ALL_VERSIONS_OS_FILE_RESPONSE);
        this.poVersions = poVersions;
    }

}
