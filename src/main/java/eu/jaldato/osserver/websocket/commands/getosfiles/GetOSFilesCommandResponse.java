/*
 * Carries a GET_OS_FILES_RESPONSE tied to its request by command id, holding one page of objects
 * and the total count.
 */
package eu.jaldato.osserver.websocket.commands.getosfiles;

import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class GetOSFilesCommandResponse extends WebsocketCommand {
    
    private final List<ProtectedObjectDetailsForUI> osProtectedObjectDetailsForUIList;
    /**
     * Total across all pages, not the size of the list; for the root reply it is 1.
     */
    private final int totalCount;

    public GetOSFilesCommandResponse(String commandId, List<ProtectedObjectDetailsForUI> osProtectedObjectDetailsForUIList, int totalCount) {
        super(commandId, WebsocketCommandType.GET_OS_FILES_RESPONSE);
        this.osProtectedObjectDetailsForUIList = osProtectedObjectDetailsForUIList;
        this.totalCount = totalCount;
    }
}
