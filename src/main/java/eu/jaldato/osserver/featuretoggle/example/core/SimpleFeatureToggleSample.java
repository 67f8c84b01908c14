/*
 * Supplies a fixed one-line banner, which the router returns when the ASCII art toggle is off.
 */
package eu.jaldato.osserver.featuretoggle.example.core;

import eu.jaldato.osserver.featuretoggle.example.usecase.FeatureToggleSample;

public class SimpleFeatureToggleSample implements FeatureToggleSample {

	@Override
	public String getBanner() {
		return "Simple feature toggle banner";
	}
}
