/*
 * Converts between three layers of the backup server: the stored records for protected objects,
 * their versions, their data and storage sessions; the internal task model (tasks, states,
 * options, backup policies and rules); and the DTOs sent to clients and agents. The public
 * overrides are the entry points. They read single fields through small private readers that pull
 * one value out of a ProtectedObjectFull holder or a version/data Pair. They also delegate nested
 * structures to protected per-type converters, which walk down a chain such as policy to rules to
 * ranges to filters to conditions. Inherited helpers from Mapper (map, mapToString,
 * mapToTimestamp, mapErrorCodesToMessage and a Map overload of
 * toProtectedObjectVersionDetailsForUI) do the type conversions that are not plain copies.
 * Throughout, a null input gives a null output. Collection converters build a new ArrayList sized
 * to the input, keep its order, and turn null elements into null entries.
 */
package eu.jaldato.osserver.mapper;

import eu.jaldato.osserver.dao.task.BackupSizeDB;
import eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB;
import eu.jaldato.osserver.dto.BackupPolicyDTO;
import eu.jaldato.osserver.dto.BackupRetentionSettingsDTO;
import eu.jaldato.osserver.dto.BackupRuleDTO;
import eu.jaldato.osserver.dto.BackupRuleFilterConditionDTO;
import eu.jaldato.osserver.dto.BackupRuleFilterDTO;
import eu.jaldato.osserver.dto.BackupRuleRangeDTO;
import eu.jaldato.osserver.dto.BackupSizeDTO;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.NextTaskResponse;
import eu.jaldato.osserver.dto.NextTaskResponseBackupPolicyDTO;
import eu.jaldato.osserver.dto.NextTaskResponseBackupRuleDTO;
import eu.jaldato.osserver.dto.NextTaskResponseTaskOptionsDTO;
import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.RuleBackupDestinationDTO;
import eu.jaldato.osserver.dto.StorageSessionDTO;
import eu.jaldato.osserver.dto.TaskDTO;
import eu.jaldato.osserver.dto.TaskOptionsDTO;
import eu.jaldato.osserver.dto.TaskStateDTO;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.dto.TaskStateSummaryDTO;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.StorePathVariant;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.osserver.task.BackupPolicy;
import eu.jaldato.osserver.task.BackupRetentionSettings;
import eu.jaldato.osserver.task.BackupRule;
import eu.jaldato.osserver.task.BackupRuleFilter;
import eu.jaldato.osserver.task.BackupRuleFilterCondition;
import eu.jaldato.osserver.task.BackupRuleRange;
import eu.jaldato.osserver.task.BackupSize;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskOptions;
import eu.jaldato.osserver.task.TaskState;
import eu.jaldato.osserver.task.TaskStateErrorCode;
import eu.jaldato.osserver.task.TaskStateSummary;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import jakarta.enterprise.context.ApplicationScoped;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

/**
 * The container manages this mapper as a single application-scoped bean shared by all callers. It
 * declares no fields of its own, so every method works only on its arguments and on the inherited
 * helpers.
 */
@ApplicationScoped
public class MapperImpl extends Mapper {

    /**
     * Flattens a ProtectedObjectFull, a holder with a po (object), pov (version), pod (data) and
     * podl part, into one ProtectedObjectDTO. Identity, type, parent and name come from po.
     * Modification time, deleted flag, metadata and store path variant come from pov. File size
     * comes from pod. A missing po, pov or pod part leaves its fields null, but the backup time
     * line below has its own needs.
     */
    @Override
    public ProtectedObjectDTO toProtectedObjectDTO(ProtectedObjectFull full) {
        if ( full == null ) {
            return null;
        }

        ProtectedObjectDTO protectedObjectDTO = new ProtectedObjectDTO();

        // The pof* readers dereference the holder without checking it, so they depend on the null
        // return above.
        protectedObjectDTO.setGuid( pofPoGuid( full ) );
        protectedObjectDTO.setType( pofPoType( full ) );
        protectedObjectDTO.setPovGuid( pofPovGuid( full ) );
        protectedObjectDTO.setParentGuid( pofPoParentGuid( full ) );
        protectedObjectDTO.setName( pofPoName( full ) );
        // The version's Timestamp goes through the inherited map helper instead of being set
        // directly, so the DTO gets whatever time form that helper produces.
        protectedObjectDTO.setModificationTime( map( pofPovModificationTime( full ) ) );
        protectedObjectDTO.setFileSize( pofPodFileSize( full ) );
        protectedObjectDTO.setDeleted( pofPovDeleted( full ) );
        // The version keeps its metadata as a byte array. The inherited mapToString turns it into
        // the string the DTO carries.
        protectedObjectDTO.setMetadata( mapToString( pofPovMetadata( full ) ) );
        protectedObjectDTO.setStorePathVariant( pofPovStorePathVariant( full ) );
        // Backup time is given as epoch milliseconds via Timestamp.getTime(). The podl backup time
        // is used when both podl and its time are non-null. Otherwise the version's backup time is
        // used, and in that case pov and its backup time must be present. Example: podl is null
        // and the pov backup time is one second after the epoch, so the result is 1000.
        protectedObjectDTO.setBackupTime(full.getPodl() != null && full.getPodl().getBackupTime() != null ? full.getPodl().getBackupTime().getTime() : full.getPov().getBackupTime().getTime() );

        return protectedObjectDTO;
    }

    /**
     * Converts each version record, in input order, through
     * protectedObjectVersionToProtectedObjectVersionDTO. A null list returns null, and a null
     * element becomes a null entry because the single converter returns null for it.
     */
    @Override
    public List<ProtectedObjectVersionDTO> toProtectedObjectVersionDTO(List<ProtectedObjectVersion> protectedObjectVersion) {
        if ( protectedObjectVersion == null ) {
            return null;
        }

        List<ProtectedObjectVersionDTO> list = new ArrayList<ProtectedObjectVersionDTO>( protectedObjectVersion.size() );
        for ( ProtectedObjectVersion protectedObjectVersion1 : protectedObjectVersion ) {
            list.add( protectedObjectVersionToProtectedObjectVersionDTO( protectedObjectVersion1 ) );
        }

        return list;
    }

    /**
     * Applies the single-object overload to each element, so every entry follows the same
     * po/pov/pod sourcing and podl-first backup time rule. Null elements become null entries.
     */
    @Override
    public List<ProtectedObjectDTO> toProtectedObjectDTO(List<ProtectedObjectFull> protectedObjectFull) {
        if ( protectedObjectFull == null ) {
            return null;
        }

        List<ProtectedObjectDTO> list = new ArrayList<ProtectedObjectDTO>( protectedObjectFull.size() );
        for ( ProtectedObjectFull protectedObjectFull1 : protectedObjectFull ) {
            list.add( toProtectedObjectDTO( protectedObjectFull1 ) );
        }

        return list;
    }

