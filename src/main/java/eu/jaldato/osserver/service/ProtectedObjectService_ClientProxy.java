/*
 * Stands in for ProtectedObjectService wherever it is injected. Each overridden public method
 * looks up the current application-scoped instance through the container, calls the same method
 * with the same arguments and returns the result unchanged. The bean and context are resolved once
 * in the constructor by identifier and reused for every later lookup, so the proxy holds no
 * service state of its own. Because the proxy extends the service class, the superclass
 * constructor runs with null dependencies and a limit of 0; the inherited fields stay empty, and
 * the real work happens in the delegate.
 */
package eu.jaldato.osserver.service;

/**
 * Client proxy that forwards each call to the current application-scoped instance of the bean, or to the
 * superclass when no bean is attached.
 */
public class ProtectedObjectService_ClientProxy extends eu.jaldato.osserver.service.ProtectedObjectService
        implements io.quarkus.arc.ClientProxy {

    /**
     * Looked up by identifier in the constructor. If the lookup yields null, reading its scope in
     * the constructor throws, so after construction this is null only while the superclass
     * constructor is still running.
     */
    private final io.quarkus.arc.InjectableBean bean;
    /**
     * First context registered for the bean's scope; it holds the instance that every forwarded
     * call reaches.
     */
    private final io.quarkus.arc.InjectableContext context;

    public ProtectedObjectService_ClientProxy(String beanId) {
        // Passes null for every dependency and 0 for the int limit, since the proxy only forwards
        // and uses none of them.
        super(null, null, null, null, null, null, 0);
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private eu.jaldato.osserver.service.ProtectedObjectService arc$delegate() {
        // Asked on every call rather than cached, so each call reaches whatever instance the
        // context currently holds, creating it on first use.
        return (eu.jaldato.osserver.service.ProtectedObjectService)
                io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the real instance to code that needs it rather than the proxy.
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void finishSync(eu.jaldato.osserver.task.Task task, java.lang.String guid) {
        // bean is null only during the superclass constructor, so a call made from there runs the
        // inherited code on this proxy's empty fields.
        if (bean == null) {
            super.finishSync(task, guid);
        } else {
            // Both branches call the same method with the same arguments; only the receiver
            // differs.
            arc$delegate().finishSync(task, guid);
        }
    }

    @Override
    public void delete(eu.jaldato.osserver.task.Task task, java.lang.String guid, boolean flag) {
        if (bean == null) {
            super.delete(task, guid, flag);
        } else {
            arc$delegate().delete(task, guid, flag);
        }
    }

    @Override
    public java.lang.String findOrCreateRootGuid(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            // Non-void methods return directly from the super branch, so the delegate line is
            // reached only when a bean is attached.
            return super.findOrCreateRootGuid(task);
        }
        return arc$delegate().findOrCreateRootGuid(task);
    }

    @Override
    public void checkStagingSpaceThrottling() {
        if (bean == null) {
            super.checkStagingSpaceThrottling();
        } else {
            arc$delegate().checkStagingSpaceThrottling();
        }
    }

    @Override
    public eu.jaldato.osserver.dto.ProtectedObjectFull findObject(eu.jaldato.osserver.task.Task task,
            java.lang.String guid) {
        if (bean == null) {
            return super.findObject(task, guid);
        }
        return arc$delegate().findObject(task, guid);
    }

    @Override
    public eu.jaldato.osserver.dto.ResultWithPagination listChildrenWithVersionsForUI(eu.jaldato.osserver.task.Task task,
            java.lang.String parentGuid, java.lang.String search, java.lang.String sort, java.sql.Timestamp from,
            java.sql.Timestamp to, java.lang.Boolean flag, long offset, long limit, java.lang.String order,
            eu.jaldato.osserver.enums.FilterObjects filter,
            eu.jaldato.osserver.enums.BackupDestinationRoleType roleType) {
        if (bean == null) {
            // All twelve arguments are passed in their declared order. Here offset and limit are
            // primitive longs, unlike the boxed Long in findProtectedObjectDetailsForParent, so
            // they cannot be null.
            return super.listChildrenWithVersionsForUI(task, parentGuid, search, sort, from, to, flag, offset, limit, order,
                    filter, roleType);
        }
        return arc$delegate().listChildrenWithVersionsForUI(task, parentGuid, search, sort, from, to, flag, offset, limit,
                order, filter, roleType);
    }

    @Override
    public eu.jaldato.osserver.dto.ResultWithPagination findProtectedObjectDetailsForParent(eu.jaldato.osserver.task.Task task,
            java.lang.String parentGuid, java.lang.String search, java.lang.String sort, java.sql.Timestamp timestamp, java.lang.Boolean flag,
            java.lang.Long offset, java.lang.Long limit, java.lang.String order, eu.jaldato.osserver.enums.FilterObjects filter,
            eu.jaldato.osserver.enums.BackupDestinationRoleType roleType) {
        if (bean == null) {
            // offset and limit are boxed here and reach the delegate unchanged, null included.
            return super.findProtectedObjectDetailsForParent(task, parentGuid, search, sort, timestamp, flag, offset, limit, order,
                    filter, roleType);
        }
        return arc$delegate().findProtectedObjectDetailsForParent(task, parentGuid, search, sort, timestamp, flag, offset, limit,
                order, filter, roleType);
    }

    @Override
    public java.nio.file.Path storageObjectPath(eu.jaldato.osserver.task.Task task,
            eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion version) {
        if (bean == null) {
            // One of three storageObjectPath overloads, taking the task and a version; each
            // overload forwards only to its own counterpart.
            return super.storageObjectPath(task, version);
        }
        return arc$delegate().storageObjectPath(task, version);
    }

    @Override
    public java.util.List findChildren(eu.jaldato.osserver.task.Task task, java.lang.String parentGuid,
            eu.jaldato.osserver.enums.FilterObjects filter, long offset, long limit) {
        if (bean == null) {
            // offset and limit are primitive longs, so both branches receive numbers, never null.
            return super.findChildren(task, parentGuid, filter, offset, limit);
        }
        return arc$delegate().findChildren(task, parentGuid, filter, offset, limit);
    }

    @Override
    public java.util.List findChildrenForPolicyCheck(eu.jaldato.osserver.task.Task task, java.lang.String parentGuid) {
        if (bean == null) {
            return super.findChildrenForPolicyCheck(task, parentGuid);
        }
        return arc$delegate().findChildrenForPolicyCheck(task, parentGuid);
    }

    @Override
    public eu.jaldato.osserver.dto.UploadResult upload(eu.jaldato.osserver.task.Task task, java.lang.String guid,
            eu.jaldato.osserver.dto.ContentRange range, byte[] data) {
        // The proxy passes the caller's byte array itself, not a copy.
        if (bean == null) {
            return super.upload(task, guid, range, data);
        }
        return arc$delegate().upload(task, guid, range, data);
    }

    @Override
    public java.util.List findChildrenForRestore(eu.jaldato.osserver.task.Task task,
            eu.jaldato.osserver.enums.BackupDestinationRoleType roleType, java.lang.String parentGuid, java.sql.Timestamp timestamp,
            boolean flag) {
        if (bean == null) {
            return super.findChildrenForRestore(task, roleType, parentGuid, timestamp, flag);
        }
        return arc$delegate().findChildrenForRestore(task, roleType, parentGuid, timestamp, flag);
    }

    @Override
    public java.nio.file.Path storageObjectPath(eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion version) {
        // Version-only overload; overload resolution picks it by argument type, so the call
        // matches the delegate's single-argument form.
        if (bean == null) {
            return super.storageObjectPath(version);
        }
        return arc$delegate().storageObjectPath(version);
    }

    @Override
    public void cancelUpload(eu.jaldato.osserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            super.cancelUpload(task, guid);
        } else {
            arc$delegate().cancelUpload(task, guid);
        }
    }

    @Override
    public java.util.Collection getBackupSize(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            // The raw Collection result is returned without copying.
            return super.getBackupSize(task);
        }
        return arc$delegate().getBackupSize(task);
    }

    @Override
    public void backupSyncLocation(eu.jaldato.osserver.dao.LocationDAO locationDAO,
            eu.jaldato.osserver.dto.ProtectedObjectFull object, eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            // The LocationDAO comes from the caller and is passed through; the proxy adds no
            // database handling of its own.
            super.backupSyncLocation(locationDAO, object, task);
        } else {
            arc$delegate().backupSyncLocation(locationDAO, object, task);
        }
    }

    @Override
    public void clearFailedFiles(eu.jaldato.osserver.task.Task task, java.util.List files) {
        if (bean == null) {
            super.clearFailedFiles(task, files);
        } else {
            arc$delegate().clearFailedFiles(task, files);
        }
    }

    @Override
    public java.util.List backupDirectory(eu.jaldato.osserver.task.Task task, java.util.List objects) {
        if (bean == null) {
            return super.backupDirectory(task, objects);
        }
        return arc$delegate().backupDirectory(task, objects);
    }

    @Override
    public void removeDeletedPODLs(eu.jaldato.osserver.task.Task task,
            java.util.List items) {
        if (bean == null) {
            // The items list is passed by reference, so the delegate works on the caller's own
            // list.
            super.removeDeletedPODLs(task, items);
        } else {
            arc$delegate().removeDeletedPODLs(task, items);
        }
    }

    @Override
    public java.util.List findChildrenForDeleteTask(eu.jaldato.osserver.task.Task task, java.lang.String parentGuid) {
        if (bean == null) {
            return super.findChildrenForDeleteTask(task, parentGuid);
        }
        return arc$delegate().findChildrenForDeleteTask(task, parentGuid);
    }

    @Override
    public void backupFiles(eu.jaldato.osserver.task.Task task, java.util.List files) {
        if (bean == null) {
            super.backupFiles(task, files);
        } else {
            arc$delegate().backupFiles(task, files);
        }
    }

    @Override
    public void checkMetadataThrottling(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            // Throttling checks run entirely in the delegate. Any exception it throws reaches the
            // caller unchanged, since none of these forwarding methods catches anything.
            super.checkMetadataThrottling(task);
        } else {
            arc$delegate().checkMetadataThrottling(task);
        }
    }

    @Override
    public eu.jaldato.osserver.dto.RestoreMetadataDTO nextObjects(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            return super.nextObjects(task);
        }
        return arc$delegate().nextObjects(task);
    }

    @Override
    public java.util.List findAllVersionByPoGuidAndBdType(eu.jaldato.osserver.task.Task task, java.lang.String poGuid,
            eu.jaldato.osserver.enums.BackupDestinationRoleType roleType) {
        if (bean == null) {
            return super.findAllVersionByPoGuidAndBdType(task, poGuid, roleType);
        }
        return arc$delegate().findAllVersionByPoGuidAndBdType(task, poGuid, roleType);
    }

    @Override
    public java.lang.String findPath(eu.jaldato.osserver.task.Task task,
            eu.jaldato.osserver.enums.BackupDestinationRoleType roleType, eu.jaldato.osserver.dto.ProtectedObjectFull object,
            java.sql.Timestamp timestamp) {
        if (bean == null) {
            return super.findPath(task, roleType, object, timestamp);
        }
        return arc$delegate().findPath(task, roleType, object, timestamp);
    }

    @Override
    public void prepareObjectMetadataDTOForBackupSync(eu.jaldato.osserver.task.Task task,
            eu.jaldato.osserver.dto.ProtectedObjectFull object) {
        if (bean == null) {
            super.prepareObjectMetadataDTOForBackupSync(task, object);
        } else {
            arc$delegate().prepareObjectMetadataDTOForBackupSync(task, object);
        }
    }

    @Override
    public eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion findVersion(
            eu.jaldato.osserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            return super.findVersion(task, guid);
        }
        return arc$delegate().findVersion(task, guid);
    }

    @Override
    public java.util.List findMissingPof(eu.jaldato.osserver.task.Task task, java.nio.file.Path path) {
        if (bean == null) {
            // The path argument is forwarded as given; the proxy resolves nothing against it.
            return super.findMissingPof(task, path);
        }
        return arc$delegate().findMissingPof(task, path);
    }

    @Override
    public java.util.List save(eu.jaldato.osserver.task.Task task, java.util.List objects) {
        if (bean == null) {
            // save returns the delegate's List, which the proxy neither inspects nor copies.
            return super.save(task, objects);
        }
        return arc$delegate().save(task, objects);
    }

    @Override
    public void backupFilesSync(eu.jaldato.osserver.task.Task task, java.util.List files) {
        if (bean == null) {
            super.backupFilesSync(task, files);
        } else {
            arc$delegate().backupFilesSync(task, files);
        }
    }

    @Override
    public void transferFinished(eu.jaldato.osserver.task.Task task, java.util.List items) {
        if (bean == null) {
            // transferFinished and the other void methods return nothing, so the proxy has no
            // result to hand back; side effects happen only in whichever receiver was chosen.
            super.transferFinished(task, items);
        } else {
            arc$delegate().transferFinished(task, items);
        }
    }

    @Override
    public java.lang.String toString() {
        // toString forwards too, so logging the proxy prints the current instance's text rather
        // than the proxy's own.
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public void cleanupAfterDeletion(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            // Only the task is passed, so everything the cleanup acts on is derived by the
            // delegate from that task.
            super.cleanupAfterDeletion(task);
        } else {
            arc$delegate().cleanupAfterDeletion(task);
        }
    }

    @Override
    public java.lang.String findRootGuid(eu.jaldato.osserver.task.Task task) {
        if (bean == null) {
            return super.findRootGuid(task);
        }
        return arc$delegate().findRootGuid(task);
    }

    @Override
    public java.nio.file.Path storageObjectPath(eu.jaldato.osserver.enums.StorePathVariant variant, java.lang.String poGuid,
            java.lang.String povGuid, java.lang.String podGuid) {
        if (bean == null) {
            // Overload taking the variant and three identifiers; PurgeService calls it through
            // this proxy for each stored version it dumps.
            return super.storageObjectPath(variant, poGuid, povGuid, podGuid);
        }
        return arc$delegate().storageObjectPath(variant, poGuid, povGuid, podGuid);
    }

    @Override
    public java.util.List findObjectsForRestore(eu.jaldato.osserver.task.Task task,
            eu.jaldato.osserver.enums.BackupDestinationRoleType roleType, java.util.List guids, java.sql.Timestamp timestamp) {
        if (bean == null) {
            // The guid list goes over as the same reference, as do all List arguments in this
            // class.
            return super.findObjectsForRestore(task, roleType, guids, timestamp);
        }
        return arc$delegate().findObjectsForRestore(task, roleType, guids, timestamp);
    }

    @Override
    public jakarta.ws.rs.core.StreamingOutput download(eu.jaldato.osserver.task.Task task, java.lang.String guid,
            java.lang.String versionGuid, eu.jaldato.osserver.dto.ContentRange range) {
        if (bean == null) {
            // The StreamingOutput is built by the delegate and returned as is; writing it later
            // does not pass through the proxy.
            return super.download(task, guid, versionGuid, range);
        }
        return arc$delegate().download(task, guid, versionGuid, range);
    }
}
