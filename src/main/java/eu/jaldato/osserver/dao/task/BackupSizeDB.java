/*
 * Lombok value object holding stored and frontend byte counts for one backup destination GUID.
 */
package eu.jaldato.osserver.dao.task;

import lombok.Value;

@Value
public class BackupSizeDB {

    String backupDestinationGuid;

    long storedBytes;

    long frontendBytes;
}
