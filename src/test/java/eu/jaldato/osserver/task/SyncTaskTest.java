/*
 * Runs two PRIMARY backups whose files partly share content, then a SYNC_BACKUP_DESTINATION task
 * to a new SECONDARY destination. Checks that the node got RESTORE_FILES and then STORE_FILES for
 * the task. In the metadata database, SECONDARY location rows must equal PRIMARY ones. The
 * protected_object_data rows must also equal the data locations in SECONDARY storage sessions of
 * that destination.
 */
package eu.jaldato.osserver.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.Backups;
import eu.jaldato.osserver.support.Backups.Destination;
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
class SyncTaskTest {

    @TempDir
    Path staging;

    @Test
    void primaryDataOfTwoBackupsSharingDataIsRestoredAndStoredToTheSecondaryDestination() throws Exception {
        Agent agent = Agent.registerAndLogin();
        String pe = UUID.randomUUID().toString();
        Destination primary = Destination.primary();
        Destination secondary = new Destination(UUID.randomUUID().toString(), "SECONDARY");
        byte[] first = "first\n".getBytes(StandardCharsets.UTF_8);
        // a.txt and same.txt have equal bytes, and the second backup changes only b.txt. Data is
        // therefore repeated both within a backup and across the two.
        Backups.run(agent, pe, staging, List.of(primary), Map.of(
                "a.txt", first, "b.txt", "second\n".getBytes(StandardCharsets.UTF_8), "same.txt", first));
        Backups.run(agent, pe, staging, List.of(primary), Map.of(
                "a.txt", first, "b.txt", "second, changed\n".getBytes(StandardCharsets.UTF_8), "same.txt", first));

        // The policy now lists both destinations, while the earlier backups used only the primary.
        String taskGuid = Backups.create(Backups.request("SYNC_BACKUP_DESTINATION", agent, pe, staging, List.of(primary, secondary)));
        Backups.awaitState(taskGuid, "COMPLETED");
        // RESTORE_FILES is awaited first, then STORE_FILES; other tasks' frames of these types are
        // dropped on the way.
        Node.awaitFrame("RESTORE_FILES", taskGuid);
        Node.awaitFrame("STORE_FILES", taskGuid);

        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + staging.resolve("db").resolve(pe).resolve("metadata.db"))) {
            // Each PRIMARY location row must be matched by a SECONDARY one.
            assertEquals(count(db, "SELECT count(*) FROM location WHERE backup_destination_type = 'PRIMARY'"),
                    count(db, "SELECT count(*) FROM location WHERE backup_destination_type = 'SECONDARY'"));
            assertEquals(count(db, "SELECT count(*) FROM protected_object_data"), count(db, "SELECT count(*) FROM protected_object_data_location podl"
                    + " JOIN storage_session ss ON ss.guid = podl.storage_session_guid"
                    + " WHERE ss.backup_destination_type = 'SECONDARY' AND ss.backup_destination_guid = '" + secondary.guid() + "'"));
        }
    }

    /**
     * Reads the first column of the first row, which suits count(*) since it returns one row.
     */
    private static int count(Connection db, String sql) throws Exception {
        ResultSet rs = db.createStatement().executeQuery(sql);
        rs.next();
        return rs.getInt(1);
    }
}
