/*
 * Pairs each outgoing websocket command with its response, and routes restore, store, delete and
 * failure results into the task and protected-object services. The command id is the key of two
 * maps: a latch that blocks the sender and a slot that holds the reply. The expected order is
 * registerCommand, then awaitCommand, then consumeCommandResponse, with commandCleanup when no
 * reply will be read. registerResponse releases the waiting thread. The result handlers look up
 * the task by guid and skip work once the task is finished or no longer in progress.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.enums.TaskType;
import eu.jaldato.osserver.enums.VssFallbackOption;
import eu.jaldato.osserver.exception.WebsocketException;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.task.BackupPolicy;
import eu.jaldato.osserver.task.BackupRetentionSettings;
import eu.jaldato.osserver.task.BackupRule;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskState;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;
import eu.jaldato.osserver.websocket.commands.util.EntityContext;
import eu.jaldato.osserver.worker.ObjectStoreWorker;

import jakarta.enterprise.context.ApplicationScoped;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.tuple.Pair;
import org.jboss.logging.Logger;

@RequiredArgsConstructor
@ApplicationScoped
public class WebsocketService {

    private static final Logger log = Logger.getLogger(WebsocketService.class);

    /**
     * Upper bound for awaitCommand; if no response releases the latch within five minutes, a
     * WebsocketException is thrown.
     */
    private static final long COMMAND_EXECUTION_TIMEOUT_MINUTES = 5L;

    /**
     * One count-1 latch per awaited command id; an entry here is what lets registerResponse accept
     * a reply for that id.
     */
    private Map<String, CountDownLatch> countDownLatchMap = new ConcurrentHashMap<>();

    /**
     * Replies stored by registerResponse, held until consumeCommandResponse or commandCleanup
     * removes them.
     */
    private Map<String, WebsocketCommand> commandResponseMap = new ConcurrentHashMap<>();

    @Getter
    private final TaskService taskService;

    private final ProtectedObjectService poService;

    @Getter
    private final DBObjects dbObjects;

    private final Mapper mapper;

    @Getter
    private final WebsocketServerEndpoint websocketServerEndpoint;

    @Getter
    private final DBPreviewConnectionHolder dbPreviewConnectionHolder;

    private final BackupInfoService backupInfoService;

    @Getter
    private final ObjectStoreWorker objectStoreWorker;

    private final ObjectMetadataDAO objectMetadataDAO;

    /**
     * Must run before a reply can arrive; otherwise registerResponse finds no latch and drops the
     * reply. Registering the same id again replaces its latch.
     */
    public void registerCommand(WebsocketCommand command) {
        countDownLatchMap.put(command.getCommandId(), new CountDownLatch(1));
    }

    public void awaitCommand(WebsocketCommand command) {
        // The latch is null if registerCommand was not called for this id, so that call is a
        // precondition.
        CountDownLatch countDownLatch = countDownLatchMap.get(command.getCommandId());
        try {
            // Returns immediately if countDown already ran, so a reply that arrives before the
            // wait starts is not lost.
            boolean result = countDownLatch.await(COMMAND_EXECUTION_TIMEOUT_MINUTES, TimeUnit.MINUTES);
            if (!result) {
                throw new WebsocketException("Timeout occurred while waiting for command response");
            }
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // for callers higher up.
            Thread.currentThread().interrupt();
            throw new WebsocketException(e);
        }
    }

    public WebsocketCommand consumeCommandResponse(WebsocketCommand command) {
        // Removing the latch first makes any later reply for this id get rejected by
        // registerResponse.
        countDownLatchMap.remove(command.getCommandId());
        if (!commandResponseMap.containsKey(command.getCommandId())) {
            throw new WebsocketException("There is no websocket command response");
        }
        // Removal makes the reply one-shot; a second consume for the same id throws.
        return commandResponseMap.remove(command.getCommandId());
    }

    /**
     * For paths that never consume a reply, such as a timeout, so neither map keeps entries for
     * the id.
     */
    public void commandCleanup(WebsocketCommand command) {
        countDownLatchMap.remove(command.getCommandId());
        commandResponseMap.remove(command.getCommandId());
    }

    /**
     * Returns false and stores nothing when the id has no latch, because it was never registered,
     * already consumed or cleaned up.
     */
    public boolean registerResponse(WebsocketCommand command) {
        CountDownLatch countDownLatch = countDownLatchMap.get(command.getCommandId());
        if (countDownLatch != null) {
            // The reply is stored before countDown so the released thread finds it in the map.
            commandResponseMap.put(command.getCommandId(), command);
            countDownLatch.countDown();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the pod guid of the first returned object only. It collects the task's restoring-file
     * entries with that guid, drops them from the restoring list and queues them as a single-key
     * map on the node queue.
     */
    public void restoreFilesResult(String taskGuid, List<MetadataDTO> objects) {
        Task task = taskService.getByGuid(taskGuid);
        if (taskService.isFinished(task)) {
            log.infov("Task [{0}] cancelled - Ignoring restore files result", task.getGuid());
            return;
        }
        String restoredPodGuid = getPodGuidOrThrow(objects);
        // Must run before removeIf below, which deletes the very entries read here.
        Map<String, List<MetadataDTO>> restoredMetadata = getRestoredMetadata(task, restoredPodGuid);
        task.getTaskContext().getRestoringFiles().removeIf(metadataDTO -> metadataDTO.getPodGuid().equals(restoredPodGuid));
        task.getTaskContext().getNodeQueue().offer(restoredMetadata);
    }

    public void storeFilesResult(String taskGuid, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        Task task = taskService.getByGuid(taskGuid);
        if (task == null) {
            log.infov("Task [{0}] not found", taskGuid);
            return;
        }
        // Checks the in-progress flag, unlike the restore and delete handlers, which ask
        // taskService.isFinished.
        if (!task.isInProgress()) {
            log.infov("Task [{0}] cancelled - Ignoring store files result", task.getGuid());
            return;
        }
        // Sync-destination tasks take a separate backup path; every other task type uses
        // backupFiles.
        if (task.getType() == TaskType.SYNC_BACKUP_DESTINATION) {
            poService.backupFilesSync(task, storedObjects);
        } else {
            poService.backupFiles(task, storedObjects);
        }
    }

    public void clearFailedStoreFilesResult(String taskGuid, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        Task task = taskService.getByGuid(taskGuid);
        poService.clearFailedFiles(task, storedObjects);
    }

    public String findRootGuid(Task task) {
        return poService.findOrCreateRootGuid(task);
    }

    /**
     * Builds an in-memory RUNNING preview task from the context, with fresh random guids for the
     * task, destination, rule and policy. It has one rule with empty includes and excludes, one
     * destination with the context's role type, and retention values of 4 and 30.
     */
    public Task generatePreviewTaskFromContext(EntityContext context) {
        Task task = new Task();
        task.setGuid(UUID.randomUUID().toString());
        task.setProtectedEntityGuid(context.getGuid());
        task.setProtectedEntityType(context.getType());
        task.setStagingPath(context.getDbDir());
        task.setType(TaskType.PREVIEW);
        task.setState(new TaskState(TaskStateType.RUNNING));
        task.getState().setStartTime(System.currentTimeMillis());
        task.setInProgress(true);

        BackupRetentionSettings brs = new BackupRetentionSettings();
        brs.setRetentionKeepLastNFull(4);
        brs.setRetentionKeepFullNewerThan(30L);

        RuleBackupDestination rbd = new RuleBackupDestination();
        rbd.setBackupDestinationGuid(UUID.randomUUID().toString());
        rbd.setRoleType(context.getRoleType());
        rbd.setBackupRetentionSettings(brs);
        rbd.setBackupDestinationEncryptionVariant(0);

        BackupRule br = new BackupRule();
        br.setRuleGuid(UUID.randomUUID().toString());
        br.setRuleBackupDestinations(List.of(rbd));
        br.setIncludes(List.of());
        br.setExcludes(List.of());

        BackupPolicy bp = new BackupPolicy();
        bp.setRuleGuid(UUID.randomUUID().toString());
        bp.setRules(List.of(br));
        bp.setVssFallbackOption(VssFallbackOption.FAIL_BACKUP);
        bp.setChecksumComparison(true);

        task.setBackupPolicy(bp);

        return task;
    }

    public ResultWithPagination<List<ProtectedObjectDetailsForUI>> listChildren(Task task, String guid, String orderBy, String direction,
                                                                                Timestamp from, Timestamp to, Boolean deleted, Long pageNumber, Long pageSize,
                                                                                String filter, FilterObjects filterObjects, BackupDestinationRoleType bdType) {
        ResultWithPagination<Map<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>>> children =
                poService.listChildrenWithVersionsForUI(task, guid, orderBy, direction, from, to, deleted, pageNumber, pageSize, filter, filterObjects, bdType);
        // For each child, picks the version whose guid equals the object's last-version guid;
        // orElseThrow raises NoSuchElementException when none matches.
        List<ProtectedObjectDetailsForUI> result = children.getResult().entrySet().stream()
                .map(child -> {
                    ProtectedObject po = child.getKey();
                    Map<ProtectedObjectVersion, ProtectedObjectData> versions = child.getValue();
                    ProtectedObjectVersion lastVersion = versions.keySet().stream()
                            .filter(pov -> pov.getGuid().equals(po.getLastVersionGuid()))
                            .findFirst()
                            .orElseThrow();
                    ProtectedObjectData pod = versions.get(lastVersion);
                    return mapper.toProtectedObjectDetailsForUI(po, Pair.of(lastVersion, pod), versions);
                }).collect(Collectors.toList());
        // The total count comes from the service query, not from the page size, so the paging
        // covers all matches.
        return new ResultWithPagination<>(result, children.getTotalCount());
    }

    public ResultWithPagination<List<ProtectedObjectReadTableDTO>> findProtectedObjectDetailsForParent(Task task, String parentGuid,
                                                                                                       String orderBy, String direction,
                                                                                                       Timestamp pontInTime, Boolean deleted,
                                                                                                       Long pageNumber, Long pageSize,
                                                                                                       String filter, FilterObjects filterObjects,
                                                                                                       BackupDestinationRoleType roleType) {
        return poService.findProtectedObjectDetailsForParent(task, parentGuid, orderBy, direction, pontInTime, deleted, pageNumber, pageSize,
                filter, filterObjects, roleType);
    }

    public List<ProtectedObjectVersionDetailsForUI> findAllPOVersions(Task task, String poGuid, BackupDestinationRoleType bdType) {
        return poService.findAllVersionByPoGuidAndBdType(task, poGuid, bdType);
    }

    /**
     * Any cleanup failure is logged and swallowed, so the delete-result handling carries on and
     * can still mark the task completed.
     */
    private void deletingFilesTheEnd(Task task) {
        try {
            poService.cleanupAfterDeletion(task);
        } catch (Exception e) {
            log.error("Error while cleaning after deletion", e);
        }
    }

    /**
     * Counts this result toward the task's command tally, passing the end flag. For retention
     * tasks it removes the deleted records, and once all commands have ended it marks the task
     * COMPLETED.
     */
    public void deletedFilesProcess(String taskGuid, List<DeleteFilesObject> objects, boolean theEnd) {
        Task task = taskService.getByGuid(taskGuid);
        if (taskService.isFinished(task)) {
            log.infov("Task [{0}] cancelled - Ignoring delete files result", task.getGuid());
            return;
        }
        taskService.countNewCommandResult(task, theEnd);
        if (TaskType.RETENTION.equals(task.getType())) {
            removeDeletedFilesFromDb(objects, task);
        }
        // For retention tasks, the end check in removeDeletedFilesFromDb has already run cleanup
        // before this state change.
        if (taskService.isCommandsTheEnd(task)) {
            taskService.updateState(task.getGuid(), TaskStateType.COMPLETED);
        }
    }

    private void removeDeletedFilesFromDb(List<DeleteFilesObject> objects, Task task) {
        poService.removeDeletedPODLs(task, objects);
        if (taskService.isCommandsTheEnd(task)) {
            deletingFilesTheEnd(task);
        }
    }

    public List<Long> listAvailableBackups(Task task, BackupDestinationRoleType roleType) {
        // Each available backup timestamp is returned as epoch milliseconds.
        return backupInfoService.fetchAvailableBackupsByBdRoleType(task, roleType).stream()
                .map(Timestamp::getTime)
                .toList();
    }

    /**
     * The object metadata is finished as FAILED before the task state is set to FAILED with one
     * error entry carrying the given code and message.
     */
    public void failTask(String taskGuid, int errorCode, String errorMessage) {
        Task task = taskService.getByGuid(taskGuid);
        objectMetadataDAO.finishTask(task, TaskStateType.FAILED);
        taskService.updateState(taskGuid, TaskStateType.FAILED, List.of(new TaskStateErrorCodeDTO(errorCode, 1L, errorMessage)));
    }


    private Map<String, List<MetadataDTO>> getRestoredMetadata(Task task, String restoredPodGuid) {
        // Filtering to one guid before grouping leaves at most one key in the map, and none if no
        // restoring entry matches.
        return task.getTaskContext().getRestoringFiles().stream()
                .filter(metadataDTO -> metadataDTO.getPodGuid().equals(restoredPodGuid))
                .collect(Collectors.groupingBy(MetadataDTO::getPodGuid));
    }

    private String getPodGuidOrThrow(List<MetadataDTO> objects) {
        // An empty list throws IllegalArgumentException; only the first element's pod guid is
        // used.
        return objects.stream().findFirst().map(MetadataDTO::getPodGuid).orElseThrow(() -> new IllegalArgumentException("PodGuid not found"));
    }
}
