/*
 * Converts backup tasks in both directions between the domain model (Task and its nested types)
 * and the persistence model (TaskDB and the matching *DB types). Each entry point walks the object
 * tree depth-first. A task's state, options, context and backup policy are each handed to a
 * helper, and each helper maps its own nested objects and lists through further helpers, down to
 * single filter conditions. Every helper returns null for null input, so an absent part stays
 * absent instead of becoming an empty object. Persistence objects are built with one positional
 * constructor call, and domain objects with a no-arg constructor followed by setters.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.BackupRuleFilterComparator;
import eu.jaldato.osserver.enums.BackupRuleFilterType;
import eu.jaldato.osserver.enums.BackupRuleRangeType;
import eu.jaldato.osserver.enums.ProtectedEntityType;
import eu.jaldato.osserver.enums.RestoreMode;
import eu.jaldato.osserver.enums.TaskType;
import eu.jaldato.osserver.enums.VssFallbackOption;
import eu.jaldato.osserver.task.BackupPolicy;
import eu.jaldato.osserver.task.BackupRetentionSettings;
import eu.jaldato.osserver.task.BackupRule;
import eu.jaldato.osserver.task.BackupRuleFilter;
import eu.jaldato.osserver.task.BackupRuleFilterCondition;
import eu.jaldato.osserver.task.BackupRuleRange;
import eu.jaldato.osserver.task.BackupSize;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskOptions;
import eu.jaldato.osserver.task.TaskState;
import eu.jaldato.osserver.task.TaskStateErrorCode;
import eu.jaldato.osserver.task.TaskStateSummary;

import jakarta.enterprise.context.ApplicationScoped;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The class declares no fields, so the single application-scoped instance carries no state from
 * one call to the next; every result is assembled only from the argument passed in.
 */
@ApplicationScoped
class TaskDBMapperImpl extends TaskDBMapper {

    /**
     * Reads every mapped field of the Task into a local, deep-maps the nested state, options,
     * context and policy, and then builds the TaskDB in a single constructor call. A null Task
     * gives null, and a null nested part gives a null argument for that position.
     */
    @Override
    TaskDB toTaskDB(Task task) {
        if (task == null) {
            return null;
        }

        // Each of these defaults is overwritten below before the constructor runs, so none of them
        // reaches the TaskDB.
        boolean inProgress = false;
        String rootGuid = null;
        String guid = null;
        String sbrTaskGuid = null;
        TaskType type = null;
        TaskStateDB state = null;
        String stagingPath = null;
        String agentGuid = null;
        ProtectedEntityType protectedEntityType = null;
        String protectedEntityGuid = null;
        TaskOptionsDB taskOptions = null;
        TaskContextDB taskContext = null;
        BackupPolicyDB backupPolicy = null;
        int minFreeSpaceForExport = 0;

        inProgress = task.isInProgress();
        rootGuid = task.getRootGuid();
        guid = task.getGuid();
        sbrTaskGuid = task.getSbrTaskGuid();
        type = task.getType();
        // The state is rebuilt field by field through its own helpers, so the TaskDB receives a
        // new TaskStateDB tree rather than anything taken from the Task.
        state = taskStateToTaskStateDB( task.getState() );
        stagingPath = task.getStagingPath();
        agentGuid = task.getAgentGuid();
        protectedEntityType = task.getProtectedEntityType();
        protectedEntityGuid = task.getProtectedEntityGuid();
        taskOptions = taskOptionsToTaskOptionsDB( task.getTaskOptions() );
        // The context goes through toTaskDBContext, which is inherited from TaskDBMapper. Its
        // handling of null is whatever that method does, not the null check used by the helpers in
        // this class.
        taskContext = toTaskDBContext( task.getTaskContext() );
        backupPolicy = backupPolicyToBackupPolicyDB( task.getBackupPolicy() );
        minFreeSpaceForExport = task.getMinFreeSpaceForExport();

        // These two values are never read from the Task, so every TaskDB built here starts with a
        // counter of 0 and the flag false. toTask does not carry them back either, so a TaskDB
        // converted to a Task and back ends up with 0 and false again, whatever it held before.
        boolean commandTheEnd = false;
        int commandCounter = 0;

        // The arguments are positional and follow TaskDB's parameter order, not the order the
        // values were read above; inProgress and rootGuid come near the end. Six of them are
        // Strings (guid, sbrTaskGuid, stagingPath, agentGuid, protectedEntityGuid, rootGuid), so
        // swapping two of them would still compile and silently store values in the wrong columns.
        TaskDB taskDB = new TaskDB( guid, sbrTaskGuid, type, state, stagingPath, agentGuid, protectedEntityType, protectedEntityGuid, taskOptions, taskContext, backupPolicy, minFreeSpaceForExport, inProgress, rootGuid, commandCounter, commandTheEnd );

        return taskDB;
    }

