package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dto.LoginRequest;
import eu.jaldato.osserver.dto.LoginResponse;
import eu.jaldato.osserver.dto.ReRegisterRequest;
import eu.jaldato.osserver.dto.ReRegisterResponse;
import eu.jaldato.osserver.dto.RegisterRequest;
import eu.jaldato.osserver.dto.RegisterResponse;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.agent.LoginAgentCommand;
import eu.jaldato.osserver.websocket.commands.agent.LoginAgentCommandResponse;
import eu.jaldato.osserver.websocket.commands.registeragent.RegisterAgentCommand;
import eu.jaldato.osserver.websocket.commands.registeragent.RegisterAgentCommandResponse;

import io.smallrye.jwt.build.Jwt;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.Duration;
import java.time.Instant;
import java.util.UUID;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.jwt.Claims;

/**
 * Provides Login, Register and Re-Register authentication possibilities
 */
@ApplicationScoped
public class AuthService {

    private String selfBaseUrl;

    private String issuer;

    private WebsocketServerEndpoint websocketServerEndpoint;

    @Inject
    AuthService(@ConfigProperty(name = "mp.jwt.verify.issuer") String issuer,
                @ConfigProperty(name = "quarkus.http.ssl-port") String defaultHttpsPort,
                WebsocketServerEndpoint websocketServerEndpoint) {
        this.issuer = issuer;
        this.websocketServerEndpoint = websocketServerEndpoint;
        this.selfBaseUrl = "https://localhost:" + defaultHttpsPort;
    }

    /**
     * Sends the agent credentials to a connected client and returns a JWT token
     * with the AGENT group, valid for 24 hours plus a random extra of up to 12 hours
     * @param loginRequest request with agent guid, secret and OS variant
     * @return token, own base URL and agent configuration
     */
    public LoginResponse login(LoginRequest loginRequest) {
        LoginAgentCommand loginAgentCommand = new LoginAgentCommand(loginRequest.getAgentGuid(),
                loginRequest.getAgentSecret(), loginRequest.getOsVariant());
        // This blocks until the connected client answers. Only the agent configuration is taken
        // from its response; the token itself is built from the request.
        LoginAgentCommandResponse res = websocketServerEndpoint.sendCommandAwait(loginAgentCommand);
        // Lifetime is 24 hours plus a rounded random 0 to 720 minutes, so between 24 and 36 hours.
        // A random value of 0.5 adds 360 minutes, for 30 hours. Each token gets a fresh UUID jti,
        // and the upn is the agent guid taken from the request.
        String token =
                Jwt.issuer(issuer)
                        .claim(Claims.jti, UUID.randomUUID())
                        .upn(loginRequest.getAgentGuid())
                        .groups("AGENT")
                        .issuedAt(Instant.now())
                        .expiresIn(Duration.ofHours(24).plusMinutes(Math.round(Math.random()*12*60)))
                        .sign();
        return new LoginResponse(token, selfBaseUrl, res.getAgentConfig());
    }

    /**
     * Sends register request to a connected OSClient and returns the agent guid and secret key
     * @param registerRequest request to register a new client
     * @return If account is successfully authorized and exists a guid and secret code are returned
     */
    public RegisterResponse register(RegisterRequest registerRequest) {
        RegisterAgentCommand registerAgentCommand = new RegisterAgentCommand(registerRequest.getLogin(),
                registerRequest.getPassword(),  registerRequest.getName(), registerRequest.getOsType(),
                registerRequest.getOsVariant());
        RegisterAgentCommandResponse res = websocketServerEndpoint.sendCommandAwait(registerAgentCommand);
        return new RegisterResponse(res.getAgentGuid(), res.getAgentSecret());
    }

    /**
     * Tries to re-register the client using specific account and guid of lost access machine
     * @param reRegisterRequest request to re-register with agent guid param
     * @return If account is successfully authorized and exists a secret code is returned
     */
    public ReRegisterResponse reRegister(ReRegisterRequest reRegisterRequest) {
        // This is the same command type as register, with the agent guid added as a last argument.
        // Only the new secret from the response is returned.
        RegisterAgentCommand registerAgentCommand = new RegisterAgentCommand(reRegisterRequest.getLogin(),
                reRegisterRequest.getPassword(),  reRegisterRequest.getName(), reRegisterRequest.getOsType(),
                reRegisterRequest.getOsVariant(), reRegisterRequest.getAgentGuid());
        RegisterAgentCommandResponse res = websocketServerEndpoint.sendCommandAwait(registerAgentCommand);
        return new ReRegisterResponse(res.getAgentSecret());
    }

    /**
     * AuthService_ClientProxy's constructor calls this implicitly. It leaves the issuer, URL and
     * endpoint fields all null.
     */
    public AuthService() {}
}
