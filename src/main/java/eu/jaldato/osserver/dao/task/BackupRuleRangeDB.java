/*
 * Lombok value object grouping a range type, a directory, a mounted-file-systems flag and a filter
 * list.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupRuleRangeType;

import java.util.List;

import lombok.Value;

@Value
public class BackupRuleRangeDB {

    BackupRuleRangeType type;

    String directory;

    boolean includeMountedFileSystems;

    List<BackupRuleFilterDB> filters;
}
