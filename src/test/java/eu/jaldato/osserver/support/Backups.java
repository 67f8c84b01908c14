/*
 * Builds and drives tasks the way the node and an agent do in the tests. request() assembles the
 * task request map, create() posts it with the node's token, and awaitState() polls the task until
 * a state is reached. start, metadata, transfer and finish walk an agent through one BACKUP in
 * that order, and run() chains them. start() must come first because it supplies the directory
 * guid under which files are declared. metadata() must come before transfer() because it fills the
 * Backup's transferGuids.
 */
package eu.jaldato.osserver.support;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.SneakyThrows;

/** Tasks created by the node stand-in and the agent calls of a backup, as the node and an agent make them. */
public final class Backups {

    public record Destination(String guid, String roleType) {
        /**
         * Each call draws a fresh random guid, so two primaries made this way name different
         * destinations.
         */
        public static Destination primary() {
            return new Destination(UUID.randomUUID().toString(), "PRIMARY");
        }
    }

    /** A backup task of one folder "data" under the root; poGuids and transferGuids by file name. */
    public record Backup(Agent agent, String taskGuid, String peGuid, Path stagingPath, List<Destination> destinations,
                         String rootGuid, String dirGuid, Map<String, String> poGuids, Map<String, String> transferGuids) {
    }

    private Backups() {
    }

    /**
     * Each call draws a new sbrTaskGuid, so repeated calls describe different tasks even with the
     * same arguments.
     */
    public static Map<String, Object> request(String taskType, Agent agent, String peGuid, Path stagingPath,
                                              List<Destination> destinations) {
        // The top-level map is mutable and ordered so callers can add fields, such as
        // backupDestinationGuid, before create(). The nested maps built with Map.of below cannot
        // be changed.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("sbrTaskGuid", UUID.randomUUID().toString());
        request.put("taskType", taskType);
        request.put("stagingPath", stagingPath.toString());
        request.put("agentGuid", agent.guid());
        request.put("protectedEntityType", "OS_AGENT");
        request.put("protectedEntityGuid", peGuid);
        // One rule with checksum comparison on and keep-last-1 retention on every given
        // destination. Its single include is /data, the folder start() declares.
        request.put("backupPolicy", Map.of("ruleGuid", "rule", "checksumComparison", true, "osType", "LINUX",
                "rules", List.of(Map.of("ruleGuid", "rule",
                        "ruleBackupDestinations", destinations.stream().map(d -> Map.of(
                                "backupDestinationGuid", d.guid(), "roleType", d.roleType(),
                                "backupDestinationEncryptionVariant", 0,
                                "backupRetentionSettings", Map.of("retentionKeepLastNFull", 1))).toList(),
                        "includes", List.of(Map.of("type", "INCLUDE", "directory", "/data"))))));
        request.put("taskOptions", new LinkedHashMap<>());
        return request;
    }

    public static String create(Map<String, Object> request) {
        // Goes through the node's REST session, not the agent's. It fails with an AssertionError
        // unless the status is 200, and returns the server's taskGuid.
        return Node.rest("POST", "/tasks", Node.json(request), 200).path("taskGuid").asText();
    }

