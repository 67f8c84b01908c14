/*
 * Mutable holder of a task's state type, summary, backup sizes and error codes, with
 * Lombok-generated accessors, equality, toString and no-argument constructor.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.TaskStateType;

import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class TaskStateDTO {

    @Getter
    private TaskStateType type;

    @Getter
    private TaskStateSummaryDTO summary;

    @Getter
    private Collection<BackupSizeDTO> totalBackupSize;

    @Getter
    private List<TaskStateErrorCodeDTO> errorCodes;

}
