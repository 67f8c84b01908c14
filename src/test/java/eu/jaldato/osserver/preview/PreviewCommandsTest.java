/*
 * Runs two backups of one entity, the second changing only a.txt, then sends the node's preview
 * commands over its channel and checks the replies. The command helper sends a JSON command
 * through Node.get and requires a reply of the matching response type with error code 0. The
 * checks cover the root listing, paged child listings, a file's versions and the list of available
 * backups.
 */
package eu.jaldato.osserver.preview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.Backups;
import eu.jaldato.osserver.support.Backups.Backup;
import eu.jaldato.osserver.support.Backups.Destination;
import eu.jaldato.osserver.support.Node;

import io.quarkus.test.junit.QuarkusTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class PreviewCommandsTest {

    @TempDir
    Path staging;

    @Test
    void nodePreviewsTheBackedUpTreeVersionsAndBackupTimes() {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        List<Destination> destinations = List.of(Destination.primary());
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("a.txt", "first\n".getBytes(StandardCharsets.UTF_8));
        files.put("b.txt", "second file\n".getBytes(StandardCharsets.UTF_8));
        // The first run stores a.txt as 6 bytes ("first" plus newline) and b.txt.
        Backup backup = Backups.run(agent, pe, staging, destinations, files);
        // The second run uploads only the changed a.txt at 15 bytes, giving it two versions: 6 and
        // 15.
        Backups.run(agent, pe, staging, destinations, Map.of("a.txt", "first, changed\n".getBytes(StandardCharsets.UTF_8)));
        // The context identifies the entity, its database directory and the destination role the
        // preview reads from.
        Map<String, Object> context = Map.of("guid", pe, "type", "OS_AGENT", "dbDir", staging.toString(), "roleType", "PRIMARY");

        // Without a guid, GET_OS_FILES returns the root object, which must be the first backup's
        // root of type ROOT.
        JsonNode root = command(Map.of("commandType", "GET_OS_FILES", "context", context), "GET_OS_FILES_RESPONSE");
        assertEquals(backup.rootGuid(), root.path("osProtectedObjectDetailsForUIList").path(0).path("guid").asText(), root.toString());
        assertEquals("ROOT", root.path("osProtectedObjectDetailsForUIList").path(0).path("type").asText(), root.toString());

        // With the directory guid and ascending name order, the first child is a.txt, and its last
        // version is the 15-byte content.
        JsonNode children = command(Map.of("commandType", "GET_OS_FILES", "context", context, "guid", backup.dirGuid(),
                "orderBy", "name", "direction", "asc", "pageNumber", 0, "pageSize", 10), "GET_OS_FILES_RESPONSE");
        assertEquals(2, children.path("totalCount").asInt(), children.toString());
        JsonNode a = children.path("osProtectedObjectDetailsForUIList").path(0);
        assertEquals("a.txt", a.path("name").asText(), children.toString());
        assertEquals(15, a.path("lastVersion").path("fileSize").asLong(), children.toString());

        List<String> pages = new ArrayList<>();
        // Uses pages of size 1 in descending name order: page 0 holds b.txt, page 1 holds a.txt,
        // and totalCount is 2 on each.
        for (int page = 0; page < 2; page++) {
            JsonNode res = command(Map.of("commandType", "FIND_OS_FILES_FOR_PARENT", "context", context, "parentGuid", backup.dirGuid(),
                    "orderBy", "name", "direction", "desc", "pageNumber", page, "pageSize", 1), "FIND_OS_FILES_FOR_PARENT_RESPONSE");
            assertEquals(2, res.path("totalCount").asInt(), res.toString());
            assertEquals(1, res.path("osProtectedObjectDetailsDtos").size(), res.toString());
            pages.add(res.path("osProtectedObjectDetailsDtos").path(0).path("name").asText());
        }
        assertEquals(List.of("b.txt", "a.txt"), pages);

        JsonNode versions = command(Map.of("commandType", "FIND_ALL_VERSIONS_OS_FILE", "context", context,
                "poGuid", backup.poGuids().get("a.txt")), "FIND_ALL_VERSIONS_OS_FILE_RESPONSE");
        // Sizes are keyed by version guid in a TreeMap, so the two listings compare equal
        // regardless of order; the sorted sizes must be 6 and 15.
        Map<String, Long> sizes = sizesByVersion(versions.path("poVersions"));
        assertEquals(List.of(6L, 15L), sizes.values().stream().sorted().toList(), versions.toString());
        assertEquals(sizes, sizesByVersion(a.path("versions")), children.toString());

        JsonNode backups = command(Map.of("commandType", "AVAILABLE_BACKUPS", "context", context), "AVAILABLE_BACKUPS_RESPONSE");
        assertEquals(2, backups.path("availableBackups").size(), backups.toString());
        // Entry 1 of availableBackups must equal the modification time recorded for a.txt's latest
        // version.
        assertEquals(a.path("lastVersion").path("modificationTime").asLong(), backups.path("availableBackups").path(1).asLong(),
                backups.toString());
    }

    /**
     * Builds a guid-to-fileSize map from a JSON array of versions.
     */
    private static Map<String, Long> sizesByVersion(JsonNode versions) {
        Map<String, Long> sizes = new TreeMap<>();
        versions.forEach(v -> sizes.put(v.path("guid").asText(), v.path("fileSize").asLong()));
        return sizes;
    }

    private static JsonNode command(Map<String, Object> command, String replyType) {
        JsonNode reply = Node.get().command(Node.json(command));
        assertNotNull(reply, "no reply to " + command);
        assertEquals(replyType, reply.path("commandType").asText(), reply.toString());
        assertEquals(0, reply.path("errorCode").asInt(), reply.toString());
        return reply;
    }
}
