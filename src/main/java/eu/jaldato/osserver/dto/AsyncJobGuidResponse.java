/*
 * Holds one asynchronous job GUID; Lombok generates accessors plus no-arg and all-args
 * constructors.
 */
package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AsyncJobGuidResponse {
    private String asyncJobGuid;
}
