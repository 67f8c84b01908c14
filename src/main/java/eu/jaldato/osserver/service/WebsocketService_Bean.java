/*
 * Registers WebsocketService as an application-scoped bean. The constructor records the bean types
 * and keeps one supplier per service dependency. create resolves each dependency in constructor
 * order, each in its own child creational context, and then constructs the service. Lookups
 * through get do not return that instance: they get a lazily built client proxy carrying the bean
 * identifier. Bean equality rests on that identifier.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.worker.ObjectStoreWorker;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public class WebsocketService_Bean implements InjectableBean, Supplier {

  /**
   * The service class and Object, loaded once in the constructor.
   */
  private final Set types;

  /**
   * Volatile so that a proxy built by one thread is seen by others; concurrent first calls may
   * each build one, and the last write stays.
   */
  private volatile WebsocketService_ClientProxy proxy;

  /**
   * Each dependency supplier yields an InjectableReferenceProvider, resolved in create and not in
   * the constructor.
   */
  private final Supplier taskServiceSupplier;

  private final Supplier poServiceSupplier;

  private final Supplier dbObjectsSupplier;

  private final Supplier mapperSupplier;

  private final Supplier websocketServerEndpointSupplier;

  private final Supplier dbPreviewConnectionHolderSupplier;

  private final Supplier backupInfoServiceSupplier;

  private final Supplier objectStoreWorkerSupplier;

  private final Supplier objectMetadataDAOSupplier;

  private WebsocketService_ClientProxy proxy() {
    WebsocketService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      // The proxy is given the same identifier that getIdentifier returns.
      proxy = new WebsocketService_ClientProxy("mj1VoaIsROCzDZaMKHQZ4e2HrOU");
      this.proxy = proxy;
    }
    return proxy;
  }

  public WebsocketService_Bean(Supplier taskServiceSupplier,
      Supplier poServiceSupplier, Supplier dbObjectsSupplier, Supplier mapperSupplier,
      Supplier websocketServerEndpointSupplier, Supplier dbPreviewConnectionHolderSupplier,
      Supplier backupInfoServiceSupplier, Supplier objectStoreWorkerSupplier,
      Supplier objectMetadataDAOSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Class type_ = null;
      // Loads the class through the context class loader without initializing it.
      type_ = Class.forName("eu.jaldato.osserver.service.WebsocketService", false, cl);
      Set types_1 = null;
      types_1 = Set.of(type_, Object.class);
      this.types = types_1;
      this.taskServiceSupplier = taskServiceSupplier;
      this.poServiceSupplier = poServiceSupplier;
      this.dbObjectsSupplier = dbObjectsSupplier;
      this.mapperSupplier = mapperSupplier;
      this.websocketServerEndpointSupplier = websocketServerEndpointSupplier;
      this.dbPreviewConnectionHolderSupplier = dbPreviewConnectionHolderSupplier;
      this.backupInfoServiceSupplier = backupInfoServiceSupplier;
      this.objectStoreWorkerSupplier = objectStoreWorkerSupplier;
      this.objectMetadataDAOSupplier = objectMetadataDAOSupplier;
    }
    catch (java.lang.Throwable t) {
      // Rethrows any failure, including a checked ClassNotFoundException, unwrapped.
      throw sneakyThrow(t);
    }
  }

  @Override()
  public WebsocketService create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider supplierVar = (InjectableReferenceProvider)taskServiceSupplier.get();
      CreationalContextImpl ctxVar = CreationalContextImpl.child(supplierVar, creationalContext);
      Object taskService = supplierVar.get(ctxVar);
      supplierVar = (InjectableReferenceProvider)poServiceSupplier.get();
      ctxVar = CreationalContextImpl.child(supplierVar, creationalContext);
      Object poService = supplierVar.get(ctxVar);
      supplierVar = (InjectableReferenceProvider)dbObjectsSupplier.get();
      ctxVar = CreationalContextImpl.child(supplierVar, creationalContext);
      Object dbObjects = supplierVar.get(ctxVar);
      supplierVar = (InjectableReferenceProvider)mapperSupplier.get();
      ctxVar = CreationalContextImpl.child(supplierVar, creationalContext);
      Object mapper = supplierVar.get(ctxVar);
      supplierVar = (InjectableReferenceProvider)websocketServerEndpointSupplier.get();
      ctxVar = CreationalContextImpl.child(supplierVar, creationalContext);
      Object websocketServerEndpoint = supplierVar.get(ctxVar);
      supplierVar = (InjectableReferenceProvider)dbPreviewConnectionHolderSupplier.get();
      ctxVar = CreationalContextImpl.child(supplierVar, creationalContext);
      Object dbPreviewConnectionHolder = supplierVar.get(ctxVar);
      supplierVar = (InjectableReferenceProvider)backupInfoServiceSupplier.get();
      ctxVar = CreationalContextImpl.child(supplierVar, creationalContext);
      Object backupInfoService = supplierVar.get(ctxVar);
      supplierVar = (InjectableReferenceProvider)objectStoreWorkerSupplier.get();
      ctxVar = CreationalContextImpl.child(supplierVar, creationalContext);
      Object objectStoreWorker = supplierVar.get(ctxVar);
      supplierVar = (InjectableReferenceProvider)objectMetadataDAOSupplier.get();
      ctxVar = CreationalContextImpl.child(supplierVar, creationalContext);
      Object objectMetadataDAO = supplierVar.get(ctxVar);
      return new WebsocketService((TaskService)taskService, (ProtectedObjectService)poService, (DBObjects)dbObjects, (Mapper)mapper, (WebsocketServerEndpoint)websocketServerEndpoint, (DBPreviewConnectionHolder)dbPreviewConnectionHolder, (BackupInfoService)backupInfoService, (ObjectStoreWorker)objectStoreWorker, (ObjectMetadataDAO)objectMetadataDAO);
    }
    catch (java.lang.Exception t) {
      // Runtime exceptions pass through as they are; checked ones are wrapped in
      // CreationException.
      if (t instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) t;
      }
      throw new jakarta.enterprise.inject.CreationException(t);
    }
  }

  @Override()
  public Object get() {
    return this;
  }

  @Override()
  public WebsocketService get(CreationalContext creationalContext) {
    return proxy();
  }

  @Override()
  public java.lang.String getIdentifier() {
    return "mj1VoaIsROCzDZaMKHQZ4e2HrOU";
  }

  @Override()
  public java.util.Set getTypes() {
    return types;
  }

  @Override()
  public java.lang.Class getScope() {
    return jakarta.enterprise.context.ApplicationScoped.class;
  }

  @Override()
  public java.lang.Class getBeanClass() {
    return WebsocketService.class;
  }

  @Override()
  public boolean isSuppressed() {
    return false;
  }

  @Override()
  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof io.quarkus.arc.InjectableBean)) {
      return false;
    }
    return "mj1VoaIsROCzDZaMKHQZ4e2HrOU".equals(((InjectableBean)obj).getIdentifier());
  }

  @Override()
  public int hashCode() {
    return 925080375;
  }

  @Override()
  public java.lang.String toString() {
    return Beans.toString(this);
  }

  /**
   * The cast to E is unchecked, so the original throwable propagates unwrapped and callers need
   * not declare checked exceptions.
   */
  private static <E extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable arg0) throws E {
    throw (E) arg0;
  }
}
