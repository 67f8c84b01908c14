/*
 * Bridges the REST endpoint invoker to the controller's release method by casting the instance and
 * the task GUID argument.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class MetadataDatabaseController$quarkusrestinvoker$release_80bd158d2bb6c670807f652b8066053ab53ca716
    implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        MetadataDatabaseController bean = (MetadataDatabaseController) instance;
        String taskGuid = (String) parameters[0];
        bean.release(taskGuid);
        // Null stands for the empty result, since release returns nothing.
        return null;
    }
}
