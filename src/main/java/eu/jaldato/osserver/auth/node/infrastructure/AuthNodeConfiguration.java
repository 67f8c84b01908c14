/*
 * Builds the AuthNodeHandler once per application from three configuration properties: the JWT
 * issuer, the node password hash and the node username. The container calls this producer and
 * hands the result out through an application-scoped proxy.
 */
package eu.jaldato.osserver.auth.node.infrastructure;

import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;
import eu.jaldato.osserver.auth.node.core.AuthenticateNode;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Singleton;
import jakarta.enterprise.inject.Produces;

import lombok.NoArgsConstructor;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@Singleton
@NoArgsConstructor
public class AuthNodeConfiguration {

    @Produces
    @ApplicationScoped
    public AuthNodeHandler authNodeHandler(@ConfigProperty(name = "mp.jwt.verify.issuer") String issuer,
                                           @ConfigProperty(name = "default.node.user.password") String defaultPassword,
                                           @ConfigProperty(name = "default.node.user.username") String defaultUsername) {
        // The arguments follow AuthenticateNode's field order: issuer, password, username.
        return new AuthenticateNode(issuer, defaultPassword, defaultUsername);
    }

}
