/*
 * Computes coverage features over a trailing window of whole days, for a feature name fixed at
 * construction. fetchRangeData reads a series from the CachedSignal starting one window before the
 * requested range and narrows it with filterRecords to records carrying this feature's signal.
 * When mode is 2 it turns the series into per-day counts of distinct record days; otherwise it
 * hands the series to ExposureWindowAggregator. stabilityFor decides per name when a range is
 * final and registers flag consumers that may rewrite the public stabilityPeriod and hoursOffset
 * fields its comparisons read.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExposureFeature extends AbstractFeatureDataProvider {
    public static final int NO_OFFSET = 0;
    // The same, as the record predicates name it.
    public static final int DEFAULT_OFFSET = NO_OFFSET;
    /**
     * One-element list holding the NEGATIVE_ONE sentinel, handed to the base class as this
     * feature's default value.
     */
    static final ImmutableList DEFAULT_VALUE = ImmutableList.of(SentinelFloats.NEGATIVE_ONE);
    /**
     * Delay added to a range's end date by the disease coverage branches of stabilityFor; those
     * branches reassign it on every call, and it is null until one of them runs.
     */
    public Period stabilityPeriod;
    /**
     * Hours added to a range's end in the other stabilityFor branches; it starts at 0 and is
     * overwritten by consumers such as RegionHoursConsumer and TimeSpentHoursConsumer.
     */
    public int hoursOffset;
    private final Clock dateSource;
    private final CachedSignal provider;
    private final String featureName;
    private final Duration window;
    private final FirstLaunchFlags flags;
    /**
     * Picks both the fetch path and the name format: 2 means per-day counts of distinct record
     * days, and any other value means window aggregation.
     */
    private final int mode;

    public ExposureFeature(DataSourceContext dataSourceContext, ModelOwner modelOwner, Clock clock, CachedSignal cachedSignal, String str, Duration duration, int i, FirstLaunchFlags firstLaunchFlags) {
        super(dataSourceContext, modelOwner, DEFAULT_VALUE, firstLaunchFlags);
        this.hoursOffset = 0;
        // Windows must be whole days: 14 days passes, while 36 hours fails because toDays gives 1
        // and one day is not 36 hours. Only the window is checked here; the name and mode are
        // accepted as given.
        Preconditions.checkArgument(duration.equals(Duration.ofDays(duration.toDays())), "Only day-level granularity is supported for exposure windows; invalid exposure window %s.", duration);
        this.dateSource = clock;
        this.provider = cachedSignal;
        this.featureName = str;
        this.window = duration;
        this.flags = firstLaunchFlags;
        this.mode = i;
    }

    // Keeps only the records that carry the signal measured by this coverage feature.
    private final TimeSeries filterRecords(TimeSeries timeSeries) {
        // Names not listed here, such as the activity, places, population, region and time-spent
        // coverages, get the series back unchanged. The admin 1 and admin 2 variants of each covid
        // feature share one filter.
        switch (this.featureName) {
            case "ili_activity_level_coverage":
                // Each filtering branch builds a new series from the surviving records and keeps
                // the input's time granularity.
                return TimeSeries.create((List) timeSeries.records.stream().filter(ActivityLevelPresentPredicate.INSTANCE).collect(Collectors.toList()), timeSeries.timeGranularity);
            case "ili_outpatient_visits_coverage":
                return TimeSeries.create((List) timeSeries.records.stream().filter(OutpatientVisitsPresentPredicate.INSTANCE).collect(Collectors.toList()), timeSeries.timeGranularity);
            case "flu_cases_coverage":
                return TimeSeries.create((List) timeSeries.records.stream().filter(FluCasesPresentPredicate.INSTANCE).collect(Collectors.toList()), timeSeries.timeGranularity);
            case "covid_cases_admin_1_coverage":
            case "covid_cases_admin_2_coverage":
                return TimeSeries.create((List) timeSeries.records.stream().filter(CovidCasesPresentPredicate.INSTANCE).collect(Collectors.toList()), timeSeries.timeGranularity);
            case "covid_deaths_admin_1_coverage":
            case "covid_deaths_admin_2_coverage":
                return TimeSeries.create((List) timeSeries.records.stream().filter(CovidDeathsPresentPredicate.INSTANCE).collect(Collectors.toList()), timeSeries.timeGranularity);
            default:
                return timeSeries;
        }
    }

    // A range counts as stable once today lies past its end plus the feature's configured delay.
    @Override
    protected final ListenableFuture stabilityFor(DateRange dateRange) {
        // Every branch compares today in the CachedSignal.PACIFIC_OFFSET zone with the range's
        // end. The consumer registered first does not affect that comparison through ordering: the
        // comparison reads stabilityPeriod or hoursOffset as they stand when it runs.
        switch (this.featureName) {
            case "ili_activity_level_coverage":
            case "ili_outpatient_visits_coverage":
            case "flu_cases_coverage": {
                // The period is set on each call, so the comparison below uses this group's period
                // whatever an earlier call left in the field.
                this.stabilityPeriod = TimePeriods.SIXTEEN_DAYS;
                FirstLaunchFlags firstLaunchFlags = this.flags;
                firstLaunchFlags.consumeWhenDone(firstLaunchFlags.getNetworkTimeoutMs(), new IliCoverageFlagConsumer(this));
                // isAfter is strict: with end day E and period P, the range becomes stable on day
                // E+P+1, not on E+P.
                return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).isAfter(((LocalDate) dateRange.end()).plus(this.stabilityPeriod)));
            }
            case "covid_cases_admin_1_coverage":
            case "covid_cases_admin_2_coverage":
            case "covid_deaths_admin_1_coverage":
            case "covid_deaths_admin_2_coverage": {
                // The covid coverages reassign their own period on every call and then apply the
                // same strict comparison.
                this.stabilityPeriod = TimePeriods.SEVEN_DAYS;
                FirstLaunchFlags firstLaunchFlags = this.flags;
                firstLaunchFlags.consumeWhenDone(firstLaunchFlags.getRetryCount(), new CovidCoverageFlagConsumer(this));
                return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).isAfter(((LocalDate) dateRange.end()).plus(this.stabilityPeriod)));
            }
            case "activity_time_coverage": {
                FirstLaunchFlags firstLaunchFlags = this.flags;
                firstLaunchFlags.consumeWhenDone(firstLaunchFlags.getLogSamplingRate(), new ActivityTimeFlagConsumer(this));
                // This compares midnights. With hoursOffset 0 it means today is after the end day.
                // With 48, a range ending on day E is stable from E+3, because midnight of E+2
                // equals the bound and isAfter is strict.
                return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate) dateRange.end()).atStartOfDay().plusHours(this.hoursOffset)));
            }
            case "activity_time_transition_coverage": {
                FirstLaunchFlags firstLaunchFlags = this.flags;
                firstLaunchFlags.consumeWhenDone(firstLaunchFlags.getRefreshIntervalSeconds(), new ActivityTransitionFlagConsumer(this));
                return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate) dateRange.end()).atStartOfDay().plusHours(this.hoursOffset)));
            }
            case "places_visited_coverage": {
                FirstLaunchFlags firstLaunchFlags = this.flags;
                firstLaunchFlags.consumeWhenDone(firstLaunchFlags.isDebugLoggingEnabled(), new PlacesVisitedFlagConsumer(this));
                return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate) dateRange.end()).atStartOfDay().plusHours(this.hoursOffset)));
            }
            case "population_stats_coverage": {
                FirstLaunchFlags firstLaunchFlags = this.flags;
                firstLaunchFlags.consumeWhenDone(firstLaunchFlags.getPopulationStatsDelay(), new PopulationStatsFlagConsumer(this));
                return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate) dateRange.end()).atStartOfDay().plusHours(this.hoursOffset)));
            }
            case "region_coverage": {
                FirstLaunchFlags firstLaunchFlags = this.flags;
                firstLaunchFlags.consumeWhenDone(firstLaunchFlags.getPrefetchLimit(), new RegionHoursConsumer(this));
                return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate) dateRange.end()).atStartOfDay().plusHours(this.hoursOffset)));
            }
            case "time_spent_in_location_coverage": {
                FirstLaunchFlags firstLaunchFlags = this.flags;
                firstLaunchFlags.consumeWhenDone(firstLaunchFlags.getImageCacheSize(), new TimeSpentHoursConsumer(this));
                return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate) dateRange.end()).atStartOfDay().plusHours(this.hoursOffset)));
            }
            default:
                // Unlisted names register no consumer, so hoursOffset keeps whatever it last held,
                // which is 0 unless a consumer has run.
                return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate) dateRange.end()).atStartOfDay().plusHours(this.hoursOffset)));
        }
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange dateRange) {
        // The query starts at midnight of the first day minus one window, so the first day has a
        // full window of history behind it. It ends at midnight after the last day, so that day's
        // records are included.
        ZonedDateTime zonedDateTime = ((LocalDate) dateRange.start()).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
        ZonedDateTime plusDays = ((LocalDate) dateRange.end()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L);
        ZonedDateTime windowStart = zonedDateTime.minus(this.window);
        if (this.mode == 2) {
            // Counts, for each day, how many distinct record days fall within the preceding exposure window.
            TimeSeries timeSeries = filterRecords(this.provider.getTimeSeries(windowStart, plusDays, 3));
            Duration duration = this.window;
            Integer zero = 0;
            Set seenDates = new HashSet<>();
            Map dayCounts = new HashMap<>();
            List records = timeSeries.records;
            int size = records.size();
            // Records are visited in list order, and only the first record on each calendar date
            // counts, so several readings on one day still add just 1.
            for (int i = 0; i < size; i++) {
                LocalDate date = ((TimedRecord) records.get(i)).startTime.toLocalDate();
                if (!seenDates.contains(date)) {
                    seenDates.add(date);
                    // Each distinct date adds 1 to itself and to the next window-minus-one days.
                    // With a 3-day window and records on days D and D+1, the counts become D:1,
                    // D+1:2, D+2:2 and D+3:1.
                    for (long day = 0L; day < duration.toDays(); day += 1L) {
                        dayCounts.merge(date.plusDays(day), 1, IntegerSumFunction.INSTANCE);
                    }
                }
            }
            ImmutableMap.Builder builder = ImmutableMap.builder();
            // Every daily date that SubjectSource yields for the range gets an entry, with zero
            // where no record day reaches it, so the result has no gaps.
            Iterator iterator = SubjectSource.of(dateRange, DateDomain.DAILY).iterator();
            while (iterator.hasNext()) {
                LocalDate date = (LocalDate) iterator.next();
                if (dayCounts.containsKey(date)) {
                    builder.put(date, (Integer) dayCounts.get(date));
                    continue;
                }
                builder.put(date, zero);
            }
            // Keys are kept, and each count is converted to the feature value by
            // CountFeatureValueFunction.
            return (Map) builder.build().entrySet().stream().collect(Collectors.toMap(MapEntryKeyFunction2.INSTANCE, CountFeatureValueFunction.INSTANCE));
        }
        // Other modes leave the windowing to ExposureWindowAggregator, passing a
        // SeriesCoverageFunction built over the same filtered series and Duration.ZERO as the
        // final argument.
        TimeSeries timeSeries = filterRecords(this.provider.getTimeSeries(windowStart, plusDays, 3));
        Duration duration = this.window;
        Duration zero = Duration.ZERO;
        return (Map) (ExposureWindowAggregator.aggregateOverWindow(timeSeries, dateRange, duration, new SeriesCoverageFunction(timeSeries), zero).entrySet()).stream().collect(Collectors.toMap(EntryKeyExtractor.INSTANCE, TransformExposureValueFunction.instance));
    }

    @Override
    public final String getName() {
        // With featureName flu_cases_coverage and a 14-day window, mode 2 gives
        // flu_cases_coverage_days_last14Days and any other mode gives
        // flu_cases_coverage_last14Days, so the two modes never share a name.
        if (this.mode == 2) {
            return String.format("%s_days_last%dDays", this.featureName, Long.valueOf(this.window.toDays()));
        }
        return String.format("%s_last%dDays", this.featureName, Long.valueOf(this.window.toDays()));
    }

    @Override
    public final Class getValueType() {
        return Float.class;
    }
}