    /**
     * Builds the UI detail view from the object record, the latest version paired with its data,
     * and a map of all versions to their data. It returns null only when all three arguments are
     * null. Any non-null argument yields a DTO in which the parts for the null arguments are left
     * unset.
     */
    @Override
    public ProtectedObjectDetailsForUI toProtectedObjectDetailsForUI(ProtectedObject protectedObject,
                                                                     Pair<ProtectedObjectVersion, ProtectedObjectData> lastVersion,
                                                                     Map<ProtectedObjectVersion, ProtectedObjectData> versions) {
        if ( protectedObject == null && lastVersion == null && versions == null ) {
            return null;
        }

        ProtectedObjectDetailsForUI protectedObjectDetailsForUI = new ProtectedObjectDetailsForUI();

        // Object identity, type, name and parent are copied only when the object record is
        // present, so a call with only versions still produces a DTO.
        if ( protectedObject != null ) {
            protectedObjectDetailsForUI.setGuid( protectedObject.getGuid() );
            protectedObjectDetailsForUI.setType( protectedObject.getType() );
            protectedObjectDetailsForUI.setName( protectedObject.getName() );
            protectedObjectDetailsForUI.setParentGuid( protectedObject.getParentGuid() );
        }
        if ( lastVersion != null ) {
            protectedObjectDetailsForUI.setLastVersion( toProtectedObjectVersionDetailsForUI( lastVersion ) );

            // The deleted flag is read from the left side (the version record) of the last-version
            // pair. It is copied only when non-null, so otherwise the DTO keeps its own default.
            Boolean deleted = lastVersionLeftDeleted( lastVersion );
            if ( deleted != null ) {
                protectedObjectDetailsForUI.setDeleted( deleted );
            }
        }
        // The versions map goes through the inherited Map overload of this converter. This call
        // runs even when versions is null, and whatever that overload returns in that case becomes
        // the versions field.
        protectedObjectDetailsForUI.setVersions( toProtectedObjectVersionDetailsForUI( versions ) );

        return protectedObjectDetailsForUI;
    }

    /**
     * Pair form: the left side is the version record and the right side is its data record. Either
     * side may be null, in which case the private version and lastVersion readers return null for
     * the fields from that side. Deleted and file size are passed to the builder only when
     * non-null, so the builder's defaults stay in place otherwise.
     */
    @Override
    public ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(Pair<ProtectedObjectVersion, ProtectedObjectData> version) {
        if ( version == null ) {
            return null;
        }

        ProtectedObjectVersionDetailsForUI.ProtectedObjectVersionDetailsForUIBuilder protectedObjectVersionDetailsForUI = ProtectedObjectVersionDetailsForUI.builder();

        protectedObjectVersionDetailsForUI.guid( versionLeftGuid( version ) );
        protectedObjectVersionDetailsForUI.modificationTime( versionLeftModificationTime( version ) );
        Boolean deleted = lastVersionLeftDeleted( version );
        if ( deleted != null ) {
            protectedObjectVersionDetailsForUI.deleted( deleted );
        }
        protectedObjectVersionDetailsForUI.backupTime( versionLeftBackupTime( version ) );
        Long fileSize = versionRightFileSize( version );
        if ( fileSize != null ) {
            protectedObjectVersionDetailsForUI.fileSize( fileSize );
        }

        return protectedObjectVersionDetailsForUI.build();
    }

    /**
     * Two-argument form of the pair overload with the same field sources. It returns null only
     * when both records are null, so a data record alone still yields details that carry just the
     * file size.
     */
    @Override
    public ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(ProtectedObjectVersion pov, ProtectedObjectData pod) {
        if ( pov == null && pod == null) {
            return null;
        }

        ProtectedObjectVersionDetailsForUI.ProtectedObjectVersionDetailsForUIBuilder protectedObjectVersionDetailsForUI = ProtectedObjectVersionDetailsForUI.builder();

        if ( pov != null ) {
            protectedObjectVersionDetailsForUI.guid( pov.getGuid() );
            protectedObjectVersionDetailsForUI.modificationTime( pov.getModificationTime() );
            // Deleted is only given to the builder when set, which matches the pair form's
            // handling of a null flag.
            if (pov.getDeleted() != null)
                protectedObjectVersionDetailsForUI.deleted(pov.getDeleted());
            protectedObjectVersionDetailsForUI.backupTime( pov.getBackupTime() );
        }
        if ( pod != null && pod.getFileSize() != null ) {
            protectedObjectVersionDetailsForUI.fileSize( pod.getFileSize() );
        }

        return protectedObjectVersionDetailsForUI.build();
    }

    /**
     * Produces the metadata view for one object version. It uses the same fields as
     * toProtectedObjectDTO, plus the storage session, the caller's path, the include-in-restore
     * parent guid and the data record's guid. It returns null only when all three arguments are
     * null.
     */
    @Override
    public MetadataDTO toMetadataDTO(ProtectedObjectFull pof, String path, String includeInRestoreParentGuid) {
        if ( pof == null && path == null && includeInRestoreParentGuid == null ) {
            return null;
        }

        MetadataDTO metadataDTO = new MetadataDTO();

        if ( pof != null ) {
            metadataDTO.setGuid( pofPoGuid( pof ) );
            metadataDTO.setType( pofPoType( pof ) );
            metadataDTO.setPovGuid( pofPovGuid( pof ) );
            metadataDTO.setParentGuid( pofPoParentGuid( pof ) );
            metadataDTO.setName( pofPoName( pof ) );
            metadataDTO.setModificationTime( map( pofPovModificationTime( pof ) ) );
            metadataDTO.setFileSize( pofPodFileSize( pof ) );
            metadataDTO.setDeleted( pofPovDeleted( pof ) );
            metadataDTO.setMetadata( mapToString( pofPovMetadata( pof ) ) );
            // A null storage session part stays null because toStorageSessionDTO returns null for
            // it.
            metadataDTO.setStorageSession( toStorageSessionDTO( pof.getSs() ) );
            metadataDTO.setStorePathVariant( pofPovStorePathVariant( pof ) );
        }
        // Path and include-in-restore parent guid are copied as given, whatever the state of pof.
        metadataDTO.setPath( path );
        metadataDTO.setIncludeInRestoreParentGuid( includeInRestoreParentGuid );
        // Pod guid and backup time are read from pof outside the guarded block, so this point
        // requires a non-null pof. Backup time follows the same podl-first, pov-fallback rule in
        // milliseconds as toProtectedObjectDTO.
        metadataDTO.setPodGuid(pof.getPod() == null ? null : pof.getPod().getGuid());
        metadataDTO.setBackupTime(pof.getPodl() != null && pof.getPodl().getBackupTime() != null ? pof.getPodl().getBackupTime().getTime() : pof.getPov().getBackupTime().getTime() );

        return metadataDTO;
    }

