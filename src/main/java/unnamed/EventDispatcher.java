/*
 * Turns each EventListener callback into an EventAction object that captures its arguments and
 * passes it to a TaskExecutor. Each action's perform later replays the same callback on the
 * EventListener it is given. The executor decides which listeners receive the replay and when, so
 * this class holds no listener itself.
 */
package unnamed;

/** Forwards listener events to an executor, one event action per call. */
public final class EventDispatcher implements EventListener {
  private final TaskExecutor executor;

  public EventDispatcher(TaskExecutor executor) {
    this.executor = executor;
  }

  @Override
  public final void onStarted(
      final JobHandle job,
      final String message,
      final JobState state,
      final long timestamp,
      final JobRequest request) {
    executor.execute(new JobStartedEvent(job, message, state, timestamp, request));
  }

  @Override
  public final void onRetry(
      final JobHandle job, final String message, final JobState state, final long timestamp) {
    executor.execute(new JobRetryEvent(job, message, state, timestamp));
  }

  @Override
  public final void onStopped(
      final JobHandle job, final String message, final JobState state, final long timestamp) {
    executor.execute(new JobStoppedEvent(job, message, state, timestamp));
  }

  @Override
  public final void onFailed(
      final JobHandle job, final String message, final JobState state, final Throwable throwable) {
    executor.execute(new JobFailedEvent(job, message, state, throwable));
  }

  @Override
  public final void onTiming(
      final JobHandle job,
      final String message,
      final JobState state,
      final long baseline,
      final long alignment) {
    // baseline and alignment are stored as the event's startTime and endTime and reach the
    // listener in the same order.
    executor.execute(new JobTimingEvent(job, message, state, baseline, alignment));
  }

  @Override
  public final void onResult(final JobHandle job, final boolean isActive) {
    // isActive is carried as the event's success flag.
    executor.execute(new JobResultEvent(job, isActive));
  }

  @Override
  public final void flush() {
    throw null;
  }
}
