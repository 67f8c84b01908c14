/*
 * Keeps the per-task catalog of backed-up objects: objects (PO), versions (POV), data (POD), data
 * locations (PODL) with their storage sessions, and per-destination Locations. A file usually goes
 * through save(), then upload() chunks into the task staging directory, with finishUpload()
 * marking it READY_FOR_STORE, and then backupFiles(), which needs the in-flight ObjectMetadataDTO
 * in STORING state and turns it into catalog rows; directories and deduplicated files skip
 * staging. State shared across calls lives in omDAO, keyed by the transfer guid that becomes the
 * POV guid, in the per-task DAOs from daoManager, and in the task context queues read by
 * nextObjects(). New rows are mostly gathered in an InsertCache and written by one execute() at
 * the end of a call.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.LocationDAO;
import eu.jaldato.osserver.dao.ProtectedObjectDAO;
import eu.jaldato.osserver.dao.ProtectedObjectDataDAO;
import eu.jaldato.osserver.dao.ProtectedObjectDataLocationDAO;
import eu.jaldato.osserver.dao.ProtectedObjectReadTableDAO;
import eu.jaldato.osserver.dao.ProtectedObjectVersionDAO;
import eu.jaldato.osserver.dao.StorageSessionDAO;
import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.dto.BackupDirectoryResponse;
import eu.jaldato.osserver.dto.BackupMetadataResponse;
import eu.jaldato.osserver.dto.BackupSizeDTO;
import eu.jaldato.osserver.dto.ContentRange;
import eu.jaldato.osserver.dto.DirMetadataRequest;
import eu.jaldato.osserver.dto.FileMetadataRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ObjectMetadataStateDTO;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.RestoreMetadataDTO;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.dto.TransferFinishedDTO;
import eu.jaldato.osserver.dto.UploadResult;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.enums.ObjectState;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.StorePathVariant;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.generated.objects.tables.pojos.Location;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.osserver.util.InsertCache;
import eu.jaldato.osserver.util.ItemsMetadataCounter;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.StreamingOutput;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.tuple.Pair;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import static eu.jaldato.osserver.enums.BackupDestinationRoleType.PRIMARY;
import static eu.jaldato.osserver.enums.BackupDestinationRoleType.SECONDARY;
import static eu.jaldato.osserver.enums.ErrorCode.FILE_NOT_FOUND;
import static eu.jaldato.osserver.enums.MetadataError.MISSING_PARENT;
import static eu.jaldato.osserver.enums.MetadataError.UNEXPECTED_ERROR;
import static eu.jaldato.osserver.enums.StorePathVariant.POD;
import static java.nio.file.StandardOpenOption.APPEND;
import static java.nio.file.StandardOpenOption.CREATE_NEW;
import static java.nio.file.StandardOpenOption.WRITE;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toMap;

/**
 * A single application-scoped instance serves all tasks, so per-call state is kept in locals and
 * the fields below are only set in the constructor.
 */
@ApplicationScoped
public class ProtectedObjectService {
    /**
     * Upper bound on how many queued batch maps nextObjects() takes from the agent queue in one
     * call; leftovers from the next-batches queue are all taken first and are not capped by it.
     */
    private static final int BATCH_SIZE = 10;
    /**
     * Maximum number of MetadataDTO entries sent for one key in a single BatchMetadataDTO; e.g.
     * 250 entries for a key go out as 100, 100 and then 50 over three calls.
     */
    private static final int KEY_BATCH_SIZE = 100;
    /**
     * Read from throttling.metadata.limit (default 300000); checkMetadataThrottling() rejects only
     * when omDAO holds strictly more entries than this, so exactly 300000 still passes.
     */
    private int THROTTLING_METADATA_LIMIT;

    private ObjectMetadataDAO omDAO;
    private DAOManager daoManager;
    private Mapper mapper;
    private TaskDAO taskDAO;
    private TaskService taskService;
    private StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    /**
     * Constructor injection; the config limit is copied into a plain field so later reads need no
     * config lookup.
     */
    public ProtectedObjectService(ObjectMetadataDAO omDAO, DAOManager daoManager, Mapper mapper, TaskDAO taskDAO, TaskService taskService,
                                  StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer,
                                  @ConfigProperty(name = "throttling.metadata.limit", defaultValue = "300000") int throttlingMetadataLimit) {
        this.omDAO = omDAO;
        this.daoManager = daoManager;
        this.mapper = mapper;
        this.taskDAO = taskDAO;
        this.taskService = taskService;
        this.stagingSpaceMonitoringTimer = stagingSpaceMonitoringTimer;
        THROTTLING_METADATA_LIMIT = throttlingMetadataLimit;
    }

    /**
     * Static, so directory creation on staging is serialized across every thread calling upload(),
     * not just per instance.
     */
    private static final Object uploadCreateDirectoryLock = new Object();
    /**
     * Resumable chunked upload into the staging file for one transfer. The on-disk file length is
     * the only record of progress: a chunk must start exactly there, otherwise nothing is written
     * and the result tells the client where to resume, e.g. file of 1000 bytes and chunk start 500
     * gives (false, "1000-"). A chunk starting at 1000 is appended, and when its inclusive end
     * reaches size - 1 the metadata moves to READY_FOR_STORE.
     */
    public UploadResult upload(Task task, String transferGuid, ContentRange contentRange, byte[] content) {
        ObjectMetadataDTO om = omDAO.fetchByGuid(task, transferGuid);

        // Fails with NullPointerException when no metadata exists for the guid, and with
        // INVALID_OBJECT_STATE unless the object is still TRANSFERRING_DATA, so chunks after the
        // final one are rejected.
        checkAndThrow(om);

        // Uses the POD layout of the metadata's POD guid under the task staging path;
        // backupFiles() later records POD as the version's store path variant, so the same path is
        // derived again from the stored version.
        Path path = storageObjectPath(task, om);
        StandardOpenOption option;
        // An existing file means earlier chunks were written, and its size is the offset the next
        // chunk must start at.
        if (Files.exists(path)) {
            long expectedBegin;
            try {
                expectedBegin = Files.size(path);
            } catch (IOException e) {
                throw new ApiException(ErrorCode.STAGING_INACCESSIBLE,
                        "Cannot access to file [" + transferGuid + "]", e);
            }

            // A mismatch is not an error; the false result with "N-" lets the client resend from
            // byte N.
            if (contentRange.getStart() != expectedBegin) {
                return new UploadResult(false, expectedBegin + "-");
            }
            option = APPEND;
        } else {
            // With no file yet, only a chunk starting at 0 is accepted; anything else asks the
            // client to restart from the beginning.
            if (contentRange.getStart() != 0) {
                return new UploadResult(false, "0-");
            }
            // CREATE_NEW makes the write fail if another request created the file after the exists
            // check; that IOException surfaces as STAGING_INACCESSIBLE rather than two writers
            // sharing the file.
            option = CREATE_NEW;
            // Double-checked creation: the outer check skips the lock in the common case, the
            // inner one handles a thread that created the directory while this one waited.
            // Files.createDirectory makes only one level, so the task staging directory itself
            // must already exist.
            if (Files.notExists(path.getParent())) {
                synchronized (uploadCreateDirectoryLock) {
                    if (Files.notExists(path.getParent())) {
                        try {
                            Files.createDirectory(path.getParent());
                        } catch (IOException e) {
                            throw new ApiException(ErrorCode.FILE_NOT_FOUND,
                                    "Cannot create directories on staging: " + path.getParent(), e);
                        }
                    }
                }
            }
        }

        // Runs after offset validation, so a client with a wrong offset still gets its resume
        // point even while staging space is low; only real writes are throttled.
        checkStagingSpaceThrottling();

        long transferredSize;
        // The whole chunk is written in one go; transferTo returns the number of bytes copied,
        // which equals content.length.
        try (OutputStream ostream = Files.newOutputStream(path, option, WRITE)) {
            InputStream is = new ByteArrayInputStream(content);
            transferredSize = is.transferTo(ostream);
        } catch (IOException e) {
            throw new ApiException(ErrorCode.STAGING_INACCESSIBLE,
                    "Cannot write to file [" + transferGuid + "]", e);
        }
        // Only this chunk's byte count is passed on, not the running file size.
        taskDAO.transferredSize(task.getGuid(), transferredSize);

        // End is inclusive, so the last chunk satisfies end + 1 == size, e.g. size 3000 and chunk
        // 2000-2999. Size 0 covers empty files: a single chunk at offset 0 creates an empty file
        // and finishes immediately.
        if (contentRange.getSize() == 0 || (contentRange.getEnd() + 1) == contentRange.getSize()) {
            finishUpload(task, transferGuid);
        }

        return new UploadResult(true, null);
    }

