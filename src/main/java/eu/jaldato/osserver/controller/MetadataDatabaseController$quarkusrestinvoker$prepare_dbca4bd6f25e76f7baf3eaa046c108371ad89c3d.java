/*
 * Bridges the REST endpoint invoker to the controller's prepare method by casting the untyped
 * instance and first parameter, then returns the job GUID response it builds.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class MetadataDatabaseController$quarkusrestinvoker$prepare_dbca4bd6f25e76f7baf3eaa046c108371ad89c3d
    implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        MetadataDatabaseController bean = (MetadataDatabaseController) instance;
        String taskGuid = (String) parameters[0];
        Object response = bean.prepare(taskGuid);
        return response;
    }
}
