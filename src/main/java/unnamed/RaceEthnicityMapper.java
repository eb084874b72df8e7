/*
 * Maps one intake-survey race/ethnicity constant to the matching Ethnicity value, as a stateless
 * Function shared through INSTANCE.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.function.Function;

final class RaceEthnicityMapper implements Function {
   static final Function INSTANCE = new RaceEthnicityMapper();

   private RaceEthnicityMapper() {}

   @Override
   public final Object apply(Object value) {
      // Any argument that is not a RaceEthnicity fails this cast with ClassCastException.
      IntakeSurveyResponseEventEntity.RaceEthnicity ethnicity = (IntakeSurveyResponseEventEntity.RaceEthnicity) value;
      // A six-entry map is rebuilt on every apply call. Any constant not among these keys falls
      // back to UNKNOWN_ETHNICITY, while ASIAN, for example, returns Ethnicity.ASIAN.
      ImmutableMap.Builder builder = ImmutableMap.f();
      builder.d(IntakeSurveyResponseEventEntity.RaceEthnicity.AMERICAN_INDIAN_OR_ALASKA_NATIVE,
            Ethnicity.AMERICAN_INDIAN_OR_ALASKA_NATIVE);
      builder.d(IntakeSurveyResponseEventEntity.RaceEthnicity.ASIAN, Ethnicity.ASIAN);
      builder.d(IntakeSurveyResponseEventEntity.RaceEthnicity.BLACK_OR_AFRICAN_AMERICAN, Ethnicity.BLACK_OR_AFRICAN_AMERICAN);
      builder.d(IntakeSurveyResponseEventEntity.RaceEthnicity.HISPANIC_OR_LATINX, Ethnicity.HISPANIC_OR_LATINX);
      builder.d(IntakeSurveyResponseEventEntity.RaceEthnicity.NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER,
            Ethnicity.NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER);
      builder.d(IntakeSurveyResponseEventEntity.RaceEthnicity.WHITE, Ethnicity.WHITE);
      return (Ethnicity) builder.b().getOrDefault(ethnicity, Ethnicity.UNKNOWN_ETHNICITY);
   }

   @Override
   public final Function andThen(Function function) {
      // andThen and compose only forward to the Function defaults, so composed functions behave as
      // usual.
      return Function.super.andThen(function);
   }

   public final Function compose(Function function) {
      return Function.super.compose(function);
   }
}
