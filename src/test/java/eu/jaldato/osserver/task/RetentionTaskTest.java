/*
 * Runs two backups of one protected entity: a.txt changes between them and b.txt does not. The
 * node then creates a RETENTION task with keep-last-1. Checks that the node is told to delete only
 * the first backup's a.txt. The entity's SQLite metadata database must then hold one version of
 * that object and list one available backup.
 */
package eu.jaldato.osserver.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.Backups;
import eu.jaldato.osserver.support.Backups.Backup;
import eu.jaldato.osserver.support.Backups.Destination;
import eu.jaldato.osserver.support.Json;
import eu.jaldato.osserver.support.Node;

import io.quarkus.test.junit.QuarkusTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class RetentionTaskTest {

    private static final byte[] UNCHANGED = "unchanged\n".getBytes(StandardCharsets.UTF_8);

    @TempDir
    Path staging;

    @Test
    void keepLastOneRemovesTheOlderVersionAndItsDataOnTheNode() throws Exception {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        List<Destination> destinations = List.of(Destination.primary());
        Backup first = Backups.run(agent, pe, staging, destinations,
                Map.of("a.txt", "version 1\n".getBytes(StandardCharsets.UTF_8), "b.txt", UNCHANGED));
        Backups.run(agent, pe, staging, destinations,
                Map.of("a.txt", "version 2\n".getBytes(StandardCharsets.UTF_8), "b.txt", UNCHANGED));
        // The poGuid of a.txt from the first backup is the one the delete batch must name.
        String a = first.poGuids().get("a.txt");

        // the node's rule (keep last 1) with the include's path filter and its excludes
        ObjectNode request = new ObjectMapper().valueToTree(Backups.request("RETENTION", agent, pe, staging, destinations));
        ObjectNode rule = (ObjectNode) request.at("/backupPolicy/rules/0");
        rule.putArray("excludes");
        ((ObjectNode) rule.at("/includes/0")).putArray("filters").addObject().put("type", "EXTENSION")
                .putArray("conditions").addObject().put("value", "*").put("comparator", "EQUAL");
        // Posted with Node.rest directly because the request is now a tree rather than a map for
        // Backups.create.
        String taskGuid = Node.rest("POST", "/tasks", request.toString(), 200).path("taskGuid").asText();
        Backups.awaitState(taskGuid, "COMPLETED");

        JsonNode batch = Node.awaitFrame("DELETE_FILES", taskGuid);
        // Exactly one object is deleted: the first a.txt, and nothing of b.txt.
        assertEquals(1, batch.path("objects").size(), batch.toString());
        assertEquals(a, batch.path("objects").get(0).path("poGuid").asText());
        assertTrue(Node.awaitFrame("DELETE_FILES", taskGuid).path("theEnd").asBoolean());

        // The database is found at <staging>/db/<peGuid>/metadata.db.
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + staging.resolve("db").resolve(pe).resolve("metadata.db"))) {
            ResultSet versions = db.createStatement().executeQuery(
                    "SELECT count(*) FROM protected_object_version WHERE protected_object_guid = '" + a + "'");
            assertTrue(versions.next());
            // Exactly one version row must remain for that object.
            assertEquals(1, versions.getInt(1));
            ResultSet info = db.createStatement().executeQuery(
                    "SELECT info_value FROM backup_info WHERE info_key = 'LIST_AVAILABLE_BACKUPS'");
            assertTrue(info.next());
            // The stored value is a JSON array, and its first element must list one backup.
            assertEquals(1, Json.read(info.getString(1)).get(0).path("availableBackups").size(), info.getString(1));
        }
    }
}
