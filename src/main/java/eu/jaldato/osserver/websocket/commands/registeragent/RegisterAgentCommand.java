/*
 * Holds the login, password, display name and operating system type and variant sent in a
 * REGISTER_AGENT command. The two constructors differ only in whether an agent guid is supplied.
 */
package eu.jaldato.osserver.websocket.commands.registeragent;

import eu.jaldato.osserver.enums.OSType;
import eu.jaldato.osserver.enums.OSVariant;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import lombok.Getter;

@Getter
public class RegisterAgentCommand extends WebsocketCommand {
    private final String login;
    private final String password;
    private final String name;
    private final OSType osType;
    private final OSVariant osVariant;
    /**
     * Null when built with the five-argument constructor. The six-argument form passes the given
     * guid through unchanged, including null.
     */
    private final String agentGuid;

    public RegisterAgentCommand(String login, String password, String name, OSType osType, OSVariant osVariant) {
        super(WebsocketCommandType.REGISTER_AGENT);
        this.login = login;
        this.password = password;
        this.name = name;
        this.osType = osType;
        this.osVariant = osVariant;
        this.agentGuid = null;
    }

    public RegisterAgentCommand(String login, String password, String name, OSType osType, OSVariant osVariant, String agentGuid) {
        super(WebsocketCommandType.REGISTER_AGENT);
        this.login = login;
        this.password = password;
        this.name = name;
        this.osType = osType;
        this.osVariant = osVariant;
        this.agentGuid = agentGuid;
    }
}
