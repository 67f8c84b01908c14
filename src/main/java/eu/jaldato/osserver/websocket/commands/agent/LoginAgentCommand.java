/*
 * Command that carries an agent's GUID, secret and OS variant under type LOGIN_AGENT with a fresh
 * random command id, storing all three values as given without checks for null.
 */
package eu.jaldato.osserver.websocket.commands.agent;

import eu.jaldato.osserver.enums.OSVariant;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import lombok.Getter;

@Getter
public class LoginAgentCommand extends WebsocketCommand {
    private final String agentGuid;
    private final String agentSecret;
    private final OSVariant osVariant;

    public LoginAgentCommand(String agentGuid, String agentSecret, OSVariant osVariant) {
        super(WebsocketCommandType.LOGIN_AGENT);
        this.agentGuid = agentGuid;
        this.agentSecret = agentSecret;
        this.osVariant = osVariant;
    }
}
