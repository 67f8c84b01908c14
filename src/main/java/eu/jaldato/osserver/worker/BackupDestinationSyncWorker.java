/*
 * Sends restore commands so files found missing from the secondary backup destination database are
 * brought over, and relays the agent's replies to the agent queue for a separate consumer. It asks
 * the service for objects missing relative to the secondary database file in the staging area,
 * creates their location records and prepares file metadata once per pod guid. It maps everything
 * to metadata DTOs, which processQueues sends per pod guid while pausing on low staging space. The
 * end object is put on the agent queue last, whether the run succeeds, fails or finds nothing.
 */
package eu.jaldato.osserver.worker;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.LocationDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.exception.StagingSpaceInsufficientException;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.restorefiles.RestoreFilesCommand;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@RequiredArgsConstructor
@JBossLog
public class BackupDestinationSyncWorker extends Thread {

    /**
     * Together these build <staging path>/db/<protected entity guid>/<role string>-metadata.db as
     * the secondary database path.
     */
    private static final String DB_FILES_LOCATION = "db";
    private static final String DB_FILE_NAME = "metadata.db";

    private final Task task;

    private final TaskService taskService;

    private final ProtectedObjectService poService;

    private final WebsocketServerEndpoint websocketServerEndpoint;

    private final Mapper mapper;

    private final StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    private final DBObjects dbObjects;

    private final DAOManager daoManager;


    @Override
    public void run() {
        log.infov("Backup destination sync worker started for task [{0}]", task.getGuid());
        dbObjects.open(task);
        Queue<Map<String, List<MetadataDTO>>> nodeQueue = task.getTaskContext().getNodeQueue();
        BlockingQueue<Map<String, List<MetadataDTO>>> agentQueue = task.getTaskContext().getAgentQueue();
        Set<MetadataDTO> restoringFiles = task.getTaskContext().getRestoringFiles();
        try {
            Path secondaryBdPath = Paths.get(task.getStagingPath(), DB_FILES_LOCATION, task.getProtectedEntityGuid(),
                    BackupDestinationRoleType.SECONDARY + "-" + DB_FILE_NAME);
            log.infov("Path to secondary database: {0}", secondaryBdPath);
            List<ProtectedObjectFull> missingObjects = poService.findMissingPof(task, secondaryBdPath);

            // Returning here still runs the finally block, so the agent queue consumer gets the
            // end object even when nothing needs syncing.
            if (missingObjects.isEmpty()) {
                log.infov("Nothing to sync. [{0}]", task.getGuid());
                return;
            }

            LocationDAO lDAO = daoManager.getLocationDAO(task); //create location objects
            // Every missing object gets a location record; afterwards, for file objects only,
            // metadata is prepared once per pod guid, keeping the first object when several share
            // one.
            missingObjects.forEach(pof -> poService.backupSyncLocation(lDAO, pof, task));

            // only files
            missingObjects.stream()
                    .filter(pof -> pof.getPo().getType().isFile())
                    .collect(Collectors.toMap(pof -> pof.getPod().getGuid(), pof -> pof, (first, second) -> first)) //(podGuid, pof)
                    .forEach((podGuid, pof) -> poService.prepareObjectMetadataDTOForBackupSync(task, pof));

            //getting path field
            String path = poService.findPath(task, BackupDestinationRoleType.PRIMARY, missingObjects.get(0), new Timestamp(System.currentTimeMillis()));

            // The path is looked up for the first missing object under the PRIMARY role as of now
            // and passed to the mapper for all DTOs; the list cannot be empty here because of the
            // check above.
            List<MetadataDTO> toRestore = mapper.toMetadataDTO(missingObjects, path, null);

            // Totals are counted over all DTOs, directories included, before directories are
            // dropped from the grouping below.
            taskService.countTotalFilesAndSizes(task, toRestore);

            //create restoreToMap
            Map<String, List<MetadataDTO>> groupingToRestore = toRestore.stream()
                    .filter(metadataDTO -> !metadataDTO.getType().isDirectory())
                    .collect(Collectors.groupingBy(MetadataDTO::getPodGuid));

            processQueues(groupingToRestore, agentQueue, nodeQueue, restoringFiles);

        } catch (StagingSpaceInsufficientException e) {
            // A staging space shortage is reported as THROTTLING; every other failure, including
            // an interrupt rethrown by processQueues, becomes UNEXPECTED_ERROR.
            log.error("Backup destination sync task error", e);
            taskService.updateState(task.getGuid(), TaskStateType.FAILED,
                    List.of(new TaskStateErrorCodeDTO(ErrorCode.THROTTLING.getErrorCode(), 1L, null)));
        } catch (Exception e) {
            log.error("Backup destination sync task error", e);
            taskService.updateState(task.getGuid(), TaskStateType.FAILED,
                    List.of(new TaskStateErrorCodeDTO(ErrorCode.UNEXPECTED_ERROR.getErrorCode(), 1L, null)));

        } finally {
            try {
                // put waits for room if the queue is bounded and full; the single-entry map keyed
                // by the task guid carries the end object that stops the queue's consumer.
                agentQueue.put(Map.of(task.getGuid(), List.of(MetadataDTO.theEnd())));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                log.warn("Interrupted put() into the agent queue.", e);
            }
            log.infov("Backup destination sync worker finished for task [{0}]", task.getGuid());
        }
    }

