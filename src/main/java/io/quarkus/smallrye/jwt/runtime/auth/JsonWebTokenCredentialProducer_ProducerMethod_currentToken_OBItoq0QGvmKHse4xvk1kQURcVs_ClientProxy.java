/*
 * Stands in for the request-scoped JsonWebTokenCredential. It subclasses the credential type so it
 * can be injected wherever that type is expected, and it forwards getType, getToken and toString
 * to the instance in the current request context. The bean and its context are fixed at
 * construction, so an Arc container must be running when the proxy is built.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class JsonWebTokenCredentialProducer_ProducerMethod_currentToken_OBItoq0QGvmKHse4xvk1kQURcVs_ClientProxy
      extends JsonWebTokenCredential implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public JsonWebTokenCredentialProducer_ProducerMethod_currentToken_OBItoq0QGvmKHse4xvk1kQURcVs_ClientProxy(String beanId) {
    final ArcContainer container = Arc.requireContainer();
    this.bean = container.bean(beanId);
    // Takes the first context registered for the bean's scope. Every later lookup in arc$delegate
    // goes through that single context.
    this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private JsonWebTokenCredential arc$delegate(){
    return (JsonWebTokenCredential) ClientProxies.getSingleContextDelegate(context, bean);
  }

  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

   public String getType(  ){
    // The final bean field is still null while the superclass constructor runs, so calls made
    // during that phase fall back to the superclass.
    if (bean == null) {
      return super.getType();
    }
    else {
      return arc$delegate().getType();
    }
  }

  public String toString(  ) {
    if (bean == null) {
      return super.toString();
    }
    else {
      return arc$delegate().toString();
    }
  }

  @Override
   public String getToken(  ){
    if (bean == null) {
      return super.getToken();
    }
    else {
      return arc$delegate().getToken();
    }
  }
}