    /**
     * Mirrors toTaskDB using setters on a fresh Task. The nested state, options, context and
     * policy are rebuilt through the reverse helpers. Only fields that have a setter call here are
     * transferred, so the command counter and end flag of the TaskDB are dropped.
     */
    @Override
    Task toTask(TaskDB task) {
        if ( task == null ) {
            return null;
        }

        Task task1 = new Task();

        task1.setGuid( task.getGuid() );
        task1.setSbrTaskGuid( task.getSbrTaskGuid() );
        task1.setType( task.getType() );
        task1.setState( taskStateDBToTaskState( task.getState() ) );
        task1.setStagingPath( task.getStagingPath() );
        task1.setAgentGuid( task.getAgentGuid() );
        task1.setProtectedEntityType( task.getProtectedEntityType() );
        task1.setProtectedEntityGuid( task.getProtectedEntityGuid() );
        task1.setRootGuid( task.getRootGuid() );
        task1.setTaskOptions( taskOptionsDBToTaskOptions( task.getTaskOptions() ) );
        // The context is delegated to toTaskContext, the inherited counterpart of toTaskDBContext
        // used in the other direction.
        task1.setTaskContext( toTaskContext( task.getTaskContext() ) );
        task1.setBackupPolicy( backupPolicyDBToBackupPolicy( task.getBackupPolicy() ) );
        task1.setInProgress( task.isInProgress() );
        task1.setMinFreeSpaceForExport( task.getMinFreeSpaceForExport() );

        return task1;
    }

    /**
     * Maps each element with toTask(TaskDB) and keeps the order. A null list gives null and an
     * empty list gives an empty list. A null element gives a null entry because the single-item
     * mapper returns null; for example, [a, null, b] becomes [task(a), null, task(b)].
     */
    @Override
    List<Task> toTask(List<TaskDB> taskList) {
        if ( taskList == null ) {
            return null;
        }

        // The list is created with the source size as its capacity, since exactly one entry is
        // added per source element.
        List<Task> list = new ArrayList<Task>(taskList.size());
        for ( TaskDB taskDB : taskList ) {
            list.add(toTask(taskDB));
        }

        return list;
    }

    /**
     * Copies all nine counters one to one. Nothing is recomputed or checked, so a stored
     * totalFiles that differs from successfulFiles plus failedFiles is passed through as it is.
     */
    protected TaskStateSummaryDB taskStateSummaryToTaskStateSummaryDB(TaskStateSummary taskStateSummary) {
        if (taskStateSummary == null) {
            return null;
        }

        TaskStateSummaryDB taskStateSummaryDB = new TaskStateSummaryDB();

        taskStateSummaryDB.setTotalFiles( taskStateSummary.getTotalFiles() );
        taskStateSummaryDB.setSuccessfulFiles( taskStateSummary.getSuccessfulFiles() );
        taskStateSummaryDB.setFailedFiles( taskStateSummary.getFailedFiles() );
        taskStateSummaryDB.setTotalDirectories( taskStateSummary.getTotalDirectories() );
        taskStateSummaryDB.setSuccessfulDirectories( taskStateSummary.getSuccessfulDirectories() );
        taskStateSummaryDB.setFailedDirectories( taskStateSummary.getFailedDirectories() );
        taskStateSummaryDB.setTotalSize( taskStateSummary.getTotalSize() );
        taskStateSummaryDB.setSuccessfulSize( taskStateSummary.getSuccessfulSize() );
        taskStateSummaryDB.setTransferSize( taskStateSummary.getTransferSize() );

        return taskStateSummaryDB;
    }

    /**
     * The locals are needed because BackupSizeDB is built through its three-argument constructor:
     * destination guid first, then stored bytes, then frontend bytes.
     */
    protected BackupSizeDB backupSizeToBackupSizeDB(BackupSize backupSize) {
        if ( backupSize == null ) {
            return null;
        }

        String backupDestinationGuid = null;
        long storedBytes = 0L;
        long frontendBytes = 0L;

        backupDestinationGuid = backupSize.getBackupDestinationGuid();
        storedBytes = backupSize.getStoredBytes();
        frontendBytes = backupSize.getFrontendBytes();

        // storedBytes and frontendBytes are both longs, so exchanging them here would compile and
        // invert the two sizes without any error.
        BackupSizeDB backupSizeDB = new BackupSizeDB( backupDestinationGuid, storedBytes, frontendBytes );

        return backupSizeDB;
    }

    /**
     * Whatever kind of Collection comes in, the result is always an ArrayList in the source's
     * iteration order. Duplicate entries are kept as separate BackupSizeDB objects, and null
     * entries become null.
     */
    protected Collection<BackupSizeDB> backupSizeCollectionToBackupSizeDBCollection(Collection<BackupSize> collection) {
        if ( collection == null ) {
            return null;
        }

        Collection<BackupSizeDB> collection1 = new ArrayList<BackupSizeDB>( collection.size() );
        for ( BackupSize backupSize : collection ) {
            collection1.add( backupSizeToBackupSizeDB( backupSize ) );
        }

        return collection1;
    }

