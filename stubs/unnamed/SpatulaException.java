package unnamed;

/**
 * Stand-in for the app-attestation (Spatula) library's exception: the attestation header of a call
 * could not be made.
 */
public class SpatulaException extends RuntimeException {
    public SpatulaException(String message) {
        super(message);
    }
}
