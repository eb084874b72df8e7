/*
 * Maps an intake survey response to the starting ScoreHistory. It keeps the response inside the
 * history and sets both flags from the answers about infection before the study.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.Optional;
import java.util.function.Function;

import java.util.Set;

final class IntakeToScoreHistory implements Function {
  static final Function INSTANCE = new IntakeToScoreHistory();

  private IntakeToScoreHistory() {
  }

  @Override
  public final Object apply(Object intakeSurveyResponse) {
    IntakeSurveyResponseEntity r = (IntakeSurveyResponseEntity) intakeSurveyResponse;
    Set diagnosisMethods = r.covidDiagnosisMethods;
    // The set of diagnosis methods is read only when hadCovidBeforeStudy is true. Either a swab
    // test or a blood antibody test is enough to set the flag.
    Boolean hasHadCovidBeforeStudy = r.hadCovidBeforeStudy
        && (diagnosisMethods.contains(IntakeSurveyResponseEventEntity.DiagnosisMethod.SWAB_TEST) || (diagnosisMethods.contains(IntakeSurveyResponseEventEntity.DiagnosisMethod.BLOOD_ANTIBODY_TEST)));
    ScoreHistoryBuilder builder = new ScoreHistoryBuilder();
    builder.setIntakeSurveyResponse(Optional.of(r));
    builder.setHasHadCovid19(hasHadCovidBeforeStudy);
    // CLI gets the same value as COVID-19 here, because a confirmed infection also counts as CLI.
    builder.setHasHadCli(hasHadCovidBeforeStudy);
    return builder.build();
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
