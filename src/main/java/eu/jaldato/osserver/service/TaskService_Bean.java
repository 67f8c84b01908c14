/*
 * Registers TaskService with the ArC container as an application-scoped bean. It keeps one
 * supplier per TaskService constructor dependency, builds a TaskService in create by resolving all
 * fourteen of them in argument order, and hands callers a single lazily created
 * TaskService_ClientProxy from get(CreationalContext). The proxy finds this bean again by the
 * identifier string, so the constructor argument in proxy(), getIdentifier and equals must all use
 * the same value. Bean types, scope and bean class are fixed once the constructor finishes; the
 * cached proxy is the only field that changes afterwards.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class TaskService_Bean implements InjectableBean, Supplier {

    /**
     * Bean types offered for injection matching: TaskService and Object, loaded once in the
     * constructor and returned unchanged by getTypes.
     */
    private final Set types;
    /**
     * Cached client proxy, set on first demand by proxy(); volatile so a proxy written by one
     * thread is seen fully built by other threads.
     */
    private volatile TaskService_ClientProxy proxy;
    /**
     * Each supplier yields the InjectableReferenceProvider for one TaskService constructor
     * argument; providers are only fetched inside create, so dependencies are resolved when an
     * instance is built, not when this bean object is constructed.
     */
    private final Supplier taskDaoSupplier;
    private final Supplier dbObjectsSupplier;
    private final Supplier objectMetadataDaoSupplier;
    private final Supplier protectedObjectServiceSupplier;
    private final Supplier mapperSupplier;
    private final Supplier websocketServerEndpointSupplier;
    private final Supplier migrationServiceSupplier;
    private final Supplier websocketServiceSupplier;
    private final Supplier dbPreviewConnectionHolderSupplier;
    private final Supplier stagingSpaceMonitoringTimerSupplier;
    private final Supplier daoManagerSupplier;
    private final Supplier policyRuleServiceSupplier;
    private final Supplier backupInfoServiceSupplier;
    private final Supplier featureToggleManagerSupplier;

    private TaskService_ClientProxy proxy() {
        // Reads the volatile field once into a local so the null check and the returned value
        // refer to the same proxy.
        TaskService_ClientProxy v = proxy;
        if (v == null) {
            // The proxy resolves this bean by identifier, so this string must equal the one
            // returned by getIdentifier.
            v = new TaskService_ClientProxy("QGIzSlTuI6kow_YtJgZW1i7Kan0");
            proxy = v;
        }
        return v;
    }

    public TaskService_Bean(Supplier taskDaoSupplier,
            Supplier dbObjectsSupplier,
            Supplier objectMetadataDaoSupplier,
            Supplier protectedObjectServiceSupplier,
            Supplier mapperSupplier,
            Supplier websocketServerEndpointSupplier,
            Supplier migrationServiceSupplier,
            Supplier websocketServiceSupplier,
            Supplier dbPreviewConnectionHolderSupplier,
            Supplier stagingSpaceMonitoringTimerSupplier,
            Supplier daoManagerSupplier,
            Supplier policyRuleServiceSupplier,
            Supplier backupInfoServiceSupplier,
            Supplier featureToggleManagerSupplier) {
        // Only the class lookup below can fail; the plain field assignments cannot throw.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize set to false loads TaskService through the thread
            // context class loader without running its static initializers; a
            // ClassNotFoundException here is rethrown unchecked by rethrow instead of being
            // declared.
            this.types = Set.of(Class.forName("eu.jaldato.osserver.service.TaskService", false, cl), Object.class);
            this.taskDaoSupplier = taskDaoSupplier;
            this.dbObjectsSupplier = dbObjectsSupplier;
            this.objectMetadataDaoSupplier = objectMetadataDaoSupplier;
            this.protectedObjectServiceSupplier = protectedObjectServiceSupplier;
            this.mapperSupplier = mapperSupplier;
            this.websocketServerEndpointSupplier = websocketServerEndpointSupplier;
            this.migrationServiceSupplier = migrationServiceSupplier;
            this.websocketServiceSupplier = websocketServiceSupplier;
            this.dbPreviewConnectionHolderSupplier = dbPreviewConnectionHolderSupplier;
            this.stagingSpaceMonitoringTimerSupplier = stagingSpaceMonitoringTimerSupplier;
            this.daoManagerSupplier = daoManagerSupplier;
            this.policyRuleServiceSupplier = policyRuleServiceSupplier;
            this.backupInfoServiceSupplier = backupInfoServiceSupplier;
            this.featureToggleManagerSupplier = featureToggleManagerSupplier;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public TaskService create(CreationalContext creationalContext) {
        TaskService instance;
        try {
            // Each dependency gets a child of the caller's creational context, so objects created
            // for that dependency are tracked under this TaskService's context; the order of these
            // steps follows the constructor parameters of TaskService.
            InjectableReferenceProvider ippTaskDao = (InjectableReferenceProvider) taskDaoSupplier.get();
            CreationalContextImpl ccippTaskDao = CreationalContextImpl.child(ippTaskDao, creationalContext);
            Object instanceTaskDao = ippTaskDao.get(ccippTaskDao);
            InjectableReferenceProvider ippDbObjects = (InjectableReferenceProvider) dbObjectsSupplier.get();
            CreationalContextImpl ccippDbObjects = CreationalContextImpl.child(ippDbObjects, creationalContext);
            Object instanceDbObjects = ippDbObjects.get(ccippDbObjects);
            InjectableReferenceProvider ippObjectMetadataDao = (InjectableReferenceProvider) objectMetadataDaoSupplier.get();
            CreationalContextImpl ccippObjectMetadataDao = CreationalContextImpl.child(ippObjectMetadataDao, creationalContext);
            Object instanceObjectMetadataDao = ippObjectMetadataDao.get(ccippObjectMetadataDao);
            InjectableReferenceProvider ippProtectedObjectService = (InjectableReferenceProvider) protectedObjectServiceSupplier.get();
            CreationalContextImpl ccippProtectedObjectService = CreationalContextImpl.child(ippProtectedObjectService, creationalContext);
            Object instanceProtectedObjectService = ippProtectedObjectService.get(ccippProtectedObjectService);
            InjectableReferenceProvider ippMapper = (InjectableReferenceProvider) mapperSupplier.get();
            CreationalContextImpl ccippMapper = CreationalContextImpl.child(ippMapper, creationalContext);
            Object instanceMapper = ippMapper.get(ccippMapper);
            InjectableReferenceProvider ippWebsocketServerEndpoint = (InjectableReferenceProvider) websocketServerEndpointSupplier.get();
            CreationalContextImpl ccippWebsocketServerEndpoint = CreationalContextImpl.child(ippWebsocketServerEndpoint, creationalContext);
            Object instanceWebsocketServerEndpoint = ippWebsocketServerEndpoint.get(ccippWebsocketServerEndpoint);
            InjectableReferenceProvider ippMigrationService = (InjectableReferenceProvider) migrationServiceSupplier.get();
            CreationalContextImpl ccippMigrationService = CreationalContextImpl.child(ippMigrationService, creationalContext);
            Object instanceMigrationService = ippMigrationService.get(ccippMigrationService);
            InjectableReferenceProvider ippWebsocketService = (InjectableReferenceProvider) websocketServiceSupplier.get();
            CreationalContextImpl ccippWebsocketService = CreationalContextImpl.child(ippWebsocketService, creationalContext);
            Object instanceWebsocketService = ippWebsocketService.get(ccippWebsocketService);
            InjectableReferenceProvider ippDbPreviewConnectionHolder = (InjectableReferenceProvider) dbPreviewConnectionHolderSupplier.get();
            CreationalContextImpl ccippDbPreviewConnectionHolder = CreationalContextImpl.child(ippDbPreviewConnectionHolder, creationalContext);
            Object instanceDbPreviewConnectionHolder = ippDbPreviewConnectionHolder.get(ccippDbPreviewConnectionHolder);
            InjectableReferenceProvider ippStagingSpaceMonitoringTimer = (InjectableReferenceProvider) stagingSpaceMonitoringTimerSupplier.get();
            CreationalContextImpl ccippStagingSpaceMonitoringTimer = CreationalContextImpl.child(ippStagingSpaceMonitoringTimer, creationalContext);
            Object instanceStagingSpaceMonitoringTimer = ippStagingSpaceMonitoringTimer.get(ccippStagingSpaceMonitoringTimer);
            InjectableReferenceProvider ippDaoManager = (InjectableReferenceProvider) daoManagerSupplier.get();
            CreationalContextImpl ccippDaoManager = CreationalContextImpl.child(ippDaoManager, creationalContext);
            Object instanceDaoManager = ippDaoManager.get(ccippDaoManager);
            InjectableReferenceProvider ippPolicyRuleService = (InjectableReferenceProvider) policyRuleServiceSupplier.get();
            CreationalContextImpl ccippPolicyRuleService = CreationalContextImpl.child(ippPolicyRuleService, creationalContext);
            Object instancePolicyRuleService = ippPolicyRuleService.get(ccippPolicyRuleService);
            InjectableReferenceProvider ippBackupInfoService = (InjectableReferenceProvider) backupInfoServiceSupplier.get();
            CreationalContextImpl ccippBackupInfoService = CreationalContextImpl.child(ippBackupInfoService, creationalContext);
            Object instanceBackupInfoService = ippBackupInfoService.get(ccippBackupInfoService);
            InjectableReferenceProvider ippFeatureToggleManager = (InjectableReferenceProvider) featureToggleManagerSupplier.get();
            CreationalContextImpl ccippFeatureToggleManager = CreationalContextImpl.child(ippFeatureToggleManager, creationalContext);
            Object instanceFeatureToggleManager = ippFeatureToggleManager.get(ccippFeatureToggleManager);

            // The casts must match the TaskService constructor parameter types in order; a
            // provider returning an object of another type fails here with ClassCastException,
            // which leaves through the RuntimeException branch below unchanged.
            instance = new TaskService((TaskDAO) instanceTaskDao,
                    (DBObjects) instanceDbObjects,
                    (ObjectMetadataDAO) instanceObjectMetadataDao,
                    (ProtectedObjectService) instanceProtectedObjectService,
                    (Mapper) instanceMapper,
                    (WebsocketServerEndpoint) instanceWebsocketServerEndpoint,
                    (MigrationService) instanceMigrationService,
                    (WebsocketService) instanceWebsocketService,
                    (DBPreviewConnectionHolder) instanceDbPreviewConnectionHolder,
                    (StagingSpaceMonitoringTimer) instanceStagingSpaceMonitoringTimer,
                    (DAOManager) instanceDaoManager,
                    (PolicyRuleService) instancePolicyRuleService,
                    (BackupInfoService) instanceBackupInfoService,
                    (FeatureToggleManager) instanceFeatureToggleManager);
        }
        catch (Exception e) {
            // Unchecked exceptions propagate exactly as thrown; only checked ones are wrapped, so
            // a checked exception raised while resolving a dependency reaches the caller as a
            // CreationException carrying it as cause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
        // Reached only when every dependency resolved and the constructor returned, so instance is
        // never null here.
        return instance;
    }

    @Override
    public Object get() {
        // As a Supplier the bean returns itself, so whoever holds the supplier receives this bean
        // description, not a TaskService.
        return this;
    }

    @Override
    public TaskService get(CreationalContext creationalContext) {
        // Never builds an instance here: every caller receives the same shared proxy, and the real
        // TaskService is obtained by the proxy from the application context on each call, which
        // uses create when no instance exists yet.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        // Must stay identical to the strings passed to the proxy and compared in equals.
        return "QGIzSlTuI6kow_YtJgZW1i7Kan0";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Application scope means one TaskService per container, which callers reach through the
        // proxy returned by get(CreationalContext).
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        // Returns the bean class itself, while getTypes holds the class loaded through the context
        // class loader.
        return TaskService.class;
    }

    @Override
    public boolean isSuppressed() {
        // This bean is never reported as suppressed.
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean may be equal to this one, regardless of its class, as long as its
        // identifier matches.
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality rests only on the identifier, so two bean objects describing the same
        // TaskService bean compare equal.
        return "QGIzSlTuI6kow_YtJgZW1i7Kan0".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed value independent of instance state, so it never changes over the bean's lifetime
        // and needs no computation.
        return 1974507048;
    }

    @Override
    public String toString() {
        // Uses the container's shared formatting of bean metadata rather than listing fields here.
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(x), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
