package unnamed;

import java.util.Optional;

/** One load of a study's completed task events: the events (an ImmutableList of TaskEvent), or the error that ended it. */
public final class CompletedTaskEventsResult {
    public final Optional<ImmutableList> events;
    public final Optional<Throwable> error;

    CompletedTaskEventsResult(Optional<ImmutableList> events, Optional<Throwable> error) {
        this.events = events;
        this.error = error;
    }

    public static CompletedTaskEventsResultBuilder builder() {
        return new CompletedTaskEventsResultBuilder();
    }
}
