/*
 * Lombok data holder wrapping a single ObjectState value, buildable via @Builder or either
 * constructor.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ObjectState;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObjectMetadataStateDTO {

    private ObjectState state;
}
