package unnamed;

/**
 * Collects the parts of a SurveySnapshot; SurveyResultsSignal checks that each is set before it
 * builds the snapshot.
 */
final class SurveySnapshotBuilder {
  Integer version;
  Double weight;
  IntakeSurveyResponseEntity intakeSurveyResults;
  CheckInSurveyResponseEvent checkInSurveyResults;
  ScoreHistory scoreHistory;
}
