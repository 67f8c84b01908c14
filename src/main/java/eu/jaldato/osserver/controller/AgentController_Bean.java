/*
 * Describes AgentController to the Arc container as a singleton bean and builds its instance. The
 * constructor stores a supplier for the HeartbeatTimer provider and suppliers for two
 * interceptors. create resolves these, builds an AgentController_Subclass that wraps heartbeat in
 * those interceptors, and only then marks it constructed. get(CreationalContext) asks the active
 * Singleton context for the instance, so that context decides when create runs. Equality rests
 * only on the identifier string.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.timer.HeartbeatTimer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class AgentController_Bean implements InjectableBean<AgentController>,
		Supplier {

	private final Set<Type> types;
	private final Supplier<InjectableReferenceProvider<HeartbeatTimer>> injectProviderSupplier1;
	private final Supplier<InjectableInterceptor> interceptorProviderSupplier2;
	private final Supplier<InjectableInterceptor> interceptorProviderSupplier3;

	public AgentController_Bean(final Supplier<InjectableReferenceProvider<HeartbeatTimer>> injectProviderSupplier1,
			final Supplier<InjectableInterceptor> interceptorProviderSupplier2,
			final Supplier<InjectableInterceptor> interceptorProviderSupplier3) {
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			Object provider = null;
			Class providerType = Class.forName("eu.jaldato.osserver.controller.AgentController", false, cl);
			Object instance = null;
			// The types set holds the class, loaded by name through the thread's context class
			// loader without being initialised, plus Object. These are the types the bean can be
			// injected as.
			types = Set.of(providerType, Object.class);

			this.injectProviderSupplier1 = injectProviderSupplier1;
			this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
			this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
		}
		catch (final Throwable e) {
			// rethrow lets any Throwable raised here leave the constructor unchanged, including a
			// checked one such as ClassNotFoundException from Class.forName.
			throw rethrow(e);
		}
	}

	@Override
	public AgentController create(final CreationalContext<AgentController> creationalContext) {
		try {
			AgentController_Subclass beanInstance1;

			// Inject delegate instances
			final InjectableReferenceProvider<HeartbeatTimer> subclassedProvider1 = this.injectProviderSupplier1.get();
			// The timer is resolved through a child of the given creational context, which links
			// its creation to this bean's creation.
			final HeartbeatTimer delegate1 = (HeartbeatTimer)subclassedProvider1.get(CreationalContextImpl.child(subclassedProvider1, creationalContext));

			final InjectableInterceptor interceptor0 = this.interceptorProviderSupplier2.get();
			final InjectableInterceptor interceptor1 = this.interceptorProviderSupplier3.get();

			beanInstance1 = new AgentController_Subclass( delegate1, creationalContext, interceptor0, interceptor1);
			// The flag is set only after the subclass constructor has returned. Until then, the
			// subclass heartbeat goes straight to the parent method and skips the interceptor
			// chain.
			beanInstance1.arc$markConstructed();
			return beanInstance1;
		}
		catch (final Exception e) {
			// Runtime exceptions propagate as they are, and checked ones are wrapped in
			// CreationException, because create declares no checked exceptions.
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
	public AgentController get(final CreationalContext<AgentController> creationalContext) {
		// A fresh creational context bound to this bean is passed to the Singleton context, and
		// the one given as the argument is not used.
		return (AgentController)Arc.requireContainer().getActiveContext(Singleton.class)
				.get(this,  new CreationalContextImpl(this));
	}

	@Override
	public String getIdentifier() {
		return "O42kI1XkXeP-nVsTvvztlBUIFI4";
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
		return AgentController.class;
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
		// Two beans count as equal whenever their identifiers match, even when their classes
		// differ.
		return getIdentifier().equals(((InjectableBean<?>)obj).getIdentifier());
	}

	@Override
	public int hashCode() {
		// A fixed constant, which is consistent with equality depending only on the fixed
		// identifier.
		return 1131980481;
	}

	@Override
	public String toString() {
		return Beans.toString(this);
	}

	/**
	 * Declared to return RuntimeException so callers can write throw rethrow(e). Casting to the
	 * type parameter lets a checked Throwable be thrown without a throws clause, and the method
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}
}
