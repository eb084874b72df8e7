/*
 * Scores one check-in against the intake answers and history; NaN is allowed.
 */
package unnamed;

public interface Scorer {
  double score(IntakeSurveyResponseEntity intakeSurveyResponse,
      CheckInSurveyResponseEvent checkInSurveyResponse,
      ScoreHistory scoreHistory);
}
