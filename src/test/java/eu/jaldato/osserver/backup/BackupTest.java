/*
 * Drives whole backup tasks through the agent-facing REST API using the Backups support helper. A
 * task is created and waits for QUEUED, the agent takes it, posts file metadata, uploads content
 * in ranged chunks, reports progress and finishes. Each request carries the @TempDir staging path,
 * and the entity's SQLite metadata database appears at staging/db/<pe>/metadata.db, which tests
 * open with JDBC to count rows. Other cases cover resuming after a wrong offset, cancelled
 * uploads, skipping unchanged files, browsing and deleting objects, a node refusing to store, and
 * error codes.
 */
package eu.jaldato.osserver.backup;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.AsyncJobs;
import eu.jaldato.osserver.support.Backups;
import eu.jaldato.osserver.support.Backups.Backup;
import eu.jaldato.osserver.support.Backups.Destination;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class BackupTest {

    /**
     * SMALL is 12 bytes ("hello world" plus newline), so 12 + 3000 = 3012 is the total used below.
     */
    private static final byte[] SMALL = "hello world\n".getBytes(StandardCharsets.UTF_8);
    /**
     * LARGE is 3000 bytes, filled with 7 in the static block, which leaves room to split it into
     * 1000- and 2000-byte chunks.
     */
    private static final byte[] LARGE = new byte[3000];

    static {
        Arrays.fill(LARGE, (byte) 7);
    }

    @TempDir
    Path staging;

    @Test
    void taskIsMigratedQueuedAndHandedOutByNext() {
        Agent agent = Agent.registerAndLogin();
        // A random protected-entity id keeps this test's objects and metadata database apart from
        // other tests running against the same server.
        String pe = UUID.randomUUID().toString();
        String taskGuid = Backups.create(Backups.request("BACKUP", agent, pe, staging, List.of(Destination.primary())));
        Backups.awaitState(taskGuid, "QUEUED");
        // By QUEUED the entity's metadata database must already exist under staging/db/<pe>.
        assertTrue(Files.exists(staging.resolve("db").resolve(pe).resolve("metadata.db")));

        // The first /tasks/next hands out the queued task along with the feature toggles. The
        // second call finds the task already taken and lists it under runningTasks instead.
        agent.call().get("/tasks/next").then().statusCode(200)
                .body("newTask.guid", equalTo(taskGuid))
                .body("featureToggles.featureToggleId", hasItem("OS_AGENT_METADATA_DB_RECOVERY"));
        agent.call().get("/tasks/next").then().statusCode(200)
                .body("runningTasks", hasItem(taskGuid));
    }

    @Test
    void filesAreUploadedInChunksStoredAndCompleted() throws Exception {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        Backup backup = Backups.start(agent, pe, staging, List.of(Destination.primary()));
        Backups.metadata(backup, Map.of("a.txt", SMALL, "b.bin", LARGE));
        // Backups.transfer returns the HTTP status. The content-range start and total length must
        // match the bytes already received for that file.
        assertEquals(200, Backups.transfer(backup, "a.txt", SMALL, 0, SMALL.length));
        // b.bin is sent in two chunks, bytes 0-999 and then 1000-2999 of 3000, each starting where
        // the previous one ended.
        assertEquals(200, Backups.transfer(backup, "b.bin", Arrays.copyOfRange(LARGE, 0, 1000), 0, LARGE.length));
        assertEquals(200, Backups.transfer(backup, "b.bin", Arrays.copyOfRange(LARGE, 1000, 3000), 1000, LARGE.length));
        // Reported totals: two files, one directory and 12 + 3000 = 3012 bytes.
        agent.call(backup.taskGuid())
                .body(Map.of("totalFiles", 2, "totalDirectories", 1, "totalSize", SMALL.length + LARGE.length))
                .put("/tasks/" + backup.taskGuid() + "/backup-progress").then().statusCode(204);

        JsonNode task = Backups.finish(backup);
        // After finishing, both files count as successful, and the first destination's storedBytes
        // must equal 3012.
        assertEquals(2, task.path("state").path("summary").path("successfulFiles").asInt(), task.toString());
        assertEquals(SMALL.length + LARGE.length,
                task.path("state").path("totalBackupSize").get(0).path("storedBytes").asLong(), task.toString());

        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + staging.resolve("db").resolve(pe).resolve("metadata.db"))) {
            // Row counts are fixed for two files in one directory: one data row and one
            // data-location row per file, and four protected-object and location rows.
            assertEquals(4, count(db, "protected_object"));
            assertEquals(2, count(db, "protected_object_data"));
            assertEquals(2, count(db, "protected_object_data_location"));
            assertEquals(4, count(db, "location"));
            // The LIST_AVAILABLE_BACKUPS entry in backup_info must mention the PRIMARY
            // destination.
            ResultSet info = db.createStatement().executeQuery("SELECT info_value FROM backup_info WHERE info_key = 'LIST_AVAILABLE_BACKUPS'");
            assertTrue(info.next() && info.getString(1).contains("PRIMARY"));
        }
    }

    @Test
    void transferAtWrongOffsetAsksToResumeAndCancelRemovesThePartialUpload() {
        Backup backup = Backups.start(Agent.registerAndLogin(), UUID.randomUUID().toString(), staging, List.of(Destination.primary()));
        Backups.metadata(backup, Map.of("b.bin", LARGE));
        assertEquals(200, Backups.transfer(backup, "b.bin", Arrays.copyOfRange(LARGE, 0, 1000), 0, LARGE.length));
        // Jumping to offset 1500 when only 1000 bytes have arrived is refused with 416. The range
        // header tells the client to resume at byte 1000.
        backup.agent().call(backup.taskGuid())
                .contentType("application/octet-stream")
                .header("sbr-transfer-guid", backup.transferGuids().get("b.bin"))
                .header("content-range", "bytes 1500-2999/3000")
                .body(Arrays.copyOfRange(LARGE, 1500, 3000))
                .post("/protected-objects/transfer")
                .then().statusCode(416).header("range", "bytes 1000-");

        // Cancelling discards the partial upload, so even a full transfer from offset 0 under the
        // same transfer GUID is then rejected with 500.
        backup.agent().call(backup.taskGuid())
                .post("/protected-objects/cancel-upload/" + backup.transferGuids().get("b.bin"))
                .then().statusCode(204);
        assertEquals(500, Backups.transfer(backup, "b.bin", LARGE, 0, LARGE.length));
    }

    @Test
    void unchangedFileIsNotTransferredAgain() {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        List<Destination> destinations = List.of(Destination.primary());
        // Backups.run completes a whole backup of a.txt, so the entity already holds that content
        // when the second backup starts.
        Backups.run(agent, pe, staging, destinations, Map.of("a.txt", SMALL));

        Backup second = Backups.start(agent, pe, staging, destinations);
        // metadata returns, per file name, whether the content must be sent. a.txt matches the
        // earlier backup and is skipped; b.bin is new.
        Map<String, Boolean> transferNeeded = Backups.metadata(second, Map.of("a.txt", SMALL, "b.bin", LARGE));
        assertFalse(transferNeeded.get("a.txt"));
        assertTrue(transferNeeded.get("b.bin"));
    }

    @Test
    void objectsAreBrowsedAndDeletedDuringBackup() {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        List<Destination> destinations = List.of(Destination.primary());
        Backup first = Backups.run(agent, pe, staging, destinations, Map.of("a.txt", SMALL, "b.bin", LARGE));
        String a = first.poGuids().get("a.txt");
        String b = first.poGuids().get("b.bin");

        // A second backup is started so the first backup's objects can be browsed and deleted in
        // the context of its task.
        Backup backup = Backups.start(agent, pe, staging, destinations);

        backup.agent().call(backup.taskGuid()).get("/protected-objects/" + a)
                .then().statusCode(200).body("name", equalTo("a.txt")).body("deleted", equalTo(false));
        backup.agent().call(backup.taskGuid()).get("/protected-objects/" + backup.dirGuid() + "/children")
                .then().statusCode(200).body("name", hasItem("b.bin"));

        // a.txt is deleted synchronously (204). b.bin goes through the async endpoint, whose job
        // GUID is passed to AsyncJobs.await, which must report success.
        backup.agent().call(backup.taskGuid()).delete("/protected-objects/" + a).then().statusCode(204);
        String job = backup.agent().call(backup.taskGuid()).delete("/protected-objects/" + b + "/async")
                .then().statusCode(200).extract().path("asyncJobGuid");
        assertTrue(AsyncJobs.await(backup.agent(), job).getBoolean("success"));

        // Deleted objects can still be fetched and are flagged deleted=true instead of
        // disappearing.
        backup.agent().call(backup.taskGuid()).get("/protected-objects/" + a)
                .then().statusCode(200).body("deleted", equalTo(true));
        backup.agent().call(backup.taskGuid()).get("/protected-objects/" + b)
                .then().statusCode(200).body("deleted", equalTo(true));
    }

    @Test
    void backupFailsWithTheNodesCodeWhenTheNodeRefusesToStore() {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        List<Destination> destinations = List.of(Destination.primary());
        // Logs in as the node to get the bearer token used to post the task straight to /tasks.
        String nodeToken = given().contentType(ContentType.JSON).body(Map.of("username", "node", "password", "node-password"))
                .post("/auth/login/node").then().statusCode(200).extract().path("token");
        // not created through the node stand-in, so the node refuses to store its files (3013)
        String taskGuid = given().auth().oauth2(nodeToken).contentType(ContentType.JSON)
                .body(Backups.request("BACKUP", agent, pe, staging, destinations)).post("/tasks")
                .then().statusCode(200).extract().path("taskGuid");
        // This overload takes an explicit task GUID, so the upload runs against the task created
        // just above.
        Backup backup = Backups.start(agent, pe, staging, destinations, taskGuid);
        Backups.metadata(backup, Map.of("a.txt", SMALL));
        // The upload itself is still accepted. The refusal only appears later, in the task's
        // FAILED state, where inProgress is false and 3013 is the first error code.
        assertEquals(200, Backups.transfer(backup, "a.txt", SMALL, 0, SMALL.length));

        JsonNode task = Backups.awaitState(backup.taskGuid(), "FAILED");
        assertEquals(3013, task.path("state").path("errorCodes").path(0).path("code").asInt(), task.toString());
        assertFalse(task.path("inProgress").asBoolean(), task.toString());
    }

    @Test
    void errorsAnswerWithTheirCodes() {
        Agent agent = Agent.registerAndLogin();
        // An unknown task GUID with an unknown object GUID gives 3013; an unknown async job GUID
        // gives 3009.
        agent.call(UUID.randomUUID().toString()).get("/protected-objects/" + UUID.randomUUID())
                .then().statusCode(400).body("errorCode", equalTo(3013));
        agent.call().get("/async-job/" + UUID.randomUUID()).then().statusCode(400).body("errorCode", equalTo(3009));

        // Once the run has finished, listing children under its task GUID is refused with 3007.
        Backup backup = Backups.run(agent, UUID.randomUUID().toString(), staging, List.of(Destination.primary()), Map.of("a.txt", SMALL));
        agent.call(backup.taskGuid()).get("/protected-objects/" + backup.dirGuid() + "/children")
                .then().statusCode(400).body("errorCode", equalTo(3007));
    }

    /**
     * Returns count(*) for a table name chosen by the test. rs.next must be called before the
     * single row can be read.
     */
    private static int count(Connection db, String table) throws Exception {
        ResultSet rs = db.createStatement().executeQuery("SELECT count(*) FROM " + table);
        rs.next();
        return rs.getInt(1);
    }
}
