/*
 * Stands in for the worker wherever it is injected, forwarding each overridden call to the
 * application-scoped instance resolved from the container. The proxy is itself a Thread subclass,
 * so thread operations such as start, run, interrupt and getState are forwarded too, and the
 * thread that actually runs is the delegate's. The bean field is final and set in the constructor,
 * so it is null only while superclass constructors run; calls made then fall back to the proxy's
 * own inherited behaviour.
 */
package eu.jaldato.osserver.worker;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

public class ObjectStoreWorker_ClientProxy extends ObjectStoreWorker implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Looks up the bean by identifier and keeps the first context registered for the bean's scope.
     */
    public ObjectStoreWorker_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean resolvedBean = container.bean(identifier);
        this.bean = resolvedBean;
        this.context = (InjectableContext) container.getContexts(resolvedBean.getScope()).get(0);
    }

    /**
     * Resolved on every call rather than cached, so it always reflects the context's current
     * instance.
     */
    private ObjectStoreWorker delegate() {
        return (ObjectStoreWorker) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Forwarding matters here: starting the proxy itself would launch a second, separate thread
     * running on the proxy's own empty fields.
     */
    public void init() {
        InjectableBean currentBean = this.bean;
        if (currentBean == null) {
            super.init();
        } else {
            ObjectStoreWorker target = this.delegate();
            target.init();
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Thread's clone is protected, so it is invoked reflectively on the delegate.
        return this.bean == null ? super.clone() : Reflections.invokeMethod(Thread.class, "clone", new Class[0], this.delegate(), new Object[0]);
    }

    public void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        InjectableBean currentBean = this.bean;
        if (currentBean == null) {
            super.setUncaughtExceptionHandler(handler);
        } else {
            ObjectStoreWorker target = this.delegate();
            target.setUncaughtExceptionHandler(handler);
        }
    }

    public ClassLoader getContextClassLoader() {
        return this.bean == null ? super.getContextClassLoader() : this.delegate().getContextClassLoader();
    }

    public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return this.bean == null ? super.getUncaughtExceptionHandler() : this.delegate().getUncaughtExceptionHandler();
    }

    public void run() {
        InjectableBean currentBean = this.bean;
        if (currentBean == null) {
            super.run();
        } else {
            ObjectStoreWorker target = this.delegate();
            target.run();
        }
    }

    public Thread.State getState() {
        return this.bean == null ? super.getState() : this.delegate().getState();
    }

    public boolean isInterrupted() {
        return this.bean == null ? super.isInterrupted() : this.delegate().isInterrupted();
    }

    public void interrupt() {
        InjectableBean currentBean = this.bean;
        if (currentBean == null) {
            super.interrupt();
        } else {
            ObjectStoreWorker target = this.delegate();
            target.interrupt();
        }
    }

    public void setContextClassLoader(ClassLoader loader) {
        InjectableBean currentBean = this.bean;
        if (currentBean == null) {
            super.setContextClassLoader(loader);
        } else {
            ObjectStoreWorker target = this.delegate();
            target.setContextClassLoader(loader);
        }
    }

    public void start() {
        InjectableBean currentBean = this.bean;
        if (currentBean == null) {
            super.start();
        } else {
            ObjectStoreWorker target = this.delegate();
            target.start();
        }
    }

    public int countStackFrames() {
        return this.bean == null ? super.countStackFrames() : this.delegate().countStackFrames();
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.delegate().toString();
    }

    /**
     * Frees a slot in the delegate's queue, the one the running worker thread fills.
     */
    public void queueRemove() {
        InjectableBean currentBean = this.bean;
        if (currentBean == null) {
            super.queueRemove();
        } else {
            ObjectStoreWorker target = this.delegate();
            target.queueRemove();
        }
    }

    public StackTraceElement[] getStackTrace() {
        return this.bean == null ? super.getStackTrace() : this.delegate().getStackTrace();
    }

    public long getId() {
        return this.bean == null ? super.getId() : this.delegate().getId();
    }
}
