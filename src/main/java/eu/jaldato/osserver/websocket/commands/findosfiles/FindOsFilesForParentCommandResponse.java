/*
 * Returns the result of FindOsFilesForParentCommand to the client as a
 * FIND_OS_FILES_FOR_PARENT_RESPONSE with the request's command id. It holds the rows found and a
 * separate count.
 */
package eu.jaldato.osserver.websocket.commands.findosfiles;

import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class FindOsFilesForParentCommandResponse extends WebsocketCommand {
    private final List<ProtectedObjectReadTableDTO> osProtectedObjectDetailsDtos;
    /**
     * This value comes from the pagination result's total count, not from the size of the list, so
     * it may differ from osProtectedObjectDetailsDtos.size().
     */
    private final int totalCount;

    public FindOsFilesForParentCommandResponse(String commandId, List<ProtectedObjectReadTableDTO> osProtectedObjectDetailsDtos, int totalCount) {
        super(commandId, WebsocketCommandType.FIND_OS_FILES_FOR_PARENT_RESPONSE);
        this.osProtectedObjectDetailsDtos = osProtectedObjectDetailsDtos;
        this.totalCount = totalCount;
    }

}
