/*
 * Reports a per-day Float for a population statistic, reduced by a feature-specific aggregator
 * over an exposure window. fetchRangeData fetches signal data starting one window before the range
 * and passes it to ExposureWindowAggregator.windowAggregate with the aggregator picked by feature
 * name. It then copies the result into a plain map. The static averaging helpers back the
 * aggregator classes and fall back to the NEGATIVE_ONE sentinel when nothing is averaged.
 * stabilityFor refreshes hoursOffset through FeatureHoursOffsetSetter before comparing today with
 * the range end.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Map;

public final class PopulationFeature extends AbstractFeatureDataProvider {
   /**
    * Maps feature names to aggregator functions. A name not listed here falls back to
    * DefaultAggregator, which always yields the sentinel.
    */
   public static final ImmutableMap FEATURE_UNIQUENESS;
   static final ImmutableList EMPTY_RESULT;
   private final Clock dateSource;
   private final PopulationStatsSignal visitRepository;
   private final String feature;
   private final Duration exposureWindow;
   private final FirstLaunchFlags eventRegistry;
   public int hoursOffset = 0;

   /**
    * The feature name and window are not checked here, so an unknown name produces sentinel values
    * instead of failing.
    */
   public PopulationFeature(DataSourceContext context, ModelOwner modelOwner, Clock dateSource, PopulationStatsSignal visitRepository, String feature, Duration exposureWindow, FirstLaunchFlags flags) {
      super(context, modelOwner, EMPTY_RESULT, flags);
      this.dateSource = dateSource;
      this.visitRepository = visitRepository;
      this.feature = feature;
      this.exposureWindow = exposureWindow;
      this.eventRegistry = flags;
   }

   public static final Float averageCountyDensity(Collection countyDensities) {
      // Keeps only present optionals, takes each populationDensityAdmin2 and averages them. For
      // example, densities 100 and 300 plus one empty optional give 200.0. An empty input gives
      // the sentinel.
      return (float)countyDensities.stream().filter(PresentOptionalPredicate.INSTANCE).map(OptionalValueUnwrapper.INSTANCE).mapToDouble(ValueAExtractor.INSTANCE).average().orElse(SentinelFloats.NEGATIVE_ONE.floatValue());
   }

   public static final Float averageCountyPopulation(Collection counties) {
      // CountyStatsFlattener expands each county into stats, whose populationAdmin2 values are
      // averaged and then narrowed from double to float.
      return (float)counties.stream().flatMap(CountyStatsFlattener.INSTANCE).mapToDouble(ValueCExtractor.INSTANCE).average().orElse(SentinelFloats.NEGATIVE_ONE.floatValue());
   }

   public static final Float averageStatePopulation(Collection states) {
      // StateStatsFlattener expands each state into stats, whose populationAdmin1 values are
      // averaged. The sentinel is returned when none result.
      return (float)states.stream().flatMap(StateStatsFlattener.INSTANCE).mapToDouble(ValueBExtractor.INSTANCE).average().orElse(SentinelFloats.NEGATIVE_ONE.floatValue());
   }

   public static final Float defaultValue() {
      return SentinelFloats.NEGATIVE_ONE;
   }

   @Override
   protected final ListenableFuture stabilityFor(DateRange subject) {
      // The setter copies the hours-offset flag into hoursOffset. The comparison below reads
      // whatever hoursOffset holds at that moment.
      this.eventRegistry.consumeWhenDone(this.eventRegistry.getHoursOffsetFlag(), new FeatureHoursOffsetSetter(this));
      // Stable once the current day starts after the range's last day plus the hour offset.
      return Futures.c(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate)subject.m()).atStartOfDay().plusHours((long)this.hoursOffset)));
   }

   @Override
   protected final Stability defaultStability() {
      return Stability.STABLE;
   }

   @Override
   protected final Map fetchRangeData(DateRange dateRange) {
      ZonedDateTime windowStart = ((LocalDate)dateRange.k()).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
      ZonedDateTime windowEnd = ((LocalDate)dateRange.m()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L);
      // searchStart reaches one full window before the range start, so the aggregation has data
      // behind the first day.
      ZonedDateTime searchStart = windowStart.minus(this.exposureWindow);
      TimeSeries rawVisits = this.visitRepository.getTimeSeries(searchStart, windowEnd, 3);
      // The windowed result's entries are copied into a new map via toMap. Because they come from
      // one map, their keys are already unique and toMap meets no duplicates.
      return (Map)(ExposureWindowAggregator.windowAggregate(rawVisits, dateRange, this.exposureWindow, (Function)FEATURE_UNIQUENESS.getOrDefault(this.feature, DefaultAggregator.INSTANCE), SentinelFloats.NEGATIVE_ONE).entrySet()).stream().collect(Collectors.toMap(DensityEntryKeyExtractor.INSTANCE, EntryValueExtractor.INSTANCE));
   }

   @Override
   public final String getPopulationName() {
      // Example: "population_count_state" with a 7-day window gives
      // "population_count_state_last7Days".
      return String.format("%s_last%dDays", new Object[]{this.feature, this.exposureWindow.toDays()});
   }

   @Override
   public final Class getTaskType() {
      return Float.class;
   }

   static {
      ImmutableMap.Builder builder = ImmutableMap.f();
      builder.d("population_density_county", CountyDensityAggregator.INSTANCE);
      builder.d("population_count_county", CountyPopulationAggregator.INSTANCE);
      builder.d("population_count_state", StatePopulationAggregator.INSTANCE);
      FEATURE_UNIQUENESS = builder.b();
      EMPTY_RESULT = ImmutableList.f(SentinelFloats.NEGATIVE_ONE);
   }
}
