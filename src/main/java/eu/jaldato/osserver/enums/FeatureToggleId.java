/*
 * Ties each feature toggle constant to the matching FeatureId constant in
 * GeneratedCacheFeatureToggleSource, so code can go from an enum value to its id and back.
 */
package eu.jaldato.osserver.enums;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.processor.GeneratedCacheFeatureToggleSource;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum FeatureToggleId {
	AFS_CHANGED_FILES_API(GeneratedCacheFeatureToggleSource.AFS_CHANGED_FILES_API),
	DISPLAY_ASCII_ART_BANNER(GeneratedCacheFeatureToggleSource.DISPLAY_ASCII_ART_BANNER),
	HANDLE_CHANGING_REMOVING_PATHS_FROM_POLICY(GeneratedCacheFeatureToggleSource.HANDLE_CHANGING_REMOVING_PATHS_FROM_POLICY),
	OS_AGENT_METADATA_DB_RECOVERY(GeneratedCacheFeatureToggleSource.OS_AGENT_METADATA_DB_RECOVERY);

	private final FeatureId id;

	/**
	 * Scans every constant for one whose id equals featureId; when none matches, including a null
	 * argument, orElseThrow throws NoSuchElementException.
	 */
	public static FeatureToggleId byId(FeatureId featureId) {
		return Arrays.stream(values())
				.filter(ftId -> ftId.getId().equals(featureId))
				.findAny()
				.orElseThrow();
	}
}
