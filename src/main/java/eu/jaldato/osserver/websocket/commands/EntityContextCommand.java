/*
 * Runs a command against a temporary preview task built from the entity context: the task is added
 * as synthetic, registered, opened, then passed to execute(Task, ...).
 */
package eu.jaldato.osserver.websocket.commands;

import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.util.EntityContext;

import lombok.Getter;

@Getter
public class EntityContextCommand extends WebsocketCommand {
    private EntityContext context;

    @Override
    public void execute(WebsocketService websocketService) {
        // Checked before the task exists, so a missing context leaves nothing to clean up.
        if (context == null) throw new NullPointerException("Command requires entity context");
        Task task = websocketService.generatePreviewTaskFromContext(context);
        websocketService.getTaskService().addSyntheticTask(task);

        try {
            websocketService.getDbPreviewConnectionHolder().registerOpening(task);
            websocketService.getDbObjects().open(task);
            execute(task, websocketService);
        } finally {
            // Runs even when registering, opening or the subclass throws.
            websocketService.getTaskService().removeSyntheticTask(task);
        }
    }

}
