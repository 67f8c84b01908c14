/*
 * Registers StreamingOutputMessageBodyWriter with the ArC container as a singleton bean. It can be
 * found as its own class, as MessageBodyWriter<StreamingOutput>, or as Object, so lookups for a
 * writer of StreamingOutput match it. The constructor computes that type set once. create produces
 * new writer instances, and get(CreationalContext) returns the single instance held by the
 * singleton context. Equality compares only identifier strings.
 */
package eu.jaldato.osserver.handler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class StreamingOutputMessageBodyWriter_Bean implements InjectableBean, Supplier {
  private final Set types_0;

  public StreamingOutputMessageBodyWriter_Bean() {
    try {
      // Class lookups go through the context class loader with initialize false, so no static
      // initializer runs; lookup errors are rethrown unwrapped.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Object providerType = null;
      Object beanType = null;
      beanType = Class.forName("eu.jaldato.osserver.handler.StreamingOutputMessageBodyWriter", false, classLoader);
      providerType = new Type[] { Class.forName("jakarta.ws.rs.core.StreamingOutput", false, classLoader) };
      // Parameterizes MessageBodyWriter with StreamingOutput and no owner type.
      providerType = new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyWriter", false, classLoader), (Type[]) providerType, null);
      // Set.of gives an immutable set and would reject duplicates, but these three types differ.
      this.types_0 = Set.of(beanType, providerType, Object.class);
    } catch (Throwable thrown) {
      throw sneakyRethrow_0(thrown);
    }
  }

  /**
   * Lets RuntimeException escape unchanged and wraps checked exceptions in CreationException.
   */
  public StreamingOutputMessageBodyWriter create(CreationalContext context) {
    try {
      return new StreamingOutputMessageBodyWriter();
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Supplier access returns the descriptor, not a writer.
   */
  public Object get() {
    return this;
  }

  public StreamingOutputMessageBodyWriter get(CreationalContext context) {
    // The argument is unused. A fresh CreationalContextImpl for this bean goes to the active
    // singleton context, which invokes create only if it has no instance yet.
    return (StreamingOutputMessageBodyWriter) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "sOKEv3b1BfdE4CxbLoySF0lZISo";
  }

  public Set getTypes() {
    return types_0;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return StreamingOutputMessageBodyWriter.class;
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
    if (!(other instanceof InjectableBean)) {
      return false;
    }
    // Any InjectableBean reporting this identifier counts as equal.
    return "sOKEv3b1BfdE4CxbLoySF0lZISo".equals(((InjectableBean) other).getIdentifier());
  }

  public int hashCode() {
    return -1796702832;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException sneakyRethrow_0(
          Throwable thrown) throws T {
    // Because T is erased, the original throwable leaves unchanged even when checked.
    throw (T) thrown;
  }
}