    /**
     * Drops an in-progress transfer: the staging file is removed if present, and the metadata is
     * deleted in the finally block even when file deletion fails, which is only logged.
     */
    public void cancelUpload(Task task, String transferGuid) {
        ObjectMetadataDTO om = omDAO.fetchByGuid(task, transferGuid);

        checkAndThrow(om);

        Path path = storageObjectPath(task, om);
        try {
            Files.deleteIfExists(path);
        } catch (IOException e) {
            log.error("Can not delete uploaded file.", e);
        } finally {
            omDAO.delete(task, transferGuid);
        }
    }

    /**
     * Throws THROTTLING when the monitoring timer reports insufficient staging space; nothing is
     * written before this check passes.
     */
    public void checkStagingSpaceThrottling() {
        if (!stagingSpaceMonitoringTimer.isStagingSpaceSufficient()) {
            throw new ApiException(ErrorCode.THROTTLING, "Throttling - Staging space is not sufficient");
        }
    }

    /**
     * Resolves the variant-specific relative path of a stored version against the task staging
     * directory.
     */
    public Path storageObjectPath(Task task, ProtectedObjectVersion pov) {
        return Path.of(task.getStagingPath()).resolve(storageObjectPath(pov));
    }

    /**
     * Pulls the three guids a layout may need; which one is used depends on the version's store
     * path variant.
     */
    public Path storageObjectPath(ProtectedObjectVersion pov) {
        StorePathVariant storePathVariant = pov.getStorePathVariant();
        String poGuid = pov.getProtectedObjectGuid();
        String povGuid = pov.getGuid();
        String podGuid = pov.getProtectedObjectDataGuid();

        return storageObjectPath(storePathVariant, poGuid, povGuid, podGuid);
    }

    /**
     * Maps each supported variant to its directory layout; any other value, including null, throws
     * UNEXPECTED_ERROR because == never matches it.
     */
    public Path storageObjectPath(StorePathVariant storePathVariant, String poGuid, String povGuid, String podGuid) {
        if (storePathVariant == StorePathVariant.PO_POV) {
            return storageObjectPathPO_POV(poGuid, povGuid);
        } else if (storePathVariant == StorePathVariant.PO) {
            return storageObjectPathPO(poGuid);
        } else if (storePathVariant == StorePathVariant.POD_LONG) {
            return storageObjectPathPOD_LONG(podGuid);
        } else if (storePathVariant == StorePathVariant.POD) {
            return storageObjectPathPOD(podGuid);
        }

        throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Unsupported storePathVariant: " + storePathVariant);
    }

    /**
     * Metadata in flight always uses the POD layout keyed by its POD guid, whatever variant older
     * versions of the same object used.
     */
    private Path storageObjectPath(Task task, ObjectMetadataDTO om) {
        return Path.of(task.getStagingPath()).resolve(storageObjectPathPOD(om.getPodGuid()));
    }

    /**
     * Splits after the third character, e.g. guid "0123456789" becomes 012/3456789; a guid shorter
     * than 3 characters throws StringIndexOutOfBoundsException.
     */
    private Path storageObjectPathPOD(String podGuid) {
        return Path.of(podGuid.substring(0, 3), podGuid.substring(3));
    }

    /**
     * Three two-character directory levels and the rest as file name, e.g. "0123456789" becomes
     * 01/23/45/6789; needs at least 6 characters.
     */
    private Path storageObjectPathPOD_LONG(String podGuid) {
        return Path.of(podGuid.substring(0, 2), podGuid.substring(2, 4), podGuid.substring(4, 6), podGuid.substring(6));
    }

    /**
     * Same shape as the POD layout but keyed by the object guid, so every version of one object
     * maps to the same path.
     */
    private Path storageObjectPathPO(String poGuid) {
        return Path.of(poGuid.substring(0, 3), poGuid.substring(3));
    }

    /**
     * Like POD_LONG on the object guid with the version guid as the file name, e.g. "0123456789"
     * and "v1" give 01/23/45/6789/v1, so each version has its own file.
     */
    private Path storageObjectPathPO_POV(String poGuid, String povGuid) {
        return Path.of(poGuid.substring(0, 2), poGuid.substring(2, 4), poGuid.substring(4, 6), poGuid.substring(6), povGuid);
    }

    /**
     * Guard shared by upload() and cancelUpload(): data may only be written or discarded while the
     * object is TRANSFERRING_DATA.
     */
    private void checkAndThrow(ObjectMetadataDTO om) {
        Objects.requireNonNull(om);
        if (om.getObjectMetadataState().getState() != ObjectState.TRANSFERRING_DATA)
            throw new ApiException(ErrorCode.INVALID_OBJECT_STATE,
                    "Object in inappropriate state: " + om.getObjectMetadataState().getState());
    }

    /**
     * The state check runs inside the update callback on the record omDAO passes in, not on the
     * copy read earlier in upload(), so a second finishing call fails with INVALID_OBJECT_STATE.
     * Also used by finishSync().
     */
    private void finishUpload(Task task, String povGuid) {
        omDAO.update(task, povGuid, om -> {
            if (om.getObjectMetadataState().getState() != ObjectState.TRANSFERRING_DATA)
                throw new ApiException(ErrorCode.INVALID_OBJECT_STATE,
                        "Object in inappropriate state: " + om.getObjectMetadataState().getState());

            om.getObjectMetadataState().setState(ObjectState.READY_FOR_STORE);
        });
    }

    private static final Logger log = Logger.getLogger(ProtectedObjectService.class);

    /**
     * Registers file metadata before any data is sent. Each request ends in one of three outcomes:
     * a MISSING_PARENT or UNEXPECTED_ERROR response counted as a failed object, a deduplicated
     * version written without transfer, or a new metadata entry awaiting upload. Responses keep
     * request order; an ApiException aborts the whole call and skips the final
     * insertCache.execute().
     */
    public List<BackupMetadataResponse> save(Task task, List<FileMetadataRequest> req) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        ProtectedObjectDataLocationDAO podlDAO = daoManager.getProtectedObjectDataLocationDAO(task);
        // Collects only rows from the dedup path; upload-path items go to omDAO instead and get
        // catalog rows later in backupFiles().
        InsertCache insertCache = new InsertCache(daoManager, task, req.size());
        // Fetched once per call; the dedup rule below needs a match on every one of these
        // destinations.
        List<RuleBackupDestination> bdList = taskService.findRuleBackupDestinations(task);

