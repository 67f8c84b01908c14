/*
 * Serves one page of the protected objects under a parent GUID. It checks that parentGuid and the
 * context's role type are present, then passes the sorting, point-in-time, deleted, paging and
 * filter settings unchanged to WebsocketService.findProtectedObjectDetailsForParent. It sends back
 * the page's rows and the total count under the request's command id. Unknown JSON properties are
 * ignored when the command is read.
 */
package eu.jaldato.osserver.websocket.commands.findosfiles;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.EntityContextCommand;

import java.sql.Timestamp;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.extern.jbosslog.JBossLog;

@Getter
@JBossLog
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindOsFilesForParentCommand extends EntityContextCommand {

    private String parentGuid;
    private String orderBy;
    private String direction;
    /**
     * Holds epoch milliseconds and is converted by toTimestamp before the query. The other
     * optional fields are not checked here and reach the service as they are, null included.
     */
    private Long pointInTime;
    private Boolean deleted;
    private Long pageNumber;
    private Long pageSize;
    private String filter;
    private FilterObjects filterObjects;

    @Override
    protected void execute(Task task, WebsocketService websocketService) {
        Objects.requireNonNull(parentGuid, "parentGuid is required");
        Objects.requireNonNull(getContext().getRoleType(), "BackupDestinationRoleType is required");

        ResultWithPagination<List<ProtectedObjectReadTableDTO>> result = websocketService.findProtectedObjectDetailsForParent(
                task, parentGuid, orderBy, direction, toTimestamp(pointInTime), deleted,
                pageNumber, pageSize, filter, filterObjects, getContext().getRoleType()
        );

        FindOsFilesForParentCommandResponse response = new FindOsFilesForParentCommandResponse(
                getCommandId(), result.getResult(), result.getTotalCount()
        );

        websocketService
                .getWebsocketServerEndpoint().sendCommand(response);
    }

    /**
     * Wraps epoch milliseconds in a Timestamp, so 1000 becomes one second past the epoch. A null
     * value stays null, so an absent point in time reaches the service as null.
     */
    private Timestamp toTimestamp(Long value) {
        return value != null ? new Timestamp(value) : null;
    }


}