    /**
     * Copies code, count and message as they are; setters are used here because
     * TaskStateErrorCodeDB is built with a no-arg constructor, unlike most DB types in this class.
     */
    protected TaskStateErrorCodeDB taskStateErrorCodeToTaskStateErrorCodeDB(TaskStateErrorCode taskStateErrorCode) {
        if ( taskStateErrorCode == null ) {
            return null;
        }

        TaskStateErrorCodeDB taskStateErrorCodeDB = new TaskStateErrorCodeDB();

        taskStateErrorCodeDB.setCode( taskStateErrorCode.getCode() );
        taskStateErrorCodeDB.setCount( taskStateErrorCode.getCount() );
        taskStateErrorCodeDB.setMessage( taskStateErrorCode.getMessage() );

        return taskStateErrorCodeDB;
    }

    /**
     * Same pattern as the other list helpers: null gives null, empty gives empty, and a null
     * element gives a null entry at the same index.
     */
    protected List<TaskStateErrorCodeDB> taskStateErrorCodeListToTaskStateErrorCodeDBList(List<TaskStateErrorCode> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskStateErrorCodeDB> list1 = new ArrayList<TaskStateErrorCodeDB>( list.size() );
        for ( TaskStateErrorCode taskStateErrorCode : list ) {
            list1.add( taskStateErrorCodeToTaskStateErrorCodeDB( taskStateErrorCode ) );
        }

        return list1;
    }

    /**
     * The type and the start and end times are passed as they are; the summary, the backup sizes
     * and the error codes are rebuilt through their helpers. Each nested part keeps its own null
     * state, so a state with no summary still maps to a TaskStateDB whose summary is null.
     */
    protected TaskStateDB taskStateToTaskStateDB(TaskState taskState) {
        if ( taskState == null ) {
            return null;
        }

        TaskStateDB taskStateDB = new TaskStateDB();

        taskStateDB.setType( taskState.getType() );
        taskStateDB.setSummary( taskStateSummaryToTaskStateSummaryDB( taskState.getSummary() ) );
        taskStateDB.setTotalBackupSize( backupSizeCollectionToBackupSizeDBCollection( taskState.getTotalBackupSize() ) );
        taskStateDB.setErrorCodes( taskStateErrorCodeListToTaskStateErrorCodeDBList( taskState.getErrorCodes() ) );
        // The mapper makes no copy of the time values, so the TaskStateDB gets exactly the objects
        // returned by the getters.
        taskStateDB.setStartTime( taskState.getStartTime() );
        taskStateDB.setEndTime( taskState.getEndTime() );

        return taskStateDB;
    }

    /**
     * Builds TaskOptionsDB in one constructor call. Only includeInRestore is copied into a new
     * list; the other values are passed as returned by the getters.
     */
    protected TaskOptionsDB taskOptionsToTaskOptionsDB(TaskOptions taskOptions) {
        if ( taskOptions == null ) {
            return null;
        }

        List<String> includeInRestore = null;
        boolean forceFullBackup = false;
        Timestamp pointInTime = null;
        String osAgentStagingPath = null;
        BackupDestinationRoleType roleType = null;
        String restorePath = null;
        RestoreMode restoreMode = null;
        String destinationAgentGuid = null;
        boolean deleted = false;
        boolean restoreWithOriginalPath = false;

        // A null list stays null instead of becoming empty. A non-null list is copied into a new
        // ArrayList holding the same strings, so the TaskOptionsDB is not handed the Task's own
        // list instance.
        List<String> list = taskOptions.getIncludeInRestore();
        if ( list != null ) {
            includeInRestore = new ArrayList<String>( list );
        }
        forceFullBackup = taskOptions.isForceFullBackup();
        pointInTime = taskOptions.getPointInTime();
        osAgentStagingPath = taskOptions.getOsAgentStagingPath();
        roleType = taskOptions.getRoleType();
        restorePath = taskOptions.getRestorePath();
        restoreMode = taskOptions.getRestoreMode();
        destinationAgentGuid = taskOptions.getDestinationAgentGuid();
        deleted = taskOptions.isDeleted();
        restoreWithOriginalPath = taskOptions.isRestoreWithOriginalPath();

        // forceFullBackup comes first in the constructor although it is read second. restorePath,
        // osAgentStagingPath and destinationAgentGuid are all Strings, and deleted,
        // forceFullBackup and restoreWithOriginalPath are all booleans, so their order must match
        // the constructor exactly.
        TaskOptionsDB taskOptionsDB = new TaskOptionsDB( forceFullBackup, includeInRestore, pointInTime, osAgentStagingPath, roleType, restorePath, restoreMode, destinationAgentGuid, deleted, restoreWithOriginalPath );

        return taskOptionsDB;
    }

