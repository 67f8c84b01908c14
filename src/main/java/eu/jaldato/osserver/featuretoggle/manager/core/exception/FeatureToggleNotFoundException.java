package eu.jaldato.osserver.featuretoggle.manager.core.exception;

/**
 * Exception thrown when requested feature toggle cannot be found.
 */
public class FeatureToggleNotFoundException extends RuntimeException {

    /**
     * Creates exception with information about missing feature identifier.
     *
     * @param featureId id of missing feature toggle
     */
    public FeatureToggleNotFoundException(final String featureId) {
        // This extends RuntimeException, not FeatureToggleException, so handlers that catch
        // FeatureToggleException do not catch it.
        super("Cannot find feature toggle id '" + featureId + ". Please define toggle in feature-toggles directory.");
    }

}