    /**
     * Copies a task's identity, type, staging path, agent, protected entity and root guid. It
     * converts the nested state and options through their own converters. The task's backup
     * policy, minimum free space and backup destination are not read here.
     */
    @Override
    public TaskDTO toTaskDTO(Task task) {
        if ( task == null ) {
            return null;
        }

        TaskDTO taskDTO = new TaskDTO();

        taskDTO.setGuid( task.getGuid() );
        taskDTO.setSbrTaskGuid( task.getSbrTaskGuid() );
        taskDTO.setType( task.getType() );
        // The state carries a summary, a collection of backup sizes and a list of error codes.
        // Each is converted by its own null-preserving helper below.
        taskDTO.setState( taskStateToTaskStateDTO( task.getState() ) );
        taskDTO.setStagingPath( task.getStagingPath() );
        taskDTO.setAgentGuid( task.getAgentGuid() );
        taskDTO.setProtectedEntityType( task.getProtectedEntityType() );
        taskDTO.setProtectedEntityGuid( task.getProtectedEntityGuid() );
        taskDTO.setRootGuid( task.getRootGuid() );
        taskDTO.setTaskOptions( taskOptionsToTaskOptionsDTO( task.getTaskOptions() ) );
        // In-progress comes from the primitive-style isInProgress accessor and is always set.
        taskDTO.setInProgress( task.isInProgress() );

        return taskDTO;
    }

    /**
     * Builds the reduced view of a task: only guid, type, root guid, the backup policy and a
     * subset of the options are carried.
     */
    @Override
    public NextTaskResponse toNextTaskResponse(Task task) {
        if ( task == null ) {
            return null;
        }

        NextTaskResponse nextTaskResponse = new NextTaskResponse();

        nextTaskResponse.setGuid( task.getGuid() );
        nextTaskResponse.setType( task.getType() );
        nextTaskResponse.setRootGuid( task.getRootGuid() );
        // The policy uses the NextTaskResponse-specific DTOs. These carry only rules, VSS fallback
        // option and checksum comparison, and per rule only includes, excludes and the
        // modification time.
        nextTaskResponse.setBackupPolicy( backupPolicyToNextTaskResponseBackupPolicyDTO( task.getBackupPolicy() ) );
        nextTaskResponse.setTaskOptions( taskOptionsToNextTaskResponseTaskOptionsDTO( task.getTaskOptions() ) );

        return nextTaskResponse;
    }

    /**
     * Copies a storage session record field for field into its DTO.
     */
    @Override
    public StorageSessionDTO toStorageSessionDTO(StorageSession ss) {
        if ( ss == null ) {
            return null;
        }

        StorageSessionDTO storageSessionDTO = new StorageSessionDTO();

        storageSessionDTO.setGuid( ss.getGuid() );
        storageSessionDTO.setBackupDestinationGuid( ss.getBackupDestinationGuid() );
        storageSessionDTO.setMfSessionId( ss.getMfSessionId() );
        storageSessionDTO.setMfObjectName( ss.getMfObjectName() );
        // Encryption is copied only when the record has a value, so a null leaves the DTO's
        // default untouched.
        if ( ss.getEncryption() != null ) {
            storageSessionDTO.setEncryption( ss.getEncryption() );
        }
        storageSessionDTO.setCompressionType( ss.getCompressionType() );

        return storageSessionDTO;
    }

    /**
     * Builds a new Task from a creation request. Guid, state, root guid and in-progress are not
     * set here, so they keep the Task's initial values until the caller assigns them.
     */
    @Override
    public Task toTask(CreateTaskRequest createTaskRequest) {
        if ( createTaskRequest == null ) {
            return null;
        }

        Task task = new Task();

        // The request names the type getTaskType, while the task stores it as type.
        task.setType( createTaskRequest.getTaskType() );
        task.setSbrTaskGuid( createTaskRequest.getSbrTaskGuid() );
        task.setStagingPath( createTaskRequest.getStagingPath() );
        task.setAgentGuid( createTaskRequest.getAgentGuid() );
        task.setProtectedEntityType( createTaskRequest.getProtectedEntityType() );
        task.setProtectedEntityGuid( createTaskRequest.getProtectedEntityGuid() );
        // Options and policy are converted recursively through the DTO-to-model helpers further
        // down, and a missing one stays null.
        task.setTaskOptions( taskOptionsDTOToTaskOptions( createTaskRequest.getTaskOptions() ) );
        task.setBackupPolicy( backupPolicyDTOToBackupPolicy( createTaskRequest.getBackupPolicy() ) );
        task.setMinFreeSpaceForExport( createTaskRequest.getMinFreeSpaceForExport() );
        task.setBackupDestinationGuid( createTaskRequest.getBackupDestinationGuid() );

        return task;
    }

    /**
     * Carries only the three guids (version, object and data) that the store-files command needs
     * from object metadata.
     */
    @Override
    public StoreFilesObjectMetadataDTO toStoreFilesObjectMetadataDTO(ObjectMetadataDTO objectMetadataDTO) {
        if ( objectMetadataDTO == null ) {
            return null;
        }

        StoreFilesObjectMetadataDTO storeFilesObjectMetadataDTO = new StoreFilesObjectMetadataDTO();

        storeFilesObjectMetadataDTO.setPovGuid( objectMetadataDTO.getPovGuid() );
        storeFilesObjectMetadataDTO.setPoGuid( objectMetadataDTO.getPoGuid() );
        storeFilesObjectMetadataDTO.setPodGuid( objectMetadataDTO.getPodGuid() );

        return storeFilesObjectMetadataDTO;
    }

    /**
     * Converts each entry with the single overload and keeps the input order. Null entries map to
     * null.
     */
    @Override
    public List<StoreFilesObjectMetadataDTO> toStoreFilesObjectMetadataDTO(List<ObjectMetadataDTO> objectMetadataDTO) {
        if ( objectMetadataDTO == null ) {
            return null;
        }

        List<StoreFilesObjectMetadataDTO> list = new ArrayList<StoreFilesObjectMetadataDTO>( objectMetadataDTO.size() );
        for ( ObjectMetadataDTO objectMetadataDTO1 : objectMetadataDTO ) {
            list.add( toStoreFilesObjectMetadataDTO( objectMetadataDTO1 ) );
        }

        return list;
    }