    /**
     * Copies the two retention limits without any range check, so 0 or a negative value is stored
     * unchanged.
     */
    protected BackupRetentionSettingsDB backupRetentionSettingsToBackupRetentionSettingsDB(BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        int retentionKeepLastNFull = 0;
        long retentionKeepFullNewerThan = 0L;

        retentionKeepLastNFull = backupRetentionSettings.getRetentionKeepLastNFull();
        retentionKeepFullNewerThan = backupRetentionSettings.getRetentionKeepFullNewerThan();

        BackupRetentionSettingsDB backupRetentionSettingsDB = new BackupRetentionSettingsDB( retentionKeepLastNFull, retentionKeepFullNewerThan );

        return backupRetentionSettingsDB;
    }

    /**
     * Maps one destination of a rule. Its retention settings are rebuilt through their own helper,
     * so a destination without settings maps to one with null settings.
     */
    protected RuleBackupDestinationDB ruleBackupDestinationToRuleBackupDestinationDB(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        String backupDestinationGuid = null;
        BackupDestinationRoleType roleType = null;
        BackupRetentionSettingsDB backupRetentionSettings = null;
        Integer backupDestinationEncryptionVariant = null;

        backupDestinationGuid = ruleBackupDestination.getBackupDestinationGuid();
        roleType = ruleBackupDestination.getRoleType();
        backupRetentionSettings = backupRetentionSettingsToBackupRetentionSettingsDB( ruleBackupDestination.getBackupRetentionSettings() );
        // The encryption variant stays a boxed Integer all the way into the constructor, so a null
        // variant is kept as null rather than becoming 0.
        backupDestinationEncryptionVariant = ruleBackupDestination.getBackupDestinationEncryptionVariant();

        RuleBackupDestinationDB ruleBackupDestinationDB = new RuleBackupDestinationDB( backupDestinationGuid, roleType, backupRetentionSettings, backupDestinationEncryptionVariant );

        return ruleBackupDestinationDB;
    }

    protected List<RuleBackupDestinationDB> ruleBackupDestinationListToRuleBackupDestinationDBList(List<RuleBackupDestination> list) {
        if ( list == null ) {
            return null;
        }

        List<RuleBackupDestinationDB> list1 = new ArrayList<RuleBackupDestinationDB>( list.size() );
        for ( RuleBackupDestination ruleBackupDestination : list ) {
            list1.add( ruleBackupDestinationToRuleBackupDestinationDB( ruleBackupDestination ) );
        }

        return list1;
    }

    /**
     * The condition's string value and its comparator are passed to the constructor in that order.
     */
    protected BackupRuleFilterConditionDB backupRuleFilterConditionToBackupRuleFilterConditionDB(BackupRuleFilterCondition backupRuleFilterCondition) {
        if ( backupRuleFilterCondition == null ) {
            return null;
        }

        String value = null;
        BackupRuleFilterComparator comparator = null;

        value = backupRuleFilterCondition.getValue();
        comparator = backupRuleFilterCondition.getComparator();

        BackupRuleFilterConditionDB backupRuleFilterConditionDB = new BackupRuleFilterConditionDB( value, comparator );

        return backupRuleFilterConditionDB;
    }

    protected List<BackupRuleFilterConditionDB> backupRuleFilterConditionListToBackupRuleFilterConditionDBList(List<BackupRuleFilterCondition> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilterConditionDB> list1 = new ArrayList<BackupRuleFilterConditionDB>( list.size() );
        for ( BackupRuleFilterCondition backupRuleFilterCondition : list ) {
            list1.add( backupRuleFilterConditionToBackupRuleFilterConditionDB( backupRuleFilterCondition ) );
        }

        return list1;
    }

    /**
     * The conditions are mapped before the type is read, but the constructor takes the type first
     * and then the conditions.
     */
    protected BackupRuleFilterDB backupRuleFilterToBackupRuleFilterDB(BackupRuleFilter backupRuleFilter) {
        if ( backupRuleFilter == null ) {
            return null;
        }

        List<BackupRuleFilterConditionDB> conditions = null;
        BackupRuleFilterType type = null;

        conditions = backupRuleFilterConditionListToBackupRuleFilterConditionDBList( backupRuleFilter.getConditions() );
        type = backupRuleFilter.getType();

        BackupRuleFilterDB backupRuleFilterDB = new BackupRuleFilterDB( type, conditions );

        return backupRuleFilterDB;
    }

