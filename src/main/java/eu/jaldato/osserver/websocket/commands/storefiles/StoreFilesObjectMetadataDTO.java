/*
 * Identifies one object to store by its povGuid, poGuid and podGuid.
 */
package eu.jaldato.osserver.websocket.commands.storefiles;

import lombok.Data;

@Data
public class StoreFilesObjectMetadataDTO {

    private String povGuid;
    private String poGuid;
    private String podGuid;

}
