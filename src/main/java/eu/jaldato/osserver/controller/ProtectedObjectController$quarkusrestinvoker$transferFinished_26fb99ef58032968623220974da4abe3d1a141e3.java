/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.transferFinished, casting
 * parameters[1] to a raw List, and returns null because the method is void.
 */
package eu.jaldato.osserver.controller;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$transferFinished_26fb99ef58032968623220974da4abe3d1a141e3 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((ProtectedObjectController) instance).transferFinished((String) parameters[0],
                (List) parameters[1]);
        return null;
    }
}
