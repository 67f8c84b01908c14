/*
 * Turns Bean Validation failures into an HTTP 400 JSON ErrorResponse with a fixed
 * constraint-violation code and a message listing every violated property.
 */
package eu.jaldato.osserver.handler;

import eu.jaldato.osserver.dto.ErrorResponse;
import eu.jaldato.osserver.enums.ErrorCode;

import jakarta.validation.ConstraintViolationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.stream.Collectors;

import lombok.extern.jbosslog.JBossLog;

@Provider
@JBossLog
public class ConstraintViolationExceptionHandler implements ExceptionMapper<ConstraintViolationException> {
  @Override
    public Response toResponse(ConstraintViolationException exception) {
      // Joins each violation as path: message, separated by commas, e.g. two violations give
      // 'x.login: m1, x.password: m2'; the order follows the violation set's iteration, and an
      // empty set yields an empty message.
      String message = exception.getConstraintViolations().stream()
              .map(v -> v.getPropertyPath() + ": " + v.getMessage())
              .collect(Collectors.joining(", "));
      log.errorv("Constraint violation: {0}", message);
      return Response.status(Response.Status.BAD_REQUEST)
              .entity(new ErrorResponse(ErrorCode.CONSTRAINT_VIOLATION.getErrorCode(), message))
              .type(MediaType.APPLICATION_JSON_TYPE)
              .build();
    }
}
