/*
 * Captured onFailed call: perform casts its target to EventListener and passes the stored job,
 * tag, state and error in the order given to the constructor.
 */
package unnamed;

final class JobFailedEvent implements EventAction {
    private final JobHandle job;
    private final String tag;
    private final JobState state;
    private final Throwable error;

    @Override
    public final void perform(Object target) {
        JobHandle job = this.job;
        String tag = this.tag;
        JobState state = this.state;
        Throwable error = this.error;
        // A target that is not an EventListener fails this cast.
        final EventListener listener = (EventListener)target;
        listener.onFailed(job, tag, state, error);
    }

    public JobFailedEvent(JobHandle job, String tag, JobState state, Throwable error) {
        this.job = job;
        this.tag = tag;
        this.state = state;
        this.error = error;
    }
}
