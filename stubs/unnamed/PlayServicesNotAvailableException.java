package unnamed;

/**
 * Stand-in for Play services' exception: the services are missing and can't be repaired.
 */
public final class PlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public PlayServicesNotAvailableException(int errorCode) {
        super("Play services are not available (error " + errorCode + ")");
        this.errorCode = errorCode;
    }
}
