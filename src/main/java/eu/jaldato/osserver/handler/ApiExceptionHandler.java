/*
 * Maps every ApiException reaching the JAX-RS layer to an HTTP 400 response whose JSON body
 * carries the exception's error code and message, logging both first.
 */
package eu.jaldato.osserver.handler;

import eu.jaldato.osserver.dto.ErrorResponse;
import eu.jaldato.osserver.exception.ApiException;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import lombok.extern.jbosslog.JBossLog;

@Provider
@JBossLog
public class ApiExceptionHandler implements ExceptionMapper<ApiException> {
  @Override
    public Response toResponse(ApiException exception) {
      log.errorv("Api error [{0}]: {1}", String.valueOf(exception.getErrorCode()), exception.getMessage());
      // The status is always 400, whatever the error code.
      return Response.status(Response.Status.BAD_REQUEST)
              .entity(new ErrorResponse(exception.getErrorCode(), exception.getMessage()))
              .type(MediaType.APPLICATION_JSON_TYPE)
              .build();
    }
}
