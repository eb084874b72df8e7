package unnamed;

/**
 * Stand-in for Guava's UncheckedExecutionException: a computation failed with a checked exception,
 * which this unchecked one carries as its cause.
 */
public class hjv extends RuntimeException {
    public hjv(String message, Throwable cause) {
        super(message, cause);
    }
}
