package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Time spent in one activity over a trailing window of whole days, in minutes, from the activity
 * signal or the activity transition signal (each record one slot of the signal's granularity in
 * an ActivityType): "walking_time", "running_time", "still_time", "on_foot_time",
 * "on_bicycle_time", "in_vehicle_time", "in_car_time", "in_bus_time", "in_rail_vehicle_time",
 * "in_road_vehicle_time", "other_activity_time". A day whose window has no records gets
 * DEFAULT_VALUE; one with records but none of the activity gets 0.
 */
public final class DurationDataSource extends AbstractFeatureDataProvider {
    public static final ImmutableMap ACTIVITY_FEATURES = ImmutableMap.builder()
            .put("walking_time", ActivityType.WALKING)
            .put("running_time", ActivityType.RUNNING)
            .put("still_time", ActivityType.STILL)
            .put("on_foot_time", ActivityType.ON_FOOT)
            .put("on_bicycle_time", ActivityType.ON_BICYCLE)
            .put("in_vehicle_time", ActivityType.IN_VEHICLE)
            .put("in_car_time", ActivityType.IN_CAR)
            .put("in_bus_time", ActivityType.IN_BUS)
            .put("in_rail_vehicle_time", ActivityType.IN_RAIL_VEHICLE)
            .put("in_road_vehicle_time", ActivityType.IN_ROAD_VEHICLE)
            .put("other_activity_time", ActivityType.OTHER)
            .build();
    static final ImmutableList DEFAULT_VALUE = ImmutableList.of(SentinelFloats.NEGATIVE_ONE);
    /**
     * Hours added to a range's end before it counts as stable: the activity time stabilization
     * flag of the signal read; 0 until the flag has come.
     */
    public int hoursOffset;
    private final CachedSignal activitySource;
    private final Clock dateSource;
    private final String featureName;
    private final Duration window;
    private final FirstLaunchFlags flags;

    public DurationDataSource(DataSourceContext dataSourceContext, ModelOwner modelOwner, CachedSignal activitySignal, Clock clock, String str, Duration duration, FirstLaunchFlags firstLaunchFlags) {
        super(dataSourceContext, modelOwner, DEFAULT_VALUE, firstLaunchFlags);
        Preconditions.checkArgument(ACTIVITY_FEATURES.containsKey(str), "Invalid feature: %s, not present in ACTIVITY_FEATURE_NAME_TO_ACTIVITY_TYPE", str);
        Preconditions.checkArgument(duration.equals(Duration.ofDays(duration.toDays())), "Only day-level granularity is supported for exposure windows; invalid exposure window %s.", duration);
        this.activitySource = activitySignal;
        this.dateSource = clock;
        this.featureName = str;
        this.window = duration;
        this.flags = firstLaunchFlags;
    }

    @Override
    protected final ListenableFuture stabilityFor(DateRange dateRange) {
        // The same stabilization hours as the activity (transition) time coverage of the signal.
        ListenableFuture hours = this.activitySource.getSignalType() == SignalType.ACTIVITY_TRANSITION_SIGNAL ? this.flags.getRefreshIntervalSeconds() : this.flags.getLogSamplingRate();
        this.flags.consumeWhenDone(hours, value -> this.hoursOffset = ((Long) value).intValue());
        return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate) dateRange.end()).atStartOfDay().plusHours(this.hoursOffset)));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange dateRange) {
        ZonedDateTime end = ((LocalDate) dateRange.end()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L);
        ZonedDateTime windowStart = ((LocalDate) dateRange.start()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).minus(this.window);
        Object activity = ACTIVITY_FEATURES.get(this.featureName);
        Map<Object, Object> durations = ExposureWindowAggregator.reduceOverWindow(ExposureWindowAggregator.prepare(this.activitySource.getTimeSeries(windowStart, end, 3)), dateRange, this.window, DurationSumFunction.INSTANCE);
        return durations.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> {
            Map day = (Map) entry.getValue();
            return day.isEmpty() ? DEFAULT_VALUE : ImmutableList.of((float) ((Duration) day.getOrDefault(activity, Duration.ZERO)).toMinutes());
        }));
    }

    @Override
    public final String getName() {
        return String.format("%s_last%dDays", this.featureName, this.window.toDays());
    }

    @Override
    public final Class getValueType() {
        return Float.class;
    }
}
