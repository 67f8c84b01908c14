/*
 * Lombok data holder describing one object through identifiers, checksum, state, name, type,
 * parent, modification time, size and raw metadata bytes, built fluently via @Builder or through
 * either generated constructor.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ObjectType;

import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObjectMetadataDTO {

    private String poGuid;
    private boolean newPo;
    private String povGuid;
    private String podGuid;
    private boolean newPod;
    private String checksum;
    private ObjectMetadataStateDTO objectMetadataState;
    private String name;
    private ObjectType type;
    private String parentGuid;
    private Timestamp modificationTime;
    private long size;
    private byte[] metadata;
}
