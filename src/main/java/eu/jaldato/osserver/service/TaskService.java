/*
 * Creates tasks from requests, hands queued tasks to agents, starts the background workers for
 * each task type and moves tasks through their states, storing every change through TaskDAO.
 * create builds and inserts a task, next lets an agent claim one and opens its database objects,
 * and updateState later closes those resources when a task finishes. State changes and deletes for
 * one task guid are serialized on a shared per-guid lock object. Progress, error codes and command
 * counters are changed inside taskDAO.update callbacks, so each edit applies to the stored task.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.dao.task.TaskDB;
import eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB;
import eu.jaldato.osserver.dao.task.TaskStateSummaryDB;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.dto.BackupSizeDTO;
import eu.jaldato.osserver.dto.BackupTaskProgressRequest;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.RestoreTaskProgressRequest;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.dto.TaskStateRequest;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.enums.TaskType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskContext;
import eu.jaldato.osserver.task.TaskState;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.worker.BackupDestinationSyncFilesWorker;
import eu.jaldato.osserver.worker.BackupDestinationSyncWorker;
import eu.jaldato.osserver.worker.DeleteWorker;
import eu.jaldato.osserver.worker.DownloadWorker;
import eu.jaldato.osserver.worker.DownloadZipWorker;
import eu.jaldato.osserver.worker.RestoreWorker;
import eu.jaldato.osserver.worker.RetentionWorker;

import jakarta.enterprise.context.ApplicationScoped;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
@RequiredArgsConstructor
public class TaskService {

    /**
     * Capacity of the bounded agent queue that the restore, download and sync setup creates; the
     * node and next-batches queues have no bound.
     */
    private static final int RESTORE_QUEUE_SIZE = 1000;

    /**
     * One lock object per task guid, made lazily by computeIfAbsent and shared by updateState and
     * delete; delete is the only method that removes an entry.
     */
    private Map<String, Object> mutexMap = new ConcurrentHashMap<>();

    private final TaskDAO taskDAO;
    private final DBObjects dbObjects;
    private final ObjectMetadataDAO objectMetadataDAO;
    private final ProtectedObjectService poService;
    private final Mapper mapper;
    private final WebsocketServerEndpoint websocketServerEndpoint;
    private final MigrationService migrationService;
    private final WebsocketService websocketService;
    private final DBPreviewConnectionHolder dbPreviewConnectionHolder;
    private final StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;
    private final DAOManager daoManager;
    private final PolicyRuleService policyRuleService;
    private final BackupInfoService backupInfoService;
    private final FeatureToggleManager featureToggleManager;

    /**
     * Throws TASK_NOT_FOUND when the DAO returns null and TASK_NOT_RUNNING when the task is in a
     * finished state, so callers only ever receive an unfinished task.
     */
    public Task getByGuidThrowIfFinished(String taskGuid) {
        Task task = taskDAO.fetchByGuid(taskGuid);
        if (task == null)
            throw new ApiException(ErrorCode.TASK_NOT_FOUND, "Task [" + taskGuid + "] not found");
        if (task.getState().getType().isFinished())
            throw new ApiException(ErrorCode.TASK_NOT_RUNNING, "Task [" + taskGuid + "] is finished");
        return task;
    }

    public boolean isFinished(Task task) {
        return task.getState().getType().isFinished();
    }

    public boolean isFinished(String taskGuid) {
        return taskDAO.check(taskGuid, t -> t.getState().getType().isFinished());
    }

    public Task getByGuid(String taskGuid) {
        return taskDAO.fetchByGuid(taskGuid);
    }

    /**
     * The context guid is the task's protected entity guid.
     */
    public String getContextGuid(Task task) {
        return task.getProtectedEntityGuid();
    }

    /**
     * The guid comes from createTaskGuid and the state starts as QUEUED, then each type adjusts
     * it; the delete, retention and download workers start here, before the task is inserted,
     * while the sync workers start only after insert.
     */
    public Task create(CreateTaskRequest ctr) {
        Task task = mapper.toTask(ctr);
        task.setGuid(createTaskGuid(ctr));
        task.setTaskContext(new TaskContext());
        task.setState(new TaskState(TaskStateType.QUEUED));

        // Types without a case here, such as RESTORE, PREVIEW and BACKUP_CLEANUP, pass through
        // unchanged.
        switch (task.getType()) {
            case DELETE -> {
                task.getState().setType(TaskStateType.RUNNING);
                startDeleteWorker(task);
            }
            case RETENTION -> {
                task.getState().setType(TaskStateType.RUNNING);
                startRetentionWorker(task);
            }
            case DOWNLOAD -> {
                task.getState().setType(TaskStateType.RUNNING);
                initRestoreQueuesBeforeInsert(task);
                startDownloadWorker(task);
            }
            case BACKUP -> {
                objectMetadataDAO.initTask(task);
            }
            case SYNC_BACKUP_DESTINATION -> {
                task.getState().setType(TaskStateType.RUNNING);
                objectMetadataDAO.initTask(task);
                task.setInProgress(true);
                initRestoreQueuesBeforeInsert(task);
                // Replaces the restoring-files set from initRestoreQueuesBeforeInsert with one
                // ordered by povGuid, so entries with the same povGuid count as one.
                task.getTaskContext().setRestoringFiles(new ConcurrentSkipListSet<>(Comparator.comparing(ProtectedObjectDTO::getPovGuid)));
                task.getState().setStartTime(System.currentTimeMillis());
            }
        }

        // BACKUP and RESTORE leave create in INIT rather than QUEUED; a restore's queues and
        // worker are set up later, in next.
        if (task.getType() == TaskType.BACKUP || task.getType() == TaskType.RESTORE) {
            task.getState().setType(TaskStateType.INIT);
        }

        taskDAO.insert(task);
        if (task.getType() == TaskType.SYNC_BACKUP_DESTINATION)
            startBackupDestinationSync(task);

        log.infov("Created task [type: {0}, guid: [{1} (agent) | {2} (node)], status: {3}, peGuid: {4}]",
                task.getType(), task.getGuid(), task.getSbrTaskGuid(), task.getState().getType(), task.getProtectedEntityGuid());

        // Runs for every created task, after it has been inserted and any sync workers started.
        migrationService.initAsync(task);
        return task;
    }

    public void delete(String taskGuid) {
        // Holding the same lock as updateState stops a delete from interleaving with a state
        // change of the same task; only tasks already in a finished state may be deleted.
        synchronized (mutexMap.computeIfAbsent(taskGuid, k -> new Object())) {
            Task task = taskDAO.fetchByGuid(taskGuid);
            if (!task.getState().getType().isFinished()) {
                log.errorv("Trying to delete task: {0}", taskGuid);
                throw new ApiException(ErrorCode.INVALID_REQUEST,"Only finished tasks can be deleted.");
            }
            taskDAO.delete(taskGuid);
            // Drops the lock object, so a later call on this guid creates a new one.
            mutexMap.remove(taskGuid);
            log.infov("Deleted task: [{0} (agent) | {1} (node)]", taskGuid, task.getSbrTaskGuid());
        }
    }

    public boolean allFinished() {
        return taskDAO.allFinished();
    }

    /**
     * The DAO picks the agent's next task and applies this callback, marking it RUNNING, stamping
     * the start time and setting it in progress; a null result means there is nothing to run.
     */
    public Task next(String agentGuid) {
        Task task = taskDAO.findNextTaskAndUpdate(agentGuid, t -> {
            t.getState().setType(TaskStateType.RUNNING);
            t.getState().setStartTime(System.currentTimeMillis());
            t.setInProgress(true);
        });

        if (task != null) {
            try {
                dbObjects.open(task);
                // The task returned is the one fetched again after the update, so the restore
                // setup below sees the new root guid.
                task = initRootGuid(task);

                if (task.getType() == TaskType.RESTORE) {
                    task = initRestoreQueues(task);
                    startRestoreWorker(task);

                }

                log.infov("Task [{0} (agent) | {1} (node)] picked up by agent [{2}]. Task state changed to RUNNING.",
                        task.getGuid(), task.getSbrTaskGuid(), agentGuid);
            } catch (Exception e) {
                // Any failure while opening or setting up marks the task FAILED, which also runs
                // updateState's closing steps, and the exception is rethrown to the caller.
                log.error("Next task error", e);
                updateState(task.getGuid(), TaskStateType.FAILED);
                throw e;
            }

        }
        return task;
    }

    private Task initRootGuid(Task task) {
        // The root guid is found or created inside the update callback, then the task is fetched
        // again so the caller gets the stored values.
        taskDAO.update(task.getGuid(), t -> t.setRootGuid(poService.findOrCreateRootGuid(task)));
        return taskDAO.fetchByGuid(task.getGuid());
    }

    /**
     * Builds the same four structures as initRestoreQueuesBeforeInsert, but on the stored task
     * through the DAO, for tasks that already exist.
     */
    private Task initRestoreQueues(Task task) {
        taskDAO.update(task.getGuid(), t -> {
            t.getTaskContext().setAgentQueue(new LinkedBlockingQueue<>(RESTORE_QUEUE_SIZE));
            t.getTaskContext().setNodeQueue(new ConcurrentLinkedQueue<>());
            t.getTaskContext().setNextBatchesQueue(new ConcurrentLinkedQueue<>());
            // The restoring-files set is ordered and deduplicated by object guid.
            t.getTaskContext().setRestoringFiles(new ConcurrentSkipListSet<>(Comparator.comparing(ProtectedObjectDTO::getGuid)));
        });
        return taskDAO.fetchByGuid(task.getGuid());
    }

    private void initRestoreQueuesBeforeInsert(Task task) {
        // Works on the task object directly, because it is called from create before the task is
        // inserted.
        task.getTaskContext().setAgentQueue(new LinkedBlockingQueue<>(RESTORE_QUEUE_SIZE));
        task.getTaskContext().setNodeQueue(new ConcurrentLinkedQueue<>());
        task.getTaskContext().setNextBatchesQueue(new ConcurrentLinkedQueue<>());
        task.getTaskContext().setRestoringFiles(new ConcurrentSkipListSet<>(Comparator.comparing(ProtectedObjectDTO::getGuid)));
    }

    private void startRestoreWorker(Task task) {
        new RestoreWorker(task, poService, this, mapper, websocketServerEndpoint, stagingSpaceMonitoringTimer).start();
    }

    private void startDeleteWorker(Task task) {
        // The start time is set before the worker starts, so the worker sees it from the start.
        task.getState().setStartTime(System.currentTimeMillis());
        new DeleteWorker(task, this, poService, websocketServerEndpoint, dbObjects, mapper, websocketService).start();
    }

    private void startRetentionWorker(Task task) {
        task.getState().setStartTime(System.currentTimeMillis());
        new RetentionWorker(task, this, daoManager, websocketServerEndpoint, dbObjects,
            mapper, websocketService, policyRuleService, featureToggleManager).start();
    }

    private void startDownloadWorker(Task task) {
        task.getState().setStartTime(System.currentTimeMillis());
        new DownloadWorker(task, poService, this, mapper, websocketServerEndpoint, dbObjects, stagingSpaceMonitoringTimer).start();
        // Each download task gets two workers sharing the same task object.
        new DownloadZipWorker(task, poService, this).start();
    }

    private void startBackupDestinationSync(Task task) {
        new BackupDestinationSyncWorker(task, this, poService, websocketServerEndpoint, mapper,stagingSpaceMonitoringTimer,
            dbObjects, daoManager).start();
        // A sync task likewise runs two workers on the same task object.
        new BackupDestinationSyncFilesWorker(task, poService, this, objectMetadataDAO).start();
    }

    public void updateState(String taskGuid, TaskStateType taskStateType) {
        // Delegates with no error codes and no agent database timestamp.
        updateState(taskGuid, taskStateType, null, Optional.empty());
    }

    public void updateState(String taskGuid, TaskStateType taskStateType, List<TaskStateErrorCodeDTO> errorCodes) {
        updateState(taskGuid, taskStateType, errorCodes, Optional.empty());
    }

    /**
     * Applies a state change under the task's lock: it checks the transition, runs the closing
     * steps for finishing states, then writes the new state, merged error codes, end time and
     * backup size.
     */
    public void updateState(String taskGuid, TaskStateType taskStateType, List<TaskStateErrorCodeDTO> errorCodesDto, Optional<Long> agentDbTimestamp) {
        synchronized (mutexMap.computeIfAbsent(taskGuid, k -> new Object())) {
            // A null state throws before anything is fetched, and QUEUED is always rejected.
            Objects.requireNonNull(taskStateType);
            if(taskStateType == TaskStateType.QUEUED)
                throw new ApiException(ErrorCode.INVALID_REQUEST, "Task cannot be transferred back to queue");

            Task task = taskDAO.fetchByGuid(taskGuid);

            // An update for an unknown guid is logged and ignored, not treated as an error.
            if (task == null) {
                log.infov("Task update status ({0}): task not exists", taskStateType);
                return;
            }

            TaskStateType currentStateType = task.getState().getType();
            // Finished states are final: a second finishing update, e.g. FAILED after COMPLETED,
            // is logged and dropped.
            if (currentStateType.isFinished()) {
                log.infov("Task status can not be changed from {0} to {1}", currentStateType, taskStateType);
                return;
            }

            // For example, a RUNNING BACKUP cannot go straight to COMPLETED; it must go RUNNING to
            // TRANSFER_COMPLETED, then to a finished state.
            checkTaskStateForUpdateAndThrow(taskStateType, currentStateType, task.getType());

            if(taskStateType == TaskStateType.TRANSFER_COMPLETED){
                // Objects still marked as transferring when the transfer completes are cleaned up;
                // any left over are only logged.
                List<String> transferingList = objectMetadataDAO.cleanObjectsWithTransferringState(task);
                if (!transferingList.isEmpty()) {
                    log.errorv("Objects with state TRANSFERRING_DATA was still in queue. Count: {0}. POV: {1}", transferingList.size(), transferingList);
                }
            }

            // The agent database timestamp is saved only when the toggle is on and the value is
            // present and not zero; a failure is logged and the update goes on.
            if(featureToggleManager.isEnabled(GeneratedCacheFeatureToggleSource.OS_AGENT_METADATA_DB_RECOVERY) && agentDbTimestamp.isPresent() && agentDbTimestamp.get()!=0){
                try {
                    backupInfoService.setAgentDbTimestamp(task, agentDbTimestamp.get());
                } catch (Exception e) {
                    log.errorv("Error in setAgentDbTimestamp: {0}", e.getMessage());
                }
            }


            // True when a task that never ran, QUEUED or INIT, goes straight to a finished state;
            // then backup size, backup list and database closing are all skipped.
            boolean wasQueuedOrInit = (currentStateType == TaskStateType.QUEUED || currentStateType == TaskStateType.INIT) && taskStateType.isFinished();
            Collection<BackupSizeDTO> totalBackupSize = null;

            // Each step here catches and logs its own exception, so a failed size or backup-list
            // lookup still lets the state change be written.
            if(taskStateType.isFinished() && !(wasQueuedOrInit)){
                try {
                    totalBackupSize = poService.getBackupSize(task);
                }
                catch(Exception e){
                    log.errorv("Error in getBackupSize: {0}", e.getMessage());
                }
                if (isTaskModifyDatabase(task.getType())) {
                    try {
                        backupInfoService.saveAvailableBackupList(task);
                    }
                    catch(Exception e){
                        log.errorv("Error in saveAvailableBackupList: {0}", e.getMessage());
                    }
                }

                // Delete, retention, download and restore tasks release resources on any finishing
                // state; backup and sync tasks do so only on COMPLETED, CANCELLED, or FAILED with
                // no objects ready for or in the store process, and otherwise stay open; an
                // unlisted type throws before the state is saved.
                switch (task.getType()) {
                    case DELETE, RETENTION, DOWNLOAD, RESTORE -> closeDBAndUpdateTask(task);
                    case BACKUP, SYNC_BACKUP_DESTINATION -> {
                        if (taskStateType == TaskStateType.COMPLETED || taskStateType == TaskStateType.CANCELLED || isTaskReadyToFinish(task, taskStateType)) {
                            objectMetadataDAO.finishTask(task, taskStateType);
                            closeDBAndUpdateTask(task);
                        }
                    }
                    case BACKUP_CLEANUP, PREVIEW -> {}
                    default -> throw new IllegalStateException("Unexpected value: " + task.getType());
                }
            }
            // Copied into a final local so the update lambda below can capture it.
            final Collection<BackupSizeDTO> finalTotalBackupSize = totalBackupSize; // need to be final after, so separated
            taskDAO.update(taskGuid, taskDB -> {
                TaskStateType oldStateType = taskDB.getState().getType();
                // The transition is checked again against the state read inside the update
                // callback, which is the value actually overwritten.
                checkTaskStateForUpdateAndThrow(taskStateType, oldStateType, taskDB.getType());
                taskDB.getState().setType(taskStateType);
                if(errorCodesDto != null) {
                    updateErrorCodes(errorCodesDto, taskDB);
                }
                if (taskStateType.isFinished()){
                    // End time and total backup size are written only for finishing states; when
                    // the size lookup failed or was skipped, the null collection is handed to the
                    // mapper.
                    taskDB.getState().setEndTime(System.currentTimeMillis());
                    taskDB.getState().setTotalBackupSize(mapper.toBackupSizeDB(finalTotalBackupSize));
                }
            });
            log.infov("Task [{0} (agent) | {1} (node)] - State changed to {2}.", taskGuid, task.getSbrTaskGuid(), taskStateType);
        }
    }

    private boolean isTaskReadyToFinish(Task task, TaskStateType updatedStateType) {
        // True only for FAILED when no objects are ready for the store or still in the store
        // process.
        return updatedStateType == TaskStateType.FAILED && !objectMetadataDAO.areObjectsReadyForStoreOrInStoreProcess(task);
    }

    public void closeDBAndUpdateTask(Task task) {
        // Closes the preview connection and the task's database objects, then clears the stored
        // in-progress flag.
        dbPreviewConnectionHolder.closeImmediately(task);
        dbObjects.close(task);
        taskDAO.updateInProgress(task.getGuid(), false);
    }

    /**
     * BACKUP may not go from RUNNING to COMPLETED; all other types except SYNC_BACKUP_DESTINATION
     * may leave RUNNING only for a finished state; every type may leave TRANSFER_COMPLETED only
     * for a finished state.
     */
    private void checkTaskStateForUpdateAndThrow(TaskStateType taskStateType, TaskStateType oldStateType, TaskType type) {
        if(type == TaskType.BACKUP) {
            if (oldStateType == TaskStateType.RUNNING && taskStateType == TaskStateType.COMPLETED)
                throw new ApiException(ErrorCode.INVALID_REQUEST, "Running backup task can only transfer to TRANSFER_COMPLETED state");
        } else if(type != TaskType.SYNC_BACKUP_DESTINATION){
            if(oldStateType == TaskStateType.RUNNING && !taskStateType.isFinished())
                throw new ApiException(ErrorCode.INVALID_REQUEST, "Running task can only transfer to one of the finished states");
        }
        if(oldStateType == TaskStateType.TRANSFER_COMPLETED && !taskStateType.isFinished())
            throw new ApiException(ErrorCode.INVALID_REQUEST, "Task in state TRANSFER_COMPLETED can only transfer to one of the finished states");
    }

    public void addSyntheticTask(Task task) {
        // Synthetic tasks are stored exactly as given, with no guid, state or worker set up here.
        taskDAO.insert(task);
    }

    public void removeSyntheticTask(Task task) {
        taskDAO.delete(task.getGuid());
    }

    /**
     * Totals are overwritten with the agent's latest absolute values, while failures add up
     * deltas; two reports with failedFilesDelta 2 and 3 give 5 failed files.
     */
    public void updateProgress(Task task, BackupTaskProgressRequest request) {
        taskDAO.update(task.getGuid(), t -> {
            TaskStateSummaryDB summary = t.getState().getSummary();
            summary.setTotalFiles(request.getTotalFiles());
            summary.addFailedFiles(request.getFailedFilesDelta());
            summary.setTotalDirectories(request.getTotalDirectories());
            summary.addFailedDirectories(request.getFailedDirectoriesDelta());
            summary.setTotalSize(request.getTotalSize());
        });
    }

    /**
     * Every restore counter is a delta, so each report adds to the running sums.
     */
    public void updateProgress(Task task, RestoreTaskProgressRequest request) {
        taskDAO.update(task.getGuid(), t -> {
            TaskStateSummaryDB summary = t.getState().getSummary();
            summary.addSuccessfulFiles(request.getSuccessfulFilesDelta());
            summary.addFailedFiles(request.getFailedFilesDelta());
            summary.addSuccessfulDirectories(request.getSuccessfulDirectoriesDelta());
            summary.addFailedDirectories(request.getFailedDirectoriesDelta());
            summary.addSuccessfulSize(request.getSuccessfulSizeDelta());
        });
    }

    public void countNewCommand(Task task) {
        // Counts one more command sent; countNewCommandResult decrements it as results arrive.
        taskDAO.update(task.getGuid(), t -> t.setCommandCounter(t.getCommandCounter()+1));
    }

    public void countNewCommandResult(Task task, boolean theEnd) {
        taskDAO.update(task.getGuid(), t -> {
            // A result flagged as the end also sets the end flag, but earlier results may still be
            // outstanding.
            t.setCommandCounter(t.getCommandCounter()-1);
            if(theEnd) {
                t.setCommandTheEnd(true);
            }
        });
    }

    public boolean isCommandsTheEnd(Task task) {
        // True only when the end flag is set and the counter is back at zero; after 3 commands, if
        // the end result arrives while one result is still pending, the counter is 1 and this
        // stays false until that result comes.
        return taskDAO.check(task.getGuid(), t -> t.isCommandTheEnd() && t.getCommandCounter() == 0);
    }

    public void updateStagingSpaceMonitoringTimer(Task task) {
        // Monitors the parent of the staging path, e.g. /data/staging for /data/staging/task1,
        // against the task's minimum free space.
        Path staging = Paths.get(task.getStagingPath()).getParent();
        stagingSpaceMonitoringTimer.updateMonitoringParams(staging, task.getMinFreeSpaceForExport());
    }

    public List<String> getRunningTasks(String agentGuid) {
        // Only RUNNING tasks whose type is meant for an agent are reported, by guid.
        return taskDAO.fetchByAgentGuid(agentGuid).stream()
                .filter(t -> t.getState().getType().equals(TaskStateType.RUNNING)
                        && TaskType.intendedForAgent().contains(t.getType()))
                .map(Task::getGuid)
                .collect(Collectors.toList());
    }

    public List<RuleBackupDestination> findRuleBackupDestinations(Task task) {
        if (task.getBackupPolicy().getRules() == null || task.getBackupPolicy().getRules().isEmpty()) {
            throw new ApiException(ErrorCode.INVALID_CONFIGURATION, "No Rules found");
        }
        // Only the first rule's destinations are used; null or empty rules or destinations throw
        // INVALID_CONFIGURATION.
        List<RuleBackupDestination> list = task.getBackupPolicy().getRules().get(0).getRuleBackupDestinations();
        if (list != null && !list.isEmpty()) {
            return list;
        } else {
            throw new ApiException(ErrorCode.INVALID_CONFIGURATION, "No RuleBackupDestinations found");
        }
    }

    public void countTotalFilesAndSizes(Task task, List<MetadataDTO> metadataDTOList) {
        // Splits entries by the directory flag: two directories and three files of sizes 10, 20
        // and 30 give addTotalDirectories(2) and addTotalFiles(3, 60); an empty list makes no DAO
        // call.
        metadataDTOList.stream()
                .collect(Collectors.groupingBy(m -> m.getType().isDirectory()))
                .forEach((isDirectory, list) -> {
                    if (isDirectory) {
                        taskDAO.addTotalDirectories(task.getGuid(), list.size());
                    } else {
                        long size = list.stream().mapToLong(ProtectedObjectDTO::getFileSize).sum();
                        taskDAO.addTotalFiles(task.getGuid(), list.size(), size);
                    }
                });
    }

    public void incrementTotalDirectories(Task task) {
        taskDAO.addTotalDirectories(task.getGuid(), 1);
    }

    private boolean isTaskModifyDatabase(TaskType type){
        // Types whose finishing also saves the available backup list in updateState.
        return List.of(TaskType.BACKUP, TaskType.RETENTION, TaskType.BACKUP_CLEANUP, TaskType.SYNC_BACKUP_DESTINATION).contains(type);
    }

    public void validateUpdateStateRequest(String taskGuid, TaskStateRequest taskStateRequest) throws ApiException{
        // Checks only apply when the toggle is on and the request is TRANSFER_COMPLETED or FAILED;
        // a BACKUP task must then carry an agent database timestamp, though zero passes here and
        // is ignored later.
        if(!featureToggleManager.isEnabled(GeneratedCacheFeatureToggleSource.OS_AGENT_METADATA_DB_RECOVERY)){return;}
        if(taskStateRequest.getType() != TaskStateType.TRANSFER_COMPLETED && taskStateRequest.getType() != TaskStateType.FAILED){return;}
        Task task = taskDAO.fetchByGuid(taskGuid);
        if(task.getType() == TaskType.BACKUP && taskStateRequest.getAgentDbTimestamp() == null){
            throw new ApiException(ErrorCode.INVALID_REQUEST, "Timestamp cannot be empty");
        }
    }

    /**
     * Merges by code: a new entry whose code is already recorded is dropped and the existing one
     * kept as is, and duplicates within the new list collapse too, since each added entry is
     * checked against later ones.
     */
    private void updateErrorCodes(List<TaskStateErrorCodeDTO> errorCodesDto, TaskDB taskDB) {
        List<TaskStateErrorCodeDB> newErrorCodes = mapper.toTaskStateErrorCodeDB(errorCodesDto);
        List<TaskStateErrorCodeDB> taskErrorCodes = taskDB.getState().getErrorCodes();
        if (taskErrorCodes == null) {
            taskErrorCodes = new ArrayList<>();
        }
        for (TaskStateErrorCodeDB newErrorCode : newErrorCodes) {
            if (taskErrorCodes.stream().anyMatch(w -> w.getCode() == newErrorCode.getCode())) {
                continue;
            }
            taskErrorCodes.add(newErrorCode);
        }
        taskDB.getState().setErrorCodes(taskErrorCodes);
    }

    public void addErrorCode(String taskGuid, ErrorCode errorCode) {
        taskDAO.update(taskGuid, taskDB -> {
            // Wraps the enum's numeric code in a one-element list and merges it, so an
            // already-recorded code leaves the list unchanged.
            List<TaskStateErrorCodeDTO> errorCodesDto = List.of(new TaskStateErrorCodeDTO(errorCode.getErrorCode(), 1L, null));
            updateErrorCodes(errorCodesDto, taskDB);
        });
    }

    private String createTaskGuid(CreateTaskRequest ctr) {
        return switch (ctr.getTaskType()) {
            // BACKUP and RESTORE reuse the request's sbrTaskGuid, so two creates with the same
            // value get the same task guid; other types get a random UUID.
            case BACKUP, RESTORE -> ctr.getSbrTaskGuid();
            default -> UUID.randomUUID().toString();
        };
    }
}
