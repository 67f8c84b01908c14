/*
 * Base for every message on the websocket, holding an id, a type, and an error code and message. A
 * new request gets a random UUID id, while a response reuses the id of the command it answers. The
 * no-arg constructor leaves id and type null and errorCode 0.
 */
package eu.jaldato.osserver.websocket.commands;

import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
public abstract class WebsocketCommand {
    private String commandId;
    private WebsocketCommandType commandType;
    private int errorCode;
    private String errorMessage;

    protected WebsocketCommand(WebsocketCommandType commandType) {
        this.commandType = commandType;
        this.commandId = UUID.randomUUID().toString();
    }

    protected WebsocketCommand(String commandId, WebsocketCommandType commandType) {
        this.commandType = commandType;
        this.commandId = commandId;
    }

    public void execute(WebsocketService websocketService) { execute(null, websocketService); }

    protected void execute(Task task, WebsocketService websocketService) {
        // Does nothing by default; subclasses override as needed
    }
}
