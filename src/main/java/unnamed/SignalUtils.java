package unnamed;

import java.time.ZoneId;
import java.util.Collection;

/**
 * Helpers of the signals that read the epidemiology service.
 */
public final class SignalUtils {
    private SignalUtils() {
    }

    public static TimeSeries requireNonNull(TimeSeries series) {
        return (TimeSeries) Preconditions.checkNotNull(series, "Null time series");
    }

    /** The fetched values of each location as records starting at their dates in the zone. */
    public static ImmutableMap reattachZone(ImmutableMap fetched, ZoneId zone) {
        return ObjectsUtil.toZonedRecords(fetched, zone);
    }

    /** The fetched records that match a record of the location series, by location and day. */
    public static Collection filterRecords(ImmutableMap fetched, TimeSeries locations) {
        return ObjectsUtil.joinWithSeries(fetched, locations);
    }

    /**
     * Spreads the counts of one week evenly over its seven days: each day gets a seventh of the
     * week's count and total.
     */
    public static WeeklySeries weeklyIliActivity(WeeklySeries week) {
        SignalValueBuilder builder = WeeklySeries.DEFAULT_INSTANCE.newBuilder();
        WeeklySeries day = (WeeklySeries) builder.message;
        day.count = week.count / 7;
        day.total = week.total / 7;
        return (WeeklySeries) builder.build();
    }
}
