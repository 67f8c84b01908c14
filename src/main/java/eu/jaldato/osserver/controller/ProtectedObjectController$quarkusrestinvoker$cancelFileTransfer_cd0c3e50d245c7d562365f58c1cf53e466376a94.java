/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.cancelFileTransfer with two
 * String arguments, and returns null because that controller method is void.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$cancelFileTransfer_cd0c3e50d245c7d562365f58c1cf53e466376a94 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((ProtectedObjectController) instance).cancelFileTransfer((String) parameters[0],
                (String) parameters[1]);
        return null;
    }
}
