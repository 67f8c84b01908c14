/*
 * Walks the agent's metadata recovery sequence inside a running backup. Download before prepare
 * fails, prepare runs as an async job, and download then returns the object tree from the earlier
 * backup. Release deletes the recovery file from staging, and finishing the backup afterwards
 * records error code 3015.
 */
package eu.jaldato.osserver.service;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.AsyncJobs;
import eu.jaldato.osserver.support.Backups;
import eu.jaldato.osserver.support.Backups.Backup;
import eu.jaldato.osserver.support.Backups.Destination;
import eu.jaldato.osserver.support.Json;

import io.quarkus.test.junit.QuarkusTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class MetadataRecoveryTest {

    @TempDir
    Path staging;

    @Test
    void agentPreparesDownloadsAndReleasesTheMetadataOfItsTask() {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        List<Destination> destinations = List.of(Destination.primary());
        byte[] content = "recover me\n".getBytes(StandardCharsets.UTF_8);
        Backup first = Backups.run(agent, pe, staging, destinations, Map.of("a.txt", content));
        Backup backup = Backups.start(agent, pe, staging, destinations);

        // Downloading before prepare is a 500 whose message says the recovery is not found.
        agent.call(backup.taskGuid()).get("/metadata/download").then().statusCode(500)
                .body("message", containsString("recovery not found"));

        String job = agent.call(backup.taskGuid()).post("/metadata/prepare").then().statusCode(200).extract().path("asyncJobGuid");
        assertTrue(AsyncJobs.await(agent, job).getBoolean("success"));

        // The tree has two entries, the data directory and a.txt, looked up by name because their
        // order is not asserted. a.txt carries the data guid from the first backup and 11 bytes
        // ("recover me" plus newline).
        JsonNode tree = Json.read(agent.call(backup.taskGuid()).get("/metadata/download").then().statusCode(200).extract().asString());
        Map<String, JsonNode> byName = new HashMap<>();
        tree.forEach(o -> byName.put(o.path("name").asText(), o));
        assertEquals(2, tree.size(), tree.toString());
        assertEquals("DIRECTORY", byName.get("data").path("type").asText(), tree.toString());
        assertEquals(first.poGuids().get("a.txt"), byName.get("a.txt").path("protectedObjectDataGuid").asText(), tree.toString());
        assertEquals(content.length, byName.get("a.txt").path("fileSize").asLong(), tree.toString());

        // Prepare writes <taskGuid>-metadata-recovery.json into staging, and release must delete
        // it.
        Path recoveryFile = staging.resolve(backup.taskGuid() + "-metadata-recovery.json");
        assertTrue(Files.exists(recoveryFile));
        agent.call(backup.taskGuid()).post("/metadata/release").then().statusCode(204);
        assertFalse(Files.exists(recoveryFile));

        JsonNode task = Backups.finish(backup);
        // Finishing after recovery records 3015 as the first error code in the task state.
        assertEquals(3015, task.path("state").path("errorCodes").path(0).path("code").asInt(), task.toString());
    }
}
