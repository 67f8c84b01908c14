/*
 * Describes to the ArC container a request-scoped bean whose value comes from calling
 * currentToken() on the JsonWebTokenCredentialProducer instance. The constructor resolves the
 * bean's type set once. create() asks the declaring bean's reference provider for its reference,
 * unwraps the contextual instance, calls the producer method on it and rejects a null result.
 * get(CreationalContext) never creates anything itself; it hands out one lazily built client proxy
 * that looks up the real credential in the request context on each call. Equality rests only on
 * the fixed identifier string, and the hash code is a constant to match.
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

import java.util.Set;
import java.util.function.Supplier;

public class JsonWebTokenCredentialProducer_ProducerMethod_currentToken_OBItoq0QGvmKHse4xvk1kQURcVs_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Cached client proxy. It is volatile so that a proxy built on one thread is seen fully built by
   * others. If two threads both see null, each builds a proxy and the later write stays; both
   * delegate by the same identifier.
   */
  private volatile JsonWebTokenCredentialProducer_ProducerMethod_currentToken_OBItoq0QGvmKHse4xvk1kQURcVs_ClientProxy proxy;
  /**
   * Yields the declaring producer bean, which also serves as the reference provider in create().
   * It is read on every call rather than stored.
   */
  private final Supplier declaringProviderSupplier;

  private JsonWebTokenCredentialProducer_ProducerMethod_currentToken_OBItoq0QGvmKHse4xvk1kQURcVs_ClientProxy proxy() {
    JsonWebTokenCredentialProducer_ProducerMethod_currentToken_OBItoq0QGvmKHse4xvk1kQURcVs_ClientProxy v = proxy;
    if (v == null) {
      // The identifier lets the proxy find this bean in the container when the proxy is built.
      v = new JsonWebTokenCredentialProducer_ProducerMethod_currentToken_OBItoq0QGvmKHse4xvk1kQURcVs_ClientProxy("VpPS4LGJcNdEPs8XNIEULnV8E3T");
      proxy = v;
    }
    return v;
  }

  public JsonWebTokenCredentialProducer_ProducerMethod_currentToken_OBItoq0QGvmKHse4xvk1kQURcVs_Bean(
      Supplier declProvSupplier) {
    declaringProviderSupplier = declProvSupplier;
    try {
      // Passing false to forName loads the type classes without running their static initializers.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Class<?> bt;
      bt = Class.forName(
          "io.quarkus.security.credential.Credential",
          false, cl);
      Class<?> bt_1;
      bt_1 = Class.forName(
          "io.quarkus.security.credential.TokenCredential",
          false, cl);
      Class<?> bt_2;
      bt_2 = Class.forName(
          "io.quarkus.smallrye.jwt.runtime.auth.JsonWebTokenCredential",
          false, cl);
      Class<?> bt_3;
      bt_3 = Object.class;
      // Set.of throws on duplicates or nulls, so the four entries must stay distinct and non-null.
      Set lb = Set.of(bt, bt_1, bt_2, bt_3);
      types = lb;
    } catch (Throwable undeclared$) {
      // rethrow$ never returns normally, so a ClassNotFoundException escapes unwrapped even though
      // the constructor declares no checked exceptions. The throw keyword ends the constructor
      // abruptly, so types needs no other assignment.
      throw rethrow$(undeclared$);
    }
  }

  public JsonWebTokenCredential create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider<? extends Object> declaringReferenceProvider = (InjectableReferenceProvider<? extends Object>
          ) declaringProviderSupplier.get();
      CreationalContextImpl<JsonWebTokenCredential> ctx = new CreationalContextImpl(
          this);
      // The declaring reference is a client proxy. arc_contextualInstance() resolves the actual
      // producer object in its own context, so currentToken() runs on the real instance.
      ClientProxy proxyObject = (ClientProxy
          ) declaringReferenceProvider.get((CreationalContext) ctx);
      JsonWebTokenCredential instance = ((JsonWebTokenCredentialProducer) proxyObject.arc_contextualInstance())
          .currentToken();
      // A normal-scoped bean is reached through a proxy, so a null product cannot be handed out;
      // it is reported as IllegalProductException instead.
      if (instance == null) {
        throw new IllegalProductException(
            "Normal scoped producer method may not return null: io.quarkus.smallrye.jwt.runtime.auth.JsonWebTokenCredentialProducer.currentToken()");
      }
      return instance;
    } catch (Exception cause) {
      // Runtime exceptions, including the IllegalProductException above, pass through unchanged.
      // Only checked exceptions are wrapped in CreationException.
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
   * Returns the shared proxy rather than calling create(). The actual credential is resolved from
   * the request context only when a proxy method runs.
   */
  public JsonWebTokenCredential get(CreationalContext creationalContext) {
    return proxy();
  }

  public String getIdentifier() {
    return "VpPS4LGJcNdEPs8XNIEULnV8E3T";
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return RequestScoped.class;
  }

  public InjectableBean getDeclaringBean() {
    return (InjectableBean) declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return JsonWebTokenCredentialProducer.class;
  }

  public Class getImplementationClass() {
    return JsonWebTokenCredential.class;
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
    // Any InjectableBean reporting the same identifier counts as equal, even if it is a different
    // object.
    return "VpPS4LGJcNdEPs8XNIEULnV8E3T".equals(((InjectableBean) other).getIdentifier());
  }

  public int hashCode() {
    // A constant hash stays consistent with equals, because equality depends only on the fixed
    // identifier.
    return -1429900655;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException, so a checked throwable passes without
    // declaration. The RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
