package eu.jaldato.osserver.exception;

/**
 * Raised when insufficient space has been measured on storage staging
 */
public class StagingSpaceInsufficientException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; carries a message only.
     */
    public StagingSpaceInsufficientException(String message) {
        super(message);
    }

}
