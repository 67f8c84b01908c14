/*
 * Checks the node-only purge dump. After one backup stores two files, the endpoint writes each
 * stored path for a destination to a given file, one per line. The dump is sent under a second,
 * queued task, which is cancelled in finally so it does not stay queued. A second dump to the same
 * path is refused and leaves the file unchanged.
 */
package eu.jaldato.osserver.service;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.Backups;
import eu.jaldato.osserver.support.Backups.Backup;
import eu.jaldato.osserver.support.Backups.Destination;
import eu.jaldato.osserver.support.Node;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class PurgeDumpTest {

    @TempDir
    Path staging;

    @TempDir
    Path dumps;

    @Test
    void dumpListsEachStoredPathOnceAndKeepsAnExistingFile() throws Exception {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        Destination destination = Destination.primary();
        Map<String, byte[]> files = Map.of("a.txt", "one\n".getBytes(StandardCharsets.UTF_8),
                "b.txt", "two!\n".getBytes(StandardCharsets.UTF_8));
        Backup backup = Backups.start(agent, pe, staging, List.of(destination));
        Backups.metadata(backup, files);
        files.forEach((name, content) -> assertEquals(200, Backups.transfer(backup, name, content, 0, content.length)));
        Set<String> staged;
        // Expected lines come from the staged files outside db, made relative to staging and
        // wrapped as :/path:, the exact form the dump must write.
        try (Stream<Path> walk = Files.walk(staging)) {
            staged = walk.filter(Files::isRegularFile).map(staging::relativize).filter(p -> !p.startsWith("db"))
                    .map(p -> ":/" + p + ":").collect(Collectors.toSet());
        }
        assertEquals(2, staged.size(), staged.toString());
        Backups.finish(backup);

        // A new, unfinished task supplies the task GUID that the dump request is sent under.
        String unfinished = Backups.create(Backups.request("BACKUP", agent, pe, staging, List.of(destination)));
        Backups.awaitState(unfinished, "QUEUED");
        try {
            Path dump = dumps.resolve("stored-paths.txt");
            dump(unfinished, destination.guid(), dump).statusCode(204);
            List<String> lines = Files.readAllLines(dump);
            // Comparing as a set and checking a size of 2 together prove each stored path appears
            // exactly once.
            assertEquals(staged, Set.copyOf(lines));
            assertEquals(2, lines.size(), lines.toString());

            // An existing dump file is not overwritten: the request gets 400 with code 9999, and
            // the content stays identical.
            dump(unfinished, destination.guid(), dump).statusCode(400).body("errorCode", equalTo(9999));
            assertEquals(lines, Files.readAllLines(dump));
        } finally {
            // Cancels the extra task through the node and waits for CANCELLED, whether or not the
            // assertions passed.
            Node.rest("PUT", "/tasks/" + unfinished + "/state", Node.json(Map.of("type", "CANCELLED")), 200);
            Backups.awaitState(unfinished, "CANCELLED");
        }
    }

    /**
     * Logs in as the node on every call, then posts the dump with the task GUID header and returns
     * the response for the caller to assert on.
     */
    private static ValidatableResponse dump(String taskGuid, String destinationGuid, Path file) {
        String nodeToken = given().contentType(ContentType.JSON)
                .body(Map.of("username", "node", "password", "node-password"))
                .post("/auth/login/node").then().statusCode(200).extract().path("token");
        return given().auth().oauth2(nodeToken).header("sbr-task-guid", taskGuid).contentType(ContentType.JSON)
                .body(Map.of("backupDestinationGuid", destinationGuid, "dumpFilePath", file.toString()))
                .post("/purge/dump-all-stored-paths").then();
    }
}