    /**
     * Keeps the order of the filters, since each element is appended in the order the source list
     * is iterated.
     */
    protected List<BackupRuleFilterDB> backupRuleFilterListToBackupRuleFilterDBList(List<BackupRuleFilter> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilterDB> list1 = new ArrayList<BackupRuleFilterDB>( list.size() );
        for ( BackupRuleFilter backupRuleFilter : list ) {
            list1.add( backupRuleFilterToBackupRuleFilterDB( backupRuleFilter ) );
        }

        return list1;
    }

    /**
     * Maps a directory range of a rule. The filters are rebuilt first, and the constructor then
     * receives type, directory, the mounted-file-systems flag and the filters in that order.
     */
    protected BackupRuleRangeDB backupRuleRangeToBackupRuleRangeDB(BackupRuleRange backupRuleRange) {
        if ( backupRuleRange == null ) {
            return null;
        }

        List<BackupRuleFilterDB> filters = null;
        BackupRuleRangeType type = null;
        String directory = null;
        boolean includeMountedFileSystems = false;

        filters = backupRuleFilterListToBackupRuleFilterDBList( backupRuleRange.getFilters() );
        type = backupRuleRange.getType();
        directory = backupRuleRange.getDirectory();
        includeMountedFileSystems = backupRuleRange.isIncludeMountedFileSystems();

        BackupRuleRangeDB backupRuleRangeDB = new BackupRuleRangeDB( type, directory, includeMountedFileSystems, filters );

        return backupRuleRangeDB;
    }

    /**
     * Used for both the include and the exclude ranges of a rule, so any change here affects both.
     */
    protected List<BackupRuleRangeDB> backupRuleRangeListToBackupRuleRangeDBList(List<BackupRuleRange> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleRangeDB> list1 = new ArrayList<BackupRuleRangeDB>( list.size() );
        for ( BackupRuleRange backupRuleRange : list ) {
            list1.add( backupRuleRangeToBackupRuleRangeDB( backupRuleRange ) );
        }

        return list1;
    }

    /**
     * The includes and excludes are mapped by separate calls, so each gets its own new list. A
     * rule with null includes and empty excludes maps to null and an empty list respectively. The
     * modification timestamp is passed on without being copied.
     */
    protected BackupRuleDB backupRuleToBackupRuleDB(BackupRule backupRule) {
        if ( backupRule == null ) {
            return null;
        }

        List<RuleBackupDestinationDB> ruleBackupDestinations = null;
        List<BackupRuleRangeDB> includes = null;
        List<BackupRuleRangeDB> excludes = null;
        String ruleGuid = null;
        Timestamp ruleModifiedAt = null;

        ruleBackupDestinations = ruleBackupDestinationListToRuleBackupDestinationDBList( backupRule.getRuleBackupDestinations() );
        includes = backupRuleRangeListToBackupRuleRangeDBList( backupRule.getIncludes() );
        excludes = backupRuleRangeListToBackupRuleRangeDBList( backupRule.getExcludes() );
        ruleGuid = backupRule.getRuleGuid();
        ruleModifiedAt = backupRule.getRuleModifiedAt();

        // The rule guid comes first in the constructor but was read after the three lists.
        BackupRuleDB backupRuleDB = new BackupRuleDB( ruleGuid, ruleBackupDestinations, includes, excludes, ruleModifiedAt );

        return backupRuleDB;
    }

    protected List<BackupRuleDB> backupRuleListToBackupRuleDBList(List<BackupRule> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleDB> list1 = new ArrayList<BackupRuleDB>( list.size() );
        for ( BackupRule backupRule : list ) {
            list1.add( backupRuleToBackupRuleDB( backupRule ) );
        }

        return list1;
    }

    /**
     * The policy has its own ruleGuid next to the ruleGuid of each rule. Both are copied where
     * they sit, and nothing checks that they agree.
     */
    protected BackupPolicyDB backupPolicyToBackupPolicyDB(BackupPolicy backupPolicy) {
        if ( backupPolicy == null ) {
            return null;
        }

        List<BackupRuleDB> rules = null;
        String ruleGuid = null;
        VssFallbackOption vssFallbackOption = null;
        boolean checksumComparison = false;

        rules = backupRuleListToBackupRuleDBList( backupPolicy.getRules() );
        ruleGuid = backupPolicy.getRuleGuid();
        vssFallbackOption = backupPolicy.getVssFallbackOption();
        checksumComparison = backupPolicy.isChecksumComparison();

        // The constructor order is ruleGuid, rules, the fallback option and then the checksum
        // flag, which differs from the order the values were read.
        BackupPolicyDB backupPolicyDB = new BackupPolicyDB( ruleGuid, rules, vssFallbackOption, checksumComparison );

        return backupPolicyDB;
    }

