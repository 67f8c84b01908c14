/*
 * Describes AsyncController to the Arc container as a singleton bean with no injected
 * dependencies. The constructor keeps suppliers for two interceptors. create resolves them, builds
 * an AsyncController_Subclass that routes checkAsyncJob through them, and only then marks it
 * constructed. get(CreationalContext) delegates to the active Singleton context, which decides
 * when create runs. Two beans count as equal when their identifier strings match.
 */
package eu.jaldato.osserver.controller;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class AsyncController_Bean implements InjectableBean<AsyncController>,
		Supplier {

	private final Set<Type> types;
	private final Supplier<InjectableInterceptor> interceptorProviderSupplier1;
	private final Supplier<InjectableInterceptor> interceptorProviderSupplier2;

	public AsyncController_Bean(final Supplier<InjectableInterceptor> interceptorProviderSupplier1,
			final Supplier<InjectableInterceptor> interceptorProviderSupplier2) {
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			Object provider = null;
			Class providerType = Class.forName("eu.jaldato.osserver.controller.AsyncController", false, cl);
			Object instance = null;
			// The types are the class, loaded by name through the context class loader without
			// being initialised, and Object.
			types = Set.of(providerType, Object.class);

			this.interceptorProviderSupplier1 = interceptorProviderSupplier1;
			this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
		}
		catch (final Throwable e) {
			// Any Throwable from class loading leaves the constructor unchanged, checked ones
			// included.
			throw rethrow(e);
		}
	}

	@Override
	public AsyncController create(final CreationalContext<AsyncController> creationalContext) {
		try {
			AsyncController_Subclass beanInstance1;

			final InjectableInterceptor interceptor0 = this.interceptorProviderSupplier1.get();
			final InjectableInterceptor interceptor1 = this.interceptorProviderSupplier2.get();

			beanInstance1 = new AsyncController_Subclass( creationalContext, interceptor0, interceptor1);
			// Set after construction, so calls made during construction reach the parent method
			// directly without interceptors.
			beanInstance1.arc$markConstructed();
			return beanInstance1;
		}
		catch (final Exception e) {
			// Runtime exceptions propagate as they are, and checked ones become a
			// CreationException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			else {
				throw new CreationException(e);
			}
		}
	}

	@Override
	public Object get() {
		return this;
	}

	@Override
	public AsyncController get(final CreationalContext<AsyncController> creationalContext) {
		// A new creational context bound to this bean is passed each time, and the given argument
		// is not used.
		return (AsyncController)Arc.requireContainer().getActiveContext(Singleton.class)
				.get(this,  new CreationalContextImpl(this));
	}

	@Override
	public String getIdentifier() {
		return "XpQWetIrwYZW5UurJGXHSQTdVVU";
	}

	@Override
	public Set<Type> getTypes() {
		return types;
	}

	@Override
	public Class<? extends Annotation> getScope() {
		return Singleton.class;
	}

	@Override
	public Class<?> getBeanClass() {
		return AsyncController.class;
	}

	@Override
	public boolean isSuppressed() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		else if (obj == null) {
			return false;
		}
		else if (!(obj instanceof InjectableBean)) {
			return false;
		}
		// An identifier match decides equality, even between different bean classes.
		return getIdentifier().equals(((InjectableBean<?>)obj).getIdentifier());
	}

	@Override
	public int hashCode() {
		return -1629444920;
	}

	@Override
	public String toString() {
		return Beans.toString(this);
	}

	/**
	 * Never returns normally. The RuntimeException return type exists only so callers can write
	 * throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}
}
