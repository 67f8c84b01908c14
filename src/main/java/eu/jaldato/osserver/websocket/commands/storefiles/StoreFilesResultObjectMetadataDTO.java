/*
 * Describes one stored object in a store result: its povGuid, backup destination, session, object
 * name, backup time, encryption and compression type.
 */
package eu.jaldato.osserver.websocket.commands.storefiles;

import java.sql.Timestamp;

import lombok.Data;

@Data
public class StoreFilesResultObjectMetadataDTO {

    private String povGuid;
    private String backupDestinationGuid;
    private String mfSessionId;
    private String mfObjectName;
    private Timestamp backupTime;
    private int backupEncryption;
    private String compressionType;

}
