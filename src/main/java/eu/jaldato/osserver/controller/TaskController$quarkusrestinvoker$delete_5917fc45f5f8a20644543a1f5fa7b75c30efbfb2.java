/*
 * Calls TaskController.delete with args[0] cast to the task guid String; returns null because
 * delete returns nothing.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TaskController$quarkusrestinvoker$delete_5917fc45f5f8a20644543a1f5fa7b75c30efbfb2 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        ((TaskController)resource).delete((java.lang.String) args[0]);
        return null;
    }
}
