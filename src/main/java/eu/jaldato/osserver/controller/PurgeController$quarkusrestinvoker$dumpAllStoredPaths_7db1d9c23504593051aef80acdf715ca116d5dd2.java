/*
 * Lets the REST layer call PurgeController.dumpAllStoredPaths through a generic invoker. It casts
 * the instance and both arguments by position and returns null because the endpoint is void.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.DumpAllStoredPathsRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PurgeController$quarkusrestinvoker$dumpAllStoredPaths_7db1d9c23504593051aef80acdf715ca116d5dd2 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ((PurgeController)instance).dumpAllStoredPaths((String)args[0], (DumpAllStoredPathsRequest)args[1]);
        return null;
    }
}
