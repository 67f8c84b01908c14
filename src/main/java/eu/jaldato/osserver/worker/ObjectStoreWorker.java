/*
 * Runs one background thread, started at application startup, that repeatedly scans in-progress
 * backup tasks and passes their ready objects on for storing in batches. For each task it either
 * marks the task COMPLETED, closes a FAILED one, or moves up to 300 READY_FOR_STORE objects to
 * STORING and sends them in a StoreFilesCommand over the websocket. Each sent batch puts one token
 * into a bounded queue of ten, and queueRemove takes one out, so at most ten batches can be
 * outstanding before the loop blocks. A pass that sends nothing is followed by a ten-second sleep.
 */
package eu.jaldato.osserver.worker;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.ObjectState;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesCommand;

import io.quarkus.runtime.Startup;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@ApplicationScoped
@JBossLog
@NoArgsConstructor
public class ObjectStoreWorker extends Thread {

    /**
     * Maximum number of objects fetched and sent for one task in one StoreFilesCommand.
     */
    private static final int STORE_BATCH_SIZE = 300;
    /**
     * Upper bound on outstanding batches: once this many tokens are held, queuePut blocks until
     * queueRemove frees one.
     */
    private static final int QUEUE_CAPACITY = 10;
    private static final int SLEEP_TIME = 10000;

    /**
     * Shared by all tasks, so its size counts outstanding batches across the whole worker, not per
     * task.
     */
    private ArrayBlockingQueue<Object> queue = new ArrayBlockingQueue<>(QUEUE_CAPACITY);

    /**
     * The single token put on each send; only the number of entries in the queue matters.
     */
    private Object item = new Object();

    private TaskDAO taskDAO;
    private TaskService taskService;
    private ObjectMetadataDAO omDAO;
    private DBObjects dbObjects;
    private WebsocketServerEndpoint websocketServerEndpoint;
    private Mapper mapper;

    @Inject
    public ObjectStoreWorker(final TaskDAO taskDAO, final TaskService taskService, final ObjectMetadataDAO omDAO,
            final DBObjects dbObjects, final WebsocketServerEndpoint websocketServerEndpoint, final Mapper mapper) {
        this.taskDAO = taskDAO;
        this.taskService = taskService;
        this.omDAO = omDAO;
        this.dbObjects = dbObjects;
        this.websocketServerEndpoint = websocketServerEndpoint;
        this.mapper = mapper;
    }

    /**
     * Starting the thread here moves the polling loop off the startup path; calling start twice on
     * the same Thread throws IllegalThreadStateException.
     */
    @Startup
    void init() {
        start();
    }

    @Override
    public void run() {
        log.infov("ObjectStore worker started");
        while (true) {
            // Recreated each pass and atomic because the forEach lambda cannot assign a local
            // variable; it turns false as soon as any task's batch is sent.
            AtomicBoolean nothingToDo = new AtomicBoolean(true);
            try {
                omDAO.printStats();
                taskDAO.fetchInProgressBackupTasks()
                    .forEach((Task t) -> {
                        /*
                         * scenario1: task.state == TRANSFER_COMPLETED && there is nothing to store -> move task state do COMPLETED
                         */
                        TaskStateType taskStateType = t.getState().getType();
                        // Requiring an empty queue means a task completes only when no batch of
                        // any task is still waiting for queueRemove, not just when this task has
                        // nothing left to fetch.
                        if (taskStateType == TaskStateType.TRANSFER_COMPLETED && omDAO.isEmpty(t) && queue.isEmpty()) {
                            taskService.updateState(t.getGuid(), TaskStateType.COMPLETED);
                            return;
                        }

                        // failed task with no objects waiting for or in storing: close it
                        if (taskStateType == TaskStateType.FAILED && !omDAO.areObjectsReadyForStoreOrInStoreProcess(t)) {
                            taskService.closeDBAndUpdateTask(t);
                            return;
                        }

                        // scenario2: we still have objects to store
                        List<ObjectMetadataDTO> objects = omDAO.fetchReadyForStoreObjects(t, STORE_BATCH_SIZE);
                        if (objects.isEmpty()) return; // nothing to do for this task

                        List<String> povGuids = objects.stream().map(ObjectMetadataDTO::getPovGuid).collect(Collectors.toList());
                        // Re-checks each object's state inside the update; an object no longer
                        // READY_FOR_STORE throws ApiException, which ends the whole pass and is
                        // logged by the outer catch.
                        omDAO.update(t, povGuids, om -> {
                            if (om.getObjectMetadataState().getState() != ObjectState.READY_FOR_STORE) {
                                throw new ApiException(ErrorCode.INVALID_OBJECT_STATE, "Object in inappropriate state: " + om.getObjectMetadataState().getState());
                            }
                            om.getObjectMetadataState().setState(ObjectState.STORING);
                        });

                        // send the store command over the websocket
                        websocketServerEndpoint.sendCommand(new StoreFilesCommand(t.getGuid(), t.getSbrTaskGuid(), mapper.toStoreFilesObjectMetadataDTO(objects)));
                        // Runs after sending, so with ten batches outstanding the loop blocks here
                        // until another thread calls queueRemove.
                        queuePut();
                        nothingToDo.set(false);
                    });
            } catch (Exception e) {
                // An exception from one task skips the remaining tasks in this pass; they are
                // scanned again on the next pass.
                log.error("ObjectStore worker error", e);
            } finally {
                // Skipping the sleep after a productive pass lets remaining ready objects go out
                // at once; after an exception it still sleeps if nothing had been sent yet.
                if (nothingToDo.get()) {
                    try {
                        Thread.sleep(SLEEP_TIME);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        log.warn("Interrupted blocking queue.", ex);
                    }
                }
            }
        }
    }

    private void queuePut() {
        try {
            queue.put(item);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log.warn("Interrupted blocking queue.", e);
        }
    }

    /**
     * Frees one slot for queuePut; remove throws NoSuchElementException on an empty queue, so each
     * call must match an earlier send.
     */
    public void queueRemove() {
        queue.remove();
    }
}
