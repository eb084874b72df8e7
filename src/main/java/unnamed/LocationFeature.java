/*
 * Reports, for each day of a requested range, the locations a visit source recorded that day:
 * county geoids for "county" or state codes for "state". fetchRangeData fetches visits over whole
 * Pacific-zone days and walks them in step with the dates, using a single lookahead record. For
 * that to work, records must come in start-time order and none may start before the first date.
 * stabilityFor stores the prefetch-limit flag into hoursOffset through LocationHoursOffsetSetter,
 * then checks today against the range end. Days with no locations map to UNAVAILABLE.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LocationFeature extends AbstractFeatureDataProvider {
   /**
    * Holds the "<unavailable>" marker. It is passed to the superclass and used for days where no
    * location was added.
    */
   static final ImmutableList UNAVAILABLE;
   private final GeographySource visitSource;
   private final Clock dateSource;
   private final String feature;
   private final FirstLaunchFlags eventRegistry;
   /**
    * Extra hours past the range end before the range counts as stable. It starts at 0 and is
    * overwritten by LocationHoursOffsetSetter.
    */
   public int hoursOffset;

   public LocationFeature(DataSourceContext context, ModelOwner modelOwner, GeographySource visitRepo, Clock dateSource, String feature, FirstLaunchFlags flags) {
      super(context, modelOwner, UNAVAILABLE, flags);
      // Only "county" and "state" set this flag, and it is then handed to the precondition check
      // with the offending name.
      boolean validFeature = false;
      this.hoursOffset = 0;
      if (!feature.equals("county")) {
         if (feature.equals("state")) {
            validFeature = true;
         }
      } else {
         validFeature = true;
      }

      Preconditions.f(validFeature, "Invalid feature: %s.", feature);
      this.visitSource = visitRepo;
      this.dateSource = dateSource;
      this.feature = feature;
      this.eventRegistry = flags;
   }

   @Override
   protected final ListenableFuture stabilityFor(DateRange subject) {
      // The setter copies the prefetch-limit flag into hoursOffset. The comparison below reads
      // whatever hoursOffset holds at that moment.
      this.eventRegistry.consumeWhenDone(this.eventRegistry.getPrefetchLimit(), new LocationHoursOffsetSetter(this));
      // Stable once the current day starts after the range's last day plus the hour offset.
      return Futures.c(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).atStartOfDay().isAfter(((LocalDate)subject.m()).atStartOfDay().plusHours((long)this.hoursOffset)));
   }

   @Override
   protected final Stability defaultStability() {
      return Stability.STABLE;
   }

   @Override
   protected final Map fetchRangeData(DateRange dateRange) {
      // end is the midnight after the final date, so the fetched span covers every whole day of
      // the range.
      ZonedDateTime start = ((LocalDate)dateRange.k()).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
      ZonedDateTime end = ((LocalDate)dateRange.m()).atStartOfDay(CachedSignal.PACIFIC_OFFSET).plusDays(1L);
      TimeSeries timeSeries = this.visitSource.fetchVisits(start, end);
      Iterator timeline = timeSeries.records.iterator();
      // nextRecord is a one-record lookahead kept across days, and null means the timeline is used
      // up. A record left unconsumed on one day carries over to later days.
      TimedRecord nextRecord = timeline.hasNext() ? (TimedRecord)timeline.next() : null;
      ImmutableMap.Builder datedLocations = ImmutableMap.f();
      Iterator dateIterator = SubjectSource.a(dateRange, DateDomain.DAILY).iterator();

      while(dateIterator.hasNext()) {
         LocalDate date = (LocalDate)dateIterator.next();
         List dayLocations = new ArrayList();

         // Consume every record that falls on the current day.
         while(nextRecord != null && nextRecord.startTime.toLocalDate().equals(date)) {
            County county = (County)nextRecord.value;
            byte featureIndex;
            // The hashCode switch, confirmed by equals, gives 0 for "county" and 1 for "state". A
            // hash match without an equals match falls through and ends at -1, which adds nothing.
            switch(this.feature.hashCode()) {
            case -1354575542:
               if (this.feature.equals("county")) {
                  featureIndex = 0;
                  break;
               }
            case 109757585:
               if (this.feature.equals("state")) {
                  featureIndex = 1;
                  break;
               }
            default:
               featureIndex = -1;
            }

            switch(featureIndex) {
            case 0:
               // County mode adds the geoid only when it is present, so a county without one
               // contributes nothing to the day.
               Optional geoid = county.geoid;
               geoid.ifPresent(new StringListAdder(dayLocations));
               break;
            case 1:
               // State mode adds a code for every record, so duplicates stay: two visits in one
               // state on a day give that code twice.
               dayLocations.add(county.state.code);
            }

            if (timeline.hasNext()) {
               nextRecord = (TimedRecord)timeline.next();
            } else {
               nextRecord = null;
            }
         }

         // Example: records on day 1 in counties A and B and none on day 2 give day 1 → [A, B] and
         // day 2 → UNAVAILABLE.
         datedLocations.d(date, dayLocations.isEmpty() ? UNAVAILABLE : ImmutableList.n(dayLocations));
      }

      return datedLocations.b();
   }

   @Override
   public final String getPopulationName() {
      // The population name is the raw feature string, "county" or "state".
      return this.feature;
   }

   @Override
   public final Class getTaskType() {
      return String.class;
   }

   static {
      UNAVAILABLE = ImmutableList.f("<unavailable>");
   }
}
