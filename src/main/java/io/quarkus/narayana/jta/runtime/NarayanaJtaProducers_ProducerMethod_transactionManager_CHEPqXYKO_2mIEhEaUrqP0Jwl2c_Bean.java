/*
 * Exposes the transactionManager() producer method of NarayanaJtaProducers as a Singleton bean of
 * type TransactionManager. create obtains a declaring instance through the supplied provider,
 * calls the producer method on it, then destroys that declaring instance, so it lives only for the
 * call. get asks the active Singleton context for the instance, and that context decides whether
 * to call create. No client proxy is involved, so callers receive the product itself.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_ProducerMethod_transactionManager_CHEPqXYKO_2mIEhEaUrqP0Jwl2c_Bean
    implements
      InjectableBean,
      Supplier {

  private final Set<Type> types;
  /**
   * Supplier of the NarayanaJtaProducers bean; it is read again on every create and
   * getDeclaringBean call.
   */
  private final Supplier declaringProviderSupplier;

  public NarayanaJtaProducers_ProducerMethod_transactionManager_CHEPqXYKO_2mIEhEaUrqP0Jwl2c_Bean(Supplier bean) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Class<?> type1 = null;
      type1 = Class.forName("jakarta.transaction.TransactionManager", false, classLoader);
      this.types = Set.of(type1, Object.class);
      this.declaringProviderSupplier = bean;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public TransactionManager create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider provider1 = (InjectableReferenceProvider) declaringProviderSupplier.get();
      // A new context owned by this bean rather than the caller's, so the declaring instance can
      // be destroyed on its own right after use.
      CreationalContextImpl ctx = new CreationalContextImpl(this);
      NarayanaJtaProducers declaringInstance = (NarayanaJtaProducers) provider1.get(ctx);
      // No null check is applied to this product before it is returned.
      TransactionManager injectedMember = declaringInstance.transactionManager();
      ((InjectableBean) provider1).destroy(declaringInstance, ctx);
      return injectedMember;
    } catch (Exception e) {
      // Runtime exceptions pass through as they are; checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  public Object get() {
    return this;
  }

  public TransactionManager get(CreationalContext creationalContext) {
    // Arc.requireContainer() fails when no container is running; the caller's context is ignored
    // and a new one owned by this bean is passed instead.
    InjectableContext ctx = Arc.requireContainer().getActiveContext(Singleton.class);
    return (TransactionManager) ctx.get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "XZn1aFYD-9DumRnDI9f7_3MlpDg";
  }

  public Set<Type> getTypes() {
    return types;
  }

  public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  /**
   * Cast to InjectableBean because the declaring supplier yields that bean, as create also
   * assumes.
   */
  public InjectableBean getDeclaringBean() {
    return (InjectableBean) declaringProviderSupplier.get();
  }

  public Class<?> getBeanClass() {
    return NarayanaJtaProducers.class;
  }

  /**
   * Reports the producer's declared return type, not the runtime class of the returned object.
   */
  public Class<?> getImplementationClass() {
    return TransactionManager.class;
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
    return getIdentifier().equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    // A fixed constant; beans of this class are distinguished by equals, which compares
    // identifiers.
    return -14597166;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  /**
   * Lets checked throwables from Class.forName leave the constructor unwrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
