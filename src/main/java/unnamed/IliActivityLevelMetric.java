/*
 * Supplies a daily Float feature from the CDC ILI activity level over a trailing window of whole
 * days. fetchRangeData widens the requested days back by the window and reads the ILI time series
 * for that span. It then groups the series per day with ExposureWindowAggregator.collectByWindow
 * and maps each day to a value. stabilityFor treats a range as settled only once a stability
 * period has passed beyond its end.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Map;

/** ILI activity level metric. */
public final class IliActivityLevelMetric extends AbstractFeatureDataProvider {

    static final ImmutableList DEFAULT_VALUE = ImmutableList.f(FeatureDefaults.MISSING_VALUE);

    public static final int ZERO = 0;

    private final FirstLaunchFlags scope;
    private final IliPrevalenceSignal dao;
    private final Clock clock;
    private final Duration window;
    /**
     * stabilityFor adds this to a range's end; it starts at DEFAULT_STABILITY_PERIOD and, being
     * public and non-final, can change after construction.
     */
    public Period period = TimePeriods.DEFAULT_STABILITY_PERIOD;

    public IliActivityLevelMetric(
            DataSourceContext context,
            ModelOwner owner,
            IliPrevalenceSignal dao,
            Clock clock,
            Duration window,
            FirstLaunchFlags scope) {
        super(context, owner, DEFAULT_VALUE, scope);

        // The condition holds only for whole-day windows: 36 hours gives toDays 1, and one day is
        // 24 hours, so it is false, while 7 days passes.
        Preconditions.f(
                window.equals(Duration.ofDays(window.toDays())),
                "Only day-level granularity is supported for exposure windows; invalid exposure window %s.",
                window);

        this.dao = dao;
        this.clock = clock;
        this.window = window;
        this.scope = scope;
    }

    /** Averages the non-zero ILI activity levels of the given signals. */
    public static final float averageActivityLevel(Collection<SignalRecord> signals) {
        // Example: levels 2, 0 and 4 lose the 0 and average to 3.0; when no non-zero level
        // remains, the result is MISSING_VALUE.
        return (float) signals.stream()
                .filter(IliActivityLevelFilter.INSTANCE)
                .mapToDouble(ActivityLevelValueExtractor.INSTANCE)
                .filter(NonZeroPredicate.INSTANCE)
                .average()
                .orElse(FeatureDefaults.MISSING_VALUE.floatValue());
    }

    @Override
    protected final ListenableFuture stabilityFor(DateRange range) {
        LocalDate end = (LocalDate) range.getEnd();
        // The comparison below uses whatever period holds at the moment it runs.
        scope.consumeWhenDone(scope.stabilityPeriodFlag(), new PeriodDaysConsumer(this));

        return Futures.of(clock.now(CachedSignal.PACIFIC_OFFSET).isAfter(end.plus(period)));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange range) {
        ZonedDateTime start = ((LocalDate) range.getStart()).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
        // The end is the start of the day after the range, so the last requested day is covered in
        // full.
        ZonedDateTime end = ((LocalDate) range.getEnd()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L);
        // Example: a three-day range with a 7-day window is read from midnight 7 days before its
        // first day up to the midnight after its last day.
        ZonedDateTime exposureStart = start.minus(window);
        return (Map) (ExposureWindowAggregator.collectByWindow(
                                        dao.getTimeSeries(exposureStart, end, 3), range, window, CollectionToDaysFunction.INSTANCE)
                                .entrySet()).stream()
                .collect(Collectors.toMap(MapEntryKeyFunction.INSTANCE, new ActivityLevelValueFunction()));
    }

    @Override
    public final String getPopulationName() {
        // A 7-day window gives "ili_activity_level_last7Days".
        return String.format(
                "%s_last%dDays",
                "ili_activity_level",
                Long.valueOf(window.toDays()));
    }

    @Override
    public final Class getTaskType() {
        return Float.class;
    }
}
