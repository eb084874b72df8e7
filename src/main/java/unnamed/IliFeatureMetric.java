/*
 * Supplies one numeric component of the ILI signal as a daily Float feature, chosen by feature
 * name and merged over a trailing window of whole days. The static maps give each feature name a
 * signal type and an extractor, and the constructor checks the name against both. fetchRangeData
 * widens the requested days back by the window and reads the ILI time series. It merges records
 * per window with MergeSignalsFunction and lets FeatureValueFunction pick and extract the value.
 * stabilityFor waits a period past the range end, and FeaturePeriodSetter can reset that period
 * from a FirstLaunchFlags value.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.stream.Collectors;

import java.util.Map;

/**
 * ILI features metric.
 *
 * <p>This metric exposes a day-level granularity, daily {@link hot} time series of one component
 * of the ILI signal.
 *
 * <p>The features are:
 *
 * <ul>
 *   <li>{@code flu_confirmed_cases}
 *   <li>{@code flu_test_count}
 *   <li>{@code ili_outpatients_positive}
 *   <li>{@code ili_outpatients_total}
 * </ul>
 */
public final class IliFeatureMetric extends AbstractFeatureDataProvider {

    public static final ImmutableMap FEATURE_NAME_TO_SIGNAL_CASE;

    public static final ImmutableMap FEATURE_NAME_TO_VALUE_EXTRACTOR;

    static final ImmutableList DEFAULT_VALUE;

    static {
        ImmutableMap.Builder signalCases = ImmutableMap.f();
        // flu_confirmed_cases and flu_test_count are given the same signal type, as are the two
        // ili_outpatients names; within each pair, only the extractor tells the features apart.
        signalCases.d("flu_confirmed_cases", IliSignalType.FLU_CONFIRMED_CASES);
        signalCases.d("flu_test_count", IliSignalType.FLU_CONFIRMED_CASES);
        signalCases.d("ili_outpatients_positive", IliSignalType.ILI_OUTPATIENT_VISITS);
        signalCases.d("ili_outpatients_total", IliSignalType.ILI_OUTPATIENT_VISITS);
        FEATURE_NAME_TO_SIGNAL_CASE = signalCases.b();
        ImmutableMap.Builder extractors = ImmutableMap.f();
        extractors.d("flu_confirmed_cases", FluCaseExtractor.INSTANCE);
        extractors.d("flu_test_count", FluTestExtractor.INSTANCE);
        extractors.d("ili_outpatients_positive", IliPositiveExtractor.INSTANCE);
        extractors.d("ili_outpatients_total", IliTotalExtractor.INSTANCE);
        FEATURE_NAME_TO_VALUE_EXTRACTOR = extractors.b();
        DEFAULT_VALUE = ImmutableList.f(FeatureDefaults.MISSING_VALUE);
    }

    /**
     * Public so FeatureValueFunction can look up this metric's signal type and extractor for every
     * entry.
     */
    public final String featureName;
    private final FirstLaunchFlags scope;
    private final IliPrevalenceSignal dao;
    private final Clock clock;
    private final Duration window;
    /**
     * Public and non-final so FeaturePeriodSetter can replace it; starts at
     * DEFAULT_STABILITY_PERIOD.
     */
    public Period period = TimePeriods.DEFAULT_STABILITY_PERIOD;

    public IliFeatureMetric(
            DataSourceContext context,
            ModelOwner owner,
            IliPrevalenceSignal dao,
            Clock clock,
            String feature,
            Duration window,
            FirstLaunchFlags scope) {
        super(context, owner, DEFAULT_VALUE, scope);

        // Both membership conditions matter because FeatureValueFunction reads each map by this
        // name with plain get, which has no fallback.
        Preconditions.f(
                FEATURE_NAME_TO_SIGNAL_CASE.containsKey(feature),
                "Invalid feature: %s, not present in ILI_FEATURE_NAME_TO_SIGNAL_CASE",
                feature);
        Preconditions.f(
                FEATURE_NAME_TO_VALUE_EXTRACTOR.containsKey(feature),
                "Invalid feature: %s, not present in ILI_FEATURE_NAME_TO_VALUE_EXTRACTOR",
                feature);
        // Holds only for whole days: 36 hours gives toDays 1, which is 24 hours, so the condition
        // is false.
        Preconditions.f(
                window.equals(Duration.ofDays(window.toDays())),
                "Only day-level granularity is supported for exposure windows; invalid exposure window %s.",
                window);

        this.dao = dao;
        this.clock = clock;
        this.featureName = feature;
        this.window = window;
        this.scope = scope;
    }

    @Override
    protected final ListenableFuture stabilityFor(DateRange range) {
        LocalDate end = (LocalDate) range.getEnd();
        scope.consumeWhenDone(scope.stabilityPeriodFlag(), new FeaturePeriodSetter(this));

        // Example: with a 14-day period and a range ending on day D, the range counts as stable
        // once the current date at PACIFIC_OFFSET is after D+14.
        return Futures.of(clock.now(CachedSignal.PACIFIC_OFFSET).isAfter(end.plus(period)));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange range) {
        ZonedDateTime start = ((LocalDate) range.getStart()).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
        // The exclusive end at the start of the day after the range keeps the last day whole, and
        // exposureStart reaches back one window so the first day's window has data.
        ZonedDateTime end = ((LocalDate) range.getEnd()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L);
        ZonedDateTime exposureStart = start.minus(window);
        return (Map) (ExposureWindowAggregator.mergeByWindow(
                                        dao.getTimeSeries(exposureStart, end, 3), range, window, MergeSignalsFunction.INSTANCE)
                                .entrySet()).stream()
                .collect(Collectors.toMap(FeatureEntryKeyFunction.INSTANCE, new FeatureValueFunction(this)));
    }

    @Override
    public final String getPopulationName() {
        // The feature flu_test_count with a 7-day window is named "flu_test_count_last7Days".
        return String.format(
                "%s_last%dDays",
                featureName,
                Long.valueOf(window.toDays()));
    }

    @Override
    public final Class getTaskType() {
        return Float.class;
    }
}
