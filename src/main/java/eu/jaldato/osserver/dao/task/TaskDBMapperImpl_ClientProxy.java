/*
 * Stands in for the TaskDBMapperImpl bean managed by Quarkus ArC. Callers hold this object, and
 * each mapping call is forwarded to the bean instance held in the bean's context. The constructor
 * resolves the bean by id and keeps the first context registered for its scope. arc$delegate then
 * asks ArC for the instance on every call, so this class keeps no reference to one. Each
 * overridden method first checks whether bean is still null, as it is while the superclass
 * constructor runs; in that case it executes the inherited TaskDBMapperImpl code on this object.
 * Mapping results, null handling and exceptions therefore come from TaskDBMapperImpl code, and the
 * proxy only chooses which object runs it.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.task.BackupPolicy;
import eu.jaldato.osserver.task.BackupRetentionSettings;
import eu.jaldato.osserver.task.BackupRule;
import eu.jaldato.osserver.task.BackupRuleFilter;
import eu.jaldato.osserver.task.BackupRuleFilterCondition;
import eu.jaldato.osserver.task.BackupRuleRange;
import eu.jaldato.osserver.task.BackupSize;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskContext;
import eu.jaldato.osserver.task.TaskOptions;
import eu.jaldato.osserver.task.TaskState;
import eu.jaldato.osserver.task.TaskStateErrorCode;
import eu.jaldato.osserver.task.TaskStateSummary;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;

/**
 * Extends the mapper so it can be passed wherever a TaskDBMapperImpl is expected. It implements
 * ClientProxy so ArC can reach the bean metadata and the current instance through arc_bean and
 * arc_contextualInstance.
 */
public class TaskDBMapperImpl_ClientProxy extends TaskDBMapperImpl implements ClientProxy {

    /**
     * Metadata of the proxied mapper, assigned once in the constructor. It drives the null check
     * in every forwarding method and is the key for the delegate lookup.
     */
    private final InjectableBean bean;

    /**
     * Context that holds the bean's instance; the instance is fetched from it per call rather than
     * stored, so each call reaches whatever the context holds at that moment.
     */
    private final InjectableContext context;

