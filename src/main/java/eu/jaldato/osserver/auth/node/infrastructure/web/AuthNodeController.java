/*
 * Handles POST auth/login/node by sending the username and password to AuthNodeHandler as a
 * command and returning the resulting token and expiry. The endpoint is open to callers who have
 * not authenticated.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web;

import eu.jaldato.osserver.auth.node.application.AuthNodeCommand;
import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;
import eu.jaldato.osserver.auth.node.core.AuthenticatedNodeDetails;
import eu.jaldato.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;

import jakarta.annotation.security.PermitAll;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import lombok.RequiredArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "AuthController")
@RequiredArgsConstructor
@Path("auth")
class AuthNodeController {
    private final AuthNodeHandler authNodeHandler;

    @POST
    @Path("login/node")
    @PermitAll
    public AuthenticationNodeResponse loginNode(@Valid LoginNodeRequest req){
        AuthenticatedNodeDetails authenticatedNode = authNodeHandler.handle(new AuthNodeCommand(req.getUsername(),req.getPassword()));
        return new AuthenticationNodeResponse(authenticatedNode.token(),authenticatedNode.expiresInMinutes());
    }
}
