/*
 * Turns a node's login command into a signed token together with its lifetime.
 */
package eu.jaldato.osserver.auth.node.application;

import eu.jaldato.osserver.auth.node.core.AuthenticatedNodeDetails;

public interface AuthNodeHandler {

    AuthenticatedNodeDetails handle(AuthNodeCommand authNodeCommand);
}
