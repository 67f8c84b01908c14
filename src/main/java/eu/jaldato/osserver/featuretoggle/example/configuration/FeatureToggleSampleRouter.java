/*
 * Picks which banner sample to hand out by asking the given FeatureToggleManager whether
 * DISPLAY_ASCII_ART_BANNER is enabled. Instances come only from the static create factory. The
 * toggle is read again on every createByToggle call, so a changed toggle shows on the next call.
 */
package eu.jaldato.osserver.featuretoggle.example.configuration;

import eu.jaldato.osserver.featuretoggle.example.core.AsciiArtFeatureToggleSample;
import eu.jaldato.osserver.featuretoggle.example.core.SimpleFeatureToggleSample;
import eu.jaldato.osserver.featuretoggle.example.usecase.FeatureToggleSample;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.processor.GeneratedCacheFeatureToggleSource;

public class FeatureToggleSampleRouter {

	private final FeatureToggleManager featureToggleManager;

	private FeatureToggleSampleRouter(FeatureToggleManager featureToggleManager) {
		this.featureToggleManager = featureToggleManager;
	}

	public static FeatureToggleSampleRouter create(FeatureToggleManager featureToggleManager) {
		return new FeatureToggleSampleRouter(featureToggleManager);
	}

	/**
	 * Returns a new object on each call: the ASCII art sample when the toggle is on, otherwise the
	 * plain text sample.
	 */
	public FeatureToggleSample createByToggle() {
		boolean enabled = featureToggleManager.isEnabled(GeneratedCacheFeatureToggleSource.DISPLAY_ASCII_ART_BANNER);
		if (enabled) {
			return new AsciiArtFeatureToggleSample();
		}
		return new SimpleFeatureToggleSample();
	}
}
