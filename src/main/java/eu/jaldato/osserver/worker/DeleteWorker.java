/*
 * Walks a task's protected objects breadth first from the root that the service finds, expanding
 * directories into their children and turning each file into a delete entry. Entries go to the
 * agent as delete commands in batches of up to 300, and an end command closes the run; each
 * command is counted on the task before it is sent. With no root or no children, the walk is
 * skipped and the websocket service is told the deletion process is done. Any exception marks the
 * task FAILED.
 */
package eu.jaldato.osserver.worker;

import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesCommand;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

import lombok.extern.jbosslog.JBossLog;

@JBossLog
public class DeleteWorker extends Thread {

    private static final int DELETE_BATCH_SIZE = 300;

    private final Task task;

    private final ProtectedObjectService poService;

    private final TaskService taskService;

    private final WebsocketServerEndpoint websocketServerEndpoint;

    private final DBObjects dbObjects;

    private final Mapper mapper;

    private final WebsocketService websocketService;

    /**
     * Reused batch buffer that the walk fills and that is emptied after each send.
     */
    private final List<DeleteFilesObject> batchingCache = new ArrayList<>(DELETE_BATCH_SIZE);


    public DeleteWorker(Task task, TaskService taskService, ProtectedObjectService poService,
                        WebsocketServerEndpoint websocketServerEndpoint, DBObjects dbObjects,
                        Mapper mapper, WebsocketService websocketService) {
        this.task = task;
        this.poService = poService;
        this.websocketServerEndpoint = websocketServerEndpoint;
        this.dbObjects = dbObjects;
        this.taskService = taskService;
        this.mapper = mapper;
        this.websocketService = websocketService;
    }


    @Override
    public void run() {
        log.infov("Delete worker started for task [{0}]", task.getGuid());
        try {
            dbObjects.open(task);

            String rootGuid = poService.findRootGuid(task);
            // A missing root takes the same finishing path as an empty child list, so no delete
            // command is sent.
            if (Objects.isNull(rootGuid)) {
                endDeleteWorker();
                return;
            }

            Queue<ProtectedObjectFull> processingQueue = new LinkedList<>(poService.findChildrenForDeleteTask(task, rootGuid));

            if (processingQueue.isEmpty()) {
                endDeleteWorker();
                return;
            }

            ProtectedObjectFull pof;
            // Directories push their children to the back of the queue, so shallower levels are
            // handled before deeper ones; only files produce delete entries.
            while ((pof = processingQueue.poll()) != null) {
                if (pof.getPo().getType().isDirectory())
                    processingQueue.addAll(poService.findChildrenForDeleteTask(task, pof.getPo().getGuid()));
                else {
                    batchingCache.add(
                            new DeleteFilesObject(
                                    pof.getPo().getGuid(),
                                    pof.getPov().getGuid(),
                                    pof.getPod().getGuid(),
                                    pof.getPodl().getGuid(),
                                    pof.getPov().getStorePathVariant(),
                                    pof.getPodl().getBackupTime(),
                                    mapper.toStorageSessionDTO(pof.getSs())
                            )
                    );
                    if(batchingCache.size() >= DELETE_BATCH_SIZE) {

                        // The finished check runs only when a batch is due; returning here drops
                        // the buffered entries and sends no end command.
                        if (taskService.isFinished(task.getGuid())) {
                            log.info("Delete worker interrupted");
                            return;
                        }
                        sendBatch();
                    }
                }
            }

            if (!batchingCache.isEmpty()) {
                if (taskService.isFinished(task.getGuid())) {
                    log.info("Delete worker interrupted");
                    return;
                }
                sendBatch();
            }

            // For example, 650 files give batches of 300, 300 and 50 plus this end command, so
            // four commands are counted.
            taskService.countNewCommand(task);
            websocketServerEndpoint.sendCommand(DeleteFilesCommand.theEnd(task.getGuid(), task.getSbrTaskGuid()));
            return;

        } catch (Exception e) {
            log.error("Delete task error", e);
            taskService.updateState(task.getGuid(), TaskStateType.FAILED);

        } finally {
            log.infov("Delete worker finished for task [{0}]", task.getGuid());
        }
    }

    /**
     * Counts one command and reports completion with no files to the websocket service, in place
     * of the end command.
     */
    private void endDeleteWorker() {
        taskService.countNewCommand(task);
        websocketService.deletedFilesProcess(task.getGuid(), null, true);
    }

    private void sendBatch() {
        taskService.countNewCommand(task);
        websocketServerEndpoint.sendCommand(
                new DeleteFilesCommand(task.getGuid(), task.getSbrTaskGuid(), batchingCache));

        // Cleared after the send so the next batch starts empty.
        batchingCache.clear();
    }
}