    /**
     * Reverse of taskStateSummaryToTaskStateSummaryDB; all nine counters are set one to one on a
     * new TaskStateSummary.
     */
    protected TaskStateSummary taskStateSummaryDBToTaskStateSummary(TaskStateSummaryDB taskStateSummaryDB) {
        if ( taskStateSummaryDB == null ) {
            return null;
        }

        TaskStateSummary taskStateSummary = new TaskStateSummary();

        taskStateSummary.setTotalFiles( taskStateSummaryDB.getTotalFiles() );
        taskStateSummary.setSuccessfulFiles( taskStateSummaryDB.getSuccessfulFiles() );
        taskStateSummary.setFailedFiles( taskStateSummaryDB.getFailedFiles() );
        taskStateSummary.setTotalDirectories( taskStateSummaryDB.getTotalDirectories() );
        taskStateSummary.setSuccessfulDirectories( taskStateSummaryDB.getSuccessfulDirectories() );
        taskStateSummary.setFailedDirectories( taskStateSummaryDB.getFailedDirectories() );
        taskStateSummary.setTotalSize( taskStateSummaryDB.getTotalSize() );
        taskStateSummary.setSuccessfulSize( taskStateSummaryDB.getSuccessfulSize() );
        taskStateSummary.setTransferSize( taskStateSummaryDB.getTransferSize() );

        return taskStateSummary;
    }

    /**
     * Reverse of backupSizeToBackupSizeDB, using setters on a new BackupSize instead of a
     * constructor.
     */
    protected BackupSize backupSizeDBToBackupSize(BackupSizeDB backupSizeDB) {
        if ( backupSizeDB == null ) {
            return null;
        }

        BackupSize backupSize = new BackupSize();

        backupSize.setBackupDestinationGuid( backupSizeDB.getBackupDestinationGuid() );
        backupSize.setStoredBytes( backupSizeDB.getStoredBytes() );
        backupSize.setFrontendBytes( backupSizeDB.getFrontendBytes() );

        return backupSize;
    }

    /**
     * Always returns an ArrayList whatever kind of Collection TaskStateDB holds, in its iteration
     * order, with duplicates and null entries kept.
     */
    protected Collection<BackupSize> backupSizeDBCollectionToBackupSizeCollection(Collection<BackupSizeDB> collection) {
        if ( collection == null ) {
            return null;
        }

        Collection<BackupSize> collection1 = new ArrayList<BackupSize>( collection.size() );
        for ( BackupSizeDB backupSizeDB : collection ) {
            collection1.add( backupSizeDBToBackupSize( backupSizeDB ) );
        }

        return collection1;
    }

    /**
     * Reverse of taskStateErrorCodeToTaskStateErrorCodeDB; code, count and message are copied as
     * they are.
     */
    protected TaskStateErrorCode taskStateErrorCodeDBToTaskStateErrorCode(TaskStateErrorCodeDB taskStateErrorCodeDB) {
        if ( taskStateErrorCodeDB == null ) {
            return null;
        }

        TaskStateErrorCode taskStateErrorCode = new TaskStateErrorCode();

        taskStateErrorCode.setCode( taskStateErrorCodeDB.getCode() );
        taskStateErrorCode.setCount( taskStateErrorCodeDB.getCount() );
        taskStateErrorCode.setMessage( taskStateErrorCodeDB.getMessage() );

        return taskStateErrorCode;
    }

    protected List<TaskStateErrorCode> taskStateErrorCodeDBListToTaskStateErrorCodeList(List<TaskStateErrorCodeDB> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskStateErrorCode> list1 = new ArrayList<TaskStateErrorCode>( list.size() );
        for ( TaskStateErrorCodeDB taskStateErrorCodeDB : list ) {
            list1.add( taskStateErrorCodeDBToTaskStateErrorCode( taskStateErrorCodeDB ) );
        }

        return list1;
    }

    /**
     * Rebuilds a TaskState with the same split as the forward direction: type and times are passed
     * as they are, and summary, sizes and error codes go through their reverse helpers.
     */
    protected TaskState taskStateDBToTaskState(TaskStateDB taskStateDB) {
        if ( taskStateDB == null ) {
            return null;
        }

        TaskState taskState = new TaskState();

        taskState.setType( taskStateDB.getType() );
        taskState.setSummary( taskStateSummaryDBToTaskStateSummary( taskStateDB.getSummary() ) );
        taskState.setTotalBackupSize( backupSizeDBCollectionToBackupSizeCollection( taskStateDB.getTotalBackupSize() ) );
        taskState.setErrorCodes( taskStateErrorCodeDBListToTaskStateErrorCodeList( taskStateDB.getErrorCodes() ) );
        taskState.setStartTime( taskStateDB.getStartTime() );
        taskState.setEndTime( taskStateDB.getEndTime() );

        return taskState;
    }

