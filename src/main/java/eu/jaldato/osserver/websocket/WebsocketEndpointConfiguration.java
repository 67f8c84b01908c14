/*
 * Runs during the websocket handshake. It takes the bearer token from the Authorization header and
 * stores it in the endpoint config's user properties under that header name, where the endpoint's
 * open handler reads it. A missing or malformed header aborts the handshake with
 * UnauthorizedException.
 */
package eu.jaldato.osserver.websocket;

import io.quarkus.security.UnauthorizedException;

import jakarta.websocket.HandshakeResponse;
import jakarta.websocket.server.HandshakeRequest;
import jakarta.websocket.server.ServerEndpointConfig;
import jakarta.ws.rs.core.HttpHeaders;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.StringUtils;

/**
 * Class handles jwt from headers. It will be available in an endpoint session
 * as user property.
 */
@JBossLog
public class WebsocketEndpointConfiguration extends ServerEndpointConfig.Configurator {

	private static final String BEARER_ = "Bearer ";

	@Override
	public void modifyHandshake(ServerEndpointConfig sec, HandshakeRequest request, HandshakeResponse response) {
		String jwt = getJwt(request.getHeaders());
		sec.getUserProperties().put(HttpHeaders.AUTHORIZATION, jwt);
	}

	private String getJwt(Map<String, List<String>> headers) {
		// A null map, an empty map and an absent header all count as a missing header.
		if (Objects.isNull(headers) || headers.isEmpty() || Objects.isNull(headers.get(HttpHeaders.AUTHORIZATION))) {
			log.warn("Missing Authorization header. Websocket handshake request will be stopped.");
			throw new UnauthorizedException();
		}

		// Only the first Authorization value is checked; "Bearer abc.def" yields "abc.def", while
		// "bearer abc" or "Basic x" is rejected.
		String authorization = headers.get(HttpHeaders.AUTHORIZATION).get(0);
		if (StringUtils.isBlank(authorization) || !authorization.startsWith(BEARER_)) {
			log.warn("Invalid Authorization header. Websocket handshake request will be stopped.");
			throw new UnauthorizedException();
		}
		return authorization.substring(BEARER_.length());
	}
}
