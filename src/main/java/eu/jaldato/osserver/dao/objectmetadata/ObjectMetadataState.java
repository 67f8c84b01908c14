/*
 * A single object state value with Lombok-generated accessors, equality and toString.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import eu.jaldato.osserver.enums.ObjectState;

import lombok.Data;

@Data
public class ObjectMetadataState {
    private ObjectState state;
}
