package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy
        implements ScheduledExecutorService, ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Fails here if `container.getContexts` returns an empty list for the bean's scope,
        // because element 0 is read unconditionally.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Uses the application-scoped lookup rather than the single-context one, since this bean's
     * scope is `ApplicationScoped`.
     */
    private ScheduledExecutorService arc$delegate() {
        return (ScheduledExecutorService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the resolved executor, not the proxy, for code that needs the real object.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public boolean isShutdown() {
        return arc$delegate().isShutdown();
    }

    /**
     * Raw types are passed straight through, so task and result types are checked only by the
     * delegate.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return arc$delegate().invokeAll(tasks, timeout, unit);
    }

    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return arc$delegate().invokeAny(tasks, timeout, unit);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List shutdownNow() {
        // Like `shutdown`, this acts on the one shared executor, so it affects every holder of
        // this proxy.
        return arc$delegate().shutdownNow();
    }

    public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return arc$delegate().scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Future submit(Runnable task) {
        return arc$delegate().submit(task);
    }

    public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return arc$delegate().scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List invokeAll(Collection tasks) throws InterruptedException {
        return arc$delegate().invokeAll(tasks);
    }

    public boolean isTerminated() {
        return arc$delegate().isTerminated();
    }

    /**
     * Even `toString` resolves the delegate, so printing the proxy involves a context lookup.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    /**
     * The task runs on the delegate; any `RejectedExecutionException` or similar propagates
     * unchanged.
     */
    public void execute(Runnable command) {
        arc$delegate().execute(command);
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return arc$delegate().awaitTermination(timeout, unit);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Future submit(Callable task) {
        return arc$delegate().submit(task);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        return arc$delegate().schedule(callable, delay, unit);
    }

    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return arc$delegate().invokeAny(tasks);
    }

    public void shutdown() {
        arc$delegate().shutdown();
    }

    public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        return arc$delegate().schedule(command, delay, unit);
    }

    public Future submit(Runnable task, Object result) {
        return arc$delegate().submit(task, result);
    }

}
