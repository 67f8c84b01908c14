/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.restoreTransfer, casting
 * the four parameters to String in order: task guid, range, object guid, version guid.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$restoreTransfer_850b0fb13fa44f4e044f3e1d1acc83d86fac01c8 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((ProtectedObjectController) instance).restoreTransfer((String) parameters[0],
                (String) parameters[1],
                (String) parameters[2],
                (String) parameters[3]);
    }
}
