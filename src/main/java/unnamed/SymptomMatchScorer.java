/*
 * Scores 1.0 when fever and cough are both symptomatic, or when shortness of breath or loss of
 * smell is, and 0.0 otherwise.
 */
package unnamed;

final class SymptomMatchScorer implements Scorer {
  @Override
  public final double score(
      IntakeSurveyResponseEntity intakeSurveyResponse,
      CheckInSurveyResponseEvent checkInSurveyResponse,
      ScoreHistory scoreHistory) {
    // && binds tighter than ||, so fever alone gives 0.0 while shortness of breath alone gives
    // 1.0.
    return checkInSurveyResponse.feverSeverity.isSymptomatic()
        && checkInSurveyResponse.coughSeverity.isSymptomatic()
        || checkInSurveyResponse.shortnessOfBreathSeverity.isSymptomatic()
        || checkInSurveyResponse.noSenseOfSmellSeverity.isSymptomatic()
        ? 1.0 : 0.0;
  }

  public SymptomMatchScorer() {
  }
}
