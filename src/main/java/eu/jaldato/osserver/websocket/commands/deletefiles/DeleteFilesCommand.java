/*
 * Builds DELETE_FILES websocket commands for a task named by taskGuid and sbrTaskGuid. The public
 * constructor makes a command that carries a list of objects with theEnd false. theEnd() makes a
 * closing command with no objects and theEnd true, so a receiver can tell a data message from the
 * final one.
 */
package eu.jaldato.osserver.websocket.commands.deletefiles;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class DeleteFilesCommand extends WebsocketCommand {

    private final String taskGuid;
    private final String sbrTaskGuid;

    private final List<DeleteFilesObject> objects;
    private final boolean theEnd;

    public DeleteFilesCommand(String taskGuid, String sbrTaskGuid, List<DeleteFilesObject> objects) {
        super(WebsocketCommandType.DELETE_FILES);
        this.taskGuid = taskGuid;
        this.sbrTaskGuid = sbrTaskGuid;
        this.objects = objects;
        this.theEnd = false;
    }

    /**
     * This constructor is private, so an end marker can only come from theEnd(). Its objects field
     * stays null, so readers must check theEnd before they use the list.
     */
    private DeleteFilesCommand(String taskGuid, String sbrTaskGuid) {
        super(WebsocketCommandType.DELETE_FILES);
        this.taskGuid = taskGuid;
        this.sbrTaskGuid = sbrTaskGuid;
        this.objects = null;
        this.theEnd = true;
    }

    public static DeleteFilesCommand theEnd(String taskGuid, String sbrTaskGuid){
        return new DeleteFilesCommand(taskGuid, sbrTaskGuid);
    }

}
