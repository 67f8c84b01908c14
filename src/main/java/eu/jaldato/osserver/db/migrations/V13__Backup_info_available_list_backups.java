/*
 * Flyway migration that fills BACKUP_INFO with a JSON list of available backups. For each backup
 * destination type, it reads the distinct modification times of versions of non-ROOT protected
 * objects that have a location. Each group becomes an AvailableBackupDTO, and the whole list is
 * stored as one row under LIST_AVAILABLE_BACKUPS. Nothing is inserted when the query returns no
 * rows.
 */
package eu.jaldato.osserver.db.migrations;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.dto.AvailableBackupDTO;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.BackupInfoKey;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.flywaydb.core.api.migration.BaseJavaMigration;
import org.flywaydb.core.api.migration.Context;

public class V13__Backup_info_available_list_backups extends BaseJavaMigration {

    /**
     * group_concat joins a group's times with commas. The DISTINCT in the CTE stops a time that
     * appears in several locations of the same type from being repeated.
     */
    private static final String SELECT_AVAILABLE_BACKUPS_QUERY = """
            WITH distinct_backups AS (
            SELECT distinct pov.modification_time, l.backup_destination_type FROM protected_object_version pov
            JOIN protected_object po on po.guid = pov.protected_object_guid
            JOIN location l on l.protected_object_version_guid = pov.guid
            WHERE po."type" <> 'ROOT'
            )
            SELECT backup_destination_type, group_concat(modification_time)
            FROM distinct_backups
            GROUP BY backup_destination_type
            """;

    private static final String INSERT_BACKUP_INFO_QUERY = "INSERT INTO BACKUP_INFO(info_key, info_value) VALUES(?,?)";

    private final ObjectMapper mapper = new ObjectMapper();

    @Override
    public void migrate(Context context) throws Exception {
        final List<AvailableBackupDTO> availableBackups = new ArrayList<>();
        try (Statement statement = context.getConnection().createStatement();
             ResultSet resultSet = statement.executeQuery(SELECT_AVAILABLE_BACKUPS_QUERY)) {
            while (resultSet.next()) {
                // valueOf throws if a stored destination type names no BackupDestinationRoleType
                // constant, and that aborts the migration.
                availableBackups.add(new AvailableBackupDTO(BackupDestinationRoleType.valueOf(resultSet.getString(1)),
                        mapToTimestampList(resultSet.getString(2))));
            }
        }
        if (!availableBackups.isEmpty()) {
            // Jackson writes each record component by name; with default settings, Timestamps come
            // out as epoch milliseconds.
            String availableBackupJson = mapper.writeValueAsString(availableBackups);

            try(PreparedStatement preparedStatement = context.getConnection().prepareStatement(INSERT_BACKUP_INFO_QUERY)) {
                preparedStatement.setString(1, BackupInfoKey.LIST_AVAILABLE_BACKUPS.name());
                preparedStatement.setString(2, availableBackupJson);
                preparedStatement.executeUpdate();
            }
        }
    }

    private List<Timestamp> mapToTimestampList(String timestamps) {
        // Splits the comma list from group_concat. Each piece must be in Timestamp.valueOf's
        // yyyy-[m]m-[d]d hh:mm:ss[.f...] form or it throws. Two joined times yield a list of two
        // Timestamps.
        return Arrays.stream(timestamps.split(",")).map(Timestamp::valueOf).toList();
    }
}
