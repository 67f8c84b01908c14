/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.backupDirectory, casting
 * parameters[0] to the task-guid String and parameters[1] to a raw List of directory metadata.
 */
package eu.jaldato.osserver.controller;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$backupDirectory_434097c60b38a2978edb73e6236f4c4965b04129 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((ProtectedObjectController) instance).backupDirectory((String) parameters[0],
                (List) parameters[1]);
    }
}