    /**
     * Converts each error code from its DTO form into its database form. It then passes the whole
     * converted list to the inherited mapErrorCodesToMessage before returning, so the returned
     * entries reflect whatever that step changes. The step also runs for an empty list, because
     * only a null list returns early.
     */
    @Override
    public List<TaskStateErrorCodeDB> toTaskStateErrorCodeDB(List<TaskStateErrorCodeDTO> errorCodes) {
        if ( errorCodes == null ) {
            return null;
        }

        List<TaskStateErrorCodeDB> list = new ArrayList<TaskStateErrorCodeDB>( errorCodes.size() );
        for ( TaskStateErrorCodeDTO taskStateErrorCodeDTO : errorCodes ) {
            list.add( taskStateErrorCodeDTOToTaskStateErrorCodeDB( taskStateErrorCodeDTO ) );
        }
        mapErrorCodesToMessage(list);
        return list;
    }

    /**
     * Builds an ArrayList, so the result follows the iteration order of the source collection,
     * whatever collection type was passed in.
     */
    @Override
    public Collection<BackupSizeDB> toBackupSizeDB(Collection<BackupSizeDTO> backupSizeDTO) {
        if ( backupSizeDTO == null )
            return null;

        Collection<BackupSizeDB> collection = new ArrayList<BackupSizeDB>( backupSizeDTO.size() );
        for ( BackupSizeDTO backupSizeDTO1 : backupSizeDTO ) {
            collection.add( backupSizeDTOToBackupSizeDB( backupSizeDTO1 ) );
        }

        return collection;
    }

    /**
     * Creates a new version record carrying the object guid, deleted flag, metadata, store path
     * variant and data guid of the source. Its own guid, modification time and backup time are not
     * copied, so they start unset on the copy.
     */
    @Override
    public ProtectedObjectVersion copy(ProtectedObjectVersion pov) {
        if ( pov == null )
            return null;


        ProtectedObjectVersion target = new ProtectedObjectVersion();

        target.setProtectedObjectGuid(pov.getProtectedObjectGuid());
        target.setDeleted(pov.getDeleted());
        byte[] bytes = pov.getMetadata();
        if ( bytes != null )
            target.setMetadata(Arrays.copyOf(bytes, bytes.length));
        target.setStorePathVariant(pov.getStorePathVariant());
        target.setProtectedObjectDataGuid(pov.getProtectedObjectDataGuid());

        return target;
    }

    /**
     * Each pof* reader returns one field from one part of the holder, and returns null when that
     * part (po, pov or pod) is absent. None of them checks the holder itself for null.
     */
    private String pofPoGuid(ProtectedObjectFull protectedObjectFull) {
        ProtectedObject po = protectedObjectFull.getPo();
        if ( po == null ) {
            return null;
        }
        return po.getGuid();
    }

    private ObjectType pofPoType(ProtectedObjectFull protectedObjectFull) {
        ProtectedObject po = protectedObjectFull.getPo();
        if ( po == null ) {
            return null;
        }
        return po.getType();
    }

    private String pofPovGuid(ProtectedObjectFull protectedObjectFull) {
        ProtectedObjectVersion pov = protectedObjectFull.getPov();
        if ( pov == null ) {
            return null;
        }
        return pov.getGuid();
    }

    private String pofPoParentGuid(ProtectedObjectFull protectedObjectFull) {
        ProtectedObject po = protectedObjectFull.getPo();
        if ( po == null ) {
            return null;
        }
        return po.getParentGuid();
    }

    private String pofPoName(ProtectedObjectFull protectedObjectFull) {
        ProtectedObject po = protectedObjectFull.getPo();
        if ( po == null ) {
            return null;
        }
        return po.getName();
    }

    private Timestamp pofPovModificationTime(ProtectedObjectFull protectedObjectFull) {
        ProtectedObjectVersion pov = protectedObjectFull.getPov();
        if ( pov == null ) {
            return null;
        }
        return pov.getModificationTime();
    }

    /**
     * File size is the only field read from the data part.
     */
    private Long pofPodFileSize(ProtectedObjectFull protectedObjectFull) {
        ProtectedObjectData pod = protectedObjectFull.getPod();
        if ( pod == null ) {
            return null;
        }
        return pod.getFileSize();
    }

    private Boolean pofPovDeleted(ProtectedObjectFull protectedObjectFull) {
        ProtectedObjectVersion pov = protectedObjectFull.getPov();
        if ( pov == null ) {
            return null;
        }
        return pov.getDeleted();
    }

    /**
     * Returns the version's raw metadata bytes. The callers turn them into a string through
     * mapToString.
     */
    private byte[] pofPovMetadata(ProtectedObjectFull protectedObjectFull) {
        ProtectedObjectVersion pov = protectedObjectFull.getPov();
        if ( pov == null ) {
            return null;
        }
        return pov.getMetadata();
    }

    private StorePathVariant pofPovStorePathVariant(ProtectedObjectFull protectedObjectFull) {
        ProtectedObjectVersion pov = protectedObjectFull.getPov();
        if ( pov == null ) {
            return null;
        }
        return pov.getStorePathVariant();
    }

    /**
     * Converts one version record to its DTO. Both times go through the inherited map helper, and
     * metadata goes through mapToString.
     */
    protected ProtectedObjectVersionDTO protectedObjectVersionToProtectedObjectVersionDTO(ProtectedObjectVersion protectedObjectVersion) {
        if ( protectedObjectVersion == null ) {
            return null;
        }

        ProtectedObjectVersionDTO protectedObjectVersionDTO = new ProtectedObjectVersionDTO();

        protectedObjectVersionDTO.setGuid( protectedObjectVersion.getGuid() );
        protectedObjectVersionDTO.setProtectedObjectGuid( protectedObjectVersion.getProtectedObjectGuid() );
        protectedObjectVersionDTO.setBackupTime( map( protectedObjectVersion.getBackupTime() ) );
        protectedObjectVersionDTO.setModificationTime( map( protectedObjectVersion.getModificationTime() ) );
        protectedObjectVersionDTO.setDeleted( protectedObjectVersion.getDeleted() );
        protectedObjectVersionDTO.setMetadata( mapToString( protectedObjectVersion.getMetadata() ) );
        // The store path variant is sent as the enum constant's name. A null variant leaves the
        // DTO field unset instead of calling name() on null.
        if ( protectedObjectVersion.getStorePathVariant() != null ) {
            protectedObjectVersionDTO.setStorePathVariant( protectedObjectVersion.getStorePathVariant().name() );
        }

        return protectedObjectVersionDTO;
    }

