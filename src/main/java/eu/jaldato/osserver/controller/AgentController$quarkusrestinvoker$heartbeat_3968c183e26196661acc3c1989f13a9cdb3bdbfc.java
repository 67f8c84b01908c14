/*
 * Adapts a generic endpoint call to AgentController.heartbeat by casting the target instance and
 * the first parameter to String. Because heartbeat returns nothing, invoke returns null.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Bridge for method invocation.
 *
 */
public class AgentController$quarkusrestinvoker$heartbeat_3968c183e26196661acc3c1989f13a9cdb3bdbfc implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((eu.jaldato.osserver.controller.AgentController) instance).heartbeat(
                (java.lang.String) parameters[0]);
        return null;
    }

}
