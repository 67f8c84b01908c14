/*
 * Forwards each mapping call made through one shared reference to the single application-scoped
 * mapper instance that the container holds, so callers keep one reference while the real instance
 * is looked up in its context when needed. The constructor resolves the target bean by id and the
 * first context registered for its scope, and keeps both in final fields. Each overridden mapping
 * method then asks that context for the current instance on every call and invokes the same method
 * with the same arguments. It returns that result or lets its exceptions pass through. While the
 * bean field is still null, the call instead runs the inherited implementation on the proxy object
 * itself, and the proxy adds no caching or argument checks of its own.
 */
package eu.jaldato.osserver.mapper;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.dao.task.BackupSizeDB;
import eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB;
import eu.jaldato.osserver.dto.BackupPolicyDTO;
import eu.jaldato.osserver.dto.BackupRetentionSettingsDTO;
import eu.jaldato.osserver.dto.BackupRuleDTO;
import eu.jaldato.osserver.dto.BackupRuleFilterConditionDTO;
import eu.jaldato.osserver.dto.BackupRuleFilterDTO;
import eu.jaldato.osserver.dto.BackupRuleRangeDTO;
import eu.jaldato.osserver.dto.BackupSizeDTO;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.NextTaskResponse;
import eu.jaldato.osserver.dto.NextTaskResponseBackupPolicyDTO;
import eu.jaldato.osserver.dto.NextTaskResponseBackupRuleDTO;
import eu.jaldato.osserver.dto.NextTaskResponseTaskOptionsDTO;
import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.RuleBackupDestinationDTO;
import eu.jaldato.osserver.dto.StorageSessionDTO;
import eu.jaldato.osserver.dto.TaskDTO;
import eu.jaldato.osserver.dto.TaskOptionsDTO;
import eu.jaldato.osserver.dto.TaskStateDTO;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.dto.TaskStateSummaryDTO;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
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
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Extends the mapper so it can stand wherever the mapper type is expected, and implements the
 * container's proxy interface so the container can reach the bean and the instance behind it.
 * Being a subclass also supplies the inherited method bodies that the null-bean branches fall back
 * on.
 */
public class MapperImpl_ClientProxy extends eu.jaldato.osserver.mapper.MapperImpl implements ClientProxy {

    /**
     * Target bean metadata, assigned once in the constructor. It reads null only while the
     * superclass constructor is still running, because Java assigns subclass fields after super()
     * returns, and that is the case the null checks in the forwarding methods detect.
     */
    private final InjectableBean bean;
    /**
     * Context of the bean's scope, from which the live instance is fetched on each call.
     */
    private final InjectableContext context;

