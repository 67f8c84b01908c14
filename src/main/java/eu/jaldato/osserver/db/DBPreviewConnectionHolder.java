/*
 * Tracks open preview-task databases with the time each was registered, keyed like DBObjects. It
 * closes them either after a timeout, through a scheduled job, or at once for a whole task
 * context. Only PREVIEW tasks may be registered; closeImmediately accepts any task and uses its
 * context guid.
 */
package eu.jaldato.osserver.db;

import static eu.jaldato.osserver.enums.TaskType.PREVIEW;
import static io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;

import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.tuple.Pair;

// call for every opening connection, but this class is manage only PREVIEW database connections.

@ApplicationScoped
public class DBPreviewConnectionHolder {
    private static final int DELAY = 5; // in minutes, connections registered longer ago than DELAY minutes
    // are closed and the database file is unlocked

    private DBObjects dbObjects;
    private TaskService taskService;

    private Map<String, Pair<Task, LocalDateTime>> connections;

    @Inject
    public DBPreviewConnectionHolder(final DBObjects dbObjects, final TaskService taskService) {
        this.connections = new ConcurrentHashMap<>();
        this.dbObjects = dbObjects;
        this.taskService = taskService;
    }

    public DBPreviewConnectionHolder() {
    }

    public void registerOpening(Task task) {
        validate(task);
        String dbKey = dbObjects.getDBKey(task);
        // Registering the same key again replaces the task and resets the time, which extends the
        // connection's life.
        connections.put(dbKey, Pair.of(task, LocalDateTime.now()));
    }

    public void closeImmediately(Task notPreviewTask) {
        // Because keys start with the context guid, this prefix closes the preview databases of
        // every staging path in that context; removal during forEach is allowed on the concurrent
        // map.
        String keyPrefix = taskService.getContextGuid(notPreviewTask);

        connections.forEach((key, value) -> {
            if (key.startsWith(keyPrefix)) {
                close(value.getLeft(), key);
            }
        });
    }

    /**
     * Runs each minute after a one-minute start delay, skipping a run while the previous one is
     * still going; a key registered at 10:00 is closed by the first run after 10:05, such as
     * 10:06.
     */
    @Scheduled(identity = "DBConnectionHolder",
            every = "1m",
            delayed = "1m",
            concurrentExecution = SKIP
    )
    void action() {
        connections.forEach((key, value) -> {
            if (value.getRight().isBefore(LocalDateTime.now().minusMinutes(DELAY))) {
                close(value.getLeft(), key);
            }
        });
    }

    /**
     * Closes by the task's own key, then forgets the entry; if the close throws, the entry stays
     * and the next run tries again.
     */
    private void close(Task task, String dbKey) {
        dbObjects.close(task);
        connections.remove(dbKey);
    }

    private void validate(Task task) {
        if (task.getType() != PREVIEW) {
            throw new IllegalStateException("DBConnectionHolder can manage only PREVIEW tasks.");
        }
    }

}