    /**
     * Reverse of taskOptionsToTaskOptionsDB using setters on a new TaskOptions.
     */
    protected TaskOptions taskOptionsDBToTaskOptions(TaskOptionsDB taskOptionsDB) {
        if ( taskOptionsDB == null ) {
            return null;
        }

        TaskOptions taskOptions = new TaskOptions();

        taskOptions.setForceFullBackup( taskOptionsDB.isForceFullBackup() );
        // The setter is skipped entirely when the stored list is null, so includeInRestore keeps
        // whatever value the TaskOptions no-arg constructor gave it instead of being set to null.
        // A non-null list is copied into a new ArrayList.
        List<String> list = taskOptionsDB.getIncludeInRestore();
        if ( list != null ) {
            taskOptions.setIncludeInRestore( new ArrayList<String>( list ) );
        }
        taskOptions.setPointInTime( taskOptionsDB.getPointInTime() );
        taskOptions.setOsAgentStagingPath( taskOptionsDB.getOsAgentStagingPath() );
        taskOptions.setRoleType( taskOptionsDB.getRoleType() );
        taskOptions.setRestorePath( taskOptionsDB.getRestorePath() );
        taskOptions.setRestoreMode( taskOptionsDB.getRestoreMode() );
        taskOptions.setDestinationAgentGuid( taskOptionsDB.getDestinationAgentGuid() );
        taskOptions.setDeleted( taskOptionsDB.isDeleted() );
        taskOptions.setRestoreWithOriginalPath( taskOptionsDB.isRestoreWithOriginalPath() );

        return taskOptions;
    }

