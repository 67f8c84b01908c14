/*
 * Command that carries a set of agent GUIDs and always tags itself HEARTBEAT_AGENT with a fresh
 * random command id, storing the set as passed.
 */
package eu.jaldato.osserver.websocket.commands.agent;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.Set;

import lombok.Getter;

@Getter
public class HeartbeatAgentCommand extends WebsocketCommand {
    private final Set<String> agentGuids;

    public HeartbeatAgentCommand(Set<String> agentGuids) {
        super(WebsocketCommandType.HEARTBEAT_AGENT);
        this.agentGuids = agentGuids;
    }
}