    /**
     * The implicit MapperImpl constructor runs first, so any overridden method it calls sees bean
     * as null and takes the inherited path.
     */
    public MapperImpl_ClientProxy(java.lang.String targetBeanId) {
        // Fails if no ArC container is running, so the proxy can only be built once the container
        // has started.
        final ArcContainer container = Arc.requireContainer();
        // Looks the bean up by the id passed in. If null comes back, the getScope call below
        // throws a NullPointerException and no proxy is created.
        final InjectableBean bean = container.bean(targetBeanId);
        this.bean = bean;
        // Takes the first context the container lists for the bean's scope; an empty list would
        // throw IndexOutOfBoundsException here.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the real instance again on each call instead of caching it, so the proxy reaches
     * whatever instance the context holds for this bean at that moment.
     */
    private eu.jaldato.osserver.mapper.MapperImpl arc$delegate() {
        // The cast is what lets the forwarding methods call mapper methods on the looked-up
        // instance; that instance is the object every forwarded call runs on.
        return (MapperImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Hands the container the instance behind the proxy, fetched the same way as arc$delegate.
     */
    @Override
    public java.lang.Object arc_contextualInstance() {
        return (MapperImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the bean stored by the constructor, which is null only during superclass
     * construction.
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Forwarding pattern shared by the methods below. With no bean yet, the inherited code runs on
     * this object; otherwise the same method runs on the context's instance. Arguments are passed
     * as given, so a null list reaches the target unchanged and the target decides what to return.
     */
    @Override
    public List backupRuleListToNextTaskResponseBackupRuleDTOList(List rules) {
        if (bean == null) {
            return super.backupRuleListToNextTaskResponseBackupRuleDTOList(rules);
        }
        return arc$delegate().backupRuleListToNextTaskResponseBackupRuleDTOList(rules);
    }

    /**
     * Takes and returns a Collection rather than a List; the proxy keeps the declared type and
     * returns the target's result object itself, without copying it.
     */
    @Override
    public Collection backupSizeCollectionToBackupSizeDTOCollection(Collection sizes) {
        if (bean == null) {
            return super.backupSizeCollectionToBackupSizeDTOCollection(sizes);
        }
        return arc$delegate().backupSizeCollectionToBackupSizeDTOCollection(sizes);
    }

    /**
     * Single-object overload of toMetadataDTO; the list form further down forwards separately, and
     * which one runs is fixed by the static argument types at the call site.
     */
    @Override
    public MetadataDTO toMetadataDTO(ProtectedObjectFull protectedObject, String first, String second) {
        if (bean == null) {
            return super.toMetadataDTO(protectedObject, first, second);
        }
        return arc$delegate().toMetadataDTO(protectedObject, first, second);
    }

    @Override
    public StoreFilesObjectMetadataDTO toStoreFilesObjectMetadataDTO(ObjectMetadataDTO metadata) {
        if (bean == null) {
            return super.toStoreFilesObjectMetadataDTO(metadata);
        }
        return arc$delegate().toStoreFilesObjectMetadataDTO(metadata);
    }

    @Override
    public List backupRuleRangeListToBackupRuleRangeDTOList(List ranges) {
        if (bean == null) {
            return super.backupRuleRangeListToBackupRuleRangeDTOList(ranges);
        }
        return arc$delegate().backupRuleRangeListToBackupRuleRangeDTOList(ranges);
    }

    /**
     * The copy is made by the target instance, and the proxy returns exactly the object the target
     * returns.
     */
    @Override
    public ProtectedObjectVersion copy(ProtectedObjectVersion objectVersion) {
        if (bean == null) {
            return super.copy(objectVersion);
        }
        return arc$delegate().copy(objectVersion);
    }

    /**
     * The object, pair and map are handed over in the same order; the proxy never reads the pair
     * or the map.
     */
    @Override
    public ProtectedObjectDetailsForUI toProtectedObjectDetailsForUI(ProtectedObject protectedObject, Pair pair, Map entries) {
        if (bean == null) {
            return super.toProtectedObjectDetailsForUI(protectedObject, pair, entries);
        }
        return arc$delegate().toProtectedObjectDetailsForUI(protectedObject, pair, entries);
    }

    @Override
    public BackupRuleRangeDTO backupRuleRangeToBackupRuleRangeDTO(BackupRuleRange ruleRange) {
        if (bean == null) {
            return super.backupRuleRangeToBackupRuleRangeDTO(ruleRange);
        }
        return arc$delegate().backupRuleRangeToBackupRuleRangeDTO(ruleRange);
    }

    /**
     * First of two mapToByteArray overloads, taking a JsonNode; the String overload further down
     * forwards to its own matching method on the target.
     */
    @Override
    public byte[] mapToByteArray(JsonNode jsonNode) {
        if (bean == null) {
            return super.mapToByteArray(jsonNode);
        }
        return arc$delegate().mapToByteArray(jsonNode);
    }

    /**
     * List and single-element rule conversions are separate overrides. If the target's list method
     * calls its element method, that call stays inside the target object and does not come back
     * through this proxy.
     */
    @Override
    public List backupRuleDTOListToBackupRuleList(List rules) {
        if (bean == null) {
            return super.backupRuleDTOListToBackupRuleList(rules);
        }
        return arc$delegate().backupRuleDTOListToBackupRuleList(rules);
    }

    @Override
    public BackupRule backupRuleDTOToBackupRule(BackupRuleDTO rule) {
        if (bean == null) {
            return super.backupRuleDTOToBackupRule(rule);
        }
        return arc$delegate().backupRuleDTOToBackupRule(rule);
    }

    /**
     * A SQLException thrown by the target passes through the proxy untouched. The ResultSet is
     * read, if at all, only by the target, and the proxy neither advances nor closes it.
     */
    @Override
    public List toPodl(ResultSet resultSet) throws SQLException {
        if (bean == null) {
            return super.toPodl(resultSet);
        }
        return arc$delegate().toPodl(resultSet);
    }

    @Override
    public BackupRuleFilterDTO backupRuleFilterToBackupRuleFilterDTO(BackupRuleFilter ruleFilter) {
        if (bean == null) {
            return super.backupRuleFilterToBackupRuleFilterDTO(ruleFilter);
        }
        return arc$delegate().backupRuleFilterToBackupRuleFilterDTO(ruleFilter);
    }

    /**
     * Same handling as toPodl: the caller's ResultSet goes straight to the target and any
     * SQLException propagates as thrown.
     */
    @Override
    public List toPo(ResultSet resultSet) throws SQLException {
        if (bean == null) {
            return super.toPo(resultSet);
        }
        return arc$delegate().toPo(resultSet);
    }

    @Override
    public BackupRuleFilterCondition backupRuleFilterConditionDTOToBackupRuleFilterCondition(BackupRuleFilterConditionDTO condition) {
        if (bean == null) {
            return super.backupRuleFilterConditionDTOToBackupRuleFilterCondition(condition);
        }
        return arc$delegate().backupRuleFilterConditionDTOToBackupRuleFilterCondition(condition);
    }

    @Override
    public List backupRuleFilterDTOListToBackupRuleFilterList(List filters) {
        if (bean == null) {
            return super.backupRuleFilterDTOListToBackupRuleFilterList(filters);
        }
        return arc$delegate().backupRuleFilterDTOListToBackupRuleFilterList(filters);
    }

    @Override
    public NextTaskResponseBackupRuleDTO backupRuleToNextTaskResponseBackupRuleDTO(BackupRule rule) {
        if (bean == null) {
            return super.backupRuleToNextTaskResponseBackupRuleDTO(rule);
        }
        return arc$delegate().backupRuleToNextTaskResponseBackupRuleDTO(rule);
    }

    /**
     * List form of toMetadataDTO; the two strings travel with the list in the same order as in the
     * single-object overload.
     */
    @Override
    public List toMetadataDTO(List protectedObjects, String first, String second) {
        if (bean == null) {
            return super.toMetadataDTO(protectedObjects, first, second);
        }
        return arc$delegate().toMetadataDTO(protectedObjects, first, second);
    }

    @Override
    public BackupRuleFilterConditionDTO backupRuleFilterConditionToBackupRuleFilterConditionDTO(BackupRuleFilterCondition condition) {
        if (bean == null) {
            return super.backupRuleFilterConditionToBackupRuleFilterConditionDTO(condition);
        }
        return arc$delegate().backupRuleFilterConditionToBackupRuleFilterConditionDTO(condition);
    }

    @Override
    public BackupRuleRange backupRuleRangeDTOToBackupRuleRange(BackupRuleRangeDTO ruleRange) {
        if (bean == null) {
            return super.backupRuleRangeDTOToBackupRuleRange(ruleRange);
        }
        return arc$delegate().backupRuleRangeDTOToBackupRuleRange(ruleRange);
    }

    @Override
    public List toStoreFilesObjectMetadataDTO(List metadataList) {
        if (bean == null) {
            return super.toStoreFilesObjectMetadataDTO(metadataList);
        }
        return arc$delegate().toStoreFilesObjectMetadataDTO(metadataList);
    }

    /**
     * The result string comes straight from the target; a null byte array is forwarded as null
     * rather than checked here.
     */
    @Override
    public String mapToString(byte[] bytes) {
        if (bean == null) {
            return super.mapToString(bytes);
        }
        return arc$delegate().mapToString(bytes);
    }

    @Override
    public TaskStateSummaryDTO taskStateSummaryToTaskStateSummaryDTO(TaskStateSummary summary) {
        if (bean == null) {
            return super.taskStateSummaryToTaskStateSummaryDTO(summary);
        }
        return arc$delegate().taskStateSummaryToTaskStateSummaryDTO(summary);
    }

    /**
     * Returns nothing, so the forwarding uses if/else instead of an early return. The list
     * reference is passed through unchanged, so whatever the chosen implementation does to the
     * list it does to the caller's own object.
     */
    @Override
    public void mapErrorCodesToMessage(List errorCodes) {
        if (bean == null) {
            super.mapErrorCodesToMessage(errorCodes);
        } else {
            arc$delegate().mapErrorCodesToMessage(errorCodes);
        }
    }

    @Override
    public List backupRuleRangeDTOListToBackupRuleRangeList(List ranges) {
        if (bean == null) {
            return super.backupRuleRangeDTOListToBackupRuleRangeList(ranges);
        }
        return arc$delegate().backupRuleRangeDTOListToBackupRuleRangeList(ranges);
    }

    @Override
    public TaskOptionsDTO taskOptionsToTaskOptionsDTO(TaskOptions taskOptions) {
        if (bean == null) {
            return super.taskOptionsToTaskOptionsDTO(taskOptions);
        }
        return arc$delegate().taskOptionsToTaskOptionsDTO(taskOptions);
    }

    /**
     * Calls the target makes to its own methods go to the target object directly, since inside it
     * this refers to that instance and not to the proxy.
     */
    @Override
    public TaskDTO toTaskDTO(Task task) {
        if (bean == null) {
            return super.toTaskDTO(task);
        }
        return arc$delegate().toTaskDTO(task);
    }

    /**
     * One of three toProtectedObjectVersionDetailsForUI overloads, taking a pair, a map, or a
     * version plus data; each forwards to the method with the same signature on the target.
     */
    @Override
    public ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(Pair pair) {
        if (bean == null) {
            return super.toProtectedObjectVersionDetailsForUI(pair);
        }
        return arc$delegate().toProtectedObjectVersionDetailsForUI(pair);
    }

    @Override
    public Task toTask(CreateTaskRequest request) {
        if (bean == null) {
            return super.toTask(request);
        }
        return arc$delegate().toTask(request);
    }

    @Override
    public List toProtectedObjectVersionDTO(List versions) {
        if (bean == null) {
            return super.toProtectedObjectVersionDTO(versions);
        }
        return arc$delegate().toProtectedObjectVersionDTO(versions);
    }

    @Override
    public RuleBackupDestination ruleBackupDestinationDTOToRuleBackupDestination(RuleBackupDestinationDTO destination) {
        if (bean == null) {
            return super.ruleBackupDestinationDTOToRuleBackupDestination(destination);
        }
        return arc$delegate().ruleBackupDestinationDTOToRuleBackupDestination(destination);
    }

    @Override
    public TaskOptions taskOptionsDTOToTaskOptions(TaskOptionsDTO taskOptions) {
        if (bean == null) {
            return super.taskOptionsDTOToTaskOptions(taskOptions);
        }
        return arc$delegate().taskOptionsDTOToTaskOptions(taskOptions);
    }

    /**
     * Unlike the other two overloads, the map overload returns a List instead of a single details
     * object.
     */
    @Override
    public List toProtectedObjectVersionDetailsForUI(Map entries) {
        if (bean == null) {
            return super.toProtectedObjectVersionDetailsForUI(entries);
        }
        return arc$delegate().toProtectedObjectVersionDetailsForUI(entries);
    }

    @Override
    public TaskStateDTO taskStateToTaskStateDTO(TaskState taskState) {
        if (bean == null) {
            return super.taskStateToTaskStateDTO(taskState);
        }
        return arc$delegate().taskStateToTaskStateDTO(taskState);
    }

    /**
     * Despite the generic name, this override takes a Timestamp and returns a Long; a null
     * timestamp is passed on as is and the target decides the result.
     */
    @Override
    public Long map(Timestamp timestamp) {
        if (bean == null) {
            return super.map(timestamp);
        }
        return arc$delegate().map(timestamp);
    }

    @Override
    public StorageSessionDTO toStorageSessionDTO(StorageSession storageSession) {
        if (bean == null) {
            return super.toStorageSessionDTO(storageSession);
        }
        return arc$delegate().toStorageSessionDTO(storageSession);
    }

    @Override
    public List backupRuleFilterConditionListToBackupRuleFilterConditionDTOList(List conditions) {
        if (bean == null) {
            return super.backupRuleFilterConditionListToBackupRuleFilterConditionDTOList(conditions);
        }
        return arc$delegate().backupRuleFilterConditionListToBackupRuleFilterConditionDTOList(conditions);
    }

    @Override
    public ProtectedObjectDTO toProtectedObjectDTO(ProtectedObjectFull protectedObject) {
        if (bean == null) {
            return super.toProtectedObjectDTO(protectedObject);
        }
        return arc$delegate().toProtectedObjectDTO(protectedObject);
    }

    @Override
    public BackupSizeDB backupSizeDTOToBackupSizeDB(BackupSizeDTO backupSize) {
        if (bean == null) {
            return super.backupSizeDTOToBackupSizeDB(backupSize);
        }
        return arc$delegate().backupSizeDTOToBackupSizeDB(backupSize);
    }

    @Override
    public List backupRuleFilterListToBackupRuleFilterDTOList(List filters) {
        if (bean == null) {
            return super.backupRuleFilterListToBackupRuleFilterDTOList(filters);
        }
        return arc$delegate().backupRuleFilterListToBackupRuleFilterDTOList(filters);
    }

    @Override
    public BackupRetentionSettings backupRetentionSettingsDTOToBackupRetentionSettings(BackupRetentionSettingsDTO retentionSettings) {
        if (bean == null) {
            return super.backupRetentionSettingsDTOToBackupRetentionSettings(retentionSettings);
        }
        return arc$delegate().backupRetentionSettingsDTOToBackupRetentionSettings(retentionSettings);
    }

    @Override
    public NextTaskResponse toNextTaskResponse(Task task) {
        if (bean == null) {
            return super.toNextTaskResponse(task);
        }
        return arc$delegate().toNextTaskResponse(task);
    }

    @Override
    public List ruleBackupDestinationDTOListToRuleBackupDestinationList(List destinations) {
        if (bean == null) {
            return super.ruleBackupDestinationDTOListToRuleBackupDestinationList(destinations);
        }
        return arc$delegate().ruleBackupDestinationDTOListToRuleBackupDestinationList(destinations);
    }

    @Override
    public ProtectedObjectVersionDTO protectedObjectVersionToProtectedObjectVersionDTO(ProtectedObjectVersion objectVersion) {
        if (bean == null) {
            return super.protectedObjectVersionToProtectedObjectVersionDTO(objectVersion);
        }
        return arc$delegate().protectedObjectVersionToProtectedObjectVersionDTO(objectVersion);
    }

    @Override
    public List backupRuleFilterConditionDTOListToBackupRuleFilterConditionList(List conditions) {
        if (bean == null) {
            return super.backupRuleFilterConditionDTOListToBackupRuleFilterConditionList(conditions);
        }
        return arc$delegate().backupRuleFilterConditionDTOListToBackupRuleFilterConditionList(conditions);
    }

    @Override
    public BackupPolicy backupPolicyDTOToBackupPolicy(BackupPolicyDTO policy) {
        if (bean == null) {
            return super.backupPolicyDTOToBackupPolicy(policy);
        }
        return arc$delegate().backupPolicyDTOToBackupPolicy(policy);
    }

    @Override
    public BackupSizeDTO backupSizeToBackupSizeDTO(BackupSize backupSize) {
        if (bean == null) {
            return super.backupSizeToBackupSizeDTO(backupSize);
        }
        return arc$delegate().backupSizeToBackupSizeDTO(backupSize);
    }

    /**
     * Works on Lists, while toBackupSizeDB further down works on Collections; each override keeps
     * the declared type of the method it replaces.
     */
    @Override
    public List toTaskStateErrorCodeDB(List errorCodes) {
        if (bean == null) {
            return super.toTaskStateErrorCodeDB(errorCodes);
        }
        return arc$delegate().toTaskStateErrorCodeDB(errorCodes);
    }

    @Override
    public TaskStateErrorCodeDB taskStateErrorCodeDTOToTaskStateErrorCodeDB(TaskStateErrorCodeDTO errorCode) {
        if (bean == null) {
            return super.taskStateErrorCodeDTOToTaskStateErrorCodeDB(errorCode);
        }
        return arc$delegate().taskStateErrorCodeDTOToTaskStateErrorCodeDB(errorCode);
    }

    @Override
    public TaskStateErrorCodeDTO taskStateErrorCodeToTaskStateErrorCodeDTO(TaskStateErrorCode errorCode) {
        if (bean == null) {
            return super.taskStateErrorCodeToTaskStateErrorCodeDTO(errorCode);
        }
        return arc$delegate().taskStateErrorCodeToTaskStateErrorCodeDTO(errorCode);
    }

    @Override
    public List toProtectedObjectDTO(List protectedObjects) {
        if (bean == null) {
            return super.toProtectedObjectDTO(protectedObjects);
        }
        return arc$delegate().toProtectedObjectDTO(protectedObjects);
    }

    @Override
    public ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(ProtectedObjectVersion objectVersion, ProtectedObjectData objectData) {
        if (bean == null) {
            return super.toProtectedObjectVersionDetailsForUI(objectVersion, objectData);
        }
        return arc$delegate().toProtectedObjectVersionDetailsForUI(objectVersion, objectData);
    }

    /**
     * Collection in and out, as in backupSizeCollectionToBackupSizeDTOCollection; the returned
     * object is whatever the chosen implementation built.
     */
    @Override
    public Collection toBackupSizeDB(Collection sizes) {
        if (bean == null) {
            return super.toBackupSizeDB(sizes);
        }
        return arc$delegate().toBackupSizeDB(sizes);
    }

    /**
     * String overload of mapToByteArray, forwarded independently of the JsonNode overload above.
     */
    @Override
    public byte[] mapToByteArray(String text) {
        if (bean == null) {
            return super.mapToByteArray(text);
        }
        return arc$delegate().mapToByteArray(text);
    }

    @Override
    public List taskStateErrorCodeListToTaskStateErrorCodeDTOList(List errorCodes) {
        if (bean == null) {
            return super.taskStateErrorCodeListToTaskStateErrorCodeDTOList(errorCodes);
        }
        return arc$delegate().taskStateErrorCodeListToTaskStateErrorCodeDTOList(errorCodes);
    }

    @Override
    public BackupRuleFilter backupRuleFilterDTOToBackupRuleFilter(BackupRuleFilterDTO ruleFilter) {
        if (bean == null) {
            return super.backupRuleFilterDTOToBackupRuleFilter(ruleFilter);
        }
        return arc$delegate().backupRuleFilterDTOToBackupRuleFilter(ruleFilter);
    }

    @Override
    public NextTaskResponseTaskOptionsDTO taskOptionsToNextTaskResponseTaskOptionsDTO(TaskOptions taskOptions) {
        if (bean == null) {
            return super.taskOptionsToNextTaskResponseTaskOptionsDTO(taskOptions);
        }
        return arc$delegate().taskOptionsToNextTaskResponseTaskOptionsDTO(taskOptions);
    }

    /**
     * toString is forwarded as well, so printing the proxy shows the target instance's text;
     * during superclass construction it falls back to the inherited toString.
     */
    @Override
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    /**
     * Returns the target's JsonNode directly, and any exception the target raises reaches the
     * caller unchanged.
     */
    @Override
    public JsonNode mapToJsonNode(byte[] bytes) {
        if (bean == null) {
            return super.mapToJsonNode(bytes);
        }
        return arc$delegate().mapToJsonNode(bytes);
    }

    @Override
    public NextTaskResponseBackupPolicyDTO backupPolicyToNextTaskResponseBackupPolicyDTO(BackupPolicy policy) {
        if (bean == null) {
            return super.backupPolicyToNextTaskResponseBackupPolicyDTO(policy);
        }
        return arc$delegate().backupPolicyToNextTaskResponseBackupPolicyDTO(policy);
    }

    /**
     * Takes a boxed Long, so a null value can be passed through to the target, which alone decides
     * what a null input yields.
     */
    @Override
    public Timestamp mapToTimestamp(Long millis) {
        if (bean == null) {
            return super.mapToTimestamp(millis);
        }
        return arc$delegate().mapToTimestamp(millis);
    }
}
