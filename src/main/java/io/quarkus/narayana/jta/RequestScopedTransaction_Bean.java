/*
 * Describes to the ArC container how to build, hand out and tear down the request-scoped
 * RequestScopedTransaction. The constructor resolves the bean types and prepares three suppliers
 * of reference providers. create pulls a UserTransaction, a TransactionManager and a
 * TransactionManagerConfiguration from them, each under its own child of the caller's creational
 * context, and passes them to the RequestScopedTransaction constructor. get never builds an
 * instance: it returns one shared client proxy built from getIdentifier. destroy unwraps an
 * instance, destroys it, then releases its context, and logs any failure instead of throwing it.
 */
package io.quarkus.narayana.jta;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.UserTransaction;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class RequestScopedTransaction_Bean implements InjectableBean, Supplier {

  private final Set<Type> types;
  /**
   * Built lazily by proxy(); volatile so a proxy written by one thread is visible to the others.
   */
  private volatile RequestScopedTransaction_ClientProxy proxy;
  /**
   * The first two suppliers are stored as passed in and are read on every create call.
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  /**
   * Unlike the first two, this one is built in the constructor: it wraps the passed-in supplier in
   * a CurrentInjectionPointProvider for the constructor's third parameter, fixed once by
   * FixedValueSupplier.
   */
  private final Supplier injectProviderSupplier3;

  /**
   * Reads the field once into a local so the null check and the return see the same value; two
   * racing first calls may each build a proxy from the same identifier, and the later write stays.
   */
  private RequestScopedTransaction_ClientProxy proxy() {
    RequestScopedTransaction_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new RequestScopedTransaction_ClientProxy(getIdentifier());
      this.proxy = proxy;
    }
    return proxy;
  }

  public RequestScopedTransaction_Bean(Supplier injectProviderSupplier1,
                                       Supplier injectProviderSupplier2,
                                       Supplier bean) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Class<?> type1 = null;
      // The second argument false loads the class without initialising it, through the thread's
      // context class loader.
      type1 = Class.forName("io.quarkus.narayana.jta.RequestScopedTransaction", false, classLoader);
      this.types = Set.of(type1, Object.class);
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      // Empty qualifier set handed to the injection-point provider together with
      // Qualifiers.IP_DEFAULT_QUALIFIERS.
      Set<Annotation> qualifiers3 = Set.of();
      // The constructor taking (UserTransaction, TransactionManager,
      // TransactionManagerConfiguration); the index 2 passed below selects its third parameter,
      // the configuration.
      Constructor<?> constructor4 = Reflections.findConstructor(RequestScopedTransaction.class, UserTransaction.class,
          TransactionManager.class, TransactionManagerConfiguration.class);
      // type1 is reused and now holds the configuration class, which becomes the injection point's
      // type.
      type1 = null;
      type1 = Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, classLoader);
      this.injectProviderSupplier3 = new FixedValueSupplier(new CurrentInjectionPointProvider(
          this, bean, type1, Qualifiers.IP_DEFAULT_QUALIFIERS, qualifiers3, constructor4, 2, false));
    } catch (Throwable throwable) {
      // A ClassNotFoundException or other checked throwable leaves the constructor unchanged,
      // neither wrapped nor declared.
      throw rethrow(throwable);
    }
  }

  @Override
  public RequestScopedTransaction create(CreationalContext creationalContext) {
    try {
      // Dependencies are resolved in constructor-parameter order, each provider getting its own
      // child of the caller's creational context.
      InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
      CreationalContextImpl parent1 = CreationalContextImpl.child(provider1, creationalContext);
      UserTransaction userTransaction1 = (UserTransaction) provider1.get(parent1);
      InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
      CreationalContextImpl parent2 = CreationalContextImpl.child(provider2, creationalContext);
      TransactionManager transactionManager2 = (TransactionManager) provider2.get(parent2);
      InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
      CreationalContextImpl parent3 = CreationalContextImpl.child(provider3, creationalContext);
      // Typed as Object because the provider is untyped; it is cast when passed to the
      // constructor.
      Object injectedMember3 = (Object) provider3.get(parent3);
      return new RequestScopedTransaction(userTransaction1, transactionManager2,
          (TransactionManagerConfiguration) injectedMember3);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  public void destroy(RequestScopedTransaction instance, CreationalContext creationalContext) {
    try {
      // unwrap yields the underlying instance when handed a client proxy, and destroy is called on
      // that instance before the context is released.
      ClientProxy
          .unwrap(instance)
          .destroy();
      creationalContext.release();
    } catch (Throwable t) {
      // A failure here is logged, not rethrown, so the caller's teardown carries on.
      Logger logger = UncaughtExceptions.LOGGER;
      // With debug enabled the stack trace is logged; otherwise only the bean description plus the
      // throwable's toString.
      if (logger.isDebugEnabled()) {
        logger.error(
            "Error occurred while destroying instance of CLASS bean [types=[io.quarkus.narayana.jta.RequestScopedTransaction, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.narayana.jta.RequestScopedTransaction]",
            t);
      } else {
        StringBuilder builder = new StringBuilder();
        builder.append(
            "Error occurred while destroying instance of CLASS bean [types=[io.quarkus.narayana.jta.RequestScopedTransaction, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.narayana.jta.RequestScopedTransaction]");
        builder.append(": ").append(t);
        logger.error(builder.toString());
      }
    }
  }

  /**
   * Untyped overload; any instance that is not a RequestScopedTransaction fails with
   * ClassCastException.
   */
  public void destroy(Object instance, CreationalContext creationalContext) {
    destroy((RequestScopedTransaction) instance, creationalContext);
  }

  /**
   * Returns itself, so this bean can be passed wherever a Supplier of a provider is expected.
   */
  public Object get() {
    return this;
  }

  /**
   * Ignores the given context and never calls create; every caller receives the same client proxy.
   */
  public RequestScopedTransaction get(CreationalContext creationalContext) {
    return proxy();
  }

  public String getIdentifier() {
    return "Eal2KzLEQkBmS8kZbPK6P5s6A0k";
  }

  public Set<Type> getTypes() {
    return types;
  }

  public Class<? extends Annotation> getScope() {
    return RequestScoped.class;
  }

  public Class<?> getBeanClass() {
    return RequestScopedTransaction.class;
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
    // Equality rests only on the identifier, so any InjectableBean reporting the same identifier
    // counts as equal.
    return getIdentifier().equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    return -1028609224;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  /**
   * Declared to return RuntimeException so call sites can write throw rethrow(t); the unchecked
   * cast lets it throw any throwable.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
