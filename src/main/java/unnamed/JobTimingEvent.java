/*
 * Captured onTiming call: perform casts its target to EventListener and passes the stored job,
 * tag, state and both time values, startTime before endTime.
 */
package unnamed;

final class JobTimingEvent implements EventAction {
    private final JobHandle job;
    private final String tag;
    private final JobState state;
    private final long startTime;
    private final long endTime;

    @Override
    public final void perform(Object target) {
        JobHandle job = this.job;
        String tag = this.tag;
        JobState state = this.state;
        // EventDispatcher fills startTime and endTime from its baseline and alignment arguments,
        // so these names need not match the listener's.
        long startTime = this.startTime;
        long endTime = this.endTime;
        final EventListener listener = (EventListener)target;
        listener.onTiming(job, tag, state, startTime, endTime);
    }

    public JobTimingEvent(JobHandle job, String tag, JobState state, long startTime, long endTime) {
        this.job = job;
        this.tag = tag;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
