package unnamed;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class ServiceException extends Exception {

    /**
     * <p>Constructs a ServiceException with no detail message.</p>
     */
    public ServiceException() {
    }

    /**
     * Constructs a ServiceException with the specified detail message.
     *
     * @param message The detailed message (which is saved for later retrieval
     *                by the getMessage() method).
     */
    public ServiceException(String message) {
        super(message);
    }
}
