/*
 * Calls TaskController.create with args[0] cast to CreateTaskRequest, the request body, and
 * returns its CreateTaskResponse.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TaskController$quarkusrestinvoker$create_dc2dfa763293710a4a64f9cc972e248c3d89ed93 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((TaskController)resource).create((eu.jaldato.osserver.dto.CreateTaskRequest) args[0]);
    }
}
