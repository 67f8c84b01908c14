/*
 * Immutable pair stating whether one feature toggle is enabled.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.FeatureToggleId;

public record NextTaskFeatureToggleDTO(FeatureToggleId featureToggleId, boolean enabled) {}
