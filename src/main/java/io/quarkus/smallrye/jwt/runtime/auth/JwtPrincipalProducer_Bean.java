/*
 * Describes the request-scoped JwtPrincipalProducer bean itself, whose types are only
 * JwtPrincipalProducer and Object. create() builds the producer with new, then fills its identity
 * field from the SecurityIdentity reference provider yielded by the constructor's supplier, under
 * a child of the given creational context. get(CreationalContext) returns one lazily built client
 * proxy instead of creating. The bean is marked as an alternative with priority 1, and equality
 * depends only on its fixed identifier.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class JwtPrincipalProducer_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Cached proxy, volatile for safe publication across threads. A concurrent first call may build
   * two proxies, and both delegate by the same identifier.
   */
  private volatile JwtPrincipalProducer_ClientProxy proxy;
  /**
   * Yields the provider for the SecurityIdentity injected into each new producer. It is asked
   * again on every create().
   */
  private final Supplier injectProviderSupplier;

  private JwtPrincipalProducer_ClientProxy proxy() {
    JwtPrincipalProducer_ClientProxy v = proxy;
    if (v == null) {
      v = new JwtPrincipalProducer_ClientProxy("Sf_Sr3KU86Abr7FGU6WOkPHlTG0");
      proxy = v;
    }
    return v;
  }

  public JwtPrincipalProducer_Bean(Supplier injectProvSupplier) {
    injectProviderSupplier = injectProvSupplier;
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Class<?> bt;
      // The class is loaded through the context class loader without initializing it.
      bt = Class.forName(
          "io.quarkus.smallrye.jwt.runtime.auth.JwtPrincipalProducer",
          false, cl);
      Class<?> bt_1;
      bt_1 = Object.class;
      Set lb = Set.of(bt, bt_1);
      types = lb;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public JwtPrincipalProducer create(CreationalContext creationalContext) {
    try {
      JwtPrincipalProducer instance = new JwtPrincipalProducer();
      try {
        InjectableReferenceProvider references = (InjectableReferenceProvider<? extends Object>) injectProviderSupplier.get();
        // A child context ties the injected identity's creational state to this producer's
        // context.
        Object bean_forIdentity = (SecurityIdentity) references.get(
            CreationalContextImpl.child(references, creationalContext));
        instance.identity = (SecurityIdentity) bean_forIdentity;
      } catch (RuntimeException t) {
        throw new RuntimeException(
            "Error injecting io.quarkus.security.identity.SecurityIdentity io.quarkus.smallrye.jwt.runtime.auth.JwtPrincipalProducer.identity",
            t);
      }
      return instance;
    } catch (Exception cause) {
      // Runtime exceptions, including the wrapper above, are rethrown as they are. Checked ones
      // become CreationException.
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new CreationException(cause);
    }
  }

  public Object get() {
    return this;
  }

  public JwtPrincipalProducer get(CreationalContext creationalContext) {
    return proxy();
  }

  public String getIdentifier() {
    return "Sf_Sr3KU86Abr7FGU6WOkPHlTG0";
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return RequestScoped.class;
  }

  public boolean isAlternative() {
    // As an enabled alternative, this bean competes with others of the same type by priority;
    // under CDI rules the higher value wins.
    return true;
  }

  public boolean hasPriority() {
    return true;
  }

  public int getPriority() {
    return 1;
  }

  public Class getBeanClass() {
    return JwtPrincipalProducer.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (! (other instanceof InjectableBean)) {
      return false;
    }
    // Equality by identifier only, matching the constant hash code below.
    return "Sf_Sr3KU86Abr7FGU6WOkPHlTG0".equals(((InjectableBean) other).getIdentifier());
  }

  public int hashCode() {
    return -1004611132;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
