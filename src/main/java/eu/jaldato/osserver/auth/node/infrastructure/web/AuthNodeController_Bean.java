/*
 * Describes AuthNodeController to the ArC container as a singleton bean and builds its instance.
 * The constructor resolves the bean's types once. create gets the AuthNodeHandler from its
 * provider and fetches three interceptor beans, then wraps them all in AuthNodeController_Subclass
 * so that loginNode calls pass through the interceptor chain. get(CreationalContext) goes through
 * the singleton context, so create runs only when that context holds no instance yet.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web;

import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AuthNodeController_Bean implements InjectableBean, Supplier {
   /**
    * Types that injection points are matched against: the controller class and Object.
    */
   private final java.util.Set types;
   private final Supplier handlerProviderSupplier;
   private final Supplier firstInterceptorSupplier;
   private final Supplier secondInterceptorSupplier;
   private final Supplier thirdInterceptorSupplier;

   public AuthNodeController_Bean(Supplier handlerProviderSupplier, Supplier firstInterceptorSupplier, Supplier secondInterceptorSupplier, Supplier thirdInterceptorSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Object unused = null;
         // The class is loaded through the thread's context loader without being initialized,
         // because the second argument is false.
         Class beanClass = Class.forName("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController", false, contextClassLoader);
         Object unused1 = null;
         this.types = Set.of(beanClass, Object.class);
         this.handlerProviderSupplier = handlerProviderSupplier;
         this.firstInterceptorSupplier = firstInterceptorSupplier;
         this.secondInterceptorSupplier = secondInterceptorSupplier;
         this.thirdInterceptorSupplier = thirdInterceptorSupplier;
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves the constructor unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   public AuthNodeController create(CreationalContext context) {
      try {
         InjectableReferenceProvider handlerProvider = (InjectableReferenceProvider)this.handlerProviderSupplier.get();
         // The handler gets a child creational context, so its dependent objects are tracked under
         // this bean's context.
         CreationalContextImpl childContext = CreationalContextImpl.child(handlerProvider, context);
         Object handler = handlerProvider.get(childContext);
         Object firstInterceptor = this.firstInterceptorSupplier.get();
         Object secondInterceptor = this.secondInterceptorSupplier.get();
         Object thirdInterceptor = this.thirdInterceptorSupplier.get();
         AuthNodeController_Subclass subclass = new AuthNodeController_Subclass((AuthNodeHandler)handler, context, (InjectableInterceptor)firstInterceptor, (InjectableInterceptor)secondInterceptor, (InjectableInterceptor)thirdInterceptor);
         // The subclass sends loginNode straight to the plain method until this flag is set.
         // Setting it last means the interceptors only run on a fully built instance.
         subclass.markConstructed();
         return subclass;
      } catch (Exception e) {
         // Runtime exceptions pass through as they are, and checked ones are wrapped in
         // CreationException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * The bean object serves as its own supplier.
    */
   public Object get() {
      return this;
   }

   public AuthNodeController get(CreationalContext context) {
      // Each call asks the singleton context, which returns the shared instance and calls create
      // only on first use. The passed context is not used; a new one tied to this bean is made
      // instead.
      return (AuthNodeController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
      return "Zx-cRutFqsN6RKcgMZPZhnbJvXk";
   }

   public java.util.Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return AuthNodeController.class;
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
         // Two beans are equal when their identifiers match, so two descriptors of the same bean
         // compare equal.
         return !(other instanceof InjectableBean) ? false : "Zx-cRutFqsN6RKcgMZPZhnbJvXk".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      // A fixed value stays consistent with equals, which depends only on the fixed identifier.
      return 1268827124;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type is never produced; it only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
