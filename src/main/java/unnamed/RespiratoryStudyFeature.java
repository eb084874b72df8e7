/*
 * Answers one string for every day of a range, taken from the stored study setup response.
 * "home_state" gives the state code and "work_type" gives the work-type name. With no setup
 * response, or with any other feature name, each day maps to "<unavailable>". Data counts as
 * stable once today's Pacific-zone date is strictly after the range date, with no hour offset.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.chrono.ChronoLocalDate;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Map;

public final class RespiratoryStudyFeature extends AbstractFeatureDataProvider {
   /**
    * Check-in survey DAO from the study database, used here only for getSetupResponse.
    */
   private final SetupResponseDao studyRepository;
   private final Clock dateSource;
   private final String feature;
   static final ImmutableList UNAVAILABLE;
   public static final int DEFAULT_OFFSET;

   public RespiratoryStudyFeature(DataSourceContext context, ModelOwner modelOwner, Clock dateSource, RespiratoryStudyDatabase researchDatabase, String feature, FirstLaunchFlags flags) {
      super(context, modelOwner, UNAVAILABLE, flags);
      this.studyRepository = researchDatabase.checkInSurveyDao();
      this.dateSource = dateSource;
      this.feature = feature;
   }

   @Override
   protected final ListenableFuture stabilityFor(DateRange subject) {
      return Futures.c(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).isAfter((ChronoLocalDate)subject.m()));
   }

   @Override
   protected final Stability defaultStability() {
      return Stability.STABLE;
   }

   @Override
   protected final Map fetchRangeData(DateRange range) {
      // The response is read on every fetch, so a later setup change shows up in the next fetched
      // range.
      Optional setupResponse = this.studyRepository.getSetupResponse();
      String value = "<unavailable>";
      if (setupResponse.isPresent()) {
         SetupResponse response = (SetupResponse)setupResponse.get();
         if ("home_state".equals(this.feature)) {
            // Looks up the state by the stored name and reports its code.
            value = UsState.fromName(response.location.stateName).code;
         } else if ("work_type".equals(this.feature)) {
            value = response.workType.name();
         }
      }

      // Every day of the range maps to the same value.
      return (Map)SubjectSource.of(range, DateDomain.DAILY).stream().collect(Collectors.toMap(DateIdentityFunction2.INSTANCE, new ConstantValueFunction(value)));
   }

   @Override
   public final String getPopulationName() {
      return this.feature;
   }

   @Override
   public final Class getTaskType() {
      return String.class;
   }

   static {
      // UNAVAILABLE holds the same "<unavailable>" marker that fetchRangeData falls back to.
      DEFAULT_OFFSET = 0;
      UNAVAILABLE = ImmutableList.f("<unavailable>");
   }
}
