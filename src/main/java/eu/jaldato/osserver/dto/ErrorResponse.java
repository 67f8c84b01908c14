/*
 * Immutable error payload; the constructor takes errorCode then message, getters only.
 */
package eu.jaldato.osserver.dto;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class ErrorResponse {
    private final int errorCode;
    private final String message;
}
