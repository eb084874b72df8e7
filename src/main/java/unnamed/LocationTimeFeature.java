/*
 * Reports, per day, the minutes spent in one location category over a trailing window of whole
 * days; the feature name selects the category. fetchRangeData reads a series starting one window
 * before the range, prepares it with ExposureWindowAggregator, sums Durations per window with
 * DurationSumFunction, and converts each result with LocationMinutesMapper. stabilityFor reads the
 * public hoursOffset, which LocationHoursConsumer may overwrite.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.stream.Collectors;

import java.util.Map;

public final class LocationTimeFeature extends AbstractFeatureDataProvider {
    /**
     * Accepted feature names, each mapped to the LocationCategory whose time LocationMinutesMapper
     * extracts.
     */
    public static final ImmutableMap LOCATION_FEATURES;
    static final ImmutableList DEFAULT_VALUE;
    public int hoursOffset;
    private final CachedSignal locationSource;
    private final Clock dateSource;
    public final String featureName;
    private final Duration window;
    private final FirstLaunchFlags statsRegistry;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("home_time", LocationCategory.HOME);
        builder.put("work_time", LocationCategory.WORK);
        builder.put("other_time", LocationCategory.OTHER);
        LOCATION_FEATURES = builder.build();
        DEFAULT_VALUE = ImmutableList.of(SentinelFloats.NEGATIVE_ONE);
    }

    public LocationTimeFeature(DataSourceContext dataSourceContext, ModelOwner modelOwner, CachedSignal baseSignal, Clock clock, String str, Duration duration, FirstLaunchFlags firstLaunchFlags) {
        super(dataSourceContext, modelOwner, DEFAULT_VALUE, firstLaunchFlags);
        this.hoursOffset = 0;
        // Names other than home_time, work_time and other_time are rejected here, so the lookup in
        // LocationMinutesMapper always finds a category.
        Preconditions.checkArgument(LOCATION_FEATURES.containsKey(str), "Invalid feature: %s, not present in LOCATION_FEATURE_NAME_TO_LOCATION_TYPE", str);
        // Only whole-day windows pass: 7 days is accepted, 30 hours is not.
        Preconditions.checkArgument(duration.equals(Duration.ofDays(duration.toDays())), "Only day-level granularity is supported for exposure windows; invalid exposure window %s.", duration);
        this.locationSource = baseSignal;
        this.dateSource = clock;
        this.featureName = str;
        this.window = duration;
        this.statsRegistry = firstLaunchFlags;
    }

    @Override
    protected final ListenableFuture stabilityFor(DateRange dateRange) {
        FirstLaunchFlags firstLaunchFlags = this.statsRegistry;
        firstLaunchFlags.consumeWhenDone(firstLaunchFlags.getImageCacheSize(), new LocationHoursConsumer(this));
        // A range is stable once today's midnight is strictly after the end day's midnight plus
        // hoursOffset. The offset is read as it stands now, whatever the consumer registered above
        // writes later.
        return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate) dateRange.end()).atStartOfDay().plusHours(this.hoursOffset)));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange dateRange) {
        ZonedDateTime zonedDateTime = ((LocalDate) dateRange.start()).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
        // The fetch runs from midnight of the first day minus the window to midnight after the
        // last day, in the CachedSignal.PACIFIC_OFFSET zone.
        ZonedDateTime plusDays = ((LocalDate) dateRange.end()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L);
        ZonedDateTime windowStart = zonedDateTime.minus(this.window);
        return (Map) (ExposureWindowAggregator.reduceOverWindow(ExposureWindowAggregator.prepare(this.locationSource.getTimeSeries(windowStart, plusDays, 3)), dateRange, this.window, DurationSumFunction.INSTANCE).entrySet()).stream().collect(Collectors.toMap(MapEntryKeyExtractor2.INSTANCE, new LocationMinutesMapper(this)));
    }

    @Override
    public final String getName() {
        // A home_time feature with a 7-day window is named home_time_last7Days.
        return String.format("%s_last%dDays", this.featureName, Long.valueOf(this.window.toDays()));
    }

    @Override
    public final Class getValueType() {
        return Float.class;
    }
}
