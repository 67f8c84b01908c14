package eu.jaldato.osserver.featuretoggle.manager.core.exception;

/**
 * Base exception for feature toggle related errors.
 */
public class FeatureToggleException extends RuntimeException {
    /**
     * Creates new feature toggle exception.
     *
     * @param message detailed exception message
     */
    public FeatureToggleException(final String message) {
        // Unchecked, so the value-object factories throw it without declaring it in their
        // signatures.
        super(message);
    }
}
