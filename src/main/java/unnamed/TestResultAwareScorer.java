/*
 * Scores a check-in 1.0 for fever with cough or sore throat, unless an influenza result rules it
 * out. A negative test for one influenza type, with the other type not positive, gives 0.0 before
 * any symptom is looked at.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

public final class TestResultAwareScorer implements Scorer {

  @Override
  public final double score(
      IntakeSurveyResponseEntity intakeSurveyResponse,
      CheckInSurveyResponseEvent checkInSurveyResponse,
      ScoreHistory scoreHistory) {
    CheckInSurveyResponseEventEntity$TestResult influenzaA = checkInSurveyResponse.influenzaATestResult;
    CheckInSurveyResponseEventEntity$TestResult influenzaB = checkInSurveyResponse.influenzaBTestResult;
    // For example, A NEGATIVE with B POSITIVE matches neither clause and goes on to the symptom
    // check. A NEGATIVE with B having any other result returns 0.0.
    if ((influenzaA == CheckInSurveyResponseEventEntity$TestResult.NEGATIVE && influenzaB != CheckInSurveyResponseEventEntity$TestResult.POSITIVE)
        || (influenzaB == CheckInSurveyResponseEventEntity$TestResult.NEGATIVE && influenzaA != CheckInSurveyResponseEventEntity$TestResult.POSITIVE)) {
      return 0.0;
    }
    if (hasFeverWithCoughOrSoreThroat(checkInSurveyResponse)) {
      return 1.0;
    } else {
      return 0.0;
    }
  }

  /**
   * Fever is required, and cough or sore throat then completes the match.
   */
  private static boolean hasFeverWithCoughOrSoreThroat(CheckInSurveyResponseEvent checkInSurveyResponse) {
    return checkInSurveyResponse.feverSeverity.isSymptomatic()
        && (checkInSurveyResponse.coughSeverity.isSymptomatic()
            || checkInSurveyResponse.soreThroatSeverity.isSymptomatic());
  }
}