    /**
     * Needs a running ArC container, since Arc.requireContainer fails otherwise. If the bean
     * lookup yields null, bean.getScope() on the next line throws NullPointerException, so a proxy
     * that finishes construction has a non-null bean.
     */
    public TaskDBMapperImpl_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean) container.bean(beanId);
        // Keeps only the first context in the list returned for the scope; an empty list makes
        // get(0) throw IndexOutOfBoundsException and construction fails.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private TaskDBMapperImpl arc$delegate() {
        // Uses ArC's application-scoped lookup against the stored context and bean on each call,
        // so every forwarded method pays for this lookup.
        return (TaskDBMapperImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Goes through arc$delegate, so two calls return the same object only while the context
        // keeps the same instance.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        // Returns the metadata resolved in the constructor; it is never looked up again.
        return bean;
    }

    @Override
    public BackupRuleFilterCondition backupRuleFilterConditionDBToBackupRuleFilterCondition(
      BackupRuleFilterConditionDB backupRuleFilterConditionDB) {
        // Pattern shared by every method below. While bean is null, for example if the
        // TaskDBMapperImpl constructor calls an overridden method before this constructor assigns
        // the field, the inherited code runs on this object. Otherwise the call and its argument
        // go unchanged to the instance from arc$delegate.
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super
          .backupRuleFilterConditionDBToBackupRuleFilterCondition(backupRuleFilterConditionDB) : arc$delegate()
          .backupRuleFilterConditionDBToBackupRuleFilterCondition(backupRuleFilterConditionDB);
    }

    @Override
    public TaskStateSummary taskStateSummaryDBToTaskStateSummary(TaskStateSummaryDB taskStateDB) {
        // The parameter is named taskStateDB but has type TaskStateSummaryDB. It is passed on as
        // is, so a null summary reaches whichever branch runs without any check here.
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.taskStateSummaryDBToTaskStateSummary(taskStateDB) : arc$delegate()
          .taskStateSummaryDBToTaskStateSummary(taskStateDB);
    }

    @Override
    public List backupRuleListToBackupRuleDBList(List list) {
        // List and Collection are raw in this class's signatures, so element types are not checked
        // at these calls. Whatever the list holds is forwarded unchanged.
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleListToBackupRuleDBList(list) : arc$delegate()
          .backupRuleListToBackupRuleDBList(list);
    }

    @Override
    public BackupRetentionSettingsDB backupRetentionSettingsToBackupRetentionSettingsDB(
      BackupRetentionSettings backupRetentionSettings) {
        boolean isTransformationRequired = bean == null;
        // Both branches receive the same reference the caller passed; the proxy copies neither the
        // argument nor the result.
        return isTransformationRequired ? super.backupRetentionSettingsToBackupRetentionSettingsDB(
          backupRetentionSettings) : arc$delegate().backupRetentionSettingsToBackupRetentionSettingsDB(
          backupRetentionSettings);
    }

    @Override
    public Collection backupSizeCollectionToBackupSizeDBCollection(Collection collection) {
        boolean isTransformationRequired = bean == null;
        // The result's concrete collection type is decided by the code that runs, not by the
        // proxy, which only keeps the inherited signature.
        return isTransformationRequired ? super.backupSizeCollectionToBackupSizeDBCollection(collection) : arc$delegate()
          .backupSizeCollectionToBackupSizeDBCollection(collection);
    }

    @Override
    public List backupRuleFilterDBListToBackupRuleFilterList(List list) {
        boolean isTransformationRequired = bean == null;
        // An exception thrown by the delegate is not caught here and reaches the caller unchanged.
        return isTransformationRequired ? super.backupRuleFilterDBListToBackupRuleFilterList(list) : arc$delegate()
          .backupRuleFilterDBListToBackupRuleFilterList(list);
    }

    @Override
    public TaskStateSummaryDB taskStateSummaryToTaskStateSummaryDB(TaskStateSummary taskState) {
        boolean isTransformationRequired = bean == null;
        // Reverse of taskStateSummaryDBToTaskStateSummary. Any round-trip guarantee between the
        // two comes from the mapper code, not from this forwarding.
        return isTransformationRequired ? super.taskStateSummaryToTaskStateSummaryDB(taskState) : arc$delegate()
          .taskStateSummaryToTaskStateSummaryDB(taskState);
    }

    @Override
    public BackupSize backupSizeDBToBackupSize(BackupSizeDB backupSizeDB) {
        boolean isTransformationRequired = bean == null;
        // bean is final and set once, so after construction completes every call takes the
        // delegate branch and the choice never changes.
        return isTransformationRequired ? super.backupSizeDBToBackupSize(backupSizeDB) : arc$delegate()
          .backupSizeDBToBackupSize(backupSizeDB);
    }

    @Override
    public List backupRuleFilterListToBackupRuleFilterDBList(List list) {
        boolean isTransformationRequired = bean == null;
        // Nested calls the delegate makes on itself, such as per-element conversions, use the
        // delegate as this and do not pass back through the proxy or its lookup.
        return isTransformationRequired ? super.backupRuleFilterListToBackupRuleFilterDBList(list) : arc$delegate()
          .backupRuleFilterListToBackupRuleFilterDBList(list);
    }

    @Override
    public BackupRetentionSettings backupRetentionSettingsDBToBackupRetentionSettings(
      BackupRetentionSettingsDB backupRetentionSettingsDB) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRetentionSettingsDBToBackupRetentionSettings(
          backupRetentionSettingsDB) : arc$delegate().backupRetentionSettingsDBToBackupRetentionSettings(
          backupRetentionSettingsDB);
    }

    @Override
    public TaskContextDB toTaskDBContext(TaskContext taskContext) {
        boolean isTransformationRequired = bean == null;
        // No null check on taskContext happens here; null is handled only by the mapper code that
        // receives it.
        return isTransformationRequired ? super.toTaskDBContext(taskContext) : arc$delegate()
          .toTaskDBContext(taskContext);
    }

    @Override
    public BackupRuleFilterConditionDB backupRuleFilterConditionToBackupRuleFilterConditionDB(
      BackupRuleFilterCondition backupRuleFilterCondition) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleFilterConditionToBackupRuleFilterConditionDB(
          backupRuleFilterCondition) : arc$delegate().backupRuleFilterConditionToBackupRuleFilterConditionDB(
          backupRuleFilterCondition);
    }

    @Override
    public TaskStateDB taskStateToTaskStateDB(TaskState taskState) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.taskStateToTaskStateDB(taskState) : arc$delegate()
          .taskStateToTaskStateDB(taskState);
    }

    @Override
    public List backupRuleFilterConditionDBListToBackupRuleFilterConditionList(List list) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleFilterConditionDBListToBackupRuleFilterConditionList(list) : arc$delegate()
          .backupRuleFilterConditionDBListToBackupRuleFilterConditionList(list);
    }

    @Override
    public BackupRule backupRuleDBToBackupRule(BackupRuleDB backupRuleDB) {
        boolean isTransformationRequired = bean == null;
        // Like its neighbours, this adds one context lookup per call on top of the mapping itself,
        // which matters when rules are converted one by one in a loop.
        return isTransformationRequired ? super.backupRuleDBToBackupRule(backupRuleDB) : arc$delegate()
          .backupRuleDBToBackupRule(backupRuleDB);
    }

    @Override
    public List backupRuleDBListToBackupRuleList(List list) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleDBListToBackupRuleList(list) : arc$delegate()
          .backupRuleDBListToBackupRuleList(list);
    }

    @Override
    public Collection backupSizeDBCollectionToBackupSizeCollection(Collection collection) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupSizeDBCollectionToBackupSizeCollection(collection) : arc$delegate()
          .backupSizeDBCollectionToBackupSizeCollection(collection);
    }

    @Override
    public TaskContext toTaskContext(TaskContextDB taskContext) {
        boolean isTransformationRequired = bean == null;
        // The parameter is named taskContext even though its type is TaskContextDB; this is the
        // storage-to-domain counterpart of toTaskDBContext above.
        return isTransformationRequired ? super.toTaskContext(taskContext) : arc$delegate().toTaskContext(taskContext);
    }

    @Override
    public TaskStateErrorCode taskStateErrorCodeDBToTaskStateErrorCode(TaskStateErrorCodeDB taskStateErrorCodeDB) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.taskStateErrorCodeDBToTaskStateErrorCode(taskStateErrorCodeDB) : arc$delegate()
          .taskStateErrorCodeDBToTaskStateErrorCode(taskStateErrorCodeDB);
    }

    @Override
    public BackupRuleFilterDB backupRuleFilterToBackupRuleFilterDB(BackupRuleFilter backupRuleFilter) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleFilterToBackupRuleFilterDB(backupRuleFilter) : arc$delegate()
          .backupRuleFilterToBackupRuleFilterDB(backupRuleFilter);
    }

    @Override
    public RuleBackupDestinationDB ruleBackupDestinationToRuleBackupDestinationDB(
      RuleBackupDestination ruleBackupDestination) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.ruleBackupDestinationToRuleBackupDestinationDB(
          ruleBackupDestination) : arc$delegate().ruleBackupDestinationToRuleBackupDestinationDB(ruleBackupDestination);
    }

    @Override
    public TaskOptions taskOptionsDBToTaskOptions(TaskOptionsDB taskOptionsDB) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.taskOptionsDBToTaskOptions(taskOptionsDB) : arc$delegate()
          .taskOptionsDBToTaskOptions(taskOptionsDB);
    }

    @Override
    public BackupPolicyDB backupPolicyToBackupPolicyDB(BackupPolicy backupPolicy) {
        boolean isTransformationRequired = bean == null;
        // Policy conversion toward storage; any inner rule, destination or retention conversions
        // the mapper performs run on the delegate directly.
        return isTransformationRequired ? super.backupPolicyToBackupPolicyDB(backupPolicy) : arc$delegate()
          .backupPolicyToBackupPolicyDB(backupPolicy);
    }

    @Override
    public List backupRuleFilterConditionListToBackupRuleFilterConditionDBList(List list) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleFilterConditionListToBackupRuleFilterConditionDBList(list) : arc$delegate()
          .backupRuleFilterConditionListToBackupRuleFilterConditionDBList(list);
    }

    @Override
    public BackupSizeDB backupSizeToBackupSizeDB(BackupSize backupSize) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupSizeToBackupSizeDB(backupSize) : arc$delegate()
          .backupSizeToBackupSizeDB(backupSize);
    }

    @Override
    public BackupPolicy backupPolicyDBToBackupPolicy(BackupPolicyDB backupPolicyDB) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupPolicyDBToBackupPolicy(backupPolicyDB) : arc$delegate()
          .backupPolicyDBToBackupPolicy(backupPolicyDB);
    }

    @Override
    public TaskOptionsDB taskOptionsToTaskOptionsDB(TaskOptions taskOptions) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.taskOptionsToTaskOptionsDB(taskOptions) : arc$delegate()
          .taskOptionsToTaskOptionsDB(taskOptions);
    }

    @Override
    public TaskState taskStateDBToTaskState(TaskStateDB taskStateDB) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.taskStateDBToTaskState(taskStateDB) : arc$delegate()
          .taskStateDBToTaskState(taskStateDB);
    }

    @Override
    public List taskStateErrorCodeListToTaskStateErrorCodeDBList(List list) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.taskStateErrorCodeListToTaskStateErrorCodeDBList(list) : arc$delegate()
          .taskStateErrorCodeListToTaskStateErrorCodeDBList(list);
    }

    @Override
    public TaskDB toTaskDB(Task task) {
        boolean isTransformationRequired = bean == null;
        // Whole-task conversion toward storage. Only this outer call passes through the proxy's
        // lookup; nested conversions the mapper performs run on the delegate.
        return isTransformationRequired ? super.toTaskDB(task) : arc$delegate().toTaskDB(task);
    }

    @Override
    public BackupRuleRangeDB backupRuleRangeToBackupRuleRangeDB(BackupRuleRange backupRuleRange) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleRangeToBackupRuleRangeDB(backupRuleRange) : arc$delegate()
          .backupRuleRangeToBackupRuleRangeDB(backupRuleRange);
    }

    @Override
    public BackupRuleRange backupRuleRangeDBToBackupRuleRange(BackupRuleRangeDB backupRuleRangeDB) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleRangeDBToBackupRuleRange(backupRuleRangeDB) : arc$delegate()
          .backupRuleRangeDBToBackupRuleRange(backupRuleRangeDB);
    }

    @Override
    public List ruleBackupDestinationDBListToRuleBackupDestinationList(List list) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.ruleBackupDestinationDBListToRuleBackupDestinationList(list) : arc$delegate()
          .ruleBackupDestinationDBListToRuleBackupDestinationList(list);
    }

    @Override
    public List toTask(List list) {
        boolean isTransformationRequired = bean == null;
        // Overload chosen when the argument's static type is List; a TaskDB argument selects the
        // toTask further down. A bare null literal matches both overloads and does not compile
        // without a cast.
        return isTransformationRequired ? super.toTask(list) : arc$delegate().toTask(list);
    }

    @Override
    public BackupRuleFilter backupRuleFilterDBToBackupRuleFilter(BackupRuleFilterDB backupRuleFilterDB) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleFilterDBToBackupRuleFilter(backupRuleFilterDB) : arc$delegate()
          .backupRuleFilterDBToBackupRuleFilter(backupRuleFilterDB);
    }

    @Override
    public RuleBackupDestination ruleBackupDestinationDBToRuleBackupDestination(
      RuleBackupDestinationDB ruleBackupDestinationDB) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.ruleBackupDestinationDBToRuleBackupDestination(
          ruleBackupDestinationDB) : arc$delegate().ruleBackupDestinationDBToRuleBackupDestination(
          ruleBackupDestinationDB);
    }

    @Override
    public List backupRuleRangeListToBackupRuleRangeDBList(List list) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleRangeListToBackupRuleRangeDBList(list) : arc$delegate()
          .backupRuleRangeListToBackupRuleRangeDBList(list);
    }

    @Override
    public BackupRuleDB backupRuleToBackupRuleDB(BackupRule backupRule) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.backupRuleToBackupRuleDB(backupRule) : arc$delegate()
          .backupRuleToBackupRuleDB(backupRule);
    }

    @Override
    public List ruleBackupDestinationListToRuleBackupDestinationDBList(List list) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.ruleBackupDestinationListToRuleBackupDestinationDBList(list) : arc$delegate()
          .ruleBackupDestinationListToRuleBackupDestinationDBList(list);
    }

    @Override
    public Task toTask(TaskDB taskDB) {
        boolean isTransformationRequired = bean == null;
        // Single-task read from storage; the same overload rule as the List version applies.
        return isTransformationRequired ? super.toTask(taskDB) : arc$delegate().toTask(taskDB);
    }

    @Override
    public String toString() {
        boolean isTransformationRequired = bean == null;
        // Forwarded too, so printing the proxy shows the delegate's text and triggers a context
        // lookup. During superclass construction it falls back to TaskDBMapperImpl's own toString.
        return isTransformationRequired ? super.toString() : arc$delegate().toString();
    }

    @Override
    public List taskStateErrorCodeDBListToTaskStateErrorCodeList(List list) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.taskStateErrorCodeDBListToTaskStateErrorCodeList(list) : arc$delegate()
          .taskStateErrorCodeDBListToTaskStateErrorCodeList(list);
    }

    @Override
    public TaskStateErrorCodeDB taskStateErrorCodeToTaskStateErrorCodeDB(TaskStateErrorCode taskStateErrorCode) {
        boolean isTransformationRequired = bean == null;
        return isTransformationRequired ? super.taskStateErrorCodeToTaskStateErrorCodeDB(
          taskStateErrorCode) : arc$delegate().taskStateErrorCodeToTaskStateErrorCodeDB(taskStateErrorCode);
    }

    @Override
    public List backupRuleRangeDBListToBackupRuleRangeList(List list) {
        boolean isTransformationRequired = bean == null;
        // Last of the range conversions; every method in this class follows the same rule of
        // inherited code while bean is null, delegate otherwise.
        return isTransformationRequired ? super.backupRuleRangeDBListToBackupRuleRangeList(list) : arc$delegate()
          .backupRuleRangeDBListToBackupRuleRangeList(list);
    }
}
