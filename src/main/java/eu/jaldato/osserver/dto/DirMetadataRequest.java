/*
 * Lombok data holder for a name, parent guid, object type and free-form JSON metadata tree,
 * created empty and filled through setters.
 */
package eu.jaldato.osserver.dto;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.enums.ObjectType;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class DirMetadataRequest {
    private String name;
    private String parentGuid;
    private ObjectType type;
    private JsonNode metadata;
}
