/*
 * Holds the database kind name that ties driver-specific beans to SQLite.
 */
package io.quarkiverse.jdbc.sqlite.runtime;

public class SQLiteConstants {

    public static final String DB_KIND = "sqlite";

    private SQLiteConstants() {
    }
}
