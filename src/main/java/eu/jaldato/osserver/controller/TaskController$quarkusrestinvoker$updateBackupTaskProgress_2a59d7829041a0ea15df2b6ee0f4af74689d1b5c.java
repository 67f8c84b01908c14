/*
 * Calls TaskController.updateBackupTaskProgress with args[0] as the task guid and args[1] as
 * BackupTaskProgressRequest, matching its parameter order; returns null since it is void.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TaskController$quarkusrestinvoker$updateBackupTaskProgress_2a59d7829041a0ea15df2b6ee0f4af74689d1b5c implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        ((TaskController)resource).updateBackupTaskProgress((java.lang.String) args[0], (eu.jaldato.osserver.dto.BackupTaskProgressRequest) args[1]);
        return null;
    }
}
