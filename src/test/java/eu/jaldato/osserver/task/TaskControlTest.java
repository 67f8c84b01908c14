/*
 * Starts a BACKUP and leaves it RUNNING with the agent mid-task, then checks how the node can read
 * and control it. GET shows the task and all-finished is false. DELETE is refused with 400 while
 * the task runs. Setting CANCELLED through PUT state takes effect. After that, DELETE gives 204,
 * and a GET of the deleted task gives 204 with no body.
 */
package eu.jaldato.osserver.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.Backups;
import eu.jaldato.osserver.support.Backups.Backup;
import eu.jaldato.osserver.support.Backups.Destination;
import eu.jaldato.osserver.support.Node;

import io.quarkus.test.junit.QuarkusTest;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class TaskControlTest {

    @TempDir
    Path staging;

    @Test
    void nodeReadsCancelsAndDeletesARunningTask() {
        // start() without finish() leaves the task running for the checks below.
        Backup backup = Backups.start(Agent.registerAndLogin(), UUID.randomUUID().toString(), staging, List.of(Destination.primary()));
        String path = "/tasks/" + backup.taskGuid();

        JsonNode task = Node.rest("GET", path, null, 200);
        assertEquals("RUNNING", task.path("state").path("type").asText(), task.toString());
        assertEquals(backup.peGuid(), task.path("protectedEntityGuid").asText(), task.toString());
        assertFalse(Node.rest("GET", "/tasks/all-finished", null, 200).path("value").asBoolean());

        // A running task is not deleted; the error body must carry code 3002.
        JsonNode refused = Node.rest("DELETE", path, null, 400);
        assertEquals(3002, refused.path("errorCode").asInt(), refused.toString());

        Node.rest("PUT", path + "/state", Node.json(Map.of("type", "CANCELLED")), 200);
        // The state is polled because the PUT's reply is not checked for the new state.
        Backups.awaitState(backup.taskGuid(), "CANCELLED");

        assertNull(Node.rest("DELETE", path, null, 204));
        assertNull(Node.rest("GET", path, null, 204));
    }
}
