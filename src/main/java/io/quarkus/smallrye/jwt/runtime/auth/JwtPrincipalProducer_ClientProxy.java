/*
 * Stands in for the request-scoped JwtPrincipalProducer. It forwards toString and
 * currentJWTPrincipalOrNull to the producer instance in the current request context. The bean and
 * its context are resolved from the running Arc container once, in the constructor, and stay fixed
 * after that.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.jwt.JsonWebToken;

public class JwtPrincipalProducer_ClientProxy extends JwtPrincipalProducer implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public JwtPrincipalProducer_ClientProxy(String beanId) {
    final ArcContainer container = Arc.requireContainer();
    this.bean = container.bean(beanId);
    // Only the first context registered for the scope is used; arc$delegate resolves every
    // instance through it.
    this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private JwtPrincipalProducer arc$delegate(){
    return (JwtPrincipalProducer) ClientProxies.getSingleContextDelegate(context, bean);
  }

  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public String toString(  ) {
    if (bean == null) {
      return super.toString();
    }
    else {
      return arc$delegate().toString();
    }
  }

   public JsonWebToken currentJWTPrincipalOrNull(  ){
    // While the superclass constructor runs, the final bean field is still null, so the call goes
    // to the superclass method.
    if (bean == null) {
      return super.currentJWTPrincipalOrNull();
    }
    else {
      return arc$delegate().currentJWTPrincipalOrNull();
    }
  }
}
