/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.backupTransfer, casting the
 * three header values to String and parameters[3] to the byte[] request body, in that order.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$backupTransfer_cd0dca8919b6c31a5ebdea44bce6485c31cea756 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((ProtectedObjectController) instance).backupTransfer((String) parameters[0],
                (String) parameters[1],
                (String) parameters[2],
                (byte[]) parameters[3]);
    }
}
