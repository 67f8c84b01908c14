/*
 * Converts object metadata between the DTO and the database record in both directions, and
 * converts lists of records into DTOs. Each direction copies the fields one to one and turns the
 * nested state object into its counterpart through the two protected helpers. The byte metadata
 * always gets a fresh array, so the source and the result never share it. A null input at any
 * level gives null rather than an exception.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ObjectMetadataStateDTO;
import eu.jaldato.osserver.enums.ObjectType;

import jakarta.enterprise.context.ApplicationScoped;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance serves the whole application; injected callers reach it through the matching client
 * proxy, which forwards each mapping method here.
 */
@ApplicationScoped
class ObjectMetadataMapperImpl extends ObjectMetadataMapper {

    @Override
    public ObjectMetadataDB toObjectMetadata(ObjectMetadataDTO objectMetadataDTO) {
        if ( objectMetadataDTO == null ) {
            return null;
        }

        String poGuid = null;
        boolean newPo = false;
        String povGuid = null;
        String podGuid = null;
        boolean newPod = false;
        String checksum = null;
        ObjectMetadataState objectMetadataState = null;
        String name = null;
        ObjectType type = null;
        String parentGuid = null;
        Timestamp modificationTime = null;
        // size is a primitive, so it starts at 0 rather than null and is then overwritten by the
        // DTO's value.
        long size = 0L;
        byte[] metadata = null;

        poGuid = objectMetadataDTO.getPoGuid();
        newPo = objectMetadataDTO.isNewPo();
        povGuid = objectMetadataDTO.getPovGuid();
        podGuid = objectMetadataDTO.getPodGuid();
        newPod = objectMetadataDTO.isNewPod();
        checksum = objectMetadataDTO.getChecksum();
        // A null state in the DTO stays null in the record, because the helper returns null for
        // null input.
        objectMetadataState = objectMetadataStateDTOToObjectMetadataState( objectMetadataDTO.getObjectMetadataState() );
        name = objectMetadataDTO.getName();
        type = objectMetadataDTO.getType();
        parentGuid = objectMetadataDTO.getParentGuid();
        modificationTime = objectMetadataDTO.getModificationTime();
        size = objectMetadataDTO.getSize();
        // Copying the array keeps later writes to the DTO's metadata out of the record; a null
        // array simply stays null.
        byte[] sourceMetadata = objectMetadataDTO.getMetadata();
        if ( sourceMetadata != null ) {
            metadata = Arrays.copyOf( sourceMetadata, sourceMetadata.length );
        }

        // The arguments follow the record constructor's parameter order, so a field added to
        // either class has to be added here in the matching position.
        ObjectMetadataDB objectMetadataDB = new ObjectMetadataDB(poGuid, newPo, povGuid, podGuid, newPod, checksum, objectMetadataState, name, type, parentGuid, modificationTime, size, metadata);

        return objectMetadataDB;
    }

    @Override
    public ObjectMetadataDTO toObjectMetadataDTO(ObjectMetadataDB objectMetadata) {
        if ( objectMetadata == null ) {
            return null;
        }

        ObjectMetadataDTO.ObjectMetadataDTOBuilder objectMetadataDTO = ObjectMetadataDTO.builder();

        objectMetadataDTO.poGuid( objectMetadata.getPoGuid() );
        objectMetadataDTO.newPo( objectMetadata.isNewPo() );
        objectMetadataDTO.povGuid( objectMetadata.getPovGuid() );
        objectMetadataDTO.podGuid( objectMetadata.getPodGuid() );
        objectMetadataDTO.newPod( objectMetadata.isNewPod() );
        objectMetadataDTO.checksum( objectMetadata.getChecksum() );
        objectMetadataDTO.objectMetadataState( objectMetadataStateToObjectMetadataStateDTO( objectMetadata.getObjectMetadataState() ) );
        objectMetadataDTO.name( objectMetadata.getName() );
        objectMetadataDTO.type( objectMetadata.getType() );
        objectMetadataDTO.parentGuid( objectMetadata.getParentGuid() );
        objectMetadataDTO.modificationTime( objectMetadata.getModificationTime() );
        objectMetadataDTO.size( objectMetadata.getSize() );
        byte[] metadata = objectMetadata.getMetadata();
        // With no metadata in the record, the builder's metadata is left unset and takes whatever
        // default the builder gives it.
        if ( metadata != null ) {
            objectMetadataDTO.metadata( Arrays.copyOf( metadata, metadata.length ) );
        }

        return objectMetadataDTO.build();
    }

    @Override
    public List<ObjectMetadataDTO> toObjectMetadataDTO(List<ObjectMetadataDB> list) {
        if ( list == null ) {
            return null;
        }

        // The result is sized to the input and keeps its order; a null element maps to null
        // through the single-record overload, so [a, null, b] becomes [dtoA, null, dtoB].
        List<ObjectMetadataDTO> list1 = new ArrayList<ObjectMetadataDTO>( list.size() );
        for ( ObjectMetadataDB objectMetadataDB : list ) {
            list1.add( toObjectMetadataDTO( objectMetadataDB ) );
        }

        return list1;
    }

    /**
     * Only the state value is carried across, into a new state object on each call.
     */
    protected ObjectMetadataState objectMetadataStateDTOToObjectMetadataState(ObjectMetadataStateDTO objectMetadataStateDTO) {
        if ( objectMetadataStateDTO == null ) {
            return null;
        }

        ObjectMetadataState objectMetadataState = new ObjectMetadataState();

        objectMetadataState.setState( objectMetadataStateDTO.getState() );

        return objectMetadataState;
    }

    /**
     * Mirrors the helper above, building the DTO through its builder.
     */
    protected ObjectMetadataStateDTO objectMetadataStateToObjectMetadataStateDTO(ObjectMetadataState objectMetadataState) {
        if ( objectMetadataState == null ) {
            return null;
        }

        ObjectMetadataStateDTO.ObjectMetadataStateDTOBuilder objectMetadataStateDTO = ObjectMetadataStateDTO.builder();

        objectMetadataStateDTO.state( objectMetadataState.getState() );

        return objectMetadataStateDTO.build();
    }
}
