/*
 * Scores a check-in from its current COVID-19 test and SymptomMatchScorer. A negative test gives
 * 0.0, and otherwise the symptom match decides, except that a positive match may be replaced by
 * NaN.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

public final class TestResultScorer implements Scorer {
  private final SymptomMatchScorer symptomMatchScorer = new SymptomMatchScorer();

  @Override
  public final double score(IntakeSurveyResponseEntity intakeSurveyResponse, CheckInSurveyResponseEvent checkInSurveyResponse, ScoreHistory scoreHistory) {
    CheckInSurveyResponseEventEntity$TestResult test = checkInSurveyResponse.covid19CurrentInfectionTest;
    if (test == CheckInSurveyResponseEventEntity$TestResult.NEGATIVE) {
      return 0.0d;
    } else {
      double score = this.symptomMatchScorer.score(intakeSurveyResponse, checkInSurveyResponse, scoreHistory);
      // NaN only when symptoms match, the test was not received and the history already has CLI.
      // For example, with score 1.0, DID_NOT_RECEIVE and hasHadCli true the result is NaN; with
      // POSITIVE it is 1.0.
      if (score <= 0.0d || test != CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE || !scoreHistory.hasHadCli) {
        return score;
      } else {
        return Double.NaN;
      }
    }
  }
}
