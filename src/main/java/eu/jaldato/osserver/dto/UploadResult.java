/*
 * Immutable Lombok value pairing a success flag with a range string.
 */
package eu.jaldato.osserver.dto;

import lombok.Value;

@Value
public class UploadResult {
    boolean ok;
    String correctRange;
}