    /**
     * Used for both the last-version pair and any pair given to the details converter. The pair
     * itself must be non-null, while a null left side yields null.
     */
    private Boolean lastVersionLeftDeleted(Pair<ProtectedObjectVersion, ProtectedObjectData> pair) {
        ProtectedObjectVersion left = pair.getLeft();
        if ( left == null ) {
            return null;
        }
        return left.getDeleted();
    }

    /**
     * The versionLeft* readers take fields from the version record on the left of the pair, and
     * return null when it is absent.
     */
    private String versionLeftGuid(Pair<ProtectedObjectVersion, ProtectedObjectData> pair) {
        ProtectedObjectVersion left = pair.getLeft();
        if ( left == null ) {
            return null;
        }
        return left.getGuid();
    }

    private Timestamp versionLeftModificationTime(Pair<ProtectedObjectVersion, ProtectedObjectData> pair) {
        ProtectedObjectVersion left = pair.getLeft();
        if ( left == null ) {
            return null;
        }
        return left.getModificationTime();
    }

    private Timestamp versionLeftBackupTime(Pair<ProtectedObjectVersion, ProtectedObjectData> pair) {
        ProtectedObjectVersion left = pair.getLeft();
        if ( left == null ) {
            return null;
        }
        return left.getBackupTime();
    }

    /**
     * File size is the only value read from the right side of the pair, the data record.
     */
    private Long versionRightFileSize(Pair<ProtectedObjectVersion, ProtectedObjectData> pair) {
        ProtectedObjectData right = pair.getRight();
        if ( right == null ) {
            return null;
        }
        return right.getFileSize();
    }

    /**
     * Copies the nine file, directory and size counters of a task state summary one for one.
     */
    protected TaskStateSummaryDTO taskStateSummaryToTaskStateSummaryDTO(TaskStateSummary taskStateSummary) {
        if ( taskStateSummary == null ) {
            return null;
        }

        TaskStateSummaryDTO taskStateSummaryDTO = new TaskStateSummaryDTO();

        taskStateSummaryDTO.setTotalFiles( taskStateSummary.getTotalFiles() );
        taskStateSummaryDTO.setSuccessfulFiles( taskStateSummary.getSuccessfulFiles() );
        taskStateSummaryDTO.setFailedFiles( taskStateSummary.getFailedFiles() );
        taskStateSummaryDTO.setTotalDirectories( taskStateSummary.getTotalDirectories() );
        taskStateSummaryDTO.setSuccessfulDirectories( taskStateSummary.getSuccessfulDirectories() );
        taskStateSummaryDTO.setFailedDirectories( taskStateSummary.getFailedDirectories() );
        taskStateSummaryDTO.setTotalSize( taskStateSummary.getTotalSize() );
        taskStateSummaryDTO.setSuccessfulSize( taskStateSummary.getSuccessfulSize() );
        taskStateSummaryDTO.setTransferSize( taskStateSummary.getTransferSize() );

        return taskStateSummaryDTO;
    }

    /**
     * Carries the destination guid and the stored and frontend byte counts of one backup size.
     */
    protected BackupSizeDTO backupSizeToBackupSizeDTO(BackupSize backupSize) {
        if ( backupSize == null ) {
            return null;
        }

        BackupSizeDTO backupSizeDTO = new BackupSizeDTO();

        backupSizeDTO.setBackupDestinationGuid( backupSize.getBackupDestinationGuid() );
        backupSizeDTO.setStoredBytes( backupSize.getStoredBytes() );
        backupSizeDTO.setFrontendBytes( backupSize.getFrontendBytes() );

        return backupSizeDTO;
    }

    /**
     * Builds an ArrayList in the source collection's iteration order, with null elements kept as
     * null entries.
     */
    protected Collection<BackupSizeDTO> backupSizeCollectionToBackupSizeDTOCollection(Collection<BackupSize> collection) {
        if ( collection == null ) {
            return null;
        }

        Collection<BackupSizeDTO> collection1 = new ArrayList<BackupSizeDTO>( collection.size() );
        for ( BackupSize backupSize : collection ) {
            collection1.add( backupSizeToBackupSizeDTO( backupSize ) );
        }

        return collection1;
    }

    /**
     * Copies the error code, count and message unchanged. The opposite direction into the database
     * form also runs mapErrorCodesToMessage over the list.
     */
    protected TaskStateErrorCodeDTO taskStateErrorCodeToTaskStateErrorCodeDTO(TaskStateErrorCode taskStateErrorCode) {
        if ( taskStateErrorCode == null ) {
            return null;
        }

        TaskStateErrorCodeDTO taskStateErrorCodeDTO = new TaskStateErrorCodeDTO();

        taskStateErrorCodeDTO.setCode( taskStateErrorCode.getCode() );
        taskStateErrorCodeDTO.setCount( taskStateErrorCode.getCount() );
        taskStateErrorCodeDTO.setMessage( taskStateErrorCode.getMessage() );

        return taskStateErrorCodeDTO;
    }

    protected List<TaskStateErrorCodeDTO> taskStateErrorCodeListToTaskStateErrorCodeDTOList(List<TaskStateErrorCode> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskStateErrorCodeDTO> list1 = new ArrayList<TaskStateErrorCodeDTO>( list.size() );
        for ( TaskStateErrorCode taskStateErrorCode : list ) {
            list1.add( taskStateErrorCodeToTaskStateErrorCodeDTO( taskStateErrorCode ) );
        }

        return list1;
    }

    /**
     * Converts a task state by copying its type and delegating summary, total backup sizes and
     * error codes to their converters. Each of those returns null for a missing part.
     */
    protected TaskStateDTO taskStateToTaskStateDTO(TaskState taskState) {
        if ( taskState == null ) {
            return null;
        }

        TaskStateDTO taskStateDTO = new TaskStateDTO();

        taskStateDTO.setType( taskState.getType() );
        taskStateDTO.setSummary( taskStateSummaryToTaskStateSummaryDTO( taskState.getSummary() ) );
        taskStateDTO.setTotalBackupSize( backupSizeCollectionToBackupSizeDTOCollection( taskState.getTotalBackupSize() ) );
        taskStateDTO.setErrorCodes( taskStateErrorCodeListToTaskStateErrorCodeDTOList( taskState.getErrorCodes() ) );

        return taskStateDTO;
    }

