/*
 * Captured onResult call that replays the stored job and success flag on the EventListener passed
 * to perform.
 */
package unnamed;

final class JobResultEvent implements EventAction {
    private final JobHandle job;
    private final boolean success;

    @Override
    public final void perform(Object listener) {
        EventListener l = (EventListener)listener;
        l.onResult(job, success);
    }

    public JobResultEvent(JobHandle job, boolean success) {
        this.job = job;
        this.success = success;
    }
}
