/*
 * Builds a RESTORE_FILES command naming the task, the sbrTaskGuid and the metadata of the objects
 * to restore.
 */
package eu.jaldato.osserver.websocket.commands.restorefiles;

import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;
import java.util.Map;

import lombok.Getter;

@Getter
public class RestoreFilesCommand extends WebsocketCommand {

    private final String taskGuid;

    private final String sbrTaskGuid;


    private final List<MetadataDTO> objects;

    /**
     * Unlike the final fields, this and asyncJobGuid are not set by the constructor and are null
     * after construction.
     */
    private Map<String, Integer> povIdsWithCloudVersion;

    private String asyncJobGuid;

    public RestoreFilesCommand(String taskGuid, String sbrTaskGuid, List<MetadataDTO> objects) {
        super(WebsocketCommandType.RESTORE_FILES);
        this.taskGuid = taskGuid;
        this.sbrTaskGuid = sbrTaskGuid;
        this.objects = objects;
    }

}
