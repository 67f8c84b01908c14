/*
 * Lets the REST layer call TaskController.allFinished through the generic EndpointInvoker
 * interface; args is ignored, since the endpoint takes none.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TaskController$quarkusrestinvoker$allFinished_e18d83e0dc51782c914e02b4239e09b56e426a1a implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((TaskController)resource).allFinished();
    }
}
