/*
 * Lets the REST runtime call loginNode on an AuthNodeController instance without reflection,
 * casting the target and taking the request from the first argument slot.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthNodeController$quarkusrestinvoker$loginNode_62a0ca9559ba7552933a749342b54ca0953c920d implements EndpointInvoker {

    public Object invoke(Object target, Object[] args) {
        return ((eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController) target).loginNode(
                (eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest) args[0]);
    }
}
