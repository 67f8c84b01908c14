/*
 * Reply holding an agent configuration, and with no constructor of its own, its id and type start
 * null.
 */
package eu.jaldato.osserver.websocket.commands.agent;

import eu.jaldato.osserver.dto.AgentConfigDTO;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import lombok.Getter;

@Getter
public class LoginAgentCommandResponse extends WebsocketCommand {
    private AgentConfigDTO agentConfig;
}
