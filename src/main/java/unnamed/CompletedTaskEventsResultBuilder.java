package unnamed;

import java.util.Optional;

/** Builds a CompletedTaskEventsResult from the events loaded or the error of the load. */
public final class CompletedTaskEventsResultBuilder {
    private Optional<ImmutableList> events = Optional.empty();
    private Optional<Throwable> error = Optional.empty();

    public CompletedTaskEventsResultBuilder setEvents(ImmutableList events) {
        this.events = Optional.of(events);
        return this;
    }

    public CompletedTaskEventsResultBuilder setError(Throwable error) {
        this.error = Optional.of(error);
        return this;
    }

    public CompletedTaskEventsResult build() {
        return new CompletedTaskEventsResult(events, error);
    }
}