    /**
     * Converts the internal task options into the full options DTO, including restore selection,
     * point in time, role type and destination agent.
     */
    protected TaskOptionsDTO taskOptionsToTaskOptionsDTO(TaskOptions taskOptions) {
        if ( taskOptions == null ) {
            return null;
        }

        TaskOptionsDTO taskOptionsDTO = new TaskOptionsDTO();

        taskOptionsDTO.setForceFullBackup( taskOptions.isForceFullBackup() );
        List<String> list = taskOptions.getIncludeInRestore();
        if ( list != null ) {
            // The include-in-restore names are copied into a new ArrayList, so later changes to
            // the DTO's list do not alter the task's options.
            taskOptionsDTO.setIncludeInRestore( new ArrayList<String>( list ) );
        }
        // Point in time goes through the inherited map helper. The opposite direction uses
        // mapToTimestamp.
        taskOptionsDTO.setPointInTime( map( taskOptions.getPointInTime() ) );
        taskOptionsDTO.setOsAgentStagingPath( taskOptions.getOsAgentStagingPath() );
        taskOptionsDTO.setRoleType( taskOptions.getRoleType() );
        taskOptionsDTO.setRestorePath( taskOptions.getRestorePath() );
        taskOptionsDTO.setRestoreMode( taskOptions.getRestoreMode() );
        taskOptionsDTO.setDestinationAgentGuid( taskOptions.getDestinationAgentGuid() );
        taskOptionsDTO.setDeleted( taskOptions.isDeleted() );
        taskOptionsDTO.setRestoreWithOriginalPath( taskOptions.isRestoreWithOriginalPath() );

        return taskOptionsDTO;
    }

    protected BackupRuleFilterConditionDTO backupRuleFilterConditionToBackupRuleFilterConditionDTO(BackupRuleFilterCondition backupRuleFilterCondition) {
        if ( backupRuleFilterCondition == null ) {
            return null;
        }

        BackupRuleFilterConditionDTO backupRuleFilterConditionDTO = new BackupRuleFilterConditionDTO();

        backupRuleFilterConditionDTO.setValue( backupRuleFilterCondition.getValue() );
        backupRuleFilterConditionDTO.setComparator( backupRuleFilterCondition.getComparator() );

        return backupRuleFilterConditionDTO;
    }

    protected List<BackupRuleFilterConditionDTO> backupRuleFilterConditionListToBackupRuleFilterConditionDTOList(List<BackupRuleFilterCondition> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilterConditionDTO> list1 = new ArrayList<BackupRuleFilterConditionDTO>( list.size() );
        for ( BackupRuleFilterCondition backupRuleFilterCondition : list ) {
            list1.add( backupRuleFilterConditionToBackupRuleFilterConditionDTO( backupRuleFilterCondition ) );
        }

        return list1;
    }

    /**
     * A filter keeps its type and its condition list. Each condition holds a value and a
     * comparator.
     */
    protected BackupRuleFilterDTO backupRuleFilterToBackupRuleFilterDTO(BackupRuleFilter backupRuleFilter) {
        if ( backupRuleFilter == null ) {
            return null;
        }

        BackupRuleFilterDTO backupRuleFilterDTO = new BackupRuleFilterDTO();

        backupRuleFilterDTO.setType( backupRuleFilter.getType() );
        backupRuleFilterDTO.setConditions( backupRuleFilterConditionListToBackupRuleFilterConditionDTOList( backupRuleFilter.getConditions() ) );

        return backupRuleFilterDTO;
    }

    protected List<BackupRuleFilterDTO> backupRuleFilterListToBackupRuleFilterDTOList(List<BackupRuleFilter> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilterDTO> list1 = new ArrayList<BackupRuleFilterDTO>( list.size() );
        for ( BackupRuleFilter backupRuleFilter : list ) {
            list1.add( backupRuleFilterToBackupRuleFilterDTO( backupRuleFilter ) );
        }

        return list1;
    }

    /**
     * A range carries type, directory, the mounted-file-systems flag and its filters, converted in
     * depth through the filter and condition helpers above.
     */
    protected BackupRuleRangeDTO backupRuleRangeToBackupRuleRangeDTO(BackupRuleRange backupRuleRange) {
        if ( backupRuleRange == null ) {
            return null;
        }

        BackupRuleRangeDTO backupRuleRangeDTO = new BackupRuleRangeDTO();

        backupRuleRangeDTO.setType( backupRuleRange.getType() );
        backupRuleRangeDTO.setDirectory( backupRuleRange.getDirectory() );
        backupRuleRangeDTO.setIncludeMountedFileSystems( backupRuleRange.isIncludeMountedFileSystems() );
        backupRuleRangeDTO.setFilters( backupRuleFilterListToBackupRuleFilterDTOList( backupRuleRange.getFilters() ) );

        return backupRuleRangeDTO;
    }

    protected List<BackupRuleRangeDTO> backupRuleRangeListToBackupRuleRangeDTOList(List<BackupRuleRange> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleRangeDTO> list1 = new ArrayList<BackupRuleRangeDTO>( list.size() );
        for ( BackupRuleRange backupRuleRange : list ) {
            list1.add( backupRuleRangeToBackupRuleRangeDTO( backupRuleRange ) );
        }

        return list1;
    }

    /**
     * Produces the reduced rule form used in the next-task response: includes, excludes and the
     * modification time through map. The rule guid and backup destinations are not read.
     */
    protected NextTaskResponseBackupRuleDTO backupRuleToNextTaskResponseBackupRuleDTO(BackupRule backupRule) {
        if ( backupRule == null ) {
            return null;
        }

        NextTaskResponseBackupRuleDTO nextTaskResponseBackupRuleDTO = new NextTaskResponseBackupRuleDTO();

        nextTaskResponseBackupRuleDTO.setIncludes( backupRuleRangeListToBackupRuleRangeDTOList( backupRule.getIncludes() ) );
        nextTaskResponseBackupRuleDTO.setExcludes( backupRuleRangeListToBackupRuleRangeDTOList( backupRule.getExcludes() ) );
        nextTaskResponseBackupRuleDTO.setRuleModifiedAt( map( backupRule.getRuleModifiedAt() ) );

        return nextTaskResponseBackupRuleDTO;
    }

    protected List<NextTaskResponseBackupRuleDTO> backupRuleListToNextTaskResponseBackupRuleDTOList(List<BackupRule> list) {
        if ( list == null ) {
            return null;
        }

        List<NextTaskResponseBackupRuleDTO> list1 = new ArrayList<NextTaskResponseBackupRuleDTO>( list.size() );
        for ( BackupRule backupRule : list ) {
            list1.add( backupRuleToNextTaskResponseBackupRuleDTO( backupRule ) );
        }

        return list1;
    }

