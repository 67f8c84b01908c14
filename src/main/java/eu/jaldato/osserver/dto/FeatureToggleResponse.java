/*
 * Describes a feature toggle with a builder and accessors; the validation constraints apply only
 * when a validator checks the object.
 */
package eu.jaldato.osserver.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(of = {"id"})
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FeatureToggleResponse {

    @NotBlank
    private String name;

    @NotBlank
    private String id;

    private String description;

    @NotBlank
    private String defaultValue;

    @NotEmpty
    private Set<String> availableValues;

    private boolean editable;
}
