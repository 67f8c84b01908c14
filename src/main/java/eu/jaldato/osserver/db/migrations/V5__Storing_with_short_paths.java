/*
 * Adds store_path_variant_62 to protected_object_version if it is missing, then sets it to
 * 'PO_POV' on every row where it is still null.
 */
package eu.jaldato.osserver.db.migrations;

import java.sql.ResultSet;
import java.sql.Statement;

import org.flywaydb.core.api.migration.BaseJavaMigration;
import org.flywaydb.core.api.migration.Context;

public class V5__Storing_with_short_paths extends BaseJavaMigration {

    @Override
    public void migrate(Context context) throws Exception {
        boolean exists_store_path_variant_62 = false;
        try (Statement statement = context.getConnection().createStatement();
             ResultSet rs = statement.executeQuery("SELECT * FROM pragma_table_info('protected_object_version') WHERE name = 'store_path_variant_62'")) {
            if (rs.next()) {
                exists_store_path_variant_62 = true;
            }
        }
        if (!exists_store_path_variant_62) {
            try (Statement statement = context.getConnection().createStatement()) {
                statement.executeUpdate("ALTER TABLE protected_object_version ADD COLUMN store_path_variant_62 TEXT");
            }
        }

        try (Statement statement = context.getConnection().createStatement()) {
            // Only null values change, so rows that already hold a variant keep it.
            statement.executeUpdate("UPDATE protected_object_version SET store_path_variant_62 = 'PO_POV' WHERE store_path_variant_62 IS NULL");
        }
    }
}
