/*
 * Turns any Exception that reaches it into an HTTP 500 JSON ErrorResponse carrying the
 * UNEXPECTED_ERROR code and the exception's message, after logging the full stack trace.
 */
package eu.jaldato.osserver.handler;

import eu.jaldato.osserver.dto.ErrorResponse;
import eu.jaldato.osserver.enums.ErrorCode;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import lombok.extern.jbosslog.JBossLog;

@Provider
@JBossLog
public class GlobalExceptionHandler implements ExceptionMapper<Exception> {
  @Override
    public Response toResponse(Exception exception) {
      log.error("Global error", exception);
      // The exception's message goes into the body as is and may be null when the exception
      // carries none.
      return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
              .entity(new ErrorResponse(ErrorCode.UNEXPECTED_ERROR.getErrorCode(), exception.getMessage()))
              .type(MediaType.APPLICATION_JSON_TYPE)
              .build();
    }
}
