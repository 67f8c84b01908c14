/*
 * Keeps tasks in memory as TaskDB records in a static concurrent map keyed by task GUID, so every
 * TaskDAO instance shares one store; Task objects go in and come out through TaskDBMapper. Every
 * mutation goes through update, which locks the single TaskDB, so the summary counters of one task
 * change under that lock. findNextTaskAndUpdate uses the same lock to claim a queued agent task.
 * Entries stay until delete removes them.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.enums.TaskType;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

@ApplicationScoped
@RequiredArgsConstructor
public class TaskDAO {

    private final static Map<String, TaskDB> map = new ConcurrentHashMap<>();

    private final TaskDBMapper taskMapper;

    public void insert(Task task) {
        // A second insert with the same GUID replaces the earlier entry.
        map.put(task.getGuid(), taskMapper.toTaskDB(task));
    }

    public boolean allFinished() {
        // Returns true on an empty map, because allMatch over no elements holds, and reads states
        // without taking the per-task lock.
        return map.values().stream()
                .allMatch(t -> t.getState().getType().isFinished());
    }


    public void delete(String taskGuid) {
        map.remove(taskGuid);
    }

    public Task fetchByGuid(String taskGuid) {
        return taskMapper.toTask(map.get(taskGuid));
    }

    public Task findNextTaskAndUpdate(String agentGuid, Consumer<TaskDB> updater) {
        // This unlocked scan picks any queued agent task for the agent, so its state is checked
        // again under the lock below.
        TaskDB task = map.values().stream()
                .filter(t -> TaskType.intendedForAgent().contains(t.getType()) &&
                        t.getAgentGuid().equals(agentGuid) &&
                        t.getState().getType() == TaskStateType.QUEUED)
                .findAny()
                .orElse(null);
        if (task != null) {
            boolean taken;
            synchronized (task) {
                // Another thread may have claimed the task between the scan and this lock, so only
                // a caller that still sees QUEUED here runs the updater.
                taken = task.getState().getType() == TaskStateType.QUEUED;
                if (taken) {
                    updater.accept(task);
                }
            }
            if (!taken) {
                // After losing a claim, the scan repeats until a claim succeeds or no queued task
                // is found.
                return findNextTaskAndUpdate(agentGuid, updater);
            }
        }
        return taskMapper.toTask(task);
    }


    public void updateInProgress(String taskGuid, boolean value) {
        update(taskGuid, task -> task.setInProgress(value));
    }

    public void update(String taskGuid, Consumer<TaskDB> updater) {
        TaskDB task = map.get(taskGuid);
        // An unknown GUID fails at once with NullPointerException instead of silently updating
        // nothing.
        Objects.requireNonNull(task);
        // Concurrent updates of one task run one at a time because each locks that task's TaskDB.
        synchronized (task) {
            updater.accept(task);
        }
    }

    public boolean check(String taskGuid, Predicate<TaskDB> checker) {
        TaskDB task = map.get(taskGuid);
        Objects.requireNonNull(task);
        // The predicate runs under the same lock as update, so it never sees a half-applied
        // update.
        synchronized (task) {
            return checker.test(task);
        }
    }

    public List<Task> fetchInProgressBackupTasks() {
        // Keeps backup or destination-sync tasks that are RUNNING, TRANSFER_COMPLETED or FAILED
        // and still have the inProgress flag set.
        List<TaskDB> list = map.values().stream()
                .filter(t -> t.getType() == TaskType.BACKUP || t.getType() == TaskType.SYNC_BACKUP_DESTINATION)
                .filter(t -> t.getState().getType() == TaskStateType.RUNNING ||
                        t.getState().getType() == TaskStateType.TRANSFER_COMPLETED ||
                        t.getState().getType() == TaskStateType.FAILED)
                .filter(t -> t.isInProgress())
                .collect(Collectors.toList());

        return taskMapper.toTask(list);
    }

    public void processedObject(String taskGuid, ObjectType objectType, boolean success) {
        // Passes size 0, so a successful file counted here adds nothing to the successful size.
        processedObject(taskGuid, objectType, success, 0);
    }

    public void processedObject(String taskGuid, ObjectType objectType, boolean success, long size) {
        update(taskGuid,
                t -> {
                    TaskStateSummaryDB ts = t.getState().getSummary();
                    // Directories only count successes and failures, while a successful file also
                    // adds its size and a failed file adds no size.
                    if (objectType.isDirectory()) {
                        if (success) {
                            ts.incSuccessfulDirectories();
                        } else {
                            ts.incFailedDirectories();
                        }
                    } else {
                        if (success) {
                            ts.incSuccessfulFiles();
                            ts.addSuccessfulSize(size);
                        } else {
                            ts.incFailedFiles();
                        }
                    }
                });
    }


    public void transferredSize(String taskGuid, long size) {
        update(taskGuid,
                t -> t.getState().getSummary().addTransferSize(size));
    }

    public void addTotalFiles(String taskGuid, long number, long size) {
        update(taskGuid,
                t -> {
                    TaskStateSummaryDB ts = t.getState().getSummary();
                    ts.addTotalFiles(number);
                    ts.addTotalSize(size);
                });
    }

    public void addTotalDirectories(String taskGuid, long number) {
        update(taskGuid,
                t -> t.getState().getSummary().addTotalDirectories(number));
    }


    public List<Task> fetchByAgentGuid(String agentGuid) {
        // Objects.equals lets a null agentGuid match tasks whose agent GUID is null.
        return taskMapper.toTask(map.values().stream()
                .filter(t -> Objects.equals(t.getAgentGuid(), agentGuid))
                .collect(Collectors.toList()));
    }

}
