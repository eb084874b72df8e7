/*
 * For each day of a range, sums visit values over a trailing exposure window that ends at the
 * midnight after that day in the Pacific zone. The result is one Float per day, or EMPTY_RESULT
 * when the window holds nothing. The constructor accepts only feature names listed in
 * FEATURE_UNIQUENESS and windows of whole days. fetchRangeData fetches visits once, starting one
 * window before the range, flattens them through ExposureWindowAggregator, then windows them day
 * by day. stabilityFor passes a FeatureIntSetter to consumeWhenDone and compares today with the
 * range end shifted by hoursOffset.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.function.ToLongFunction;

import java.util.Iterator;
import java.util.Map;

public final class PlaceVisitFeature extends AbstractFeatureDataProvider {
   /**
    * Maps each allowed feature name to a flag. true selects UnitLongFunction and false selects
    * IntToLongFunction as the per-entry value when summing.
    */
   public static final ImmutableMap FEATURE_UNIQUENESS;
   static final ImmutableList EMPTY_RESULT;
   private final Clock dateSource;
   private final CachedSignal visitRepository;
   private final String feature;
   /**
    * Window length, which the constructor requires to be a whole number of days.
    */
   private final Duration exposureWindow;
   private final FirstLaunchFlags eventRegistry;
   /**
    * Extra hours past the range end before the range counts as stable. It starts at 0.
    */
   public int hoursOffset = 0;

   public PlaceVisitFeature(DataSourceContext context, ModelOwner modelOwner, CachedSignal visitRepo, Clock dateSource, String feature, Duration exposureWindow, FirstLaunchFlags flags) {
      super(context, modelOwner, EMPTY_RESULT, flags);
      Preconditions.f(FEATURE_UNIQUENESS.containsKey(feature), "Invalid feature: %s, not present in PLACE_VISIT_FEATURE_NAME_TO_UNIQUENESS", feature);
      // Duration.ofDays(toDays()) drops any part below a day, so 36 hours becomes 24 hours,
      // compares unequal and is rejected.
      Preconditions.f(exposureWindow.equals(Duration.ofDays(exposureWindow.toDays())), "Only day-level granularity is supported for exposure windows; invalid exposure window %s.", exposureWindow);
      this.dateSource = dateSource;
      this.visitRepository = visitRepo;
      this.feature = feature;
      this.exposureWindow = exposureWindow;
      this.eventRegistry = flags;
   }

   @Override
   protected final ListenableFuture stabilityFor(DateRange subject) {
      this.eventRegistry.consumeWhenDone(this.eventRegistry.isDebugLoggingEnabled(), new FeatureIntSetter(this));
      // Stable once the current day starts after the range's last day plus the hour offset.
      return Futures.c(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate)subject.m()).atStartOfDay().plusHours((long)this.hoursOffset)));
   }

   @Override
   protected final Stability defaultStability() {
      return Stability.STABLE;
   }

   @Override
   protected final Map fetchRangeData(DateRange dateRange) {
      ZonedDateTime start = ((LocalDate)dateRange.k()).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
      ZonedDateTime end = ((LocalDate)dateRange.m()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L);
      // Going back one window and then forward one day gives the first day a full window. With a
      // 7-day window and a range starting on day D, fetching begins at midnight of D−6, the same
      // start as D's own window.
      ZonedDateTime windowStart = start.minus(this.exposureWindow).plusDays(1L);
      TimeSeries rawVisits = this.visitRepository.getTimeSeries(windowStart, end, 3);
      TimeSeries flattenedVisits = ExposureWindowAggregator.flatten(rawVisits);
      // The default of true is not reached for a name that passed the constructor check, because
      // feature is final.
      ToLongFunction valueFunction = ((Boolean)FEATURE_UNIQUENESS.getOrDefault(this.feature, true)) ? UnitLongFunction.INSTANCE : IntToLongFunction.INSTANCE;
      ImmutableMap.Builder places = ImmutableMap.f();
      Iterator dateIterator = hnq.a(dateRange, Granularity.DAILY).iterator();

      while(dateIterator.hasNext()) {
         LocalDate date = (LocalDate)dateIterator.next();
         // Each day's window runs from dayEnd minus the window up to dayEnd, which is the day
         // itself plus the window-minus-one days before it.
         ZonedDateTime dayEnd = date.atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L);
         ImmutableList exposureVisits = ExposureWindowAggregator.windowResults(flattenedVisits, dayEnd.minus(this.exposureWindow), dayEnd, this.exposureWindow, ExposureEqualityFunction.INSTANCE, ExposureValueExtractor.INSTANCE).records;
         // Only the first windowed record is read. Its map values are mapped to longs, summed and
         // boxed as a Float, and an empty window yields EMPTY_RESULT.
         places.d(date, exposureVisits.isEmpty() ? EMPTY_RESULT : ImmutableList.f(Float.valueOf((((ImmutableMap)((TimedRecord)exposureVisits.get(0)).value).values()).stream().mapToLong(valueFunction).sum())));
      }

      return places.b();
   }

   @Override
   public final String getPopulationName() {
      // Example: feature "visits" with a 14-day window gives "visits_last14Days".
      return String.format("%s_last%dDays", new Object[]{this.feature, this.exposureWindow.toDays()});
   }

   @Override
   public final Class getTaskType() {
      return Float.class;
   }

   static {
      ImmutableMap.Builder builder = ImmutableMap.f();
      builder.d("places_visited", true);
      builder.d("visits", false);
      FEATURE_UNIQUENESS = builder.b();
      EMPTY_RESULT = ImmutableList.f(SentinelFloats.NEGATIVE_ONE);
   }
}
