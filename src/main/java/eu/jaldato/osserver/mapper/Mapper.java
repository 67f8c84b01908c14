/*
 * Converts between database records, DTOs and UI views of protected objects, versions, tasks and
 * storage sessions. MapStruct builds a CDI implementation of the abstract methods from their
 * mapping annotations. For conversions it cannot do by itself, such as millisecond Longs to
 * Timestamps and JSON trees or strings to byte arrays, it uses the concrete helpers here. The
 * injected ObjectMapper serves the JSON helpers, and Messages fills in error texts after mapping.
 * Two further methods read raw JDBC result sets by column position.
 */
package eu.jaldato.osserver.mapper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;

import eu.jaldato.osserver.dao.task.BackupSizeDB;
import eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB;
import eu.jaldato.osserver.dto.BackupSizeDTO;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.NextTaskResponse;
import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.StorageSessionDTO;
import eu.jaldato.osserver.dto.TaskDTO;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.util.Messages;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.commons.lang3.tuple.Pair;
import org.mapstruct.AfterMapping;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.Named;

@org.mapstruct.Mapper(componentModel = "cdi")
public abstract class Mapper {

    /**
     * Package-private so the bean code in this package can assign it directly after constructing
     * the implementation.
     */
    @Inject
    ObjectMapper objectMapper;

    @Inject
    Messages messages;

    /**
     * Flattens the object, version and data parts of a ProtectedObjectFull into one DTO.
     * backupTime prefers the data location's time and falls back to the version's when the
     * location or its time is null; for example, a missing podl gives pov.backupTime as epoch
     * milliseconds.
     */
    @Mappings({
            @Mapping(target = "guid", source = "po.guid"),
            @Mapping(target = "type", source = "po.type"),
            @Mapping(target = "povGuid", source = "pov.guid"),
            @Mapping(target = "parentGuid", source = "po.parentGuid"),
            @Mapping(target = "name", source = "po.name"),
            @Mapping(target = "modificationTime", source = "pov.modificationTime"),
            @Mapping(target = "fileSize", source = "pod.fileSize"),
            @Mapping(target = "deleted", source = "pov.deleted"),
            @Mapping(target = "backupTime", expression = "java((pof.getPodl()==null || pof.getPodl().getBackupTime()==null) ? pof.getPov().getBackupTime().getTime() : pof.getPodl().getBackupTime().getTime())"),
            @Mapping(target = "metadata", source = "pov.metadata"),
            @Mapping(target = "storePathVariant", source = "pov.storePathVariant")
    })
    public abstract ProtectedObjectDTO toProtectedObjectDTO(ProtectedObjectFull pof);

    public abstract List<ProtectedObjectVersionDTO> toProtectedObjectVersionDTO(List<ProtectedObjectVersion> versions);

    /**
     * Each element goes through the single mapping above, so the same backupTime fallback applies.
     */
    public abstract List<ProtectedObjectDTO> toProtectedObjectDTO(List<ProtectedObjectFull> pofs);

    /**
     * The deleted flag comes only from the latest version's left side, and the version map is
     * converted by the mapToUI method below.
     */
    @Mappings({
            @Mapping(target = "guid", source = "po.guid"),
            @Mapping(target = "type", source = "po.type"),
            @Mapping(target = "name", source = "po.name"),
            @Mapping(target = "parentGuid", source = "po.parentGuid"),
            @Mapping(target = "lastVersion", source = "lastVersion"),
            @Mapping(target = "versions", source = "versions", qualifiedByName = "mapToUI"),
            @Mapping(target = "deleted", source = "lastVersion.left.deleted")
    })
    public abstract ProtectedObjectDetailsForUI toProtectedObjectDetailsForUI(ProtectedObject po, Pair<ProtectedObjectVersion, ProtectedObjectData> lastVersion, Map<ProtectedObjectVersion, ProtectedObjectData> versions);

    /**
     * Both forms fill the same fields: version fields come from the left side or pov, and file
     * size comes from the right side or pod.
     */
    @Mappings({
            @Mapping(target = "guid", source = "left.guid"),
            @Mapping(target = "modificationTime", source = "left.modificationTime"),
            @Mapping(target = "deleted", source = "left.deleted"),
            @Mapping(target = "backupTime", source = "left.backupTime"),
            @Mapping(target = "fileSize", source = "right.fileSize")
    })
    public abstract ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(Pair<ProtectedObjectVersion, ProtectedObjectData> pair);

