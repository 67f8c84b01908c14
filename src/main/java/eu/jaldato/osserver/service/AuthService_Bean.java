/*
 * Describes the AuthService bean to the ArC container: its injectable types, its application scope
 * and its identifier. create builds a real AuthService from the issuer and SSL port configuration
 * values and the websocket endpoint, fetched through providers in constructor order.
 * get(CreationalContext) instead returns one lazily built client proxy that looks the instance up
 * in the container on every call. Equality and hashing depend only on the identifier string, so
 * two bean objects with the same identifier count as equal.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class AuthService_Bean implements InjectableBean, Supplier {
private final Set/*<Type>*/ types;
/**
 * Cached proxy; volatile so that a proxy written by one thread is seen by other threads reading
 * the field.
 */
private volatile AuthService_ClientProxy proxy;
private final Supplier/*<InjectableReferenceProvider<String>>*/ injectProviderSupplier1;
private final Supplier/*<InjectableReferenceProvider<String>>*/ injectProviderSupplier2;
private final Supplier/*<InjectableReferenceProvider<WebsocketServerEndpoint>>*/ injectProviderSupplier3;

/**
 * Builds the proxy on first use. Two threads racing here may each build one, and the last write
 * wins; both carry the same bean identifier, so either delegates to the same application-scoped
 * instance.
 */
private AuthService_ClientProxy proxy() {
	    AuthService_ClientProxy proxy = this.proxy;
	    if (proxy == null) {
	      proxy = new AuthService_ClientProxy("pccB8R1dKeRclCCF3SlHndIkmZw");
	      this.proxy = proxy;
	    }
	    return proxy;
	}

/**
 * Takes one supplier per AuthService constructor argument, in constructor order: issuer, SSL port,
 * websocket endpoint. Any failure, including a checked ClassNotFoundException from Class.forName,
 * is rethrown unchanged through sneakyThrow.
 */
public AuthService_Bean(Supplier issuerSupplier,Supplier sslPortSupplier,Supplier websocketEndpointSupplier) {
	    try {
	      // Loads AuthService through the context class loader without initializing it (the false
	      // flag); together with Object these are the bean's types.
	      types = Set.of(Class.forName("eu.jaldato.osserver.service.AuthService",false,Thread.currentThread().getContextClassLoader()),Object.class);
	      // Param 1
	      Set hashSet$Bean2 = new HashSet();
	      // Qualifier for the first argument: the config property literal naming the issuer key,
	      // stored in two separate sets handed to the provider.
	      hashSet$Bean2.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer","org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
	      Set hashSet$Bean3 = new HashSet();
	      hashSet$Bean3.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer","org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
	      Constructor $beanConstructor$Bean4 = Reflections.findConstructor(AuthService.class, String.class, String.class, WebsocketServerEndpoint.class);
	      // Wraps the issuer supplier so the value is tied to argument position 0 of the
	      // three-argument constructor; FixedValueSupplier returns this same provider object on
	      // every get.
	      injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,issuerSupplier,String.class,hashSet$Bean2,hashSet$Bean3,$beanConstructor$Bean4,0,false));
	      // Param 2
	      Set hashSet$Bean7 = new HashSet();
	      hashSet$Bean7.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.ssl-port","org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
	      Set hashSet$Bean8 = new HashSet();
	      hashSet$Bean8.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.ssl-port","org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
	      Constructor $beanConstructor$Bean9 = Reflections.findConstructor(AuthService.class, String.class, String.class, WebsocketServerEndpoint.class);
	      // Same set-up for the SSL port at position 1; create passes r1 then r2, so swapping the
	      // positions would place the port where the issuer is expected.
	      injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,sslPortSupplier,String.class,hashSet$Bean7,hashSet$Bean8,$beanConstructor$Bean9,1,false));
	      // Param 3
	      // WebsocketServerEndpoint
	      injectProviderSupplier3 = websocketEndpointSupplier;
	    } catch (Throwable t) {
	      throw sneakyThrow(t);
	    }
	}

	/**
	 * Fetches each argument from its provider under a child of the given creational context, so
	 * objects created for the argument are recorded under this creation, then calls the
	 * constructor with issuer, port and endpoint. Runtime exceptions pass through unchanged, and
	 * checked ones are wrapped in CreationException.
	 */
	public AuthService create(CreationalContext creationalContext) {
	    try {
	      // AuthService#ctor(java.lang.String,java.lang.String,eu.jaldato.osserver.websocket.WebsocketServerEndpoint)
	      InjectableReferenceProvider instance1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
	      CreationalContext requestedCreationalContext1 = CreationalContextImpl.child(instance1, creationalContext);
	      String r1 = (String) instance1.get(requestedCreationalContext1);
	      InjectableReferenceProvider instance2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
	      CreationalContext requestedCreationalContext2 = CreationalContextImpl.child(instance2, creationalContext);
	      String r2 = (String) instance2.get(requestedCreationalContext2);
	      InjectableReferenceProvider instance3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
	      CreationalContext requestedCreationalContext3 = CreationalContextImpl.child(instance3, creationalContext);
	      WebsocketServerEndpoint r3 = (WebsocketServerEndpoint) instance3.get(requestedCreationalContext3);
	      return new AuthService(r1,r2,r3);
	    } catch (Exception e) {
	      if (e instanceof RuntimeException) {
	        throw (RuntimeException) e;
	      }
	      throw new CreationException(e);
	    }
		
	}

	/**
	 * Supplier view of this bean: returns the bean object itself, not an AuthService.
	 */
	public Object get() {
	    return this;
	}

	/**
	 * Always returns the shared proxy, never a new instance; the creational context is not used.
	 */
	public AuthService get(CreationalContext creationalContext) {
	    return proxy();
	}

	public String getIdentifier() {
	    return "pccB8R1dKeRclCCF3SlHndIkmZw";
	}

	public Set getTypes() {
	    return types;
	}

public Class getScope() {
	    return ApplicationScoped.class;
	}

	public Class getBeanClass() {
	    return AuthService.class;
	}

	public boolean isSuppressed() {
	    return false;
	}

	/**
	 * Any InjectableBean reporting the same identifier is equal, whatever its class.
	 */
	public boolean equals(Object obj) {
	    if (this == obj) {
	      return true;
	    }
	    if (obj == null) {
	      return false;
	    }
	    if (!(obj instanceof InjectableBean)) {
	      return false;
	    }
	    InjectableBean other = (InjectableBean) obj;
	    return "pccB8R1dKeRclCCF3SlHndIkmZw".equals(other.getIdentifier());
	}

	/**
	 * Constant hash, so all beans that are equal by identifier also share a hash code.
	 */
	public int hashCode() {
	    return -1880739310;
	}

	public String toString() {
	    return Beans.toString(this);
	}

	/**
	 * Lets a checked Throwable escape without a throws clause. T is inferred as RuntimeException,
	 * the cast is erased at runtime, and the original object is thrown; the return type only lets
	 * callers write throw sneakyThrow(t).
	 */
	private static RuntimeException sneakyThrow(Throwable t) {
	    return AuthService_Bean.<RuntimeException> sneakyThrow0(t);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T {
	    throw (T) t;
	}
}
