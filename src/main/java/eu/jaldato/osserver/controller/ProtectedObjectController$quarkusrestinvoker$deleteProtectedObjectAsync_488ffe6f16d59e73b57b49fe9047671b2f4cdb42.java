/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.deleteProtectedObjectAsync
 * with the task guid and object guid, and returns its job-guid response.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$deleteProtectedObjectAsync_488ffe6f16d59e73b57b49fe9047671b2f4cdb42 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((ProtectedObjectController) instance).deleteProtectedObjectAsync((String) parameters[0],
                (String) parameters[1]);
    }
}
