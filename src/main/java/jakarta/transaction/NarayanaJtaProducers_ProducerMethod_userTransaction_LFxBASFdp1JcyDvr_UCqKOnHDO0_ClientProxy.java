/*
 * Stands in for an injected UserTransaction and hands begin, commit, rollback and the other
 * interface calls to the bean instance that arc$delegate fetches on each call. Construction
 * resolves the bean by id from the ArC container and keeps the first context for its scope. No
 * other state is held, so successive calls such as begin and then commit each fetch the instance
 * again from that context.
 */
package jakarta.transaction;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_ClientProxy implements UserTransaction, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // The context is chosen once, here, and reused for every delegated call.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private UserTransaction arc$delegate() {
        // The instance is fetched on each call rather than held, so the proxy never keeps its own
        // copy.
        return (UserTransaction) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public int getStatus() throws SystemException {
        return arc$delegate().getStatus();
    }

    @Override
    public void setRollbackOnly() throws IllegalStateException, SystemException {
        arc$delegate().setRollbackOnly();
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }

    @Override
    public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException, SecurityException, IllegalStateException, SystemException {
        // Any exception the instance throws, checked or not, reaches the caller unchanged, because
        // the proxy adds no handling.
        arc$delegate().commit();
    }

    @Override
    public void begin() throws NotSupportedException, SystemException {
        arc$delegate().begin();
    }

    @Override
    public void setTransactionTimeout(int i) throws SystemException {
        // The timeout value is passed through untouched. The proxy neither checks its range nor
        // stores it.
        arc$delegate().setTransactionTimeout(i);
    }

    @Override
    public void rollback() throws IllegalStateException, SecurityException, SystemException {
        arc$delegate().rollback();
    }

}
