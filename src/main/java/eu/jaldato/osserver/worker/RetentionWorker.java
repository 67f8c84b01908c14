/*
 * Runs one retention pass for a task on its own thread. It opens the task's DB objects and, if a
 * feature toggle allows it, deletes objects that no longer match the policy rules. It then prunes
 * stored backup locations for each destination role on the task's rules, and sends the agent
 * batched delete-file commands for the PODLs the DAO reports as removable. Between stages a
 * finished task stops the pass without changing its state, and any throwable marks the task
 * FAILED.
 */
package eu.jaldato.osserver.worker;

import com.google.common.collect.Lists;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.ProtectedObjectDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.dto.RetentionSettings;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.PolicyRuleService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.task.BackupRetentionSettings;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesCommand;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;

import java.sql.Timestamp;
import java.util.List;

import lombok.extern.jbosslog.JBossLog;

import static java.lang.System.currentTimeMillis;

@JBossLog
public class RetentionWorker extends Thread {

    /**
     * Maximum number of PODLs looked up and sent per DeleteFilesCommand; for example, 650 PODLs go
     * out as batches of 300, 300 and 50.
     */
    private static final int WS_BATCH_SIZE = 300;

    private final Task task;
    private final TaskService taskService;
    private final DAOManager daoManager;
    private final WebsocketServerEndpoint websocketServerEndpoint;
    private final DBObjects dbObjects;
    private final Mapper mapper;
    private final WebsocketService websocketService;
    private final PolicyRuleService policyRuleService;
    private final FeatureToggleManager featureToggleManager;

    public RetentionWorker(Task task,
                           TaskService taskService,
                           DAOManager daoManager,
                           WebsocketServerEndpoint websocketServerEndpoint,
                           DBObjects dbObjects,
                           Mapper mapper,
                           WebsocketService websocketService,
                           PolicyRuleService policyRuleService,
                           FeatureToggleManager featureToggleManager) {

        this.task = task;
        this.daoManager = daoManager;
        this.websocketServerEndpoint = websocketServerEndpoint;
        this.dbObjects = dbObjects;
        this.taskService = taskService;
        this.mapper = mapper;
        this.websocketService = websocketService;
        this.policyRuleService = policyRuleService;
        this.featureToggleManager = featureToggleManager;
    }

    @Override
    public void run() {
        log.infov("Retention worker started for task [{0}]", task.getGuid());
        try {
            dbObjects.open(task);

            // Cleanup of objects that no longer match the policy runs only while this feature
            // toggle is enabled; otherwise the pass starts straight at location pruning.
            if (featureToggleManager.isEnabled(
                    GeneratedCacheFeatureToggleSource.HANDLE_CHANGING_REMOVING_PATHS_FROM_POLICY)) policyRuleService.findNonMatchingObjectsAndDelete(task);

            // The task may have been finished elsewhere while the cleanup ran; returning here
            // skips pruning and deletion and leaves the task state as it is.
            if (taskService.isFinished(task.getGuid())) {
                log.info("Retention worker interrupted");
                return;
            }

            getAllConfiguredBackupDestinationRoleTypes().forEach(this::findAndRemoveLocations);
            if (taskService.isFinished(task.getGuid())) {
                log.info("Retention worker interrupted");
                return;
            }
            findAndSendPODLsToRemove();

        } catch (Throwable t) {
            log.error("Retention worker error", t);
            taskService.updateState(task.getGuid(), TaskStateType.FAILED);
        } finally {
            log.infov("Retention worker finished for task [{0}]", task.getGuid());
        }
    }

    /**
     * One role per rule backup destination, in the order the task service returns them; the list
     * is not deduplicated.
     */
    private List<BackupDestinationRoleType> getAllConfiguredBackupDestinationRoleTypes() {
        return taskService.findRuleBackupDestinations(task)
                .stream()
                .map(RuleBackupDestination::getRoleType)
                .toList();
    }

    /**
     * Looks the rule destinations up again and takes the retention settings of one with the given
     * role, throwing INVALID_CONFIGURATION if none has it. The keep-newer-than value is subtracted
     * from the current time in milliseconds, so a setting of 86400000 gives a cutoff one day
     * before now.
     */
    private RetentionSettings getSettings(BackupDestinationRoleType backupDestinationRoleType) {

        BackupRetentionSettings settings = taskService.findRuleBackupDestinations(task)
                .stream()
                .filter(rbd -> rbd.getRoleType() == backupDestinationRoleType)
                .findAny()
                .orElseThrow(() -> new ApiException(ErrorCode.INVALID_CONFIGURATION, "Missing backup rule"))
                .getBackupRetentionSettings();

        Timestamp keepNewerThan = new Timestamp(currentTimeMillis() - settings.getRetentionKeepFullNewerThan());
        int keepLastN = settings.getRetentionKeepLastNFull();

        return new RetentionSettings(keepNewerThan, keepLastN);
    }

    /**
     * Prunes this role's locations first by the number of full versions kept and then by age,
     * timing and logging each DAO call with the count it returns.
     */
    private void findAndRemoveLocations(BackupDestinationRoleType backupDestinationRoleType) {

        RetentionSettings retentionSettings = getSettings(backupDestinationRoleType);

        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);

        long time = currentTimeMillis();
        long count = poDAO.retentionFindAndRemoveLocationsByNumber(retentionSettings, backupDestinationRoleType);
        log.infov("Retention worker - By number of versions - count: {0}, time: {1}ms, {2}", count, currentTimeMillis() - time, backupDestinationRoleType);

        time = currentTimeMillis();
        count = poDAO.retentionFindAndRemoveLocationsByTime(retentionSettings, backupDestinationRoleType);
        log.infov("Retention worker - By time - count: {0}, time: {1}ms, {2}", count, currentTimeMillis() - time, backupDestinationRoleType);
    }

    /**
     * Asks the DAO for removable PODLs, fetches their DeleteFilesObjects batch by batch and sends
     * one command per batch, then a closing marker; each command is counted on the task before it
     * is sent.
     */
    private void findAndSendPODLsToRemove() {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);

        long time = currentTimeMillis();
        List<String> podlsToRemove = poDAO.retentionFindPODLsToRemove();
        log.infov("Retention worker - find PODLs to remove - count: {0}, time: {1}ms", podlsToRemove.size(), currentTimeMillis() - time);

        // With nothing to delete, no DeleteFilesCommand or end marker is sent; a command is still
        // counted, and completion is reported through the websocket service with a null payload
        // and a true flag.
        if (podlsToRemove.isEmpty()) {
            taskService.countNewCommand(task);
            websocketService.deletedFilesProcess(task.getGuid(), null, true);
            return;
        }

        Lists.partition(podlsToRemove, WS_BATCH_SIZE)
                .forEach(subList -> {

                    long timeBatch = currentTimeMillis();
                    List<DeleteFilesObject> list = poDAO.retentionFetchDeleteFilesObjectsByPODLs(subList, mapper);
                    log.infov("Retention worker - fetch DeleteFilesObjects by PODLs - count: {0}, time: {1}ms", list.size(), currentTimeMillis() - timeBatch);

                    taskService.countNewCommand(task);
                    websocketServerEndpoint.sendCommand(new DeleteFilesCommand(task.getGuid(), task.getSbrTaskGuid(), list));

        });

        // The end marker follows the last batch and is counted like the others, so 650 PODLs
        // produce four counted commands.
        taskService.countNewCommand(task);
        websocketServerEndpoint.sendCommand(DeleteFilesCommand.theEnd(task.getGuid(), task.getSbrTaskGuid()));
    }

}
