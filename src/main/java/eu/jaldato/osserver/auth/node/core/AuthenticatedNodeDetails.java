/*
 * Returns the signed token with its lifetime in minutes.
 */
package eu.jaldato.osserver.auth.node.core;

public record AuthenticatedNodeDetails(String token, int expiresInMinutes) {
}
