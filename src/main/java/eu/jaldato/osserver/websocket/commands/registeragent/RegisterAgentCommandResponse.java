/*
 * Holds the agent guid and secret returned by a registration, read through generated getters.
 */
package eu.jaldato.osserver.websocket.commands.registeragent;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import lombok.Getter;

@Getter
public class RegisterAgentCommandResponse extends WebsocketCommand {
    private String agentGuid;
    private String agentSecret;
}
