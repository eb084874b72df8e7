/*
 * Provides daily weather features, temperature or specific humidity averaged over a trailing
 * window of whole days. fetchRangeData reads weather from one window before the range to midnight
 * after its end and has ExposureWindowAggregator group it per window, with WeatherAverageFunction
 * as the reducer. WeatherValueMapper then picks the feature's signal from each result.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Map;

public final class WeatherFeature extends AbstractFeatureDataProvider {
    /**
     * Accepted feature names, each mapped to the signal type WeatherValueMapper reads from a day's
     * results.
     */
    public static final ImmutableMap SIGNAL_TYPES;
    static final ImmutableList DEFAULT_VALUE;
    private final WeatherSignal weatherSource;
    private final Clock dateSource;
    public final String featureName;
    private final Duration window;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("temperature_avg", IliSignalType.TEMPERATURE);
        builder.put("specific_humidity_avg", IliSignalType.SPECIFIC_HUMIDITY);
        SIGNAL_TYPES = builder.build();
        DEFAULT_VALUE = ImmutableList.of(SentinelFloats.NEGATIVE_ONE);
    }

    public WeatherFeature(DataSourceContext dataSourceContext, ModelOwner modelOwner, WeatherSignal weatherSignal, Clock clock, String str, Duration duration, FirstLaunchFlags firstLaunchFlags) {
        super(dataSourceContext, modelOwner, DEFAULT_VALUE, firstLaunchFlags);
        // Unknown names fail here, so WeatherValueMapper's lookup by featureName always finds a
        // signal type.
        Preconditions.checkArgument(SIGNAL_TYPES.containsKey(str), "Invalid feature: %s, not present in WEATHER_FEATURE_NAME_TO_SIGNAL_CASE", str);
        // Only whole-day windows pass: 3 days is accepted, 60 hours is not.
        Preconditions.checkArgument(duration.equals(Duration.ofDays(duration.toDays())), "Only day-level granularity is supported for exposure windows; invalid exposure window %s.", duration);
        this.weatherSource = weatherSignal;
        this.dateSource = clock;
        this.featureName = str;
        this.window = duration;
    }

    public static final float average(Collection collection) {
        // The mean is computed in double and narrowed to float. Values 10.0 and 13.0 give 11.5,
        // and an empty collection gives the NEGATIVE_ONE sentinel.
        return (float) collection.stream().mapToDouble(ToDoubleValueFunction.INSTANCE).average().orElse(SentinelFloats.NEGATIVE_ONE.floatValue());
    }

    @Override
    protected final ListenableFuture stabilityFor(DateRange dateRange) {
        // The comparison is strict: a range ending on day E is stable only after E plus TWO_DAYS,
        // never on that day itself.
        return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).isAfter(((LocalDate) dateRange.end()).plus(TimePeriods.TWO_DAYS)));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange dateRange) {
        // Each entry from groupOverWindow keeps its key and becomes a value through
        // WeatherValueMapper.
        return (Map) (ExposureWindowAggregator.groupOverWindow(this.weatherSource.getTimeSeries(((LocalDate) dateRange.start()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).minus(this.window), ((LocalDate) dateRange.end()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L), 3), dateRange, this.window, WeatherAverageFunction.INSTANCE).entrySet()).stream().collect(Collectors.toMap(MapEntryKeyGetter.INSTANCE, new WeatherValueMapper(this)));
    }

    @Override
    public final String getName() {
        return String.format("%s_last%dDays", this.featureName, Long.valueOf(this.window.toDays()));
    }

    @Override
    public final Class getValueType() {
        return Float.class;
    }
}
