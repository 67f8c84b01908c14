/*
 * Mutable request holding one string value, currentValue, null until set.
 */
package eu.jaldato.osserver.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UpdateFeatureToggleRequest {
    private String currentValue;
}
