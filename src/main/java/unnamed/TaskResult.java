/*
 * Holds either a success value or a failure exception.
 */
package unnamed;

public final class TaskResult {
    public final Object value;
    private final Exception error;
    public TaskResult(Object object) {
        this.error = null;
        this.value = object;
    }
    /**
     * This call resolves to the private Exception constructor, so the value stays null.
     */
    public static TaskResult failure(Exception exception) {
        return new TaskResult(exception);
    }
    /**
     * A non-null value means success and a non-null error means failure. If both are null, as with
     * a null value, this throws.
     */
    public final boolean isSuccess() {
        if (this.value != null) {
            return true;
        }
        if (this.error != null) {
            return false;
        }
        throw new IllegalStateException("Result must be either success or failure!");
    }
    private TaskResult(Exception exception) {
        this.error = exception;
        this.value = null;
    }
}
