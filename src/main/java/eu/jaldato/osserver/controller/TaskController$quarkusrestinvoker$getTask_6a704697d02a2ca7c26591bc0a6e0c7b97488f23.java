/*
 * Calls TaskController.getTask with args[0] cast to the task guid String and returns the resulting
 * TaskDTO.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TaskController$quarkusrestinvoker$getTask_6a704697d02a2ca7c26591bc0a6e0c7b97488f23 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((TaskController)resource).getTask((java.lang.String) args[0]);
    }
}
