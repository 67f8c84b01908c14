/*
 * Carries an entity's guid, protected entity type, database directory and backup destination role,
 * read from JSON that may hold unknown properties, with getters only.
 */
package eu.jaldato.osserver.websocket.commands.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ProtectedEntityType;

import lombok.Getter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class EntityContext {

    private String guid;
    private ProtectedEntityType type;
    private String dbDir;
    private BackupDestinationRoleType roleType;
}
