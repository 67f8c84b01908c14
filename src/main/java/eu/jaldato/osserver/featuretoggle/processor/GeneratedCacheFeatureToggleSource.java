/*
 * In-memory toggle store filled once at class load with four enable/disable toggles, each keyed by
 * its id string. Lookups throw when an id is absent, and listing returns only the toggles that
 * pass the production filter. Updates overwrite existing entries only. The map is static, so every
 * instance reads and writes the same toggles.
 */
package eu.jaldato.osserver.featuretoggle.processor;

import eu.jaldato.osserver.featuretoggle.manager.core.FeatureToggleFactory;
import eu.jaldato.osserver.featuretoggle.manager.core.exception.FeatureToggleNotFoundException;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureDescription;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureName;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureSettings;
import eu.jaldato.osserver.featuretoggle.manager.infrastructure.CacheFeatureToggleSource;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class GeneratedCacheFeatureToggleSource implements CacheFeatureToggleSource {
	/**
	 * These constants come from separate FeatureId.create calls from the map keys, so
	 * toggle(AFS_CHANGED_FILES_API) finds its entry through FeatureId's equals and hashCode, not
	 * by identity.
	 */
	public static final FeatureId AFS_CHANGED_FILES_API = FeatureId.create("afs-changed-files-api");
	public static final FeatureId DISPLAY_ASCII_ART_BANNER = FeatureId.create("display-ascii-art-banner");
	public static final FeatureId HANDLE_CHANGING_REMOVING_PATHS_FROM_POLICY = FeatureId.create("handle-changing-removing-paths-from-policy");
	public static final FeatureId OS_AGENT_METADATA_DB_RECOVERY = FeatureId.create("os-agent-metadata-db-recovery");

	/**
	 * Shared by all instances; holds exactly the entries put in the static block plus any later
	 * replacements.
	 */
	private static final Map<FeatureId, FeatureToggle> CACHE_MAP = new HashMap<>();

	static {{
		// Two toggles start DISABLED and two start ENABLED; display-ascii-art-banner alone uses
		// example settings and the others use uiEditable, and these settings are what
		// getFeatureToggles filters on.
		CACHE_MAP.put(FeatureId.create("afs-changed-files-api"), FeatureToggleFactory.enableDisableBuilder().value(eu.jaldato.osserver.featuretoggle.manager.core.EnableDisableFeatureToggle.Types.DISABLED).featureDescription(FeatureDescription.of("Enable retrieving list of changed files in OSA using Nutanix Files API")).featureName(FeatureName.of("Enable retrieving list of changed files in OSA using Nutanix Files API")).settings(FeatureSettings.uiEditable()).featureId(FeatureId.create("afs-changed-files-api")).build());
		CACHE_MAP.put(FeatureId.create("display-ascii-art-banner"), FeatureToggleFactory.enableDisableBuilder().value(eu.jaldato.osserver.featuretoggle.manager.core.EnableDisableFeatureToggle.Types.DISABLED).featureDescription(FeatureDescription.of("During application startup in console show feature toggle ascii art banner. This is feature toggle for example for next usage.")).featureName(FeatureName.of("Display feature toggle ascii art banner")).settings(FeatureSettings.example()).featureId(FeatureId.create("display-ascii-art-banner")).build());
		CACHE_MAP.put(FeatureId.create("handle-changing-removing-paths-from-policy"), FeatureToggleFactory.enableDisableBuilder().value(eu.jaldato.osserver.featuretoggle.manager.core.EnableDisableFeatureToggle.Types.ENABLED).featureDescription(FeatureDescription.of("Deleting objects which are out of scope after policy rule modification.")).featureName(FeatureName.of("Handle changing/removing paths from Policy")).settings(FeatureSettings.uiEditable()).featureId(FeatureId.create("handle-changing-removing-paths-from-policy")).build());
		CACHE_MAP.put(FeatureId.create("os-agent-metadata-db-recovery"), FeatureToggleFactory.enableDisableBuilder().value(eu.jaldato.osserver.featuretoggle.manager.core.EnableDisableFeatureToggle.Types.ENABLED).featureDescription(FeatureDescription.of("Handle metadata database recovery")).featureName(FeatureName.of("Handle metadata database recovery")).settings(FeatureSettings.uiEditable()).featureId(FeatureId.create("os-agent-metadata-db-recovery")).build());
	}}

	@Override
	public FeatureToggle toggle(final FeatureId featureId) {
		// A missing id yields a FeatureToggleNotFoundException carrying featureId.id() rather than
		// a null result.
		return Optional.ofNullable(CACHE_MAP.get(featureId)).orElseThrow(() -> new FeatureToggleNotFoundException(featureId.id()));
	}

	@Override
	public List<FeatureToggle> getFeatureToggles() {
		// Keeps only the toggles for which FeatureSettings.forProduction returns true; order
		// follows HashMap iteration, which is unspecified, and toList() gives an unmodifiable
		// list.
		return CACHE_MAP.values().stream().filter(FeatureSettings::forProduction).toList();
	}

	@Override
	public void update(final FeatureId featureId, final FeatureToggle newFeatureToggleValue) {
		// replace does nothing for an id not already in the map, so an update can never add a
		// toggle.
		CACHE_MAP.replace(featureId, newFeatureToggleValue);
	}
}
