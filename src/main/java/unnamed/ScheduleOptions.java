/*
 * Read-only view of a scheduled item: its two texts, its TaskConfig, three flags and a
 * ListenableFuture.
 */
package unnamed;

public interface ScheduleOptions {

    String getTitle();

    String getSubtitle();

    TaskConfig getTaskConfig();

    boolean isRequired();

    boolean isRunnable();

    boolean isCancelable();

    ListenableFuture getFuture();
}
