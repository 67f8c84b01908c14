/*
 * Serves the /websocket endpoint through which nodes connect. When a connection opens, the
 * endpoint parses the JWT left by the configurator and admits only tokens in the NODE group. The
 * admitted session is kept in a single field that sendCommand uses, so a later connection replaces
 * an earlier one. An incoming command is offered to WebsocketService first as a possible response;
 * if the service does not take it, the command runs itself against the service.
 */
package eu.jaldato.osserver.websocket;

import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.exception.WebsocketException;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import io.quarkus.security.UnauthorizedException;
import io.smallrye.jwt.auth.principal.JWTParser;
import io.smallrye.jwt.auth.principal.ParseException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.websocket.CloseReason;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.ServerEndpoint;
import jakarta.ws.rs.core.HttpHeaders;

import java.io.IOException;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.jwt.JsonWebToken;

@JBossLog
@ServerEndpoint(value = "/websocket",
		encoders = WebsocketCommandCodec.class,
		decoders = WebsocketCommandCodec.class,
		configurator = WebsocketEndpointConfiguration.class)
@ApplicationScoped
@NoArgsConstructor
public class WebsocketServerEndpoint {

	/**
	 * Holds the current session; it is null before the first successful open and after a close
	 * clears it.
	 */
	private Session session;
	private WebsocketService websocketService;
	private JWTParser jwtParser;

	@Inject
	public WebsocketServerEndpoint(final WebsocketService websocketService, final JWTParser jwtParser) {
		this.websocketService = websocketService;
		this.jwtParser = jwtParser;
	}

	@OnOpen
	public void onOpen(Session openedSession, EndpointConfig config) {
		// Parsing happens before the group check; if parsing fails, the session has already been
		// closed and an exception thrown.
		JsonWebToken jsonWebToken = parseJwt(config, openedSession);

		if (!isAuthenticated(jsonWebToken)) {
			terminateSession(openedSession);
			throw new UnauthorizedException("Jwt invalid credentials");
		}

		setSession(openedSession);
		log.info("Websocket connection was successfully established with session " + session.getId());
	}

	@OnMessage
	public void onMessage(WebsocketCommand command) {
		// A false result from registerResponse means the service did not take the command, so the
		// command executes itself.
		if (!websocketService.registerResponse(command)) {
			command.execute(websocketService);
		}
	}

	@OnClose
	public void onClose(CloseReason reason) {
		// If the stored session is still open, the close belonged to another connection, so the
		// current session is kept.
		if (session != null && session.isOpen()) {
			return;
		}
		setSession(null);
		log.info("Websocket connection with node was closed, reason: " + reason);
	}

	@OnError
	public void onError(Throwable throwable) {
		log.error("Error occurred for websocket connection.", throwable);
	}

	public void sendCommand(WebsocketCommand command) {
		if (session == null) {
			throw new WebsocketException("Websocket connection with node was broken");
		}

		// Send failures are wrapped as an ApiException with WEB_SOCKET_ERROR; a missing session
		// throws WebsocketException instead.
		try {
			session.getBasicRemote().sendObject(command);
		} catch (Exception e) {
			throw new ApiException(ErrorCode.WEB_SOCKET_ERROR, e);
		}
	}

	public <R extends WebsocketCommand> R sendCommandAwait(WebsocketCommand command) {
		R response;
		try {
			// The command is registered before it is sent, and it is cleaned up in finally whether
			// sending, waiting or consuming succeeds or throws.
			websocketService.registerCommand(command);
			sendCommand(command);
			websocketService.awaitCommand(command);
			response = (R) websocketService.consumeCommandResponse(command);
		} finally {
			websocketService.commandCleanup(command);
		}

		// Any non-zero error code in the response becomes an ApiException with that code and
		// message.
		if (response.getErrorCode() != 0) {
			throw new ApiException(response.getErrorCode(), response.getErrorMessage());
		}

		return response;
	}

	private void setSession(Session session) {
		this.session = session;
	}

	private JsonWebToken parseJwt(EndpointConfig config, Session session) {
		try {
			String jwt = (String) config.getUserProperties().get(HttpHeaders.AUTHORIZATION);
			return jwtParser.parse(jwt);
		} catch (ParseException e) {
			terminateSession(session);
			throw new UnauthorizedException("Error occurred trying parse jwt token", e);
		}
	}

	private boolean isAuthenticated(JsonWebToken jsonWebToken) {
		// Membership in the NODE group is the only rule for admission once the token parses.
		return jsonWebToken.getGroups().contains("NODE");
	}

	private void terminateSession(Session session) {
		try {
			log.debugv("Terminating unauthorized websocket session {}", session.getId());
			session.close();
		} catch (IOException e) {
			throw new WebsocketException(e);
		}
	}
}
