/*
 * Builds a STORE_FILES command carrying the task guid, the sbrTaskGuid and one metadata entry per
 * object to store.
 */
package eu.jaldato.osserver.websocket.commands.storefiles;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class StoreFilesCommand extends WebsocketCommand {

    private final String taskGuid;

    private final String sbrTaskGuid;

    /**
     * Each entry holds the povGuid, poGuid and podGuid of one object.
     */
    private final List<StoreFilesObjectMetadataDTO> objects;

    public StoreFilesCommand(String taskGuid, String sbrTaskGuid, List<StoreFilesObjectMetadataDTO> objects) {
        super(WebsocketCommandType.STORE_FILES);
        this.taskGuid = taskGuid;
        this.sbrTaskGuid = sbrTaskGuid;
        this.objects = objects;
    }

}
