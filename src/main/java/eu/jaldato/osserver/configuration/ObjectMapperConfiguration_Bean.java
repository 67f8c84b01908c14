/*
 * Describes ObjectMapperConfiguration to the ArC container as a singleton bean with no injected
 * dependencies. The constructor resolves its types once. create just calls the no-argument
 * constructor, and get(CreationalContext) fetches the shared instance from the singleton context,
 * which calls create on first use.
 */
package eu.jaldato.osserver.configuration;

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

public class ObjectMapperConfiguration_Bean implements InjectableBean, Supplier {
   /**
    * Types that injection points are matched against: the class, ObjectMapperCustomizer,
    * Comparable of ObjectMapperCustomizer, and Object.
    */
   private final java.util.Set types;

   public ObjectMapperConfiguration_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Object unused = null;
         Class beanClass = Class.forName("eu.jaldato.osserver.configuration.ObjectMapperConfiguration", false, contextClassLoader);
         Object unused1 = null;
         Class customizerClass = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, contextClassLoader);
         Object unused2 = null;
         Object unused3 = null;
         Class comparableArgument = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, contextClassLoader);
         Type[] typeArguments = new Type[]{comparableArgument};
         Class rawType = Comparable.class;
         // Builds Comparable<ObjectMapperCustomizer> as a parameterized type with no owner type.
         ParameterizedTypeImpl comparableType = new ParameterizedTypeImpl(rawType, typeArguments, null);
         Object unused4 = null;
         this.types = Set.of(beanClass, customizerClass, comparableType, Object.class);
      } catch (Throwable thrown) {
         // Class-loading failures propagate unchecked through rethrow.
         throw rethrow(thrown);
      }
   }

   public ObjectMapperConfiguration create(CreationalContext context) {
      try {
         return new ObjectMapperConfiguration();
      } catch (Exception e) {
         // Runtime exceptions pass through unchanged, and checked ones are wrapped in
         // CreationException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public Object get() {
      return this;
   }

   public ObjectMapperConfiguration get(CreationalContext context) {
      // The passed context is ignored, and a new one tied to this bean goes to the singleton
      // context.
      return (ObjectMapperConfiguration)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
      return "S-ml56jkj_3AaHUfTgE9SbBaekw";
   }

   public java.util.Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ObjectMapperConfiguration.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Equality rests on the identifier alone.
         return !(other instanceof InjectableBean) ? false : "S-ml56jkj_3AaHUfTgE9SbBaekw".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      // A constant value matches equals, which depends only on the fixed identifier.
      return -1688055450;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased, so the original throwable is thrown unchanged.
      throw (T) thrown;
   }
}
