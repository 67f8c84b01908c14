/*
 * Gives outside code access to the builder of the enable/disable toggle, whose constructor is
 * private.
 */
package eu.jaldato.osserver.featuretoggle.manager.core;

public final class FeatureToggleFactory {
    private FeatureToggleFactory() {}

    public static EnableDisableFeatureToggle.EnableDisableFeatureToggleBuilder enableDisableBuilder() {
        return EnableDisableFeatureToggle.builder();
    }
}
