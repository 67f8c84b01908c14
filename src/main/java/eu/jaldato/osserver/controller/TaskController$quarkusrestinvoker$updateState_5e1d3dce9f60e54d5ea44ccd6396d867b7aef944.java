/*
 * Calls TaskController.updateState with args[0] as the task guid and args[1] as TaskStateRequest,
 * returning the AsyncJobGuidResponse that carries the job guid.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TaskController$quarkusrestinvoker$updateState_5e1d3dce9f60e54d5ea44ccd6396d867b7aef944 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((TaskController)resource).updateState((java.lang.String) args[0], (eu.jaldato.osserver.dto.TaskStateRequest) args[1]);
    }
}
