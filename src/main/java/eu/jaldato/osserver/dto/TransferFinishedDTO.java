/*
 * Mutable Lombok bean holding two GUID strings; both default to null.
 */
package eu.jaldato.osserver.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TransferFinishedDTO {

    private String poGuid;
    private String povGuid;
}
