package unnamed;

import java.util.function.Function;

/**
 * Maps a QueryResult of the epidemiology service to its location, the key of the fetched values.
 */
final class LocationStatsKeyFunction implements Function {
    static final Function INSTANCE = new LocationStatsKeyFunction();

    private LocationStatsKeyFunction() {
    }

    @Override
    public final Object apply(Object result) {
        return ((QueryResult) result).location_;
    }
}
