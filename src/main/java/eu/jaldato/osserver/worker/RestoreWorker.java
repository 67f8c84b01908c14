/*
 * Runs one restore task on its own thread. The constructor only stores the task and the services
 * it needs; run builds a restore command handler from those services and hands it a
 * RestoreTaskCommand wrapping the task, so the restore happens on this thread once start is
 * called. It carries no scope annotation, so callers construct one per task and pass in its
 * dependencies.
 */
package eu.jaldato.osserver.worker;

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
public class RestoreWorker extends Thread {

    private final Task task;
    private final ProtectedObjectService poService;
    private final Mapper mapper;
    private final WebsocketServerEndpoint websocketServerEndpoint;
    private final TaskService taskService;
    private final StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    public RestoreWorker(Task task, ProtectedObjectService poService, TaskService taskService, Mapper mapper, WebsocketServerEndpoint websocketServerEndpoint, StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer) {
        this.task = task;
        this.poService = poService;
        this.mapper = mapper;
        this.websocketServerEndpoint = websocketServerEndpoint;
        this.taskService = taskService;
        this.stagingSpaceMonitoringTimer = stagingSpaceMonitoringTimer;
    }

    @Override
        public void run() {
        // A fresh handler is built on every run; calling run directly instead of start would do
        // the restore on the caller's thread.
        RestoreTaskCommandHandlerImpl.create(poService, taskService, mapper, websocketServerEndpoint, stagingSpaceMonitoringTimer).handle(new RestoreTaskCommand(this.task));
    }

}
