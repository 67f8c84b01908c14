/*
 * Declares a single contract for supplying a banner string.
 */
package eu.jaldato.osserver.featuretoggle.example.usecase;

public interface FeatureToggleSample {
    String getBanner();
}
