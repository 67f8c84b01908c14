/*
 * Stands in for an injected TransactionSynchronizationRegistry, and forwards every interface call,
 * toString included, to the bean instance fetched through arc$delegate. The constructor looks up
 * the bean by id in the ArC container and keeps it together with the first context for its scope.
 * These two final fields are the proxy's only state. The instance itself is never stored, so each
 * call asks the context for it again, and calls made through the proxy reach whatever instance the
 * context returns at that moment.
 */
package jakarta.transaction;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_ClientProxy implements TransactionSynchronizationRegistry, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Only the first context listed for the bean's scope is used, and every later lookup goes
        // through it.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private TransactionSynchronizationRegistry arc$delegate() {
        // The instance is fetched on each call instead of being cached in a field, which lets the
        // context decide which instance answers.
        return (TransactionSynchronizationRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void putResource(Object obj, Object obj1) {
        arc$delegate().putResource(obj, obj1);
    }

    @Override
    public Object getTransactionKey() {
        return arc$delegate().getTransactionKey();
    }

    @Override
    public boolean getRollbackOnly() {
        return arc$delegate().getRollbackOnly();
    }

    @Override
    public int getTransactionStatus() {
        return arc$delegate().getTransactionStatus();
    }

    @Override
    public void registerInterposedSynchronization(Synchronization syn) {
        arc$delegate().registerInterposedSynchronization(syn);
    }

    @Override
    public void setRollbackOnly() {
        arc$delegate().setRollbackOnly();
    }

    @Override
    public String toString() {
        // toString describes the underlying instance rather than the proxy. equals and hashCode
        // are not overridden, so they stay identity-based on the proxy object.
        return arc$delegate().toString();
    }

    @Override
    public Object getResource(Object obj) {
        return arc$delegate().getResource(obj);
    }

}
