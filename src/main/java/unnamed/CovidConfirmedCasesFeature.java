/*
 * Serves COVID case or death values for one of four named features, read from an Admin1 or Admin2
 * prevalence signal chosen by name. The constructor validates the name and the window.
 * fetchRangeData queries the signal with an extra lookback equal to the window and aggregates the
 * result. stabilityFor treats a range as settled only once it lies more than thresholdOffset in
 * the past.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Map;

/** A feature data source that extracts admin 1 or admin 2 COVID case and death information. */
public final class CovidConfirmedCasesFeature extends AbstractFeatureDataProvider {
    /**
     * These are the allowed feature names. The constructor rejects any name missing from this map
     * or from the extractor map, so a new feature must be added to both.
     */
    public static final ImmutableMap<String, IliSignalType> COVID_FEATURE_NAME_TO_SIGNAL_CASE =
            ImmutableMap.<String, IliSignalType>builder()
                    .put("covid_confirmed_cases_state",
                            IliSignalType.COVID_CONFIRMED_CASES)
                    .put("covid_confirmed_cases_county",
                            IliSignalType.COVID_CONFIRMED_CASES)
                    .put("covid_confirmed_deaths_state",
                            IliSignalType.COVID_CONFIRMED_DEATHS)
                    .put("covid_confirmed_deaths_county",
                            IliSignalType.COVID_CONFIRMED_DEATHS).build();

    public static final ImmutableMap<String, ? extends Function>
            COVID_FEATURE_NAME_TO_VALUE_EXTRACTOR =
            ImmutableMap.<String, Function>builder()
                    .put("covid_confirmed_cases_state",
                            StateCasesExtractor.INSTANCE)
                    .put("covid_confirmed_cases_county",
                            CountyCasesExtractor.INSTANCE)
                    .put("covid_confirmed_deaths_state",
                            StateDeathsExtractor.INSTANCE)
                    .put("covid_confirmed_deaths_county",
                            CountyDeathsExtractor.INSTANCE).build();

    static final ImmutableList defaultSignal = ImmutableList
            .of(SentinelFloats.NEGATIVE_ONE);

    private final CovidPrevalenceAdmin1Signal stateSource;
    private final CovidPrevalenceAdmin2Signal countySource;
    public final String featureName;
    private final Duration window;
    private final Clock clock;
    private final FirstLaunchFlags firstLaunchFlags;

    /**
     * This field is public and mutable; changing it shifts the point at which stabilityFor first
     * returns true.
     */
    public Period thresholdOffset = TimePeriods.SEVEN_DAYS;

    public CovidConfirmedCasesFeature(
            DataSourceContext dataSourceContext,
            ModelOwner owner,
            CovidPrevalenceAdmin1Signal stateSource,
            CovidPrevalenceAdmin2Signal countySource,
            Clock clock,
            String covidFeatureName,
            Duration window,
            FirstLaunchFlags firstLaunchFlags) {
        super(dataSourceContext, owner, defaultSignal, firstLaunchFlags);
        Preconditions.checkArgument(
                COVID_FEATURE_NAME_TO_SIGNAL_CASE.containsKey(covidFeatureName),
                "Invalid feature: %s, not present in COVID_FEATURE_NAME_TO_SIGNAL_CASE",
                covidFeatureName);
        Preconditions.checkArgument(
                COVID_FEATURE_NAME_TO_VALUE_EXTRACTOR.containsKey(covidFeatureName),
                "Invalid feature: %s, not present in COVID_FEATURE_NAME_TO_VALUE_EXTRACTOR",
                covidFeatureName);
        // toDays truncates, so only whole-day windows pass. A 14-day window maps back to itself,
        // while 36 hours becomes 1 day, which differs and throws IllegalArgumentException.
        Preconditions.checkArgument(
                window.equals(Duration.ofDays(window.toDays())),
                "Only day-level granularity is supported for exposure windows; invalid exposure "
                  + "window %s.",
                window);
        this.stateSource = stateSource;
        this.countySource = countySource;
        this.clock = clock;
        this.featureName = covidFeatureName;
        this.window = window;
        this.firstLaunchFlags = firstLaunchFlags;
    }

    @Override
    protected ListenableFuture stabilityFor(DateRange range) {
        // Registers a new FeatureListener on the flags every time stability is queried, before the
        // date check runs.
        firstLaunchFlags.consumeWhenDone(firstLaunchFlags.getRetryCount(), new FeatureListener(this));

        LocalDate today = clock.today(CachedSignal.PACIFIC_OFFSET);
        LocalDate dateRangeEnd = (LocalDate) range.end();
        // Returns true only when today is strictly after the range end plus the offset. For
        // example, with the range ending on day 10 and the 7-day offset, day 17 gives false and
        // day 18 gives true.
        return Futures.of(today.isAfter(dateRangeEnd.plus(thresholdOffset)));
    }

    @Override
    protected Stability defaultStability() {
        return Stability.STABLE;
    }


    @Override
    protected Map fetchRangeData(DateRange range) {
        ZonedDateTime startTime = ((LocalDate) range.start()).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
        // The end is the start of the day after the range end, so the last day is covered in full.
        ZonedDateTime endTime = ((LocalDate) range.end()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1);
        // Starts one window earlier so the first day has a full lookback. A range from day 20 to
        // day 21 with 14 days queries from the start of day 6 to the start of day 22.
        ZonedDateTime queryStartTime = startTime.minus(window);

        TimeSeries timeSeries;
        // Only the two state names read the Admin1 signal. Because the constructor accepts just
        // four names, the else branch serves exactly the two county names.
        if (featureName.equals("covid_confirmed_cases_state")
                || featureName.equals("covid_confirmed_deaths_state")) {
            timeSeries = stateSource.getTimeSeries(queryStartTime, endTime, 3);
        } else {
            timeSeries = countySource.getTimeSeries(queryStartTime, endTime, 3);
        }

        // Aggregates the series against the range and window via WindowMapper, then rebuilds a map
        // with the key and value functions. Collectors.toMap throws IllegalStateException if two
        // entries produce the same key.
        return (Map) (ExposureWindowAggregator
                .aggregate(
                        timeSeries, range, window, WindowMapper.INSTANCE)
                .entrySet()).stream()
                .collect(
                        Collectors.toMap(
                                CovidEntryKeyFunction.INSTANCE,
                                new CovidEntryValueFunction(this)));
    }

    @Override
    public String getPopulationName() {
        // For example, "covid_confirmed_cases_state" with a 14-day window gives
        // "covid_confirmed_cases_state_last14Days".
        return String.format("%s_last%dDays", featureName, window.toDays());
    }

    @Override
    public Class<Float> getTaskType() {
        return Float.class;
    }
}
