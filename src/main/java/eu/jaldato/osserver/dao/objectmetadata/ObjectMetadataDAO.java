/*
 * Keeps per-task object metadata records in memory, in a static map keyed by task guid that holds
 * one concurrent map per task, keyed by pov guid. initTask must run before any other per-task
 * call, because the shared innerMap lookup throws an ApiException with TASK_NOT_RUNNING for a task
 * with no entry. finishTask removes and empties that entry. DTOs become ObjectMetadataDB records
 * on insert and are converted back on each fetch through the injected mapper. Updates hand the
 * stored record to a caller-supplied consumer and keep that same record. Because the map is
 * static, every instance sees the same data, including the client proxy subclass.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.ObjectState;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
@AllArgsConstructor(onConstructor_ = @Inject)
@NoArgsConstructor
public class ObjectMetadataDAO {

    /**
     * The outer key is the task guid and the inner key the pov guid; initTask makes each inner map
     * a ConcurrentHashMap as well, so tasks and threads can read and write without external
     * locking.
     */
    private final static Map<String, Map<String, ObjectMetadataDB>> map = new ConcurrentHashMap<>();

    private ObjectMetadataMapper objectMetadataMapper;

    public void insert(Task task, ObjectMetadataDTO objectMetadataDTO) {
        ObjectMetadataDB om = objectMetadataMapper.toObjectMetadata(objectMetadataDTO);
        // Records are keyed by their own povGuid, so a second insert with the same povGuid
        // replaces the first.
        innerMap(task).put(om.getPovGuid(), om);
    }

    public int size() {
        // Counts records across every task, not one; for example, two tasks holding 3 and 4
        // records give 7.
        return map.values().stream().mapToInt(Map::size).sum();
    }

    public ObjectMetadataDTO fetchByGuid(Task task, String povGuid) {
        // An unknown povGuid passes null to the mapper instead of throwing; only an unknown task
        // throws.
        return objectMetadataMapper.toObjectMetadataDTO(innerMap(task).get(povGuid));
    }

    public ObjectMetadataDTO fetchAndRemoveByGuid(Task task, String povGuid) {
        // The record is removed even if the caller discards the returned DTO.
        return objectMetadataMapper.toObjectMetadataDTO(innerMap(task).remove(povGuid));
    }

    public void delete(Task task, String povGuid) {
        innerMap(task).remove(povGuid);
    }


    public void update(Task task, String objectGuid, Consumer<ObjectMetadataDB> updater) {
        updateOrThrow(task, updater, objectGuid);
    }

    public void update(Task task, List<String> objectGuidList, Consumer<ObjectMetadataDB> updater) {
        // Guids are handled one at a time, so if a later guid is missing, the earlier ones are
        // already updated when the exception propagates.
        objectGuidList.forEach( objectGuid -> updateOrThrow(task, updater, objectGuid));
    }

    private void updateOrThrow(Task task, Consumer<ObjectMetadataDB> updater, String objectGuid) {
        // On a ConcurrentHashMap, compute holds the entry while the consumer runs, so updates to
        // the same guid do not interleave; returning the same value keeps the record mapped.
        innerMap(task).compute(objectGuid, (key, value) -> {
            // A missing guid throws NullPointerException here, which leaves the map unchanged
            // instead of storing a null mapping.
            Objects.requireNonNull(value);
            updater.accept(value);
            return value;
        });
    }

    /**
     * Checks whether any Object Metadata DB record has state ReadyForStore or Storing
     *
     * @param task Task object, contained map of Object Metadata records
     *
     * @return true if at least one record is ready for store or being stored
     */
    public boolean areObjectsReadyForStoreOrInStoreProcess(Task task) {
        // Uses getOrDefault rather than innerMap, so an unknown or finished task returns false
        // instead of throwing.
        return map.getOrDefault(task.getGuid(), Map.of()).values().stream()
                .anyMatch(om -> om.getObjectMetadataState().getState() == ObjectState.READY_FOR_STORE
                        || om.getObjectMetadataState().getState() == ObjectState.STORING);
    }

    public boolean isEmpty(Task task) {
        return innerMap(task).isEmpty();
    }

    public List<ObjectMetadataDTO> fetchReadyForStoreObjects(Task task, int limit) {
        // Map iteration order is unspecified, so with 5 ready records and limit 3, any 3 may come
        // back; limit 0 returns an empty list.
        List<ObjectMetadataDB> list = innerMap(task).values().stream()
                .filter(om -> om.getObjectMetadataState().getState() == ObjectState.READY_FOR_STORE)
                .limit(limit)
                .toList();
        return objectMetadataMapper.toObjectMetadataDTO(list);
    }

    private Map<String, ObjectMetadataDB> innerMap(Task task) {
        Map<String, ObjectMetadataDB> innerMap = map.get(task.getGuid());
        if(innerMap == null){
            throw new ApiException(ErrorCode.TASK_NOT_RUNNING, "Missing omDAO for task with guid: " + task.getGuid());
        }
        return innerMap;
    }

    public void initTask(Task task) {
        // put replaces any map already registered for this guid, so a second call drops every
        // record inserted so far.
        map.put(task.getGuid(), new ConcurrentHashMap<>());
    }

    public void finishTask(Task task, TaskStateType type) {
        // Removing the entry first makes later per-task calls for this guid throw from innerMap.
        Map<String, ObjectMetadataDB> innerMap = map.remove(task.getGuid());
        if(innerMap != null){
            // Leftover records are reported only for COMPLETED tasks; any other end state drops
            // them without a log.
            if(!innerMap.isEmpty() && type == TaskStateType.COMPLETED){
                log.errorv("Task [{0}] finished with status COMPLETED but ObjectMetadata DB for this task is not empty", task.getGuid());
            }
            innerMap.clear();
        }
    }

    public void printStats() {
        if(!map.isEmpty()){
            // Groups records from all tasks by state; for example, records in READY_FOR_STORE,
            // STORING and READY_FOR_STORE give {READY_FOR_STORE=2, STORING=1}.
            Map<ObjectState, Long> count = map.values().stream()
                    .flatMap(innerMap -> innerMap.values().stream())
                    .collect(Collectors.groupingBy(om -> om.getObjectMetadataState().getState(), Collectors.counting()));
            log.infov("ObjectMetadata Stats - Task count: {0} - Total objects count: {1}", map.size(), count);
        }
    }

    public List<String> cleanObjectsWithTransferringState(Task task) {
        Map<String, ObjectMetadataDB> innerMap = innerMap(task);
        // Keys are collected before removal so the same list can be returned; a record that leaves
        // TRANSFERRING_DATA between the filter and the removal is still removed.
        List<String> list = innerMap.entrySet().stream()
                .filter( entry -> entry.getValue().getObjectMetadataState().getState() == ObjectState.TRANSFERRING_DATA)
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
        list.forEach(innerMap::remove);
        return list;
    }
}
