/*
 * Describes to the ArC container the NarayanaJtaProducers bean, whose only dependency is its
 * no-argument constructor. The constructor resolves the bean types. Every get call runs create, so
 * each caller receives a new instance. When the given context already tracks dependent instances,
 * the new one is also registered with its parent.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_Bean implements InjectableBean, Supplier {

  private final Set<Type> types;

  public NarayanaJtaProducers_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Class<?> type1 = null;
      type1 = Class.forName("io.quarkus.narayana.jta.runtime.NarayanaJtaProducers", false, classLoader);
      // Class.forName with initialisation turned off; a failure is rethrown unchanged by the catch
      // below.
      this.types = Set.of(type1, Object.class);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public NarayanaJtaProducers create(CreationalContext creationalContext) {
    try {
      return new NarayanaJtaProducers();
    } catch (Exception e) {
      // Runtime exceptions pass through; checked ones become CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  public Object get() {
    return this;
  }

  public NarayanaJtaProducers get(CreationalContext creationalContext) {
    // A fresh instance per call; nothing is cached in this bean.
    NarayanaJtaProducers instance = (NarayanaJtaProducers) create(creationalContext);
    // The cast assumes the container always passes its own CreationalContextImpl.
    CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
    // A context holding no dependents returns the instance without linking it to a parent.
    if (!ctx.hasDependentInstances()) {
      return instance;
    }

    CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    return instance;
  }

  public String getIdentifier() {
    return "SOYpzBcoriFO7iRRNVTq1bygrMA";
  }

  public Set<Type> getTypes() {
    return types;
  }

  public Class<?> getBeanClass() {
    return NarayanaJtaProducers.class;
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
    // Equality compares identifiers only, whatever the concrete class of the other bean.
    return getIdentifier().equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    return 566363849;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  /**
   * Lets checked throwables from Class.forName escape the constructor without wrapping.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
