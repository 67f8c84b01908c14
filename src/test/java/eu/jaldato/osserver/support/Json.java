/*
 * Parses JSON text into a Jackson tree with one shared ObjectMapper; @SneakyThrows lets parse
 * errors escape unchecked.
 */
package eu.jaldato.osserver.support;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.SneakyThrows;

public final class Json {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {
    }

    @SneakyThrows
    public static JsonNode read(String json) {
        return MAPPER.readTree(json);
    }
}