    /**
     * Only rules, VSS fallback option and checksum comparison reach the next-task policy. The
     * policy's rule guid and OS type are left out.
     */
    protected NextTaskResponseBackupPolicyDTO backupPolicyToNextTaskResponseBackupPolicyDTO(BackupPolicy backupPolicy) {
        if ( backupPolicy == null ) {
            return null;
        }

        NextTaskResponseBackupPolicyDTO nextTaskResponseBackupPolicyDTO = new NextTaskResponseBackupPolicyDTO();

        nextTaskResponseBackupPolicyDTO.setRules( backupRuleListToNextTaskResponseBackupRuleDTOList( backupPolicy.getRules() ) );
        nextTaskResponseBackupPolicyDTO.setVssFallbackOption( backupPolicy.getVssFallbackOption() );
        nextTaskResponseBackupPolicyDTO.setChecksumComparison( backupPolicy.isChecksumComparison() );

        return nextTaskResponseBackupPolicyDTO;
    }

    /**
     * The next-task options carry six fields. Include-in-restore, point in time, role type and
     * destination agent are not read, so agents receiving this response do not get them.
     */
    protected NextTaskResponseTaskOptionsDTO taskOptionsToNextTaskResponseTaskOptionsDTO(TaskOptions taskOptions) {
        if ( taskOptions == null ) {
            return null;
        }

        NextTaskResponseTaskOptionsDTO nextTaskResponseTaskOptionsDTO = new NextTaskResponseTaskOptionsDTO();

        nextTaskResponseTaskOptionsDTO.setForceFullBackup( taskOptions.isForceFullBackup() );
        nextTaskResponseTaskOptionsDTO.setOsAgentStagingPath( taskOptions.getOsAgentStagingPath() );
        nextTaskResponseTaskOptionsDTO.setRestorePath( taskOptions.getRestorePath() );
        nextTaskResponseTaskOptionsDTO.setRestoreMode( taskOptions.getRestoreMode() );
        nextTaskResponseTaskOptionsDTO.setDeleted( taskOptions.isDeleted() );
        nextTaskResponseTaskOptionsDTO.setRestoreWithOriginalPath( taskOptions.isRestoreWithOriginalPath() );

        return nextTaskResponseTaskOptionsDTO;
    }

    /**
     * Converts incoming options from a creation request into the internal model, including restore
     * selection and destination agent.
     */
    protected TaskOptions taskOptionsDTOToTaskOptions(TaskOptionsDTO taskOptionsDTO) {
        if ( taskOptionsDTO == null ) {
            return null;
        }

        TaskOptions taskOptions = new TaskOptions();

        // Force-full-backup is read as a nullable value and copied only when present, so an
        // omitted value leaves the TaskOptions default in place.
        if ( taskOptionsDTO.getForceFullBackup() != null ) {
            taskOptions.setForceFullBackup( taskOptionsDTO.getForceFullBackup() );
        }
        List<String> list = taskOptionsDTO.getIncludeInRestore();
        if ( list != null ) {
            // The incoming name list is copied, so the task does not share the request's list.
            taskOptions.setIncludeInRestore( new ArrayList<String>( list ) );
        }
        taskOptions.setPointInTime( mapToTimestamp( taskOptionsDTO.getPointInTime() ) );
        taskOptions.setOsAgentStagingPath( taskOptionsDTO.getOsAgentStagingPath() );
        taskOptions.setRoleType( taskOptionsDTO.getRoleType() );
        taskOptions.setRestorePath( taskOptionsDTO.getRestorePath() );
        taskOptions.setRestoreMode( taskOptionsDTO.getRestoreMode() );
        taskOptions.setDestinationAgentGuid( taskOptionsDTO.getDestinationAgentGuid() );
        // Deleted and restore-with-original-path are read through is* accessors and copied without
        // a presence check.
        taskOptions.setDeleted( taskOptionsDTO.isDeleted() );
        taskOptions.setRestoreWithOriginalPath( taskOptionsDTO.isRestoreWithOriginalPath() );

        return taskOptions;
    }

