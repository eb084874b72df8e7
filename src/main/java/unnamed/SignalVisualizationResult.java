package unnamed;

import java.util.Optional;

/**
 * One load of a signal's visualization data: its daily values (an ImmutableMap of LocalDate to
 * Float, in date order), or the error that ended it.
 */
public final class SignalVisualizationResult {
    public final Optional<ImmutableMap> dailyValues;
    public final Optional<Throwable> error;

    SignalVisualizationResult(Optional<ImmutableMap> dailyValues, Optional<Throwable> error) {
        this.dailyValues = dailyValues;
        this.error = error;
    }

    public static SignalVisualizationResultBuilder builder() {
        return new SignalVisualizationResultBuilder();
    }
}