    @SneakyThrows
    public static JsonNode awaitState(String taskGuid, String state) {
        JsonNode task = null;
        // Up to 600 polls 100 ms apart, about 60 s. It compares state.type and puts the last task
        // read into the failure message.
        for (int i = 0; i < 600; i++) {
            task = Node.rest("GET", "/tasks/" + taskGuid, null, 200);
            if (state.equals(task.path("state").path("type").asText())) {
                return task;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("Task " + taskGuid + " not " + state + ": " + task);
    }

    /** Creates a BACKUP task, lets the agent pick it up and back up the folder "data". */
    public static Backup start(Agent agent, String peGuid, Path stagingPath, List<Destination> destinations) {
        return start(agent, peGuid, stagingPath, destinations, create(request("BACKUP", agent, peGuid, stagingPath, destinations)));
    }

    public static Backup start(Agent agent, String peGuid, Path stagingPath, List<Destination> destinations, String taskGuid) {
        // Waits for QUEUED before the agent asks /tasks/next. The reply is taken to be this task,
        // and only its rootGuid is read.
        awaitState(taskGuid, "QUEUED");
        String rootGuid = agent.call().get("/tasks/next")
                .then().statusCode(200).extract().path("newTask.rootGuid");
        // Declares the directory data, with mode 755, under the root. Its poGuid becomes the
        // parent of every file that metadata() sends.
        String dirGuid = agent.call(taskGuid)
                .body(List.of(Map.of("name", "data", "parentGuid", rootGuid, "type", "DIRECTORY", "metadata", Map.of("mode", 755))))
                .post("/protected-objects/dir/metadata")
                .then().statusCode(200).extract().path("[0].poGuid");
        // poGuids and transferGuids start empty and mutable, and metadata() fills them.
        return new Backup(agent, taskGuid, peGuid, stagingPath, destinations, rootGuid, dirGuid,
                new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    /** Sends the files' metadata; returns transferNeeded by file name. */
    public static Map<String, Boolean> metadata(Backup backup, Map<String, byte[]> files) {
        Map<String, Boolean> transferNeeded = new LinkedHashMap<>();
        files.forEach((name, content) -> {
            // Each file gets a new transferGuid, which transfer() later sends as
            // sbr-transfer-guid.
            String transferGuid = UUID.randomUUID().toString();
            JsonNode res = Json.read(backup.agent().call(backup.taskGuid())
                    .body(List.of(Map.of("transferGuid", transferGuid, "name", name, "type", "FILE",
                            "parentGuid", backup.dirGuid(), "modificationTime", 1_700_000_000_000L,
                            "size", content.length, "metadata", "{}", "checksum", sha256(content))))
                    .post("/protected-objects/file/metadata")
                    .then().statusCode(200).extract().asString()).get(0);
            // Jackson's asText gives "null" for a JSON null and "" for a missing field. The check
            // therefore passes only when the error field is present and null.
            assertEquals("null", res.path("error").asText(), res.toString());
            // Keyed by file name, so a later metadata() call for the same name overwrites that
            // name's guids in the Backup.
            backup.poGuids().put(name, res.path("poGuid").asText());
            backup.transferGuids().put(name, transferGuid);
            transferNeeded.put(name, res.path("transferNeeded").asBoolean());
        });
        return transferNeeded;
    }

    /**
     * Content-Range is inclusive. For example, a 12-byte chunk at start 0 of a 12-byte file gives
     * "bytes 0-11/12". The status is returned without an assertion so callers can check it.
     */
    public static int transfer(Backup backup, String name, byte[] chunk, long start, long size) {
        return backup.agent().call(backup.taskGuid())
                .contentType("application/octet-stream")
                .header("sbr-transfer-guid", backup.transferGuids().get(name))
                .header("content-range", "bytes " + start + "-" + (start + chunk.length - 1) + "/" + size)
                .body(chunk)
                .post("/protected-objects/transfer")
                .then().extract().statusCode();
    }

    /** Sets TRANSFER_COMPLETED and waits until the store round trip has completed the task. */
    public static JsonNode finish(Backup backup) {
        // The state change answers with an async job. Awaiting that job first and the COMPLETED
        // state second means the task is read only after the job has run.
        String job = backup.agent().call().body(Map.of("type", "TRANSFER_COMPLETED", "agentDbTimestamp", 1_700_000_001_000L))
                .put("/tasks/" + backup.taskGuid() + "/state")
                .then().statusCode(200).extract().path("asyncJobGuid");
        AsyncJobs.await(backup.agent(), job);
        return awaitState(backup.taskGuid(), "COMPLETED");
    }

    /** A whole backup of the given files. */
    public static Backup run(Agent agent, String peGuid, Path stagingPath, List<Destination> destinations,
                             Map<String, byte[]> files) {
        Backup backup = start(agent, peGuid, stagingPath, destinations);
        // Only files the server marks transferNeeded are uploaded, each whole in one chunk from
        // offset 0, and each must get 200.
        metadata(backup, files).forEach((name, needed) -> {
            if (needed) {
                assertEquals(200, transfer(backup, name, files.get(name), 0, files.get(name).length));
            }
        });
        finish(backup);
        return backup;
    }

    @SneakyThrows
    public static String sha256(byte[] content) {
        // Lowercase hex, 64 characters, as HexFormat.of() formats by default.
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(content));
    }
}