    /**
     * Carries both retention limits: how many full backups to keep and the age below which full
     * backups are kept.
     */
    protected BackupRetentionSettings backupRetentionSettingsDTOToBackupRetentionSettings(BackupRetentionSettingsDTO backupRetentionSettingsDTO) {
        if ( backupRetentionSettingsDTO == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings = new BackupRetentionSettings();

        backupRetentionSettings.setRetentionKeepLastNFull( backupRetentionSettingsDTO.getRetentionKeepLastNFull() );
        backupRetentionSettings.setRetentionKeepFullNewerThan( backupRetentionSettingsDTO.getRetentionKeepFullNewerThan() );

        return backupRetentionSettings;
    }

    /**
     * Maps one destination of a rule: destination guid, role type, encryption variant, and
     * retention settings converted by the helper above.
     */
    protected RuleBackupDestination ruleBackupDestinationDTOToRuleBackupDestination(RuleBackupDestinationDTO ruleBackupDestinationDTO) {
        if ( ruleBackupDestinationDTO == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setBackupDestinationGuid( ruleBackupDestinationDTO.getBackupDestinationGuid() );
        ruleBackupDestination.setRoleType( ruleBackupDestinationDTO.getRoleType() );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsDTOToBackupRetentionSettings( ruleBackupDestinationDTO.getBackupRetentionSettings() ) );
        ruleBackupDestination.setBackupDestinationEncryptionVariant( ruleBackupDestinationDTO.getBackupDestinationEncryptionVariant() );

        return ruleBackupDestination;
    }

    protected List<RuleBackupDestination> ruleBackupDestinationDTOListToRuleBackupDestinationList(List<RuleBackupDestinationDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<RuleBackupDestination> list1 = new ArrayList<RuleBackupDestination>( list.size() );
        for ( RuleBackupDestinationDTO ruleBackupDestinationDTO : list ) {
            list1.add( ruleBackupDestinationDTOToRuleBackupDestination( ruleBackupDestinationDTO ) );
        }

        return list1;
    }

    /**
     * The DTO-to-model rule tree below mirrors the model-to-DTO tree above, level for level:
     * condition, filter, range, rule, policy.
     */
    protected BackupRuleFilterCondition backupRuleFilterConditionDTOToBackupRuleFilterCondition(BackupRuleFilterConditionDTO backupRuleFilterConditionDTO) {
        if ( backupRuleFilterConditionDTO == null ) {
            return null;
        }

        BackupRuleFilterCondition backupRuleFilterCondition = new BackupRuleFilterCondition();

        backupRuleFilterCondition.setValue( backupRuleFilterConditionDTO.getValue() );
        backupRuleFilterCondition.setComparator( backupRuleFilterConditionDTO.getComparator() );

        return backupRuleFilterCondition;
    }

    protected List<BackupRuleFilterCondition> backupRuleFilterConditionDTOListToBackupRuleFilterConditionList(List<BackupRuleFilterConditionDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilterCondition> list1 = new ArrayList<BackupRuleFilterCondition>( list.size() );
        for ( BackupRuleFilterConditionDTO backupRuleFilterConditionDTO : list ) {
            list1.add( backupRuleFilterConditionDTOToBackupRuleFilterCondition( backupRuleFilterConditionDTO ) );
        }

        return list1;
    }

    protected BackupRuleFilter backupRuleFilterDTOToBackupRuleFilter(BackupRuleFilterDTO backupRuleFilterDTO) {
        if ( backupRuleFilterDTO == null ) {
            return null;
        }

        BackupRuleFilter backupRuleFilter = new BackupRuleFilter();

        backupRuleFilter.setType( backupRuleFilterDTO.getType() );
        backupRuleFilter.setConditions( backupRuleFilterConditionDTOListToBackupRuleFilterConditionList( backupRuleFilterDTO.getConditions() ) );

        return backupRuleFilter;
    }

    protected List<BackupRuleFilter> backupRuleFilterDTOListToBackupRuleFilterList(List<BackupRuleFilterDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleFilter> list1 = new ArrayList<BackupRuleFilter>( list.size() );
        for ( BackupRuleFilterDTO backupRuleFilterDTO : list ) {
            list1.add( backupRuleFilterDTOToBackupRuleFilter( backupRuleFilterDTO ) );
        }

        return list1;
    }

    /**
     * Copies the range's scalar fields and converts its filters in depth, so a whole include or
     * exclude subtree is rebuilt as model objects.
     */
    protected BackupRuleRange backupRuleRangeDTOToBackupRuleRange(BackupRuleRangeDTO backupRuleRangeDTO) {
        if ( backupRuleRangeDTO == null ) {
            return null;
        }

        BackupRuleRange backupRuleRange = new BackupRuleRange();

        backupRuleRange.setType( backupRuleRangeDTO.getType() );
        backupRuleRange.setDirectory( backupRuleRangeDTO.getDirectory() );
        backupRuleRange.setIncludeMountedFileSystems( backupRuleRangeDTO.isIncludeMountedFileSystems() );
        backupRuleRange.setFilters( backupRuleFilterDTOListToBackupRuleFilterList( backupRuleRangeDTO.getFilters() ) );

        return backupRuleRange;
    }

    protected List<BackupRuleRange> backupRuleRangeDTOListToBackupRuleRangeList(List<BackupRuleRangeDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRuleRange> list1 = new ArrayList<BackupRuleRange>( list.size() );
        for ( BackupRuleRangeDTO backupRuleRangeDTO : list ) {
            list1.add( backupRuleRangeDTOToBackupRuleRange( backupRuleRangeDTO ) );
        }

        return list1;
    }

    /**
     * Unlike the next-task form, this direction keeps the rule guid and the per-rule backup
     * destinations. The modification time goes through mapToTimestamp.
     */
    protected BackupRule backupRuleDTOToBackupRule(BackupRuleDTO backupRuleDTO) {
        if ( backupRuleDTO == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setRuleGuid( backupRuleDTO.getRuleGuid() );
        backupRule.setRuleBackupDestinations( ruleBackupDestinationDTOListToRuleBackupDestinationList( backupRuleDTO.getRuleBackupDestinations() ) );
        backupRule.setIncludes( backupRuleRangeDTOListToBackupRuleRangeList( backupRuleDTO.getIncludes() ) );
        backupRule.setExcludes( backupRuleRangeDTOListToBackupRuleRangeList( backupRuleDTO.getExcludes() ) );
        backupRule.setRuleModifiedAt( mapToTimestamp( backupRuleDTO.getRuleModifiedAt() ) );

        return backupRule;
    }

    protected List<BackupRule> backupRuleDTOListToBackupRuleList(List<BackupRuleDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>( list.size() );
        for ( BackupRuleDTO backupRuleDTO : list ) {
            list1.add( backupRuleDTOToBackupRule( backupRuleDTO ) );
        }

        return list1;
    }

    /**
     * Builds the internal policy with its rule guid, all rules, VSS fallback option, checksum
     * comparison and OS type.
     */
    protected BackupPolicy backupPolicyDTOToBackupPolicy(BackupPolicyDTO backupPolicyDTO) {
        if ( backupPolicyDTO == null ) {
            return null;
        }

        BackupPolicy backupPolicy = new BackupPolicy();

        backupPolicy.setRuleGuid( backupPolicyDTO.getRuleGuid() );
        backupPolicy.setRules( backupRuleDTOListToBackupRuleList( backupPolicyDTO.getRules() ) );
        backupPolicy.setVssFallbackOption( backupPolicyDTO.getVssFallbackOption() );
        backupPolicy.setChecksumComparison( backupPolicyDTO.isChecksumComparison() );
        backupPolicy.setOsType( backupPolicyDTO.getOsType() );

        return backupPolicy;
    }

    /**
     * Copies code, count and message into the database form. The list converter that calls this
     * then runs mapErrorCodesToMessage over the result.
     */
    protected TaskStateErrorCodeDB taskStateErrorCodeDTOToTaskStateErrorCodeDB(TaskStateErrorCodeDTO taskStateErrorCodeDTO) {
        if ( taskStateErrorCodeDTO == null ) {
            return null;
        }

        TaskStateErrorCodeDB taskStateErrorCodeDB = new TaskStateErrorCodeDB();

        taskStateErrorCodeDB.setCode( taskStateErrorCodeDTO.getCode() );
        taskStateErrorCodeDB.setCount( taskStateErrorCodeDTO.getCount() );
        taskStateErrorCodeDB.setMessage( taskStateErrorCodeDTO.getMessage() );

        return taskStateErrorCodeDB;
    }

    /**
     * Builds the database form through its three-argument constructor rather than setters. The
     * locals start at null and zero but are always overwritten before the call, so the constructor
     * receives exactly the DTO's values.
     */
    protected BackupSizeDB backupSizeDTOToBackupSizeDB(BackupSizeDTO backupSizeDTO) {
        if ( backupSizeDTO == null ) {
            return null;
        }

        String backupDestinationGuid = null;
        long storedBytes = 0L;
        long frontendBytes = 0L;

        backupDestinationGuid = backupSizeDTO.getBackupDestinationGuid();
        // The byte counts are held in primitive long locals, so the DTO's values are taken as
        // plain longs.
        storedBytes = backupSizeDTO.getStoredBytes();
        frontendBytes = backupSizeDTO.getFrontendBytes();

        BackupSizeDB backupSizeDB = new BackupSizeDB( backupDestinationGuid, storedBytes, frontendBytes );

        return backupSizeDB;
    }
}
