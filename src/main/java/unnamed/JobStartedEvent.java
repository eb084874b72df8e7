/*
 * Captured onStarted call holding the job, tag, state, timestamp and JobRequest. perform casts its
 * target to EventListener and replays the call with those values in their original order. A target
 * that is not an EventListener fails the cast.
 */
package unnamed;

final class JobStartedEvent implements EventAction {
    private final JobHandle job;
    private final String tag;
    private final JobState state;
    private final long timestamp;
    private final JobRequest request;

    @Override
    public final void perform(Object target) {
        JobHandle job = this.job;
        String tag = this.tag;
        JobState state = this.state;
        long timestamp = this.timestamp;
        JobRequest request = this.request;
        final EventListener listener = (EventListener)target;
        listener.onStarted(job, tag, state, timestamp, request);
    }

    public JobStartedEvent(JobHandle job, String tag, JobState state, long timestamp, JobRequest request) {
        this.job = job;
        this.tag = tag;
        this.state = state;
        this.timestamp = timestamp;
        this.request = request;
    }
}
