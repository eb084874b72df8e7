package unnamed;

/** Stand-in for Play services' Tasks: makes {@link AsyncResult}s that are already complete. */
public final class AsyncResults {

    private AsyncResults() {
    }

    public static AsyncResult ofValue(Object value) {
        return new AsyncResult(value, null);
    }

    public static AsyncResult ofError(Exception error) {
        return new AsyncResult(null, error);
    }
}
