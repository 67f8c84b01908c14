/*
 * Carries the username and the plain password that a node submits to log in.
 */
package eu.jaldato.osserver.auth.node.application;

public record AuthNodeCommand(String username, String password) {
}
