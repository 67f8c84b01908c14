/*
 * MapStruct converts between the DTO and the in-memory record in both directions; the cdi
 * component model makes the mapper an injectable bean, which the DAO receives through its
 * constructor.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import eu.jaldato.osserver.dto.ObjectMetadataDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "cdi")
abstract class ObjectMetadataMapper {

    public abstract ObjectMetadataDB toObjectMetadata(ObjectMetadataDTO dto);

    public abstract ObjectMetadataDTO toObjectMetadataDTO(ObjectMetadataDB db);

    public abstract List<ObjectMetadataDTO> toObjectMetadataDTO(List<ObjectMetadataDB> dbList);
}
