/*
 * Holds one open database connection together with the jOOQ configuration built on it.
 */
package eu.jaldato.osserver.db;

import java.sql.Connection;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.jooq.Configuration;

@Getter
@AllArgsConstructor
public class ConConf {
    private final Connection connection;
    private final Configuration configuration;
}
