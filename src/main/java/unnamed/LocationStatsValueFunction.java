package unnamed;

import java.util.function.Function;

/**
 * Maps a QueryResult of the epidemiology service to its dated values (DatedSignals), oldest first.
 */
final class LocationStatsValueFunction implements Function {
    static final Function INSTANCE = new LocationStatsValueFunction();

    private LocationStatsValueFunction() {
    }

    @Override
    public final Object apply(Object result) {
        return ImmutableList.copyOf(((QueryResult) result).values_);
    }
}
