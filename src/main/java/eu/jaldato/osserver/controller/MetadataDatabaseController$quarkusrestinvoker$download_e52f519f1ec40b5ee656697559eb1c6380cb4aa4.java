/*
 * Bridges the REST endpoint invoker to the controller's download method by casting the untyped
 * instance and first parameter, then returns whatever download returns.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class MetadataDatabaseController$quarkusrestinvoker$download_e52f519f1ec40b5ee656697559eb1c6380cb4aa4
    implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        MetadataDatabaseController bean = (MetadataDatabaseController) instance;
        String taskGuid = (String) parameters[0];
        Object response = bean.download(taskGuid);
        return response;
    }
}
