/*
 * Consumes batches the agent reports through the task context's agent queue and marks the version
 * of every reported entry as synced. It keeps going until a batch holds the end object. It then
 * polls the object metadata DAO each second until the DAO reports it empty for the task, and sets
 * the task to TRANSFER_COMPLETED. Either phase stops early when the task is already finished or
 * the thread is interrupted, and any exception sets the task to FAILED.
 */
package eu.jaldato.osserver.worker;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@RequiredArgsConstructor
@JBossLog
public class BackupDestinationSyncFilesWorker extends Thread {

    /**
     * Upper bound on queue elements drained per pass; each element is a map of lists, so more
     * entries than this can be processed in one pass.
     */
    private static final int BATCH_SIZE = 1000;

    private final Task task;

    private final ProtectedObjectService poService;

    private final TaskService taskService;

    private final ObjectMetadataDAO omDAO;


    @Override
    public void run() {
        log.infov("Backup destination sync sender worker started for task [{0}]", task.getGuid());

        try {
            syncStoredFiles();
            // This also runs after an early return from syncStoredFiles; if the interrupt flag was
            // set there, its first sleep throws at once and it returns without changing the state.
            waitForTransferCompleted();

        } catch (Exception e) {
            log.error("Backup destination sync sender task error", e);
            taskService.updateState(task.getGuid(), TaskStateType.FAILED);

        } finally {
            log.infov("Backup destination sync sender worker finished for task [{0}]", task.getGuid());
        }
    }

    private void syncStoredFiles() {
        boolean backupSyncWorkerRunning = true;
        while(backupSyncWorkerRunning) {

            if (taskService.isFinished(task.getGuid())) {
                log.info("BD Sync worker interrupted");
                return;
            }

            List<Map<String, List<MetadataDTO>>> list = new ArrayList<>(BATCH_SIZE);
            // drainTo does not block, so an empty list only means nothing has arrived yet, which
            // the one second sleep below covers.
            task.getTaskContext().getAgentQueue().drainTo(list, BATCH_SIZE);
            if (list.isEmpty()) {
                try {
                    Thread.sleep(1000); //wait for any data from agent
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    log.warn("Interrupted sleep.", e);
                    return;
                }
                continue; //wait for any data from agent
            }

            // The end object only stops the loop after this pass, so the batch that carries it is
            // still processed.
            if (task.getTaskContext().containsEndObject(list)) {
                backupSyncWorkerRunning = false;
            }

            // Map<resourceGuid, List<MetadataDTO>>
            Map<String, List<MetadataDTO>> resultFlatMapFiltered =
                    task.getTaskContext().getResultFlatMapFiltered(task.getGuid(), list);

            resultFlatMapFiltered.values().stream()
                    .flatMap(List::stream)
                    .forEach(metadataDTO -> poService.finishSync(task, metadataDTO.getPovGuid()));
        }
    }

    private void waitForTransferCompleted() {
        // When the DAO is already empty for the task, the loop body never runs and the state goes
        // straight to TRANSFER_COMPLETED.
        while (!omDAO.isEmpty(task)) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                log.warn("Interrupted sleep.", e);
                return;
            }

            if (taskService.isFinished(task.getGuid())) {
                log.info("BD Sync worker interrupted");
                return;
            }
        }

        taskService.updateState(task.getGuid(), TaskStateType.TRANSFER_COMPLETED);
    }
}
