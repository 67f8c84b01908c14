/*
 * Converts between the task model and its stored TaskDB form. MapStruct implements the abstract
 * methods as a CDI bean, copying fields with matching names, and uses the two concrete methods
 * here for the nested context field.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskContext;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingConstants;
import org.mapstruct.Mappings;

@Mapper(componentModel = MappingConstants.ComponentModel.CDI)
abstract class TaskDBMapper {

    /**
     * TaskDB's command counter and end flag are not filled from Task.
     */
    @Mappings({@Mapping(target = "commandTheEnd", ignore = true),@Mapping(target = "commandCounter", ignore = true)})
    abstract TaskDB toTaskDB(Task task);

    abstract Task toTask(TaskDB taskDB);

    abstract List<Task> toTask(List<TaskDB> taskDB);

    /**
     * The values are passed by position, so their order must match the TaskContextDB constructor.
     * A null context maps to null.
     */
    TaskContextDB toTaskDBContext(TaskContext taskContext) {
        if (taskContext == null) {
            return null;
        }

        return new TaskContextDB(taskContext.getAgentQueue(), taskContext.getNodeQueue(),
                taskContext.getRestoringFiles(), taskContext.getNextBatchesQueue());
    }

    TaskContext toTaskContext(TaskContextDB taskDBContext) {
        if (taskDBContext == null) {
            return null;
        }

        return new TaskContext(taskDBContext.getAgentQueue(), taskDBContext.getNodeQueue(),
                taskDBContext.getRestoringFiles(), taskDBContext.getNextBatchesQueue());
    }
}