        List<BackupMetadataResponse> res = req.stream().map(r -> {
            try {
                // Starts in TRANSFERRING_DATA so upload() accepts chunks for it; the client's
                // transfer guid becomes the POV guid, and the modification time is built from the
                // request's epoch milliseconds.
                ObjectMetadataDTO omDTO = ObjectMetadataDTO.builder()
                        .povGuid(r.getTransferGuid())
                        .objectMetadataState(ObjectMetadataStateDTO.builder().state(ObjectState.TRANSFERRING_DATA).build())
                        .name(r.getName())
                        .parentGuid(r.getParentGuid())
                        .type(r.getType())
                        .size(r.getSize())
                        .modificationTime(new Timestamp(r.getModificationTime()))
                        .metadata(mapper.mapToByteArray(r.getMetadata()))
                        .checksum(r.getChecksum())
                        .build();

                // Parent guid plus name identifies the object, so a known path becomes a new
                // version of the existing object rather than a new one.
                ProtectedObject existingPo = poDAO.fetchByParentAndName(r.getParentGuid(), r.getName());

                if (existingPo == null) {
                    // A new object needs an existing parent row; otherwise it is counted as failed
                    // and answered with MISSING_PARENT without touching omDAO.
                    if (poDAO.fetchByGuid(r.getParentGuid()) == null) {
                        log.errorv("Parent ({0}) not exists in database", r.getParentGuid());
                        taskDAO.processedObject(task.getGuid(), r.getType(), false);
                        return new BackupMetadataResponse(r.getTransferGuid(), null, false, MISSING_PARENT);
                    }
                    // Only a guid is reserved here; newPo tells backupFileDedup() or backupFiles()
                    // to insert the PO row later instead of updating one.
                    omDTO.setPoGuid(UUID.randomUUID().toString());
                    omDTO.setNewPo(true);
                } else {
                    omDTO.setPoGuid(existingPo.getGuid());
                    omDTO.setNewPo(false);
                }

                // With checksum comparison, each rule destination is asked for an existing data
                // location with this checksum in a storage session of the same destination,
                // encryption variant and role. Dedup needs a match on all of them: e.g. two
                // destinations with one match gives 1 != 2, so the file is uploaded as usual.
                if (task.getBackupPolicy().isChecksumComparison()) {
                    List<ProtectedObjectDataLocation> dedupFoundPODLs = bdList.stream()
                            .map(rbd -> podlDAO.fetchByChecksumAndStorageSession(r.getChecksum(),
                                    rbd.getBackupDestinationGuid(),
                                    rbd.getBackupDestinationEncryptionVariant(),
                                    rbd.getRoleType()))
                            .filter(Objects::nonNull).toList();

                    if (dedupFoundPODLs.size() == bdList.size()) {
                        // The POD of the first match is reused; the other matches only confirm
                        // that every destination already holds the data.
                        omDTO.setPodGuid(dedupFoundPODLs.get(0).getProtectedObjectDataGuid());
                        omDTO.setNewPod(false);
                        // TRANSFER_NOT_NEEDED is the state backupFileDedup() requires; no omDAO
                        // entry is created, so nothing waits for upload. The response differs from
                        // the upload path only in its third argument.
                        omDTO.getObjectMetadataState().setState(ObjectState.TRANSFER_NOT_NEEDED);
                        backupFileDedup(task, insertCache, poDAO, bdList, omDTO);
                        return new BackupMetadataResponse(omDTO.getPovGuid(), omDTO.getPoGuid(), false);
                    }
                }

                // A fresh POD guid also fixes the staging file path through the POD layout.
                omDTO.setPodGuid(UUID.randomUUID().toString());
                omDTO.setNewPod(true);

                // From here the entry is found by its POV guid in upload(), cancelUpload(),
                // clearFailedFiles() and backupFiles().
                omDAO.insert(task, omDTO);

                return new BackupMetadataResponse(omDTO.getPovGuid(), omDTO.getPoGuid(), true);
            } catch (ApiException e) {
                throw e;
            } catch (Exception e) {
                log.error("Error: Save file metadata", e);
                taskDAO.processedObject(task.getGuid(), r.getType(), false);
                return new BackupMetadataResponse(r.getTransferGuid(), null, false, UNEXPECTED_ERROR);
            }
        }).collect(Collectors.toList());

        // Writes the queued dedup rows in one go after all items are decided.
        insertCache.execute();

