/*
 * Unchecked exception for websocket failures, built from either a message or a cause.
 */
package eu.jaldato.osserver.exception;

public class WebsocketException extends RuntimeException {

	public WebsocketException(String message) {
		super(message);
	}

	public WebsocketException(Throwable cause) {
		super(cause);
	}

}
