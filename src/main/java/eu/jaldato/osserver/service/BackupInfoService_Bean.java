/*
 * Describes the BackupInfoService bean to the ArC container: its injectable types, its application
 * scope and its identifier. create builds a real BackupInfoService from the DAOManager and
 * ObjectMapper providers, in constructor order. get(CreationalContext) returns one lazily built
 * client proxy that resolves the application-scoped instance on every call. Equality and hashing
 * depend only on the identifier string.
 */
package eu.jaldato.osserver.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.dao.DAOManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class BackupInfoService_Bean implements InjectableBean, Supplier {
private final Set/*<Type>*/ types;
/**
 * Cached proxy; volatile so that a proxy written by one thread is seen by threads reading the
 * field later.
 */
private volatile BackupInfoService_ClientProxy proxy;
private final Supplier/*<InjectableReferenceProvider<DAOManager>>*/ injectProviderSupplier1;
private final Supplier/*<InjectableReferenceProvider<ObjectMapper>>*/ injectProviderSupplier2;

/**
 * Builds the proxy on first use; a race may build two, but both carry the same identifier and
 * delegate to the same instance.
 */
private BackupInfoService_ClientProxy proxy() {
	    BackupInfoService_ClientProxy proxy = this.proxy;
	    if (proxy == null) {
	      proxy = new BackupInfoService_ClientProxy("HDCh9XncSHDoqRz92HGFDX1cRik");
	      this.proxy = proxy;
	    }
	    return proxy;
	}

/**
 * The suppliers are stored as given, DAOManager first and ObjectMapper second, matching the
 * constructor order that create relies on. Failures such as ClassNotFoundException are rethrown
 * unchanged.
 */
public BackupInfoService_Bean(Supplier daoManagerSupplier,Supplier objectMapperSupplier) {
	    try {
	      types = Set.of(Class.forName("eu.jaldato.osserver.service.BackupInfoService",false,Thread.currentThread().getContextClassLoader()),Object.class);
	      // Param 1
	      // DAOManager
	      injectProviderSupplier1 = daoManagerSupplier;
	      // Param 2
	      // ObjectMapper
	      injectProviderSupplier2 = objectMapperSupplier;
	    } catch (Throwable t) {
	      throw sneakyThrow(t);
	    }
	}

	/**
	 * Each dependency is fetched under a child of the given creational context, so objects created
	 * for it are recorded under this creation. Runtime exceptions pass through unchanged, and
	 * checked ones are wrapped in CreationException.
	 */
	public BackupInfoService create(CreationalContext creationalContext) {
	    try {
	      // BackupInfoService#ctor(eu.jaldato.osserver.dao.DAOManager,com.fasterxml.jackson.databind.ObjectMapper)
	      InjectableReferenceProvider instance1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
	      CreationalContext requestedCreationalContext1 = CreationalContextImpl.child(instance1, creationalContext);
	      DAOManager r1 = (DAOManager) instance1.get(requestedCreationalContext1);
	      InjectableReferenceProvider instance2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
	      CreationalContext requestedCreationalContext2 = CreationalContextImpl.child(instance2, creationalContext);
	      ObjectMapper r2 = (ObjectMapper) instance2.get(requestedCreationalContext2);
	      return new BackupInfoService(r1,r2);
	    } catch (Exception e) {
	      if (e instanceof RuntimeException) {
	        throw (RuntimeException) e;
	      }
	      throw new CreationException(e);
	    }
		
	}

	/**
	 * Supplier view of this bean: returns the bean object itself, not a service instance.
	 */
	public Object get() {
	    return this;
	}

	/**
	 * Always returns the shared proxy; the creational context is not used.
	 */
	public BackupInfoService get(CreationalContext creationalContext) {
	    return proxy();
	}

	public String getIdentifier() {
	    return "HDCh9XncSHDoqRz92HGFDX1cRik";
	}

	public Set getTypes() {
	    return types;
	}

public Class getScope() {
	    return ApplicationScoped.class;
	}

	public Class getBeanClass() {
	    return BackupInfoService.class;
	}

	public boolean isSuppressed() {
	    return false;
	}

	/**
	 * Any InjectableBean reporting the same identifier is equal, whatever its class.
	 */
	public boolean equals(Object obj) {
	    if (this == obj) {
	      return true;
	    }
	    if (obj == null) {
	      return false;
	    }
	    if (!(obj instanceof InjectableBean)) {
	      return false;
	    }
	    InjectableBean other = (InjectableBean) obj;
	    return "HDCh9XncSHDoqRz92HGFDX1cRik".equals(other.getIdentifier());
	}

	/**
	 * Constant hash, consistent with equality by identifier.
	 */
	public int hashCode() {
	    return -491175388;
	}

	public String toString() {
	    return Beans.toString(this);
	}

	/**
	 * Throws any Throwable, checked or not, without declaring it; the cast to T is erased, and the
	 * return type only lets callers write throw sneakyThrow(t).
	 */
	private static RuntimeException sneakyThrow(Throwable t) {
	    return BackupInfoService_Bean.<RuntimeException> sneakyThrow0(t);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T {
	    throw (T) t;
	}
}
