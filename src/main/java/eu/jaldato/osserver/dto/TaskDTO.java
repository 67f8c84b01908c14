/*
 * Mutable data holder for one task, nesting its state and options; Lombok generates accessors,
 * equals, hashCode, toString and a no-argument constructor.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ProtectedEntityType;
import eu.jaldato.osserver.enums.TaskType;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class TaskDTO {

    @Getter
    private String guid;

    @Getter
    private String sbrTaskGuid;

    @Getter
    private TaskType type;

    @Getter
    private TaskStateDTO state;

    @Getter
    private String stagingPath;

    @Getter
    private String agentGuid;

    @Getter
    private ProtectedEntityType protectedEntityType;

    @Getter
    private String protectedEntityGuid;

    @Getter
    private String rootGuid;

    @Getter
    private TaskOptionsDTO taskOptions;

    /**
     * Primitive flag, so it defaults to false and is never null; Lombok names its getter
     * isInProgress.
     */
    @Getter
    private boolean inProgress;

}
