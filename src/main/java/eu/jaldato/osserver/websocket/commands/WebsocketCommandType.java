/*
 * Lists each websocket command type and binds it to the WebsocketCommand subclass that carries it,
 * so code holding a type value can look up the class through getCommandClass(). Most operations
 * come as a request constant followed by its response or result constant, and HEARTBEAT_AGENT
 * stands alone with no reply type.
 */
package eu.jaldato.osserver.websocket.commands;

import eu.jaldato.osserver.websocket.commands.agent.HeartbeatAgentCommand;
import eu.jaldato.osserver.websocket.commands.agent.LoginAgentCommand;
import eu.jaldato.osserver.websocket.commands.agent.LoginAgentCommandResponse;
import eu.jaldato.osserver.websocket.commands.availablebackups.AvailableBackupsCommand;
import eu.jaldato.osserver.websocket.commands.availablebackups.AvailableBackupsCommandResponse;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesCommand;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesCommandOSResult;
import eu.jaldato.osserver.websocket.commands.findallversionosfile.FindAllVersionsOsFileCommand;
import eu.jaldato.osserver.websocket.commands.findallversionosfile.FindAllVersionsOsFileCommandResponse;
import eu.jaldato.osserver.websocket.commands.findosfiles.FindOsFilesForParentCommand;
import eu.jaldato.osserver.websocket.commands.findosfiles.FindOsFilesForParentCommandResponse;
import eu.jaldato.osserver.websocket.commands.getosfiles.GetOSFilesCommand;
import eu.jaldato.osserver.websocket.commands.getosfiles.GetOSFilesCommandResponse;
import eu.jaldato.osserver.websocket.commands.registeragent.RegisterAgentCommand;
import eu.jaldato.osserver.websocket.commands.registeragent.RegisterAgentCommandResponse;
import eu.jaldato.osserver.websocket.commands.restorefiles.RestoreFilesCommand;
import eu.jaldato.osserver.websocket.commands.restorefiles.RestoreFilesCommandResult;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesCommand;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesCommandResult;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum WebsocketCommandType {

    /**
     * The Lombok-generated constructor stores each constant's argument in commandClass, so every
     * constant must name exactly one subclass of WebsocketCommand.
     */
    GET_OS_FILES(GetOSFilesCommand.class),
    GET_OS_FILES_RESPONSE(GetOSFilesCommandResponse.class),
    FIND_OS_FILES_FOR_PARENT(FindOsFilesForParentCommand.class),
    FIND_OS_FILES_FOR_PARENT_RESPONSE(FindOsFilesForParentCommandResponse.class),
    FIND_ALL_VERSIONS_OS_FILE(FindAllVersionsOsFileCommand.class),
    FIND_ALL_VERSIONS_OS_FILE_RESPONSE(FindAllVersionsOsFileCommandResponse.class),
    STORE_FILES(StoreFilesCommand.class),
    STORE_FILES_RESULT(StoreFilesCommandResult.class),
    RESTORE_FILES(RestoreFilesCommand.class),
    RESTORE_FILES_RESULT(RestoreFilesCommandResult.class),
    DELETE_FILES(DeleteFilesCommand.class),
    DELETE_FILES_OS_RESULT(DeleteFilesCommandOSResult.class),
    REGISTER_AGENT(RegisterAgentCommand.class),
    REGISTER_AGENT_RESPONSE(RegisterAgentCommandResponse.class),
    LOGIN_AGENT(LoginAgentCommand.class),
    LOGIN_AGENT_RESPONSE(LoginAgentCommandResponse.class),
    /**
     * The only request with no matching response constant, and HeartbeatAgentCommand carries the
     * set of agent GUIDs.
     */
    HEARTBEAT_AGENT(HeartbeatAgentCommand.class),
    AVAILABLE_BACKUPS(AvailableBackupsCommand.class),
    /**
     * Reply to AVAILABLE_BACKUPS, which AvailableBackupsCommandResponse sets as its own type while
     * carrying the list of backup ids.
     */
    AVAILABLE_BACKUPS_RESPONSE(AvailableBackupsCommandResponse.class);

    /**
     * Bounded by WebsocketCommand, so a type can never name an unrelated class, and the wildcard
     * lets each constant hold its own subclass, for example GET_OS_FILES holding
     * GetOSFilesCommand.class.
     */
    private final Class<? extends WebsocketCommand> commandClass;
}
