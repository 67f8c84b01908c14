/*
 * Prepares a download restore by opening the task's database; if that fails, it logs the error,
 * marks the task FAILED and stops. Otherwise it builds a restore command handler from the injected
 * services and runs it on this thread with a command that wraps the task.
 */
package eu.jaldato.osserver.worker;

import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.worker.command.RestoreTaskCommand;
import eu.jaldato.osserver.worker.command.RestoreTaskCommandHandlerImpl;

import lombok.extern.jbosslog.JBossLog;

@JBossLog
public class DownloadWorker extends Thread {

    private final Task task;

    private final ProtectedObjectService poService;

    private final Mapper mapper;

    private final WebsocketServerEndpoint websocketServerEndpoint;

    private final TaskService taskService;

    private final DBObjects dbObjects;

    private final StagingSpaceMonitoringTimer spaceMonitoringTimer;

    public DownloadWorker(Task task, ProtectedObjectService poService, TaskService taskService,
                          Mapper mapper, WebsocketServerEndpoint websocketServerEndpoint, DBObjects dbObjects,
                          StagingSpaceMonitoringTimer spaceMonitoringTimer) {
        this.task = task;
        this.poService = poService;
        this.mapper = mapper;
        this.websocketServerEndpoint = websocketServerEndpoint;

        this.taskService = taskService;
        this.dbObjects = dbObjects;
        this.spaceMonitoringTimer = spaceMonitoringTimer;
    }

    @Override
    public void run() {
        try {
            // The database has to be open before the handler runs; no handler is created if
            // opening throws.
            dbObjects.open(task);
        } catch (Exception e) {
            log.error("Download task error", e);
            taskService.updateState(task.getGuid(), TaskStateType.FAILED);
            return;
        }

        // An exception thrown by the handler is not caught in this method.
        RestoreTaskCommandHandlerImpl.create(
                poService,
                taskService,
                mapper,
                websocketServerEndpoint,
                spaceMonitoringTimer
        ).handle(new RestoreTaskCommand(task));
    }
}
