package unnamed;

/**
 * Stand-in for Play services' API exception: an API call failed.
 */
public class ApiCallException extends Exception {

    public ApiCallException(String message, Throwable cause) {
        super(message, cause);
    }
}
