/*
 * Unchecked exception that carries an integer error code along with the usual message and cause.
 * Five constructors take an ErrorCode and store only its getErrorCode() number, and one takes the
 * raw int directly.
 */
package eu.jaldato.osserver.exception;

import eu.jaldato.osserver.enums.ErrorCode;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ApiException extends RuntimeException implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the number is kept, so the ErrorCode constant it came from cannot be read back from the
	 * exception.
	 */
	private final int errorCode;

	/**
	 * A null ErrorCode throws NullPointerException here, before any field is set.
	 */
	public ApiException(ErrorCode errorCode) {
		super();
		this.errorCode = errorCode.getErrorCode();
	}

	public ApiException(ErrorCode errorCode, String message) {
		super(message);
		this.errorCode = errorCode.getErrorCode();
	}

	public ApiException(ErrorCode errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode.getErrorCode();
	}

	public ApiException(ErrorCode errorCode, Throwable cause) {
		super(cause);
		this.errorCode = errorCode.getErrorCode();
	}

	/**
	 * enableSuppression and writableStackTrace go straight to RuntimeException, so a caller can
	 * skip capturing the stack trace.
	 */
	public ApiException(ErrorCode errorCode, String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
		this.errorCode = errorCode.getErrorCode();
	}

	public ApiException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

}
