/*
 * Backs up a small text file and 20,000 random bytes, then runs a DOWNLOAD task. Checks that
 * <taskGuid>.zip in the staging folder holds both files under data/ with their exact bytes.
 */
package eu.jaldato.osserver.task;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.Backups;
import eu.jaldato.osserver.support.Backups.Destination;

import io.quarkus.test.junit.QuarkusTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class DownloadTaskTest {

    private static final byte[] SMALL = "download me\n".getBytes(StandardCharsets.UTF_8);
    private static final byte[] LARGE = new byte[20_000];

    static {
        // The fixed seed 7 gives the same 20,000 bytes on every run.
        new Random(7).nextBytes(LARGE);
    }

    @TempDir
    Path staging;

    @Test
    void zipInTheStagingFolderHoldsTheFilesWithTheirPaths() throws Exception {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        List<Destination> destinations = List.of(Destination.primary());
        Backups.run(agent, pe, staging, destinations, Map.of("a.txt", SMALL, "b.bin", LARGE));

        String taskGuid = Backups.create(Backups.request("DOWNLOAD", agent, pe, staging, destinations));
        JsonNode task = Backups.awaitState(taskGuid, "COMPLETED");
        // Two files and the data directory give totalFiles 2, so the directory is not counted.
        assertEquals(2, task.path("state").path("summary").path("totalFiles").asInt(), task.toString());

        Map<String, byte[]> zipped = new HashMap<>();
        // The zip is looked for in the same staging folder given in the request.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(staging.resolve(taskGuid + ".zip")))) {
            // Directory entries are skipped so only file paths are compared; readAllBytes reads
            // just the current entry.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (!entry.isDirectory()) {
                    zipped.put(entry.getName(), zip.readAllBytes());
                }
            }
        }
        // Paths are relative to the backup root, so the included folder data prefixes each file.
        assertEquals(Set.of("data/a.txt", "data/b.bin"), zipped.keySet());
        assertArrayEquals(SMALL, zipped.get("data/a.txt"));
        assertArrayEquals(LARGE, zipped.get("data/b.bin"));
    }
}
