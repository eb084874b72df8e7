package unnamed;

/** Stand-in for Play services' task completion source: completes its {@link #task} once. */
public final class TaskSource {
    public final fdt task = new fdt();

    public void setResult(Object value) {
        task.complete(value, null);
    }

    public void setException(Exception error) {
        task.complete(null, error);
    }
}