    /**
     * Consumes processingMap by removing each pod guid once its command is sent. It returns when
     * every sent command has been matched by a node queue message, or earlier if the task
     * finishes.
     */
    private void processQueues(Map<String, List<MetadataDTO>> processingMap,
                               BlockingQueue<Map<String, List<MetadataDTO>>> agentQueue,
                               Queue<Map<String, List<MetadataDTO>>> nodeQueue,
                               Set<MetadataDTO> restoringFiles) throws InterruptedException {
        // Holds commands sent minus node queue messages forwarded, with each message taken as the
        // answer to one command; for example, three sends with one reply drained in between leave
        // 2 for the tail loop to wait out.
        int commandCounter = 0;
        Iterator<String> processingRestoreKeyIterator = processingMap.keySet().iterator();

        while (processingRestoreKeyIterator.hasNext()) { //sending all files
            String podGuid = processingRestoreKeyIterator.next();
            // Blocks before sending the next command until staging space frees up.
            if (!stagingSpaceMonitoringTimer.isStagingSpaceSufficient()) {
                log.infov("Backup destination sync task has been suspended because staging space limit has been reached!");
                stagingSpaceMonitoringTimer.waitUntilStagingSpaceWillBeSufficient();
            }

            // Each command carries only the first DTO of its pod group, and that same DTO is
            // recorded in restoringFiles.
            RestoreFilesCommand command = new RestoreFilesCommand(task.getGuid(), task.getSbrTaskGuid(),
                    processingMap.get(podGuid).subList(0, 1));
            restoringFiles.addAll(processingMap.get(podGuid).subList(0, 1));
            websocketServerEndpoint.sendCommand(command);
            commandCounter++;
            processingRestoreKeyIterator.remove();
            Map<String, List<MetadataDTO>> object;
            while ((object = nodeQueue.poll()) != null) {
                agentQueue.put(object);
                commandCounter--;
            }
        }

        // Polls once per second; the finished check after each pass lets a cancelled task leave
        // even while replies are still outstanding.
        while (commandCounter > 0) {//wait until all files were delivered to restore destination
            Map<String, List<MetadataDTO>> object;
            if ((object = nodeQueue.poll()) != null) {
                agentQueue.put(object);
                commandCounter--;
            } else {
                try {
                    Thread.sleep(1000); //wait for any data from agent
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    log.warn("Interrupted sleep.", e);
                    throw e;
                }
            }
            if (taskService.isFinished(task.getGuid())) {
                log.info("BD Sync worker interrupted");
                return;
            }
        }
    }
}