    /**
     * Reverse of the retention mapping; both limits are copied without checks.
     */
    protected BackupRetentionSettings backupRetentionSettingsDBToBackupRetentionSettings(BackupRetentionSettingsDB backupRetentionSettingsDB) {
        if ( backupRetentionSettingsDB == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings = new BackupRetentionSettings();

        backupRetentionSettings.setRetentionKeepLastNFull( backupRetentionSettingsDB.getRetentionKeepLastNFull() );
        backupRetentionSettings.setRetentionKeepFullNewerThan( backupRetentionSettingsDB.getRetentionKeepFullNewerThan() );

        return backupRetentionSettings;
    }

    /**
     * Reverse of ruleBackupDestinationToRuleBackupDestinationDB. The retention settings are
     * rebuilt through their helper, and the encryption variant is handed to the setter as the
     * Integer returned by the getter.
     */
    protected RuleBackupDestination ruleBackupDestinationDBToRuleBackupDestination(RuleBackupDestinationDB ruleBackupDestinationDB) {
        if ( ruleBackupDestinationDB == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setBackupDestinationGuid( ruleBackupDestinationDB.getBackupDestinationGuid() );
        ruleBackupDestination.setRoleType( ruleBackupDestinationDB.getRoleType() );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsDBToBackupRetentionSettings( ruleBackupDestinationDB.getBackupRetentionSettings() ) );
        ruleBackupDestination.setBackupDestinationEncryptionVariant( ruleBackupDestinationDB.getBackupDestinationEncryptionVariant() );

        return ruleBackupDestination;
    }

    protected List<RuleBackupDestination> ruleBackupDestinationDBListToRuleBackupDestinationList(List<RuleBackupDestinationDB> list) {
        if ( list == null ) {
            return null;
        }

        List<RuleBackupDestination> list1 = new ArrayList<RuleBackupDestination>( list.size() );
        for ( RuleBackupDestinationDB ruleBackupDestinationDB : list ) {
            list1.add( ruleBackupDestinationDBToRuleBackupDestination( ruleBackupDestinationDB ) );
        }

        return list1;
    }

    /**
     * Reverse of the condition mapping; value and comparator are set directly.
     */
    protected BackupRuleFilterCondition backupRuleFilterConditionDBToBackupRuleFilterCondition(BackupRuleFilterConditionDB backupRuleFilterConditionDB) {
        if ( backupRuleFilterConditionDB == null ) {
            return null;
        }

        BackupRuleFilterCondition backupRuleFilterCondition = new BackupRuleFilterCondition();

        backupRuleFilterCondition.setValue( backupRuleFilterConditionDB.getValue() );
        backupRuleFilterCondition.setComparator( backupRuleFilterConditionDB.getComparator() );

        return backupRuleFilterCondition;
    }

    /**
     * Keeps the order and null entries of the stored conditions, one result per source element.
     */
    protected List<BackupRuleFilterCondition> backupRuleFilterConditionDBListToBackupRuleFilterConditionList(List<BackupRuleFilterConditionDB> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilterCondition> list1 = new ArrayList<BackupRuleFilterCondition>( list.size() );
        for ( BackupRuleFilterConditionDB backupRuleFilterConditionDB : list ) {
            list1.add( backupRuleFilterConditionDBToBackupRuleFilterCondition( backupRuleFilterConditionDB ) );
        }

        return list1;
    }

    /**
     * Reverse of backupRuleFilterToBackupRuleFilterDB; the conditions are rebuilt, so a filter
     * with null conditions keeps null.
     */
    protected BackupRuleFilter backupRuleFilterDBToBackupRuleFilter(BackupRuleFilterDB backupRuleFilterDB) {
        if ( backupRuleFilterDB == null ) {
            return null;
        }

        BackupRuleFilter backupRuleFilter = new BackupRuleFilter();

        backupRuleFilter.setType( backupRuleFilterDB.getType() );
        backupRuleFilter.setConditions( backupRuleFilterConditionDBListToBackupRuleFilterConditionList( backupRuleFilterDB.getConditions() ) );

        return backupRuleFilter;
    }

    /**
     * Same list pattern as the other reverse helpers: null gives null, empty gives empty.
     */
    protected List<BackupRuleFilter> backupRuleFilterDBListToBackupRuleFilterList(List<BackupRuleFilterDB> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilter> list1 = new ArrayList<BackupRuleFilter>( list.size() );
        for ( BackupRuleFilterDB backupRuleFilterDB : list ) {
            list1.add( backupRuleFilterDBToBackupRuleFilter( backupRuleFilterDB ) );
        }

        return list1;
    }

    /**
     * Reverse of the range mapping; the filters are rebuilt last through the filter list helper.
     */
    protected BackupRuleRange backupRuleRangeDBToBackupRuleRange(BackupRuleRangeDB backupRuleRangeDB) {
        if ( backupRuleRangeDB == null ) {
            return null;
        }

        BackupRuleRange backupRuleRange = new BackupRuleRange();

        backupRuleRange.setType( backupRuleRangeDB.getType() );
        backupRuleRange.setDirectory( backupRuleRangeDB.getDirectory() );
        backupRuleRange.setIncludeMountedFileSystems( backupRuleRangeDB.isIncludeMountedFileSystems() );
        backupRuleRange.setFilters( backupRuleFilterDBListToBackupRuleFilterList( backupRuleRangeDB.getFilters() ) );

        return backupRuleRange;
    }

    /**
     * Shared by the include and exclude ranges of a rule, as in the forward direction.
     */
    protected List<BackupRuleRange> backupRuleRangeDBListToBackupRuleRangeList(List<BackupRuleRangeDB> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleRange> list1 = new ArrayList<BackupRuleRange>( list.size() );
        for ( BackupRuleRangeDB backupRuleRangeDB : list ) {
            list1.add( backupRuleRangeDBToBackupRuleRange( backupRuleRangeDB ) );
        }

        return list1;
    }

    /**
     * Reverse of backupRuleToBackupRuleDB. Destinations, includes and excludes are each rebuilt by
     * their own call, so the domain rule gets separate new lists, and null stays null for each of
     * them independently.
     */
    protected BackupRule backupRuleDBToBackupRule(BackupRuleDB backupRuleDB) {
        if ( backupRuleDB == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setRuleGuid( backupRuleDB.getRuleGuid() );
        backupRule.setRuleBackupDestinations( ruleBackupDestinationDBListToRuleBackupDestinationList( backupRuleDB.getRuleBackupDestinations() ) );
        backupRule.setIncludes( backupRuleRangeDBListToBackupRuleRangeList( backupRuleDB.getIncludes() ) );
        backupRule.setExcludes( backupRuleRangeDBListToBackupRuleRangeList( backupRuleDB.getExcludes() ) );
        backupRule.setRuleModifiedAt( backupRuleDB.getRuleModifiedAt() );

        return backupRule;
    }

    /**
     * Keeps the order of the rules, including any null entries, one result per stored rule.
     */
    protected List<BackupRule> backupRuleDBListToBackupRuleList(List<BackupRuleDB> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>( list.size() );
        for ( BackupRuleDB backupRuleDB : list ) {
            list1.add( backupRuleDBToBackupRule( backupRuleDB ) );
        }

        return list1;
    }

    /**
     * Reverse of backupPolicyToBackupPolicyDB. The policy-level ruleGuid and the rules' own guids
     * are copied separately, and the fallback option and checksum flag are passed as they are.
     */
    protected BackupPolicy backupPolicyDBToBackupPolicy(BackupPolicyDB backupPolicyDB) {
        if ( backupPolicyDB == null ) {
            return null;
        }

        BackupPolicy backupPolicy = new BackupPolicy();

        backupPolicy.setRuleGuid( backupPolicyDB.getRuleGuid() );
        backupPolicy.setRules( backupRuleDBListToBackupRuleList( backupPolicyDB.getRules() ) );
        backupPolicy.setVssFallbackOption( backupPolicyDB.getVssFallbackOption() );
        backupPolicy.setChecksumComparison( backupPolicyDB.isChecksumComparison() );

        return backupPolicy;
    }
}
