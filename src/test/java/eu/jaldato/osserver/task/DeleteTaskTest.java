/*
 * Backs up two files, then creates a DELETE task for that destination. Checks that the server
 * sends the node a DELETE_FILES batch naming exactly the backed-up poGuids, each with that
 * destination's storage session. A second DELETE_FILES frame with theEnd set must follow.
 */
package eu.jaldato.osserver.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.Backups;
import eu.jaldato.osserver.support.Backups.Backup;
import eu.jaldato.osserver.support.Backups.Destination;
import eu.jaldato.osserver.support.Node;

import io.quarkus.test.junit.QuarkusTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class DeleteTaskTest {

    @TempDir
    Path staging;

    @Test
    void nodeIsToldToDeleteEveryFileOfTheDestination() {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        Destination destination = Destination.primary();
        Backup backup = Backups.run(agent, pe, staging, List.of(destination), Map.of(
                "a.txt", "first\n".getBytes(StandardCharsets.UTF_8), "b.txt", "second\n".getBytes(StandardCharsets.UTF_8)));

        Map<String, Object> request = Backups.request("DELETE", agent, pe, staging, List.of(destination));
        // DELETE takes the destination to clear as a top-level field, besides the one in the
        // policy.
        request.put("backupDestinationGuid", destination.guid());
        String taskGuid = Backups.create(request);
        Backups.awaitState(taskGuid, "COMPLETED");

        // Frames are buffered by type, so reading them after the task has already completed still
        // finds them.
        JsonNode batch = Node.awaitFrame("DELETE_FILES", taskGuid);
        Set<String> poGuids = new HashSet<>();
        batch.path("objects").forEach(object -> {
            poGuids.add(object.path("poGuid").asText());
            assertEquals(destination.guid(), object.path("storageSession").path("backupDestinationGuid").asText());
        });
        // Set comparison ignores order but requires the first batch to hold both backed-up poGuids
        // and no other.
        assertEquals(Set.copyOf(backup.poGuids().values()), poGuids);
        assertTrue(Node.awaitFrame("DELETE_FILES", taskGuid).path("theEnd").asBoolean());
    }
}
