/*
 * Describes one object in a delete-files exchange by its GUID chain, store path variant, backup
 * time and storage session. Lombok generates its accessors, equals/hashCode and constructors.
 */
package eu.jaldato.osserver.websocket.commands.deletefiles;

import eu.jaldato.osserver.dto.StorageSessionDTO;
import eu.jaldato.osserver.enums.StorePathVariant;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeleteFilesObject {
    private String poGuid;
    private String povGuid;
    private String podGuid;
    private String podlGuid;

    private StorePathVariant storePathVariant;
    private Date backupTime;

    private StorageSessionDTO storageSession;

    /**
     * Because this final field is initialized here, Lombok leaves it out of the all-args
     * constructor and gives it no setter, so isDirectory() always returns false.
     */
    private final boolean directory = false;

}