        return res;
    }

    /**
     * Directories carry no data, so each request is written straight into the catalog as a PO (new
     * or updated), a new POV and one Location per rule destination. A non-directory type throws
     * before the try block and so aborts the whole batch.
     */
    public List<BackupDirectoryResponse> backupDirectory(Task task, List<DirMetadataRequest> req) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        InsertCache insertCache = new InsertCache(daoManager, task, req.size());
        List<RuleBackupDestination> bdList = taskService.findRuleBackupDestinations(task);

        List<BackupDirectoryResponse> res = req.stream().map(metadata -> {
            if (!metadata.getType().isDirectory()) {
                throw new ApiException(ErrorCode.INVALID_REQUEST,
                        "Expected directory type, received: " + metadata.getType());
            }

            try {
                ProtectedObject existingPo = poDAO.fetchByParentAndName(metadata.getParentGuid(), metadata.getName());

                ProtectedObject po;
                if (existingPo == null) {
                    // Same parent rule as save(): a missing parent yields MISSING_PARENT and a
                    // failed count for this item only.
                    if (poDAO.fetchByGuid(metadata.getParentGuid()) == null) {
                        log.errorv("Parent ({0}) not exists in database", metadata.getParentGuid());
                        taskDAO.processedObject(task.getGuid(), metadata.getType(), false);
                        return new BackupDirectoryResponse(metadata.getName(), metadata.getParentGuid(), null, MISSING_PARENT);
                    }

                    po = new ProtectedObject();
                    po.setGuid(UUID.randomUUID().toString());
                    po.setType(metadata.getType());
                    po.setName(metadata.getName());
                    po.setParentGuid(metadata.getParentGuid());
                } else {
                    po = existingPo;
                    // An existing object of another type under the same name, such as a file where
                    // a directory is now reported, is rejected; the ApiException is rethrown below
                    // and aborts the batch.
                    if (po.getType() != metadata.getType()) {
                        throw new ApiException(ErrorCode.INVALID_REQUEST, "Invalid type of object");
                    }
                }

                // Every backup of a directory adds a new version; backup time is now, modification
                // time is the task start time, and no store path variant or POD is set.
                ProtectedObjectVersion pov = new ProtectedObjectVersion();
                pov.setGuid(UUID.randomUUID().toString());
                pov.setDeleted(false);
                pov.setBackupTime(new Timestamp(System.currentTimeMillis()));
                pov.setModificationTime(new Timestamp(task.getState().getStartTime()));

                pov.setProtectedObjectGuid(po.getGuid());
                pov.setMetadata(mapper.mapToByteArray(metadata.getMetadata()));
                // The object's last-version pointer moves to the new version before either row is
                // written.
                po.setLastVersionGuid(pov.getGuid());

                // New objects are queued for the final batch insert, while existing ones are
                // updated at once, so the update happens before the new version row reaches the
                // database.
                if (existingPo == null)
                    insertCache.po(po);
                else
                    poDAO.update(po);

                insertCache.pov(pov);
                // One Location per rule destination, tagged with that destination's role type.
                createLocation(insertCache, bdList, pov);

                taskDAO.processedObject(task.getGuid(), metadata.getType(), true);

                return new BackupDirectoryResponse(metadata.getName(), metadata.getParentGuid(), po.getGuid());
            } catch (ApiException e) {
                throw e;
            } catch (Exception e) {
                log.error("Error: Create directory", e);
                taskDAO.processedObject(task.getGuid(), metadata.getType(), false);
                return new BackupDirectoryResponse(metadata.getName(), metadata.getParentGuid(), null, UNEXPECTED_ERROR);
            }
        }).collect(Collectors.toList());

        insertCache.execute();

        return res;
    }

    /**
     * Creates one Location per entry; two destinations with the same role type give two Locations
     * of that type, and an empty list gives none.
     */
    private void createLocation(InsertCache insertCache, List<RuleBackupDestination> bdList, ProtectedObjectVersion pov) {
        bdList.forEach(rbd -> createLocation(insertCache, rbd.getRoleType(), pov.getGuid()));
    }

    /**
     * Each Location links one version to one destination role type under its own random guid and
     * is only queued in the cache.
     */
    private void createLocation(InsertCache insertCache, BackupDestinationRoleType bdType, String povGuid) {
        Location l = new Location();
        l.setGuid(UUID.randomUUID().toString());
        l.setProtectedObjectVersionGuid(povGuid);
        l.setBackupDestinationType(bdType);
        insertCache.location(l);
    }

    /**
     * Plain lookup; callers get null when no root exists, as findOrCreateRootGuid() relies on.
     */
    public String findRootGuid(Task task) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        return poDAO.findRootGuid();
    }

    /**
     * Creates the ROOT object on first use: empty name, no parent, a version with no metadata, and
     * Locations for each rule destination. After the insert the guid is read back from the
     * database instead of using the generated one.
     */
    public String findOrCreateRootGuid(Task task) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        String rootGuid = poDAO.findRootGuid();

        if (rootGuid == null) {
            List<RuleBackupDestination> bdList = taskService.findRuleBackupDestinations(task);
            // Sized to the number of Locations; the PO and POV rows are queued as well.
            InsertCache insertCache = new InsertCache(daoManager, task, bdList.size());

            ProtectedObject po = new ProtectedObject();
            po.setGuid(UUID.randomUUID().toString());
            po.setType(ObjectType.ROOT);
            po.setName("");
            po.setParentGuid(null);

            ProtectedObjectVersion pov = new ProtectedObjectVersion();
            pov.setGuid(UUID.randomUUID().toString());
            pov.setProtectedObjectGuid(po.getGuid());
            pov.setDeleted(false);
            pov.setMetadata(null);
            pov.setBackupTime(new Timestamp(System.currentTimeMillis()));
            pov.setModificationTime(new Timestamp(task.getState().getStartTime()));
            po.setLastVersionGuid(pov.getGuid());

            insertCache.po(po);
            insertCache.pov(pov);
            createLocation(insertCache, bdList, pov);

            insertCache.execute();

            rootGuid = poDAO.findRootGuid();
        }

        return rootGuid;
    }

    /**
     * The role type comes from task options and defaults to PRIMARY; paging values are passed to
     * the DAO unchanged.
     */
    public List<ProtectedObjectFull> findChildren(Task task, String parentGuid, FilterObjects filterObjects, long pageNumber, long pageSize) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        BackupDestinationRoleType roleType = task.getTaskOptions().getRoleType();
        if (roleType == null) {
            roleType = PRIMARY;
        }
        return poDAO.fetchFullChildren(roleType, parentGuid, filterObjects, pageNumber, pageSize);
    }

    public List<ProtectedObjectFull> findChildrenForRestore(Task task, BackupDestinationRoleType roleType, String parentGuid, Timestamp pointInTime, boolean deleted) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        return poDAO.fetchFullChildrenForRestore(roleType, parentGuid, pointInTime, deleted);
    }

    /**
     * Limits children to those relevant to the task's own backup destination guid.
     */
    public List<ProtectedObjectFull> findChildrenForDeleteTask(Task task, String parentGuid) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        return poDAO.fetchFullChildrenForDeleteTask(parentGuid, task.getBackupDestinationGuid());
    }

    public List<Pair<ProtectedObject, ProtectedObjectVersion>> findChildrenForPolicyCheck(Task task, String parentGuid) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        return poDAO.fetchFullChildrenForPolicyCheck(parentGuid);
    }

    /**
     * Same PRIMARY default as findChildren() when the task options carry no role type.
     */
    public ProtectedObjectFull findObject(Task task, String poGuid) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        BackupDestinationRoleType roleType = task.getTaskOptions().getRoleType();
        if (roleType == null) {
            roleType = PRIMARY;
        }
        return poDAO.fetchFullByGuid(roleType, poGuid);
    }

    public ProtectedObjectVersion findVersion(Task task, String povGuid) {
        ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);
        return povDAO.fetchByGuid(povGuid);
    }

    /**
     * Removes each version's staging file once its transfer is done, using the version's own store
     * path variant. Files.delete throws on a missing file, which becomes FILE_NOT_FOUND and stops
     * the loop, leaving later entries' files in place.
     */
    public void transferFinished(Task task, List<TransferFinishedDTO> list) {
        ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);
        list.forEach(object -> {
            try {
                ProtectedObjectVersion pov = povDAO.fetchByGuid(object.getPovGuid());
                Path path = storageObjectPath(task, pov);
                Files.delete(path);
            } catch (IOException e) {
                throw new ApiException(FILE_NOT_FOUND, "Can not delete object: " + object, e);
            }
        });
    }

    public List<ProtectedObjectFull> findObjectsForRestore(Task task, BackupDestinationRoleType backupDestinationRoleType, List<String> poGuids, Timestamp pointInTime) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        return poDAO.fetchFullByGuidForRestore(backupDestinationRoleType, poGuids, pointInTime);
    }


    /**
     * Builds the next restore response. Remainders of oversized keys from earlier calls are taken
     * first, all of them, then the agent queue tops the list up to BATCH_SIZE without blocking;
     * e.g. 3 remainders leave room for 7 agent maps. File and directory counters accumulate per
     * task guid and are cleared once the end is reported.
     */
    public RestoreMetadataDTO nextObjects(Task task) {
        List<Map<String, List<MetadataDTO>>> list = new ArrayList<>(BATCH_SIZE);

        while (!task.getTaskContext().getNextBatchesQueue().isEmpty()) {
            list.add(task.getTaskContext().getNextBatchesQueue().poll());
        }

        // drainTo takes only what is already queued, so an empty agent queue returns immediately
        // instead of waiting.
        if (list.size() < BATCH_SIZE)
            task.getTaskContext().getAgentQueue().drainTo(list, BATCH_SIZE - list.size());

        // Nothing queued yet: the current counters are returned without being increased.
        if (list.isEmpty()) {
            return RestoreMetadataDTO.empty(
                    ItemsMetadataCounter.getByTypeAndGuid(ObjectType.FILE, task.getGuid()),
                    ItemsMetadataCounter.getByTypeAndGuid(ObjectType.DIRECTORY, task.getGuid()));
        }

        List<RestoreMetadataDTO.BatchMetadataDTO> result = getBatchMetadataDTOList(task, list);

        // True when at least one key was cut at KEY_BATCH_SIZE and has a remainder waiting in the
        // next-batches queue.
        boolean moreAnyBatches = isMoreAnyBatches(result);
        boolean isEnd = isEndRestore(task, moreAnyBatches, list);

        // Counters are increased by this response's items before the end check clears them, so the
        // final response still carries the totals.
        int filesCount = ItemsMetadataCounter.addByTypeAndGuid(ObjectType.FILE, task.getGuid(), result);
        int dirsCount = ItemsMetadataCounter.addByTypeAndGuid(ObjectType.DIRECTORY, task.getGuid(), result);

        if (isEnd)
            ItemsMetadataCounter.clearByGuid(task.getGuid());

        return new RestoreMetadataDTO(result, isEnd, filesCount, dirsCount);
    }

    /**
     * The end may only be reported once no remainders are pending. If the end marker arrived in
     * this call while remainders exist, it is put back into the agent queue as a single-entry map
     * so a later call sees it again after the remainders are sent.
     */
    private boolean isEndRestore(Task task, boolean moreAnyBatch, List<Map<String, List<MetadataDTO>>> list) {
        if (moreAnyBatch) {
            if (task.getTaskContext().containsEndObject(list)) {
                try {
                    // BlockingQueue.put may wait for room; on interrupt the thread's interrupt
                    // flag is restored and a warning is logged.
                    task.getTaskContext().getAgentQueue().put(Map.of(task.getGuid(), List.of(MetadataDTO.theEnd())));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    log.warn("Interrupted put() into the agent queue.", e);
                }
            }
            return false;
        } else
            return task.getTaskContext().containsEndObject(list);
    }

    /**
     * Any batch not marked last means more data for that key is queued.
     */
    private boolean isMoreAnyBatches(List<RestoreMetadataDTO.BatchMetadataDTO> result) {
        return result.stream().anyMatch(batchMetadataDTO -> !batchMetadataDTO.isLastBatch());
    }

    /**
     * Each entry of the map returned by the task context becomes one BatchMetadataDTO.
     */
    private List<RestoreMetadataDTO.BatchMetadataDTO> getBatchMetadataDTOList(Task task, List<Map<String, List<MetadataDTO>>> list) {
        return task.getTaskContext().getResultFlatMapFiltered(task.getGuid(), list)
                .entrySet().stream()
                .map(entry -> getBatchMetadataDto(task, entry))
                .toList();
    }

    /**
     * Caps one key's list at KEY_BATCH_SIZE. With 250 entries the first 100 are copied into the
     * batch, then removed from the entry's list in place, and the remaining 150 are queued for the
     * next call with lastBatch false. The copy must come first, since a subList view would be
     * emptied by the clear. Exactly 100 entries still fit and mark the batch last.
     */
    private RestoreMetadataDTO.BatchMetadataDTO getBatchMetadataDto(Task task, Map.Entry<String, List<MetadataDTO>> entry) {
        RestoreMetadataDTO.BatchMetadataDTO batchMetadataDTO = new RestoreMetadataDTO.BatchMetadataDTO();
        batchMetadataDTO.setKey(entry.getKey());

        if (entry.getValue().size() > KEY_BATCH_SIZE) {
            List<MetadataDTO> batch = entry.getValue().stream().limit(KEY_BATCH_SIZE).toList();
            batchMetadataDTO.setList(batch);
            batchMetadataDTO.setLastBatch(false);

            // Clears the first KEY_BATCH_SIZE entries through a view, so the entry's list must be
            // mutable.
            entry.getValue().subList(0, KEY_BATCH_SIZE).clear();
            task.getTaskContext().getNextBatchesQueue().offer(Map.of(entry.getKey(), entry.getValue()));
            log.debugv("BatchMetadataDTO of key [{0}] contains more objects than limit in single batch. Added to next batches queue [{1}] values for key.",
                    batchMetadataDTO.getKey(), entry.getValue().size());
        } else {
            batchMetadataDTO.setList(entry.getValue());
            batchMetadataDTO.setLastBatch(true);
        }
        return batchMetadataDTO;
    }

    /**
     * Returns the path of the directory containing the object, not including its own name, built
     * from parents as of pointInTime for the given role. Example with root, A, B and file f: first
     * pass reaches B and gives /B, the next reaches A and gives /A/B, the root adds nothing and
     * has no parent, so /A/B is returned. A direct child of the root gets the separator alone.
     */
    public String findPath(Task task, BackupDestinationRoleType backupDestinationRoleType, ProtectedObjectFull pof, Timestamp pointInTime) {
        if (pof.getPo().getType() == ObjectType.ROOT) {
            return File.separator;
        }

        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);

        StringBuilder path = new StringBuilder();

        // Each pass moves one level up and prepends that parent's name; the loop ends after
        // processing the root, whose parent guid is null.
        do {
            pof = poDAO.fetchFullByGuid(backupDestinationRoleType, pof.getPo().getParentGuid(), pointInTime);

            if (pof.getPo().getType() != ObjectType.ROOT) {
                path.insert(0, File.separator + pof.getPo().getName());
            } else if (path.isEmpty()) {
                return File.separator;
            }
        } while (pof.getPo().getParentGuid() != null);

        return path.toString();
    }

    /**
     * Returns a lazy StreamingOutput: the version lookup and file read happen when the response is
     * written, not when this method returns. The content range is inclusive, e.g. 0 to 9999 means
     * 10000 bytes, sent as 8192 and then 1808.
     */
    public StreamingOutput download(Task task, String poGuid, String povGuid, ContentRange cr) {
        return output -> {
            ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);
            Path path = storageObjectPath(task, povDAO.fetchByGuid(povGuid));
            try (RandomAccessFile raf = new RandomAccessFile(path.toFile(), "r")) {
                // Positions the read at the first requested byte; the range must satisfy end >=
                // start.
                raf.seek(cr.getStart());
                final int DEFAULT_BUFFER_SIZE = 8192;
                int read;
                final byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                long remainedBytes = cr.getEnd() - cr.getStart() + 1;
                while ((read = raf.read(buffer, 0, DEFAULT_BUFFER_SIZE)) >= 0) {
                    // Trims the last buffer to the bytes still requested; remainedBytes is then
                    // below read, which is at most 8192, so toIntExact cannot overflow.
                    if (read > remainedBytes) {
                        read = Math.toIntExact(remainedBytes);
                    }
                    output.write(buffer, 0, read);
                    remainedBytes -= read;
                    // Each written piece is reported separately, so partially sent ranges are
                    // still counted.
                    taskDAO.transferredSize(task.getGuid(), read);
                    // Stops exactly at the range end; reaching end of file first also ends the
                    // loop, sending fewer bytes than requested.
                    if (remainedBytes == 0) {
                        break;
                    }
                }
            } catch (Exception ex) {
                log.error(ex.getMessage(), ex);
                throw ex;
            }
        };
    }

    /**
     * Discards objects whose store step failed: each is counted as a failed file, its metadata
     * removed and its staging file deleted. A TASK_NOT_RUNNING error on lookup skips that entry
     * silently, since return only leaves the lambda.
     */
    public void clearFailedFiles(Task task, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        storedObjects.forEach(storedObject -> {
            ObjectMetadataDTO om;
            try {
                om = omDAO.fetchByGuid(task, storedObject.getPovGuid());
            } catch (ApiException e) {
                if (e.getErrorCode() == ErrorCode.TASK_NOT_RUNNING.getErrorCode()) {
                    return;
                } else {
                    throw e;
                }
            }

            taskDAO.processedObject(task.getGuid(), ObjectType.FILE, false);
            // Metadata is removed before the file; a failed file delete is only logged and does
            // not bring the metadata back.
            omDAO.delete(task, storedObject.getPovGuid());
            Path path = storageObjectPath(task, om);
            try {
                Files.deleteIfExists(path);
            } catch (IOException e) {
                log.error("Delete file error: ", e);
            }
        });
    }

    /**
     * Writes catalog rows for a file whose data already exists: PO (new or updated), a POV with
     * the POD layout pointing at the reused POD, and Locations. No POD, PODL or storage session
     * rows are created. Called only from save(), which sets TRANSFER_NOT_NEEDED and newPod false
     * beforehand.
     */
    private void backupFileDedup(Task task, InsertCache insertCache, ProtectedObjectDAO poDAO, List<RuleBackupDestination> bdList, ObjectMetadataDTO om) {
        if (om.getObjectMetadataState().getState() != ObjectState.TRANSFER_NOT_NEEDED) {
            throw new ApiException(ErrorCode.INVALID_OBJECT_STATE,
                    "Object in inappropriate state: " + om.getObjectMetadataState().getState());
        }

        if (om.getType().isDirectory()) {
            throw new ApiException(ErrorCode.INVALID_REQUEST, "Expected file type, received: " + om.getType());
        }

        ProtectedObject po;
        if (om.isNewPo()) {
            po = new ProtectedObject();
            po.setGuid(om.getPoGuid());
            po.setType(om.getType());
            po.setName(om.getName());
            po.setParentGuid(om.getParentGuid());
        } else {
            // Existing objects are re-read so their type can be compared with the reported one.
            po = poDAO.fetchByGuid(om.getPoGuid());
            if (po.getType() != om.getType())
                throw new ApiException(ErrorCode.INVALID_REQUEST, "Invalid type of object");
        }


        ProtectedObjectVersion pov = new ProtectedObjectVersion();
        pov.setGuid(om.getPovGuid());
        pov.setDeleted(false);
        pov.setBackupTime(new Timestamp(System.currentTimeMillis()));
        pov.setModificationTime(new Timestamp(task.getState().getStartTime()));
        pov.setProtectedObjectGuid(po.getGuid());
        pov.setMetadata(om.getMetadata());
        // Matches the layout used for staging files, so storage paths derived from this version
        // use the POD guid.
        pov.setStorePathVariant(POD);
        po.setLastVersionGuid(pov.getGuid());

        // Same split as directories: new objects are queued, existing ones updated at once.
        if (om.isNewPo())
            insertCache.po(po);
        else
            poDAO.update(po);

        // Deduplication must reference an existing POD; a new POD here is rejected.
        if (om.isNewPod())
            throw new ApiException(ErrorCode.INVALID_REQUEST, "New pod not supported");

        pov.setProtectedObjectDataGuid(om.getPodGuid());

        insertCache.pov(pov);
        createLocation(insertCache, bdList, pov);

        // Counted as a successful file with its size, even though no data was transferred.
        taskDAO.processedObject(task.getGuid(), ObjectType.FILE, true, om.getSize());
    }

    /**
     * Turns stored files into catalog rows. Entries are grouped by POV guid, one per destination
     * that stored the file. For each file the metadata is taken out of omDAO, checked, and PO, POV
     * and a new POD are queued; each destination entry then gets a storage session (found or new),
     * a PODL and a Location. Failures are counted per file and all rows are written by one
     * execute() at the end.
     */
    public void backupFiles(Task task, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        StorageSessionDAO ssDAO = daoManager.getStorageSessionDAO(task);
        InsertCache insertCache = new InsertCache(daoManager, task, storedObjects.size());
        // Keyed by destination guid so each stored entry finds its role type; every stored entry's
        // destination guid is expected in this map, and Collectors.toMap throws if two rule
        // destinations share a guid.
        Map<String, RuleBackupDestination> rbdMap = taskService.findRuleBackupDestinations(task).stream()
                .collect(toMap(RuleBackupDestination::getBackupDestinationGuid, Function.identity()));

        // groupingBy uses a HashMap by default, so files are processed in no particular order.
        storedObjects.stream()
                .collect(groupingBy(StoreFilesResultObjectMetadataDTO::getPovGuid))
                .forEach((povGuid, storedLocations) -> {
                    try {
                        // The entry is removed from omDAO before the checks, so a file that fails
                        // below no longer has metadata there.
                        ObjectMetadataDTO om = omDAO.fetchAndRemoveByGuid(task, povGuid);

                        // Only files the store step has moved to STORING are accepted.
                        if (om.getObjectMetadataState().getState() != ObjectState.STORING) {
                            throw new ApiException(ErrorCode.INVALID_OBJECT_STATE,
                                    "Object in inappropriate state: " + om.getObjectMetadataState().getState());
                        }

                        if (om.getType().isDirectory()) {
                            throw new ApiException(ErrorCode.INVALID_REQUEST,
                                    "Expected type File, received: " + om.getType());
                        }

                        ProtectedObject po;
                        if (om.isNewPo()) {
                            po = new ProtectedObject();
                            po.setGuid(om.getPoGuid());
                            po.setType(om.getType());
                            po.setName(om.getName());
                            po.setParentGuid(om.getParentGuid());
                        } else {
                            po = poDAO.fetchByGuid(om.getPoGuid());
                            if (po.getType() != om.getType())
                                throw new ApiException(ErrorCode.INVALID_REQUEST, "Invalid type of object");
                        }

                        ProtectedObjectVersion pov = new ProtectedObjectVersion();
                        pov.setGuid(om.getPovGuid());
                        pov.setDeleted(false);
                        pov.setBackupTime(new Timestamp(System.currentTimeMillis()));
                        pov.setModificationTime(new Timestamp(task.getState().getStartTime()));
                        pov.setProtectedObjectGuid(po.getGuid());
                        pov.setMetadata(om.getMetadata());
                        // New versions always use the POD layout, matching where upload() placed
                        // the staging file.
                        pov.setStorePathVariant(POD);
                        po.setLastVersionGuid(pov.getGuid());

                        if (om.isNewPo())
                            insertCache.po(po);
                        else
                            poDAO.update(po);

                        ProtectedObjectData pod;
                        // Only newly uploaded data is accepted here; save() sets newPod true on
                        // the upload path, and deduplicated files go through backupFileDedup()
                        // instead.
                        if (om.isNewPod()) {
                            pod = new ProtectedObjectData();
                            pod.setGuid(om.getPodGuid());
                            pod.setChecksum(om.getChecksum());
                            pod.setFileSize(om.getSize());
                            insertCache.pod(pod);
                        } else {
                            throw new ApiException(ErrorCode.INVALID_REQUEST, "Dedulication not supported");
                        }

                        pov.setProtectedObjectDataGuid(pod.getGuid());

                        insertCache.pov(pov);

                        // One PODL and one Location per destination that reported the file, each
                        // tagged with that destination's role type.
                        storedLocations.forEach(sfrob -> {
                            RuleBackupDestination rbd = rbdMap.get(sfrob.getBackupDestinationGuid());
                            // Reuses a storage session only when all six attributes match a stored
                            // row.
                            StorageSession ss = findOrCreateStorageSession(ssDAO, insertCache,
                                    sfrob.getBackupDestinationGuid(),
                                    sfrob.getMfSessionId(),
                                    sfrob.getMfObjectName(),
                                    sfrob.getBackupEncryption(),
                                    rbd.getRoleType(),
                                    sfrob.getCompressionType());

                            ProtectedObjectDataLocation podl = new ProtectedObjectDataLocation();
                            podl.setGuid(UUID.randomUUID().toString());
                            podl.setBackupTime(sfrob.getBackupTime());
                            podl.setProtectedObjectDataGuid(pod.getGuid());
                            podl.setStorageSessionGuid(ss.getGuid());
                            insertCache.podl(podl);

                            Location l = new Location();
                            l.setGuid(UUID.randomUUID().toString());
                            l.setProtectedObjectVersionGuid(pov.getGuid());
                            l.setBackupDestinationType(rbd.getRoleType());
                            insertCache.location(l);
                        });

                        // Counted once per file with its data size, however many destinations
                        // stored it.
                        taskDAO.processedObject(task.getGuid(), ObjectType.FILE, true, pod.getFileSize());
                    } catch (Exception e) {
                        // A task that is no longer running ends this file silently, without a
                        // failed count.
                        if (e instanceof ApiException ae && ae.getErrorCode() == ErrorCode.TASK_NOT_RUNNING.getErrorCode()) {
                            return;
                        }

                        log.error("Failed file backup", e);
                        taskDAO.processedObject(task.getGuid(), ObjectType.FILE, false);
                    }
                });

        // All queued rows of every successful file are written here; rows queued by a file that
        // failed later in its own step are still in the cache.
        insertCache.execute();
    }

    /**
     * Looks up a session matching destination, session id, object name, encryption, role and
     * compression; a new one is only queued in the cache, so its guid can be referenced by PODLs
     * in the same cache before execute().
     */
    private StorageSession findOrCreateStorageSession(StorageSessionDAO ssDAO, InsertCache insertCache,
                                                      String backupDestinationGuid, String mfSessionId,
                                                      String mfObjectName, int backupEncryption, BackupDestinationRoleType backupDestinationType, String compressionType) {
        StorageSession ss = ssDAO.fetchByAll(backupDestinationGuid, mfSessionId, mfObjectName, backupEncryption, backupDestinationType, compressionType);
        if (ss == null) {
            ss = new StorageSession();
            ss.setGuid(UUID.randomUUID().toString());
            ss.setBackupDestinationGuid(backupDestinationGuid);
            ss.setMfSessionId(mfSessionId);
            ss.setMfObjectName(mfObjectName);
            ss.setEncryption(backupEncryption);
            ss.setBackupDestinationType(backupDestinationType);
            ss.setCompressionType(compressionType);
            insertCache.ss(ss);
        }

        return ss;
    }

    /**
     * Loads every child with all versions and data, then sorts and pages in memory. Each object's
     * latest version drives sorting, results are kept in a LinkedHashMap to preserve that order,
     * and version maps are copied. The total is the map size before paging; e.g. page 2 of size 50
     * skips 100 and returns at most 50.
     */
    public ResultWithPagination<Map<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>>> listChildrenWithVersionsForUI(Task task, String guid, String orderBy, String direction, Timestamp from, Timestamp to, Boolean deleted, long pageNumber, long pageSize, String filter, FilterObjects filterObjects, BackupDestinationRoleType bdType) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        Map<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>> map = poDAO.fetchChildrenWithVersionsAndData(guid, from, to, filter, deleted, filterObjects, bdType);
        Stream<Pair<Entry<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>>, Pair<ProtectedObjectVersion, ProtectedObjectData>>> stream = map.entrySet().stream()
                .map(this::findLastVersionWithData);
        if (isSorted(orderBy, direction))
            stream = stream.sorted(getFieldSpecificComparator(orderBy, direction));
        Map<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>> result =
                stream
                        .skip(pageNumber * pageSize)
                        .limit(pageSize)
                        .collect(LinkedHashMap::new,
                                (collectMap, item) -> collectMap.put(item.getLeft().getKey(), new HashMap<>(item.getLeft().getValue())),
                                Map::putAll);
        return new ResultWithPagination<>(result, map.size());
    }

    /**
     * Picks the version with the latest backup time; on equal times the first one seen stays
     * because the comparison is strict. It also sets the in-memory object's last-version guid to
     * that version. An object with no versions throws NullPointerException.
     */
    private Pair<Entry<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>>,
            Pair<ProtectedObjectVersion, ProtectedObjectData>>
    findLastVersionWithData(Entry<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>> entry) {
        Entry<ProtectedObjectVersion, ProtectedObjectData> maxEntry = null;
        for (Entry<ProtectedObjectVersion, ProtectedObjectData> po : entry.getValue().entrySet()) {
            if (maxEntry == null || po.getKey().getBackupTime().compareTo(maxEntry.getKey().getBackupTime()) > 0) {
                maxEntry = po;
            }
        }
        entry.getKey().setLastVersionGuid(Objects.requireNonNull(maxEntry).getKey().getGuid());
        return Pair.of(entry, Pair.of(maxEntry.getKey(), maxEntry.getValue()));
    }

    /**
     * Sorting needs both a non-blank field and a non-blank direction; otherwise the DAO order is
     * kept.
     */
    private boolean isSorted(String orderBy, String direction) {
        return orderBy != null && !orderBy.isBlank() && direction != null && !direction.isBlank();
    }

    /**
     * Builds an ascending comparator for the named field and reverses it only for exactly "desc".
     * Names compare case-insensitively, a null file size counts as 0, and "version" orders by the
     * number of versions. An unknown field gives a comparator that treats all items as equal,
     * which keeps the current order because sorting an ordered stream is stable.
     */
    private Comparator<Pair<Entry<ProtectedObject, Map<ProtectedObjectVersion,
            ProtectedObjectData>>, Pair<ProtectedObjectVersion, ProtectedObjectData>>> getFieldSpecificComparator(String orderBy, String direction) {
        Comparator<Pair<Entry<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>>, Pair<ProtectedObjectVersion, ProtectedObjectData>>> comparator;
        switch (orderBy) {
            case "type":
                comparator = Comparator.comparing(pair -> pair.getLeft().getKey().getType());
                break;
            case "name":
                comparator = Comparator.comparing(pair -> pair.getLeft().getKey().getName(), String.CASE_INSENSITIVE_ORDER);
                break;
            case "fileSize":
                comparator = Comparator.comparing(pair -> pair.getRight().getValue().getFileSize() != null ? pair.getRight().getValue().getFileSize() : 0L);
                break;
            case "modificationTime":
                comparator = Comparator.comparing(pair -> pair.getRight().getKey().getModificationTime().getTime());
                break;
            case "version":
                comparator = Comparator.comparing(pair -> pair.getLeft().getValue().size());
                break;
            default:
                return (left, right) -> 0;
        }
        return "desc".equals(direction) ? comparator.reversed() : comparator;
    }

    /**
     * Deletes data location rows by guid; null or empty input does nothing, and any error is
     * logged and not rethrown. The logged count is the input size, not the number of rows removed.
     */
    public void removeDeletedPODLs(Task task, List<DeleteFilesObject> objects) {
        if (objects == null || objects.isEmpty()) {
            return;
        }
        try {
            ProtectedObjectDataLocationDAO podlDAO = daoManager.getProtectedObjectDataLocationDAO(task);
            podlDAO.deleteByGuid(objects.stream().map(DeleteFilesObject::getPodlGuid).collect(Collectors.toList()));
            log.infov("Removed {0} PODLs", objects.size());
        } catch (Exception e) {
            log.error("Error while deleting PODLs", e);
        }
    }

    /**
     * Removes rows left orphaned after deletions, one layer at a time, then runs vacuum and
     * analyze. Versions are removed before the object check, so objects whose last versions were
     * just deleted are found as having none in the same run.
     */
    public void cleanupAfterDeletion(Task task) {
        StorageSessionDAO ssDAO = daoManager.getStorageSessionDAO(task);
        List<String> ssList = ssDAO.findNotUsed();
        ssDAO.deleteByGuid(ssList);
        log.infov("Removed {0} not used SS", ssList.size());

        ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);
        List<String> povList = povDAO.findPOVWithNoLocation();
        povDAO.deleteByGuid(povList);
        log.infov("Removed {0} POV with no Locations", povList.size());

        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        List<String> poList = poDAO.findPOWithNoVersion();
        poDAO.deleteObjectsWithNoVersions(poList);
        log.infov("Removed {0} PO with no Versions", poList.size());

        ProtectedObjectDataDAO podDAO = daoManager.getProtectedObjectDataDAO(task);
        List<String> podList = podDAO.findPODWithNoPODL();
        podDAO.deleteByGuid(podList);
        log.infov("Removed {0} POD with no PODL", podList.size());
        poDAO.dbVacuum();
        log.info("Vacuum");
        poDAO.dbAnalyze();
        log.info("Analyze");

    }

    public Collection<BackupSizeDTO> getBackupSize(Task task) {
        return daoManager.getProtectedObjectDAO(task).getBackupSize();
    }

    /**
     * Soft-deletes an object by adding a new version marked deleted and pointing the object at it,
     * with Locations only for role types the previous last version had. An already deleted object
     * is skipped with a warning and no recursion. Failures other than ApiException are counted as
     * failed and rethrown.
     */
    public void delete(Task task, String poGuid, boolean recursive) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);

        ProtectedObject po = poDAO.fetchByGuid(poGuid);
        if (po == null) {
            throw new ApiException(ErrorCode.ENTITY_NOT_FOUND,
                    "Object with guid [" + poGuid + "] was not found");
        }

        ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);

        try {
            // The object's current last version decides whether it is already deleted; a missing
            // version fails in the generic catch below.
            ProtectedObjectVersion pov = povDAO.fetchByGuid(po.getLastVersionGuid());
            if (Boolean.TRUE.equals(pov.getDeleted())) {
                log.warnv("Object with guid [{0}] is already deleted", po.getGuid());
                return;
            }

            LocationDAO lDAO = daoManager.getLocationDAO(task);
            // Role types of the previous last version's Locations; the deleted version is placed
            // only on those.
            List<BackupDestinationRoleType> lastBDRoleTypeList = lDAO.fetchByProtectedObjectVersionGuid(pov.getGuid())
                    .stream().map(Location::getBackupDestinationType).toList();

            // The deleted version is derived from the previous last version; only guid, times and
            // the deleted flag are set here.
            pov = mapper.copy(pov);

            pov.setGuid(UUID.randomUUID().toString());
            pov.setBackupTime(new Timestamp(System.currentTimeMillis()));
            pov.setModificationTime(new Timestamp(task.getState().getStartTime()));
            pov.setDeleted(true);
            po.setLastVersionGuid(pov.getGuid());

            // Version insert and object update go straight to the DAOs, while the Locations follow
            // through a cache flushed right after.
            povDAO.insert(pov);

            poDAO.update(po);

            // E.g. if the previous version had only a PRIMARY Location, a SECONDARY rule
            // destination gets no Location for the deleted version.
            List<RuleBackupDestination> bdList = taskService.findRuleBackupDestinations(task).stream()
                    .filter(bd -> lastBDRoleTypeList.contains(bd.getRoleType())).toList();
            InsertCache insertCache = new InsertCache(daoManager, task, bdList.size());
            createLocation(insertCache, bdList, pov);
            insertCache.execute();

            taskDAO.processedObject(task.getGuid(), po.getType(), true);
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed deleting object", e);
            taskDAO.processedObject(task.getGuid(), po.getType(), false);
            throw e;
        }

        // Repeatedly asks for up to 3000 non-deleted objects whose parent is deleted and deletes
        // each without recursion. Each round marks those objects deleted, so their own children
        // qualify in the next round, descending level by level until the query returns nothing.
        // The query takes no parent guid and so is not limited to this directory's subtree.
        if (recursive && po.getType().isDirectory()) {
            int childBatchSize = 3000;
            List<String> childList = poDAO.fetchNotDeletedWithDeletedParent(childBatchSize);
            while (childList != null && !childList.isEmpty()) {
                childList.forEach(childGuid -> delete(task, childGuid, false));
                childList = poDAO.fetchNotDeletedWithDeletedParent(childBatchSize);
            }
        }
    }

    public List<ProtectedObjectFull> findMissingPof(Task task, Path pathToSecondaryDb) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        return poDAO.fetchNotExistPofInSecondaryDb(pathToSecondaryDb);
    }

    /**
     * Prepares an existing object for copying to another destination: its metadata is registered
     * in TRANSFERRING_DATA with existing PO, POV and POD guids and both new flags false. upload()
     * then stages the data under that POD guid, and finishSync() applies the same move to
     * READY_FOR_STORE as the last upload chunk.
     */
    public void prepareObjectMetadataDTOForBackupSync(Task task, ProtectedObjectFull pof) {
        ObjectMetadataDTO omDTO = ObjectMetadataDTO.builder()
                .poGuid(pof.getPo().getGuid())
                .newPo(false)
                .povGuid(pof.getPov().getGuid())
                .podGuid(pof.getPod().getGuid())
                .newPod(false)
                .objectMetadataState(ObjectMetadataStateDTO.builder().state(ObjectState.TRANSFERRING_DATA).build())
                .name(pof.getPo().getName())
                .parentGuid(pof.getPo().getParentGuid())
                .type(pof.getPo().getType())
                .size(pof.getPod().getFileSize())
                .modificationTime(pof.getPov().getModificationTime())
                .metadata(pof.getPov().getMetadata())
                .checksum(pof.getPod().getChecksum())
                .build();
        omDAO.insert(task, omDTO);
    }

    public void finishSync(Task task, String povGuid) {
        finishUpload(task, povGuid);
    }

    /**
     * Adds a SECONDARY Location for the version only if none exists, so repeated sync calls create
     * no duplicates.
     */
    public void backupSyncLocation(LocationDAO lDAO, ProtectedObjectFull pof, Task task) {
        if (!lDAO.existsForPovAndBDType(pof.getPov().getGuid(), SECONDARY)) {
            InsertCache insertCache = new InsertCache(daoManager, task, 1);
            createLocation(insertCache, SECONDARY, pof.getPov().getGuid());
            insertCache.execute();
        }
    }

    /**
     * Records data stored on the secondary destination during sync. Each entry must belong to the
     * task's SECONDARY rule destination and the file must be in STORING state. Unlike
     * backupFiles(), entries are not grouped, rows go straight to the DAOs, and the staging file
     * is deleted in every case.
     */
    public void backupFilesSync(Task task, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        ProtectedObjectDataLocationDAO podlDAO = daoManager.getProtectedObjectDataLocationDAO(task);
        StorageSessionDAO ssDAO = daoManager.getStorageSessionDAO(task);
        // Any one SECONDARY rule destination is used; without one the whole call fails before any
        // entry is touched.
        RuleBackupDestination rbd = taskService.findRuleBackupDestinations(task).stream()
                .filter(r -> r.getRoleType() == SECONDARY)
                .findAny().orElseThrow(() -> new ApiException(ErrorCode.INVALID_REQUEST,
                        "Secondary backup destination is required"));

        storedObjects.forEach(object -> {
            // Outside the try block, so a lookup failure ends the whole loop and the finally block
            // for this entry does not run.
            ObjectMetadataDTO om = omDAO.fetchAndRemoveByGuid(task, object.getPovGuid());

            try {
                if (om.getObjectMetadataState().getState() != ObjectState.STORING) {
                    throw new ApiException(ErrorCode.INVALID_OBJECT_STATE,
                            "Object in inappropriate state: " + om.getObjectMetadataState().getState());
                }

                if (om.getType().isDirectory()) {
                    throw new ApiException(ErrorCode.INVALID_REQUEST,
                            "Expected type File, received: " + om.getType());
                }

                if (!rbd.getBackupDestinationGuid().equals(object.getBackupDestinationGuid())) {
                    throw new ApiException(ErrorCode.INVALID_REQUEST,
                            "Backup destination not match");
                }

                InsertCache insertCache = new InsertCache(daoManager, task, 1);

                StorageSession ss = findOrCreateStorageSession(ssDAO, insertCache,
                        object.getBackupDestinationGuid(),
                        object.getMfSessionId(),
                        object.getMfObjectName(),
                        object.getBackupEncryption(),
                        rbd.getRoleType(),
                        object.getCompressionType());

                // Flushed at once so a new storage session exists in the database before the PODL
                // lookup and insert below, which do not go through the cache.
                insertCache.execute();

                // Upsert: an existing PODL for this POD and session only gets its backup time
                // refreshed, so repeated syncs keep one row.
                ProtectedObjectDataLocation podl = podlDAO.fetchByPodAndSs(om.getPodGuid(), ss.getGuid());
                if (podl == null) {
                    podl = new ProtectedObjectDataLocation();
                    podl.setGuid(UUID.randomUUID().toString());
                    podl.setBackupTime(object.getBackupTime());
                    podl.setProtectedObjectDataGuid(om.getPodGuid());
                    podl.setStorageSessionGuid(ss.getGuid());
                    podlDAO.insert(podl);
                } else {
                    podlDAO.updateBackupTime(podl.getGuid(), object.getBackupTime());
                }

                taskDAO.processedObject(task.getGuid(), ObjectType.FILE, true, om.getSize());
            } catch (Exception e) {
                log.error("Failed file backup", e);
                taskDAO.processedObject(task.getGuid(), ObjectType.FILE, false);
            } finally {
                // Runs for success and failure alike, using the POD layout of the metadata's POD
                // guid; a failed delete is only logged.
                Path path = storageObjectPath(task, om);
                try {
                    Files.deleteIfExists(path);
                } catch (IOException e) {
                    log.error("Delete file error: ", e);
                }
            }
        });
    }

    /**
     * Compares the number of entries in omDAO, which is shared by all tasks, with the configured
     * limit and throws THROTTLING when it is exceeded.
     */
    public void checkMetadataThrottling(Task task) {
        if (omDAO.size() > THROTTLING_METADATA_LIMIT)
            throw new ApiException(ErrorCode.THROTTLING, "Throttling - Metadata - Task: [" + task.getGuid()+ "]");
    }

    /**
     * Ordering, filtering and paging are all passed through to the read-table DAO.
     */
    public ResultWithPagination<List<ProtectedObjectReadTableDTO>> findProtectedObjectDetailsForParent(Task task, String parentGuid, String orderBy, String direction, Timestamp pointInTime, Boolean deleted, Long pageNumber, Long pageSize, String filter, FilterObjects filterObjects, BackupDestinationRoleType roleType) {
        ProtectedObjectReadTableDAO portDAO = daoManager.getProtectedObjectReadTableDAO(task);
        return portDAO.fetchProtectedObjectForParentAndLastPointInTime(parentGuid, pointInTime, filter, deleted, filterObjects, orderBy, direction, pageNumber, pageSize, roleType);
    }

    public List<ProtectedObjectVersionDetailsForUI> findAllVersionByPoGuidAndBdType(Task task, String poGuid, BackupDestinationRoleType bdType) {
        ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);
        return povDAO.findAllVersionByPoGuidAndBdType(poGuid, bdType);
    }
}
