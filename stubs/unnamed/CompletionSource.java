package unnamed;

/**
 * Stand-in for Play services' task completion source: an operation completes it once, with a
 * value or an error, and its {@link AsyncResult} then holds that outcome.
 */
public final class CompletionSource {
    private boolean complete;
    private Object value;
    private Exception error;

    public synchronized void setResult(Object value) {
        complete(value, null);
    }

    public void a(Object value) {
        setResult(value);
    }

    public synchronized void setException(Exception error) {
        complete(null, error);
    }

    private void complete(Object value, Exception error) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.value = value;
        this.error = error;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /** The completed task; the operation must have completed this source. */
    public synchronized AsyncResult getTask() {
        if (!complete) {
            throw new IllegalStateException("The operation did not complete its task");
        }
        return error == null ? AsyncResults.ofValue(value) : AsyncResults.ofError(error);
    }
}
