/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.getObject, casting both
 * parameters to String and returning the resulting DTO.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$getObject_513e79b6bff87d37c69dab1daa4d56fe6258368d implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((ProtectedObjectController) instance).getObject((String) parameters[0],
                (String) parameters[1]);
    }
}
