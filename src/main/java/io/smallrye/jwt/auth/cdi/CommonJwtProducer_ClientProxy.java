/*
 * Subclass of CommonJwtProducer that forwards each overridden method to the instance held by its
 * bean's scope context. The constructor resolves the bean by identifier from the running
 * container, together with the first context registered for the bean's scope. Every call fetches
 * the delegate again, so each call reaches the instance current at that moment.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.enterprise.inject.spi.InjectionPoint;
import jakarta.json.JsonValue;

public class CommonJwtProducer_ClientProxy extends CommonJwtProducer implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public CommonJwtProducer_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // Only the first context found for the scope is used.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private CommonJwtProducer arc$delegate() {
        // This lookup runs on every method call, and nothing is cached in the proxy.
        return (CommonJwtProducer) ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is null only if a method runs before this constructor has assigned it, for example
        // from the superclass constructor. In that case the inherited implementation is used.
        if (this.bean == null) {
            return super.toString();
        }
        return this.arc$delegate().toString();
    }

    public Object getValue(String claimName, boolean optional) {
        if (this.bean == null) {
            return super.getValue(claimName, optional);
        }
        return this.arc$delegate().getValue(claimName, optional);
    }

    public JsonValue generalJsonValueProducer(InjectionPoint injectionPoint) {
        if (this.bean == null) {
            return super.generalJsonValueProducer(injectionPoint);
        }
        return this.arc$delegate().generalJsonValueProducer(injectionPoint);
    }

    public String getName(InjectionPoint injectionPoint) {
        if (this.bean == null) {
            return super.getName(injectionPoint);
        }
        return this.arc$delegate().getName(injectionPoint);
    }
}
