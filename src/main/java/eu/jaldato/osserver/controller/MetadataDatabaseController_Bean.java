/*
 * Describes the controller to the CDI container as a singleton bean and builds its instances. The
 * constructor resolves the controller class through the thread context class loader and keeps four
 * suppliers: two for the injected services and two for interceptors. The scope context calls
 * create when an instance is first needed. Create resolves the providers in constructor order,
 * builds the intercepting subclass and only then sets its constructed flag. Bean identity rests
 * only on a fixed identifier string, which both equals and hashCode follow.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.service.MetadataDatabaseService;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.function.Supplier;

public class MetadataDatabaseController_Bean implements InjectableBean , Supplier {

  private final java.util.Set types;


  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  private final Supplier interceptorProviderSupplier3;
  private final Supplier interceptorProviderSupplier4;


  public MetadataDatabaseController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier interceptorProviderSupplier3, Supplier interceptorProviderSupplier4) {
    try {
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();

      // Passing false loads the class without running its static initializers, and the class
      // object only feeds the type set.
      Class clazz = Class.forName("eu.jaldato.osserver.controller.MetadataDatabaseController", false, tccl);
      Class componentTypeClass = null;
      // The bean is offered for injection only as the controller type or as Object.
      this.types = java.util.Set.of(clazz, Object.class);
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
      this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
    } catch (Throwable e) {
      // Any failure, checked or not, is rethrown as it is rather than wrapped.
      throw sneakyThrow(e);
    }
  }

  /**
   * The cast to R is erased, so the original throwable leaves unchanged, while the
   * RuntimeException return type lets callers write throw sneakyThrow(e).
   */
  private static <R extends Throwable> RuntimeException sneakyThrow(Throwable e) throws R {
    throw (R) e;
  }

  public MetadataDatabaseController create(CreationalContext creationalContext) {
    try {
      // Supplier 1 must yield the TaskService provider and supplier 2 the MetadataDatabaseService
      // provider, matching the casts and argument order in the subclass constructor call.
      InjectableReferenceProvider injectionProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
      // Each dependency gets a child creational context under the parent, so it is tracked with
      // this bean's instance.
      CreationalContextImpl childContext1 = CreationalContextImpl.child(injectionProvider1, creationalContext);
      Object injectedObject1 = injectionProvider1.get(childContext1);

      InjectableReferenceProvider injectionProvider2 = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
      CreationalContextImpl childContext2 = CreationalContextImpl.child(injectionProvider2, creationalContext);
      Object injectedObject2 = injectionProvider2.get(childContext2);

      InjectableInterceptor interceptor3 = (InjectableInterceptor) this.interceptorProviderSupplier3.get();
      InjectableInterceptor interceptor4 = (InjectableInterceptor) this.interceptorProviderSupplier4.get();
      MetadataDatabaseController_Subclass result = new MetadataDatabaseController_Subclass((TaskService) injectedObject1, (MetadataDatabaseService) injectedObject2, creationalContext, interceptor3, interceptor4);
      // Until this call, the subclass sends its endpoint methods straight to the controller
      // without interceptors.
      result.arc$markConstructed();
      return result;
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  public Object get() {
    return this;
  }

  public MetadataDatabaseController get(CreationalContext creationalContext) {
    // Asks the active Singleton context for the instance, and that context calls create only when
    // none exists yet; the passed creational context is not used.
    return (MetadataDatabaseController) Arc.requireContainer().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "4jrgL43cp26sVQYHLO4tni5yQD0";
  }

  public java.util.Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return MetadataDatabaseController.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Any InjectableBean that reports the same identifier counts as equal, whatever its class.
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false; 
    if (!(other instanceof InjectableBean)) return false; 
    return "4jrgL43cp26sVQYHLO4tni5yQD0".equals(((InjectableBean)other).getIdentifier());
  }

  /**
   * A constant hash is consistent with equals, since equality depends only on the constant
   * identifier.
   */
  public int hashCode() {
    return -972111569;
  }

  public String toString() {
    return Beans.toString(this);
  }

}
