/*
 * Checks a node's credentials against one configured account. On success it issues a signed JWT in
 * the NODE group that stays valid for EXPIRATION_TIME minutes.
 */
package eu.jaldato.osserver.auth.node.core;

import eu.jaldato.osserver.auth.node.application.AuthNodeCommand;
import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;

import io.quarkus.elytron.security.common.BcryptUtil;
import io.smallrye.jwt.build.Jwt;

import jakarta.ws.rs.BadRequestException;

import java.time.Duration;
import java.time.Instant;
import java.util.UUID;

import lombok.AllArgsConstructor;

import org.eclipse.microprofile.jwt.Claims;

@AllArgsConstructor
public class AuthenticateNode implements AuthNodeHandler {

    /**
     * In minutes. It sets both the token's expiry and the value reported back, so the two always
     * agree.
     */
    private static final int EXPIRATION_TIME = 30;

    private final String issuer;
    /**
     * Checked with BcryptUtil.matches, so it holds a bcrypt hash rather than a plain password.
     */
    private final String defaultPassword;
    private final String defaultUsername;

    @Override
    public AuthenticatedNodeDetails handle(AuthNodeCommand authNodeCommand) {
        // The username match ignores case, so "Node" passes for a configured "node". The token's
        // upn keeps the case the caller sent.
        if (!authNodeCommand.username().equalsIgnoreCase(defaultUsername)) {
            throw new BadRequestException("Unable to login node with login '" + authNodeCommand.username() + "'");
        }
        if (!BcryptUtil.matches(authNodeCommand.password(), defaultPassword)) {
            // Both failures give the same message, so a caller cannot tell a wrong username from a
            // wrong password.
            throw new BadRequestException("Unable to login node with login '" + authNodeCommand.username() + "'");
        }
        // The random jti makes each token distinct, even for identical logins issued in the same
        // instant.
        String jwt = Jwt.issuer(issuer)
                .upn(authNodeCommand.username())
                .claim(Claims.jti, UUID.randomUUID())
                .groups("NODE")
                .issuedAt(Instant.now())
                .expiresIn(Duration.ofMinutes(EXPIRATION_TIME))
                .sign();
        return new AuthenticatedNodeDetails(jwt, EXPIRATION_TIME);
    }
}
