/*
 * Describes the Messages bean to the Quarkus ArC container. It reports the bean's types, scope and
 * identifier, and create builds the real instance. Callers of get receive one lazily built client
 * proxy in place of that instance, and the proxy reaches the real object through the application
 * context. Equality and hashing depend only on the identifier.
 */
package eu.jaldato.osserver.util;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class Messages_Bean implements InjectableBean, Supplier {

    private final Set types;

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "26SAU9OgdweHc_MxzNiHJCwjQa8";
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return Messages.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public Messages_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class providerClass0 = null;
            // Loads the class without initialising it, through the thread's context class loader;
            // any failure is rethrown unchecked by sneakyThrow.
            Class origClass = Class.forName("eu.jaldato.osserver.util.Messages", false, classLoader);
            providerClass0 = null;
            types = Set.of(origClass, Object.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    @Override
    public Messages create(CreationalContext creationalContext) {
        try {
            return new Messages();
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private volatile Messages_ClientProxy proxy;

    /**
     * The proxy is built on the first call and cached in the volatile field, so later callers
     * share the stored proxy.
     */
    private Messages_ClientProxy proxy() {
        Messages_ClientProxy v = proxy;
        if (v == null) {
            v = new Messages_ClientProxy("26SAU9OgdweHc_MxzNiHJCwjQa8");
            proxy = v;
        }
        return v;
    }

    @Override
    public Messages get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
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
        return "26SAU9OgdweHc_MxzNiHJCwjQa8".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which compares only identifiers.
        return 737026782;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

}
