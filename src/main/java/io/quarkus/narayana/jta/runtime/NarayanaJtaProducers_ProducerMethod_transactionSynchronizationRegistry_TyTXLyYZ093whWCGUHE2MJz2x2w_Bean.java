/*
 * Exposes the transactionSynchronizationRegistry() producer method of NarayanaJtaProducers as an
 * ApplicationScoped bean of type TransactionSynchronizationRegistry. Because the scope is normal,
 * get hands out one lazily built client proxy instead of the product. create is where the producer
 * method actually runs: it obtains a declaring instance under a fresh context, calls the method,
 * and destroys that declaring instance afterwards. A null product is rejected with
 * IllegalProductException.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.transaction.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_ClientProxy;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_Bean
    implements
      InjectableBean,
      Supplier {

  private final Set<Type> types;
  /**
   * Supplier of the NarayanaJtaProducers bean, read again on every create and getDeclaringBean
   * call.
   */
  private final Supplier declaringProviderSupplier;
  /**
   * Single client proxy shared by all callers; volatile so a proxy written by one thread is
   * visible to the others.
   */
  private volatile NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_ClientProxy proxy;

  /**
   * Reads the field once so the check and the return agree; two racing first calls may each build
   * a proxy from the same identifier, and the later write stays.
   */
  private NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_ClientProxy proxy() {
    NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_ClientProxy(
          getIdentifier());
      this.proxy = proxy;
    }
    return proxy;
  }

  public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_Bean(
                                                                                                                  Supplier bean) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Class<?> type1 = null;
      // Loaded without initialisation through the thread's context class loader.
      type1 = Class.forName("jakarta.transaction.TransactionSynchronizationRegistry", false, classLoader);
      this.types = Set.of(type1, Object.class);
      this.declaringProviderSupplier = bean;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public TransactionSynchronizationRegistry create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider provider1 = (InjectableReferenceProvider) declaringProviderSupplier.get();
      // A context owned by this bean, not the caller's, used only for the short-lived declaring
      // instance.
      CreationalContextImpl ctx = new CreationalContextImpl(this);
      NarayanaJtaProducers declaringInstance = (NarayanaJtaProducers) provider1.get(ctx);
      TransactionSynchronizationRegistry injectedMember = declaringInstance.transactionSynchronizationRegistry();
      // The message names the producer method, so the failing source can be found from the log.
      if (injectedMember == null) {
        throw new IllegalProductException(
            "Normal scoped producer method may not return null: io.quarkus.narayana.jta.runtime.NarayanaJtaProducers.transactionSynchronizationRegistry()");
      }
      ((InjectableBean) provider1).destroy(declaringInstance, ctx);
      return injectedMember;
    } catch (Exception e) {
      // IllegalProductException is a RuntimeException, so a null product leaves here unwrapped;
      // checked exceptions become CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  public Object get() {
    return this;
  }

  /**
   * Ignores the given context; create is never called from here.
   */
  public TransactionSynchronizationRegistry get(CreationalContext creationalContext) {
    return proxy();
  }

  public String getIdentifier() {
    return "lmEKIG6swx5tqVnzBfhCqyhD0w0";
  }

  public Set<Type> getTypes() {
    return types;
  }

  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  /**
   * Resolved through the supplier on each call, the same provider that create uses.
   */
  public InjectableBean getDeclaringBean() {
    return (InjectableBean) declaringProviderSupplier.get();
  }

  public Class<?> getBeanClass() {
    return NarayanaJtaProducers.class;
  }

  /**
   * The declared return type of the producer method, which need not be the runtime class of the
   * product.
   */
  public Class<?> getImplementationClass() {
    return TransactionSynchronizationRegistry.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (!(o instanceof InjectableBean)) {
      return false;
    }
    // Equality depends only on the identifier, so any InjectableBean with the same identifier is
    // equal to this one.
    return getIdentifier().equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    return 1165658931;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  /**
   * Declared to return RuntimeException so the constructor can write throw rethrow(t); the
   * unchecked cast throws t itself, checked or not.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
