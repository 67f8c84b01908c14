/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.restoreMetadata with the
 * single task-guid String and returns its result.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$restoreMetadata_076cd5effa0b959ab0e0ac0fbec2405716a267fa implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((ProtectedObjectController) instance).restoreMetadata((String) parameters[0]);
    }
}