    @Mappings({
            @Mapping(target = "guid", source = "pov.guid"),
            @Mapping(target = "modificationTime", source = "pov.modificationTime"),
            @Mapping(target = "deleted", source = "pov.deleted"),
            @Mapping(target = "backupTime", source = "pov.backupTime"),
            @Mapping(target = "fileSize", source = "pod.fileSize")
    })
    public abstract ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(ProtectedObjectVersion pov,ProtectedObjectData pod);

    /**
     * Maps each entry's key as the version and its value as the data. The list order is whatever
     * order the supplied map iterates in.
     */
    @Named("mapToUI")
    public List<ProtectedObjectVersionDetailsForUI> toProtectedObjectVersionDetailsForUI(Map<ProtectedObjectVersion, ProtectedObjectData> map) {
        return map.entrySet().stream().map(entry -> toProtectedObjectVersionDetailsForUI(entry.getKey(), entry.getValue())).collect(Collectors.toList());
    }

    /**
     * Like toProtectedObjectDTO, but also adds the data guid, the storage session, and the
     * caller's path and includeInRestoreParentGuid; theEnd is never set. podGuid is null when the
     * object has no data row.
     */
    @Mappings({
            @Mapping(target = "theEnd", ignore = true),
            @Mapping(target = "guid", source = "pof.po.guid"),
            @Mapping(target = "type", source = "pof.po.type"),
            @Mapping(target = "povGuid", source = "pof.pov.guid"),
            @Mapping(target = "podGuid", expression = "java(pof.getPod() == null ? null : pof.getPod().getGuid())"), // if no data - null guid
            @Mapping(target = "parentGuid", source = "pof.po.parentGuid"),
            @Mapping(target = "name", source = "pof.po.name"),
            @Mapping(target = "modificationTime", source = "pof.pov.modificationTime"),
            @Mapping(target = "fileSize", source = "pof.pod.fileSize"),
            @Mapping(target = "deleted", source = "pof.pov.deleted"),
            @Mapping(target = "backupTime", expression = "java((pof.getPodl()==null || pof.getPodl().getBackupTime()==null) ? pof.getPov().getBackupTime().getTime() : pof.getPodl().getBackupTime().getTime())"),
            @Mapping(target = "path", source = "path"),
            @Mapping(target = "includeInRestoreParentGuid", source = "includeInRestoreParentGuid"),
            @Mapping(target = "metadata", source = "pof.pov.metadata"),
            @Mapping(target = "storageSession", source = "pof.ss"),
            @Mapping(target = "storePathVariant", source = "pof.pov.storePathVariant")
    })
    public abstract MetadataDTO toMetadataDTO(ProtectedObjectFull pof, String path, String includeInRestoreParentGuid);

    /**
     * Hand-written list form that passes the same path and includeInRestoreParentGuid to every
     * element. A null list yields null, an empty list yields an empty list, and element order is
     * kept.
     */
    public List<MetadataDTO> toMetadataDTO(List<ProtectedObjectFull> list, String path, String includeInRestoreParentGuid) {
        if (list == null) {
            return null;
        } else {
            // Sized to the input so the list never resizes while adding.
            List<MetadataDTO> list1 = new ArrayList<>(list.size());
            Iterator<ProtectedObjectFull> pofi = list.iterator();

            while (pofi.hasNext()) {
                ProtectedObjectFull pof = pofi.next();
                list1.add(toMetadataDTO(pof, path, includeInRestoreParentGuid));
            }

            return list1;
        }
    }

    public abstract TaskDTO toTaskDTO(Task task);

    public abstract NextTaskResponse toNextTaskResponse(Task task);

    public abstract StorageSessionDTO toStorageSessionDTO(StorageSession object);

