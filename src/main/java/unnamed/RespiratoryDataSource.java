/*
 * Answers demographic queries from the respiratory study database. Each getter fetches the stored
 * response afresh through responseDao.findResponse. It answers only when that response is present
 * and marked intakeFinished; otherwise it falls back to empty, an empty set or UNKNOWN_GENDER. The
 * state code comes instead from intakeDao's setup response.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;

public final class RespiratoryDataSource implements RespiratoryStudy {
   private final CheckInResponseSource responseDao;
   private final SetupResponseDao intakeDao;

   public RespiratoryDataSource(RespiratoryStudyDatabase database) {
      // responseDao takes the database's intakeSurveyDao() and intakeDao takes its
      // checkInSurveyDao(); every read below uses one of these two.
      this.responseDao = database.intakeSurveyDao();
      this.intakeDao = database.checkInSurveyDao();
   }

   @Override
   public final Optional getStateCode() {
      return this.intakeDao.getSetupResponse().map(IntakeSurveyConverter.INSTANCE);
   }

   @Override
   public final Optional getRespiratoryRate() {
      Optional response = this.responseDao.findResponse();
      // The value returned is the response's age field.
      return response.isPresent() && ((IntakeSurveyResponseEntity) response.get()).intakeFinished
            ? Optional.of(((IntakeSurveyResponseEntity) response.get()).age)
            : Optional.empty();
   }

   @Override
   public final ImmutableSet getEthnicities() {
      Optional response = this.responseDao.findResponse();
      if (response.isPresent() && ((IntakeSurveyResponseEntity) response.get()).intakeFinished) {
         // Each stored value goes through RaceEthnicityMapper into a set, so repeats collapse: two
         // unmapped values yield a single UNKNOWN_ETHNICITY.
         return ImmutableSet.J((Collection) (((IntakeSurveyResponseEntity) response.get()).raceEthnicities).stream()
               .map(RaceEthnicityMapper.INSTANCE).collect(Collectors.toSet()));
      }
      return ImmutableSet.a;
   }

   @Override
   public final Gender getGender() {
      Optional response = this.responseDao.findResponse();
      if (response.isPresent() && ((IntakeSurveyResponseEntity) response.get()).intakeFinished) {
         IntakeSurveyResponseEventEntity.Gender gender = ((IntakeSurveyResponseEntity) response.get()).gender;
         ImmutableMap.Builder builder = ImmutableMap.f();
         builder.d(IntakeSurveyResponseEventEntity.Gender.PREFER_NOT_TO_SAY, Gender.PREFER_NOT_TO_SAY_GENDER);
         builder.d(IntakeSurveyResponseEventEntity.Gender.WOMAN, Gender.WOMAN);
         builder.d(IntakeSurveyResponseEventEntity.Gender.MAN, Gender.MAN);
         builder.d(IntakeSurveyResponseEventEntity.Gender.NONBINARY, Gender.NONBINARY);
         // Gender constants outside these four keys fall back to UNKNOWN_GENDER.
         return (Gender) builder.b().getOrDefault(gender, Gender.UNKNOWN_GENDER);
      } else {
         return Gender.UNKNOWN_GENDER;
      }
   }

   @Override
   public final void recordView() {
   }
}
