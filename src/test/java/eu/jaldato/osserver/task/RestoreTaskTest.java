/*
 * Backs up two files, creates a RESTORE task and plays the agent through it. The agent takes the
 * task from /tasks/next and pages /protected-objects/metadata until theEnd. It downloads each file
 * by byte range and compares the bytes, then reports transfer-finished and progress. Finally it
 * sets COMPLETED and checks the task summary. Metadata must come before the downloads because it
 * supplies the guid and povGuid in each download URL. The summary is read only after the state
 * change's async job has finished.
 */
package eu.jaldato.osserver.task;

import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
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
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class RestoreTaskTest {

    private static final byte[] SMALL = "restore me\n".getBytes(StandardCharsets.UTF_8);
    private static final byte[] LARGE = new byte[20_000];

    static {
        // The fixed seed 6 gives the same 20,000 bytes on every run.
        new Random(6).nextBytes(LARGE);
    }

    @TempDir
    Path staging;

    @Test
    void agentRestoresTheBytesThatTheNodeBroughtBack() throws Exception {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        List<Destination> destinations = List.of(Destination.primary());
        Map<String, byte[]> files = Map.of("a.txt", SMALL, "b.bin", LARGE);
        Backup backup = Backups.run(agent, pe, staging, destinations, files);

        String taskGuid = Backups.create(Backups.request("RESTORE", agent, pe, staging, destinations));
        // The agent can take the task only once it is QUEUED, and the reply must name this task.
        Backups.awaitState(taskGuid, "QUEUED");
        agent.call().get("/tasks/next").then().statusCode(200).body("newTask.guid", equalTo(taskGuid));

        Map<String, JsonNode> restored = new HashMap<>();
        boolean theEnd = false;
        // At most 300 pages 100 ms apart; the loop stops at the first batch with theEnd.
        for (int i = 0; i < 300 && !theEnd; i++) {
            JsonNode batch = Json.read(agent.call(taskGuid).get("/protected-objects/metadata")
                    .then().statusCode(200).extract().asString());
            // Each batch holds a map of entries, each with a list of objects. Only FILE objects
            // are kept, keyed by name, so the data directory is left out.
            batch.path("map").forEach(entry -> entry.path("list").forEach(object -> {
                if (object.path("type").asText().equals("FILE")) {
                    restored.put(object.path("name").asText(), object);
                }
            }));
            theEnd = batch.path("theEnd").asBoolean();
            // No pause after the last batch.
            Thread.sleep(theEnd ? 0 : 100);
        }
        assertTrue(theEnd, "no theEnd from /protected-objects/metadata");
        assertEquals(files.keySet(), restored.keySet());

        List<Map<String, String>> finished = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            JsonNode object = restored.get(file.getKey());
            // The restored guid must equal the poGuid recorded at backup time, which ties the
            // restore to that backup.
            assertEquals(backup.poGuids().get(file.getKey()), object.path("guid").asText());
            assertEquals("/data", object.path("path").asText());
            // The range is inclusive. For the 11-byte small file it is bytes=0-10, the whole file.
            byte[] bytes = agent.call(taskGuid).header("range", "bytes=0-" + (file.getValue().length - 1))
                    .get("/protected-objects/" + object.path("guid").asText() + "/" + object.path("povGuid").asText() + "/transfer")
                    .then().statusCode(200).extract().asByteArray();
            assertArrayEquals(file.getValue(), bytes, file.getKey());
            // Every downloaded file is reported, by poGuid and povGuid, in one transfer-finished
            // call after the loop.
            finished.add(Map.of("poGuid", object.path("guid").asText(), "povGuid", object.path("povGuid").asText()));
        }
        agent.call(taskGuid).body(finished).post("/protected-objects/transfer-finished").then().statusCode(204);
        // Two files, one directory (data) and 11 + 20,000 = 20,011 bytes, which the summary must
        // later show.
        agent.call(taskGuid).body(Map.of("successfulFilesDelta", 2, "successfulDirectoriesDelta", 1,
                        "successfulSizeDelta", SMALL.length + LARGE.length))
                .put("/tasks/" + taskGuid + "/restore-progress").then().statusCode(204);

        String job = agent.call().body(Map.of("type", "COMPLETED"))
                .put("/tasks/" + taskGuid + "/state").then().statusCode(200).extract().path("asyncJobGuid");
        // The job's success is checked before the task's state, whose summary is asserted next.
        assertTrue(AsyncJobs.await(agent, job).getBoolean("success"));
        JsonNode task = Backups.awaitState(taskGuid, "COMPLETED");
        assertEquals(2, task.path("state").path("summary").path("successfulFiles").asInt(), task.toString());
        // transferSize must equal the size delta sent above, 20,011.
        assertEquals(SMALL.length + LARGE.length, task.path("state").path("summary").path("transferSize").asLong(), task.toString());
    }
}
