/*
 * Answers a request for a page of child objects under a guid, or for the root object when no guid
 * is given, and sends the answer back over the service's websocket endpoint. With a guid, the
 * paging, sorting, time-range and filter fields go to the service's child listing together with
 * the context's role type. Without one, a single root entry is built from the service's root guid.
 */
package eu.jaldato.osserver.websocket.commands.getosfiles;

import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.EntityContextCommand;

import java.sql.Timestamp;
import java.util.List;
import java.util.Objects;

import lombok.Getter;

@Getter
public class GetOSFilesCommand extends EntityContextCommand {

    private String guid;
    private String orderBy;
    private String direction;
    /**
     * Epoch milliseconds, as are the values in to; toTimestamp turns a null bound into a null
     * Timestamp rather than failing.
     */
    private Long from;
    private Long to;
    private Boolean deleted;
    private Long pageNumber;
    private Long pageSize;
    private String filter;
    private FilterObjects filterObjects;

    @Override
    protected void execute(Task task, WebsocketService websocketService) {
        GetOSFilesCommandResponse commandResponse;
        if(guid != null){

            // Checked only on the guid branch, because the root branch never reads the role type;
            // a missing one throws NullPointerException here, before the service is called.
            Objects.requireNonNull(getContext().getRoleType(), "BackupDestinationRoleType is required");

            ResultWithPagination<List<ProtectedObjectDetailsForUI>> resultWithPagination = websocketService.listChildren(task, guid, orderBy, direction, toTimestamp(from), toTimestamp(to), deleted, pageNumber, pageSize, filter, filterObjects, getContext().getRoleType());
            commandResponse = new GetOSFilesCommandResponse(getCommandId(), resultWithPagination.getResult(), resultWithPagination.getTotalCount());
        }
        else{
            ProtectedObjectDetailsForUI rootProtectedObjectDetailsForUI = new ProtectedObjectDetailsForUI();
            rootProtectedObjectDetailsForUI.setGuid(websocketService.findRootGuid(task));
            rootProtectedObjectDetailsForUI.setType(ObjectType.ROOT);
            // The count is 1 because the list holds exactly the one root entry.
            commandResponse = new GetOSFilesCommandResponse(getCommandId(), List.of(rootProtectedObjectDetailsForUI), 1);
        }

        // Both branches reach this send, so every execution replies once under the request's
        // command id.
        websocketService.getWebsocketServerEndpoint().sendCommand(commandResponse);
    }

    private Timestamp toTimestamp(Long timestamp){
        return timestamp != null ? new Timestamp(timestamp) : null;
    }

}
