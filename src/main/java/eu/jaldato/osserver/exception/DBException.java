/*
 * Unchecked exception for database failures, optionally wrapping the underlying cause.
 */
package eu.jaldato.osserver.exception;

public class DBException extends RuntimeException {

	public DBException(String message) {
		super(message);
	}

	public DBException(String message, Throwable cause) {
		super(message, cause);
	}

}
