/*
 * Calls TaskController.next with args[0] cast to String, the agent guid header, and returns the
 * NextTaskDTO.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TaskController$quarkusrestinvoker$next_058fe7b9ac660de4473bd51938c6320a7b4a7551 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((TaskController)resource).next((java.lang.String) args[0]);
    }
}
