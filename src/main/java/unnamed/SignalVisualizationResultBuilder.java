package unnamed;

import java.util.Optional;

/** Builds a SignalVisualizationResult from the daily values loaded or the error of the load. */
public final class SignalVisualizationResultBuilder {
    private Optional<ImmutableMap> dailyValues = Optional.empty();
    private Optional<Throwable> error = Optional.empty();

    public SignalVisualizationResultBuilder setDailyValues(ImmutableMap dailyValues) {
        this.dailyValues = Optional.of(dailyValues);
        return this;
    }

    public SignalVisualizationResultBuilder setError(Throwable error) {
        this.error = Optional.of(error);
        return this;
    }

    public SignalVisualizationResult build() {
        return new SignalVisualizationResult(dailyValues, error);
    }
}
