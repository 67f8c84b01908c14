/*
 * Lombok @Value makes every field private and final, with getters and value-based equals and
 * hashCode, so no field can be reassigned after construction. The DAO keys these records by
 * povGuid and filters them by the state inside objectMetadataState.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import eu.jaldato.osserver.enums.ObjectType;

import java.sql.Timestamp;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.Value;

/**
 * Object metadata record kept in memory per task
 */
@Value
@Getter
@EqualsAndHashCode
@ToString
public class ObjectMetadataDB {

    String poGuid;

    boolean newPo;

    String povGuid;

    String podGuid;

    boolean newPod;

    String checksum;

    /**
     * The state inside this object drives the DAO's ready-for-store, storing and transferring
     * checks.
     */
    ObjectMetadataState objectMetadataState;

    String name;

    ObjectType type;

    String parentGuid;

    Timestamp modificationTime;

    long size;

    byte[] metadata;

}
