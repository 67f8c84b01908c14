/*
 * Mutable request bean describing one file object with its transfer and parent identifiers, name,
 * type, timestamp, size, metadata and checksum.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ObjectType;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FileMetadataRequest {
    private String transferGuid;
    private String name;
    private ObjectType type;
    private String parentGuid;
    private long modificationTime;
    private long size;
    private String metadata;
    private String checksum;
}
