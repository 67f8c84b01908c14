/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.backupMetadata, casting
 * parameters[0] to the task-guid String and parameters[1] to a raw List of file metadata.
 */
package eu.jaldato.osserver.controller;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$backupMetadata_66cebb44e145d2438fb87573c2d533bd9a82a951 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((ProtectedObjectController) instance).backupMetadata((String) parameters[0],
                (List) parameters[1]);
    }
}
