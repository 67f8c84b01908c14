/*
 * Calls TaskController.updateRestoreTaskProgress with args[0] as the task guid and args[1] as
 * RestoreTaskProgressRequest, matching its parameter order; returns null since it is void.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TaskController$quarkusrestinvoker$updateRestoreTaskProgress_8617af64cf102e7a39daeb40b6967a9302a9b543 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        ((TaskController)resource).updateRestoreTaskProgress((java.lang.String) args[0], (eu.jaldato.osserver.dto.RestoreTaskProgressRequest) args[1]);
        return null;
    }
}
