/*
 * Lombok data holder pairing one error code with its occurrence count and message text.
 */
package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskStateErrorCodeDTO {
    private int code;
    private long count;
    private String message;
}
