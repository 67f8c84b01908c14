/*
 * Lombok data holder pairing a full-backup count with a long age threshold.
 */
package eu.jaldato.osserver.task;

import lombok.Data;

@Data
public class BackupRetentionSettings {
    private int retentionKeepLastNFull;
    private long retentionKeepFullNewerThan;
}
