/*
 * Immutable pair of retention settings for full backups; Lombok supplies the constructor, getters,
 * value equality and toString.
 */
package eu.jaldato.osserver.dao.task;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@Getter
@ToString
public final class BackupRetentionSettingsDB {
    private final int retentionKeepLastNFull;
    private final long retentionKeepFullNewerThan;
}
