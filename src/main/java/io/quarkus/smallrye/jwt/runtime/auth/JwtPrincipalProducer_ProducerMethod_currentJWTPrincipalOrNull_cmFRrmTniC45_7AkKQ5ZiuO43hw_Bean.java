/*
 * Describes to ArC the request-scoped bean produced by
 * JwtPrincipalProducer.currentJWTPrincipalOrNull(), exposed as Object, Principal and JsonWebToken.
 * create() gets the declaring bean's reference through the supplier, unwraps the contextual
 * producer instance and calls the method on it. A null result fails creation with
 * IllegalProductException, so null is never injected. Callers receive a single lazily built client
 * proxy from get(CreationalContext), and the real token is fetched from the request context on
 * each proxied call.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.security.Principal;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.jwt.JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_ClientProxy;

public class JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Cached proxy, volatile so other threads see it fully built. Two threads racing on the first
   * call each build one, and the later write is kept.
   */
  private volatile JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_ClientProxy proxy;
  private final Supplier declaringProviderSupplier;

  private JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_ClientProxy proxy() {
    JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_ClientProxy v = proxy;
    if (v == null) {
      v = new JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_ClientProxy("QaddUf1MKYS6mq_jpLkiYNVIRko");
      proxy = v;
    }
    return v;
  }

  public JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_Bean(
      Supplier declProvSupplier) {
    declaringProviderSupplier = declProvSupplier;
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Class<?> bt;
      bt = Object.class;
      Class<?> bt_1;
      // Principal comes from the platform and is referenced directly. JsonWebToken is loaded by
      // name through the context class loader without initialization.
      bt_1 = Principal.class;
      Class<?> bt_2;
      bt_2 = Class.forName(
          "org.eclipse.microprofile.jwt.JsonWebToken",
          false, cl);
      // Set.of requires the three types to be distinct and non-null.
      Set lb = Set.of(bt, bt_1, bt_2);
      types = lb;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public JsonWebToken create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider<? extends Object> declaringReferenceProvider = (InjectableReferenceProvider<? extends Object>
          ) declaringProviderSupplier.get();
      CreationalContextImpl<JsonWebToken> ctx = new CreationalContextImpl(
          this);
      // The declaring producer is itself proxied. arc_contextualInstance() unwraps it so the
      // producer method runs on the live request-scoped producer.
      ClientProxy proxyObject = (ClientProxy
          ) declaringReferenceProvider.get((CreationalContext) ctx);
      JsonWebToken instance = ((JwtPrincipalProducer) proxyObject.arc_contextualInstance())
          .currentJWTPrincipalOrNull();
      // A normal-scoped product is served through a proxy, so null cannot be returned. Creation
      // fails instead.
      if (instance == null) {
        throw new IllegalProductException(
            "Normal scoped producer method may not return null: io.quarkus.smallrye.jwt.runtime.auth.JwtPrincipalProducer.currentJWTPrincipalOrNull()");
      }
      return instance;
    } catch (Exception cause) {
      // IllegalProductException and other runtime exceptions propagate unchanged. Checked
      // exceptions are wrapped in CreationException.
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new CreationException(cause);
    }
  }

  public Object get() {
    return this;
  }

  /**
   * Hands out the proxy, not a created token. Creation happens when a proxied call needs the
   * instance in the current request.
   */
  public JsonWebToken get(CreationalContext creationalContext) {
    return proxy();
  }

  public String getIdentifier() {
    return "QaddUf1MKYS6mq_jpLkiYNVIRko";
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return RequestScoped.class;
  }

  /**
   * The supplier's value is used both here, as the declaring bean, and in create(), as the
   * reference provider, so it must implement both roles.
   */
  public InjectableBean getDeclaringBean() {
    return (InjectableBean) declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return JwtPrincipalProducer.class;
  }

  public Class getImplementationClass() {
    return JsonWebToken.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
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
    // Any InjectableBean with the same identifier is equal to this one.
    return "QaddUf1MKYS6mq_jpLkiYNVIRko".equals(((InjectableBean) other).getIdentifier());
  }

  public int hashCode() {
    // The constant hash stays consistent with identifier-based equality.
    return 1627132791;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T becomes RuntimeException at the call site, so checked throwables escape without a throws
    // clause.
    throw (T) thrown;
  }
}
