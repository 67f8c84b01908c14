/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.deleteProtectedObject with
 * the task guid and object guid, and returns null because that method is void.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$deleteProtectedObject_55e9a047faa2a0990ce30dab6e241ce99aaa83e9 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((ProtectedObjectController) instance).deleteProtectedObject((String) parameters[0],
                (String) parameters[1]);
        return null;
    }
}
