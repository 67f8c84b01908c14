/*
 * Moves a task from INIT to QUEUED in the background after opening and closing its database, or
 * marks it FAILED with a migration error code when any step throws.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
@RequiredArgsConstructor
public class MigrationService {

    private final DBObjects dbObjects;
    private final TaskDAO taskDAO;
    private final TaskService taskService;

    public void initAsync(Task task) {
        // Tasks in any other state are left untouched.
        if (task.getState().getType() != TaskStateType.INIT) {
            return;
        }
        // Runs on the common ForkJoinPool without returning the future, so callers cannot wait for
        // or observe completion.
        CompletableFuture.runAsync(() -> {
            try {
                dbObjects.open(task);
                dbObjects.close(task);
                taskDAO.update(task.getGuid(), t -> t.getState().setType(TaskStateType.QUEUED));
                log.infov("Task [{0}] - database migrated, state changed to QUEUED.", task.getGuid());
            } catch (Exception e) {
                log.error("Migration error", e);
                // The exception message, which may be null, becomes the error text.
                taskService.updateState(task.getGuid(), TaskStateType.FAILED,
                        List.of(new TaskStateErrorCodeDTO(ErrorCode.MIGRATION_ERROR.getErrorCode(), 1L, e.getMessage())));
            }
        });
    }
}
