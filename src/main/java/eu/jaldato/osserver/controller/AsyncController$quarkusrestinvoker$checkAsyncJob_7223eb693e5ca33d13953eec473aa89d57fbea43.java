/*
 * Adapts a generic endpoint call to AsyncController.checkAsyncJob by casting the target instance
 * and the first parameter to String. It returns the job status as a plain Object.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Bridge for method invocation.
 *
 */
public class AsyncController$quarkusrestinvoker$checkAsyncJob_7223eb693e5ca33d13953eec473aa89d57fbea43 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (java.lang.Object) ((eu.jaldato.osserver.controller.AsyncController) instance).checkAsyncJob(
                (java.lang.String) parameters[0]);
    }

}
