/*
 * Captured onStopped call: perform casts its target to EventListener and forwards the stored job,
 * tag, state and timestamp unchanged, in the same way JobRetryEvent does for retries.
 */
package unnamed;

final class JobStoppedEvent implements EventAction {
    private final JobHandle job;
    private final String tag;
    private final JobState state;
    private final long timestamp;

    @Override
    public final void perform(Object target) {
        JobHandle job = this.job;
        String tag = this.tag;
        JobState state = this.state;
        long timestamp = this.timestamp;
        final EventListener listener = (EventListener)target;
        listener.onStopped(job, tag, state, timestamp);
    }

    public JobStoppedEvent(JobHandle job, String tag, JobState state, long timestamp) {
        this.job = job;
        this.tag = tag;
        this.state = state;
        this.timestamp = timestamp;
    }
}