    /**
     * guid, taskContext and state are left unset, so the caller must assign them; the request's
     * taskType becomes the task type.
     */
    @Mappings({
            @Mapping(target = "guid", ignore = true),
            @Mapping(target = "taskContext", ignore = true),
            @Mapping(target = "state", ignore = true),
            @Mapping(target = "type", source = "taskType")
    })
    public abstract Task toTask(CreateTaskRequest taskRequest);

    public abstract StoreFilesObjectMetadataDTO toStoreFilesObjectMetadataDTO(ObjectMetadataDTO objectMetadataDTO);

    public abstract List<StoreFilesObjectMetadataDTO> toStoreFilesObjectMetadataDTO(List<ObjectMetadataDTO> objectMetadataDTO);

    /**
     * Used by MapStruct for Long to Timestamp fields: 1000 becomes one second after the epoch, and
     * null stays null. The map method below does the reverse.
     */
    Timestamp mapToTimestamp(Long milis) {
        return milis != null ? new Timestamp(milis) : null;
    }

    Long map(Timestamp timestamp) {
        return timestamp != null ? timestamp.getTime() : null;
    }

    /**
     * Both a Java null and a JSON NullNode become null, so a later mapToJsonNode read returns null
     * rather than NullNode. Serialization errors surface unchecked through SneakyThrows.
     */
    @SneakyThrows
    public byte[] mapToByteArray(JsonNode node) {
        if (node != null) {
            if(node instanceof NullNode){
                return null;
            }
            return objectMapper.writeValueAsBytes(node);
        }
        return null;
    }

    /**
     * Malformed bytes make readTree throw, and that error surfaces unchecked.
     */
    @SneakyThrows
    public JsonNode mapToJsonNode(byte[] bytes) {
        return bytes != null ? objectMapper.readTree(bytes) : null;
    }

    /**
     * Encodes with the platform default charset, as mapToString does, so a round trip only holds
     * under the same JVM default.
     */
    @SneakyThrows
    public byte[] mapToByteArray(String value) {
        if (value != null) {
            return value.getBytes();
        } else {
            return null;
        }
    }

    @SneakyThrows
    public String mapToString(byte[] bytes) {
        return bytes != null ? new String(bytes) : null;
    }

    public abstract List<TaskStateErrorCodeDB> toTaskStateErrorCodeDB(List<TaskStateErrorCodeDTO> taskStateErrorCodes);

    /**
     * Runs after the list mapping above and sets each element's message by looking up its code in
     * Messages.
     */
    @AfterMapping
    public void mapErrorCodesToMessage(@MappingTarget List<TaskStateErrorCodeDB> targets) {
        targets.forEach(target -> target.setMessage(messages.getByErrorCode(target.getCode())));
    }


    public abstract Collection<BackupSizeDB> toBackupSizeDB(Collection<BackupSizeDTO> backupSizeUsage);

    /**
     * guid, backupTime and modificationTime stay unset, so the caller supplies fresh values for
     * the new version row.
     */
    @Mappings({
            @Mapping(target = "guid", ignore = true),
            @Mapping(target = "backupTime", ignore = true),
            @Mapping(target = "modificationTime", ignore = true)
    })
    public abstract ProtectedObjectVersion copy(ProtectedObjectVersion protectedObjectVersion);

    /**
     * Reads every remaining row using column positions 1 to 5 in constructor order, so the query
     * must select its columns in that order. Column 2 must hold an ObjectType constant name, or
     * valueOf throws. The result set is consumed but not closed here.
     */
    public List<ProtectedObject> toPo(final ResultSet rs) throws SQLException {
        List<ProtectedObject> out = new ArrayList<>();
        while(rs.next()){
            out.add(new ProtectedObject(rs.getString(1), ObjectType.valueOf(rs.getString(2)), rs.getString(3), rs.getString(4), rs.getString(5)));
        }
        return out;
    }

    /**
     * Same positional reading for data locations: three string columns, then a timestamp in column
     * 4.
     */
    public List<ProtectedObjectDataLocation> toPodl(final ResultSet rs) throws SQLException {
        List<ProtectedObjectDataLocation> out = new ArrayList<>();
        while(rs.next()){
            out.add(new ProtectedObjectDataLocation(rs.getString(1), rs.getString(2), rs.getString(3), rs.getTimestamp(4)));
        }
        return out;
    }



}
