/*
 * Public mutable fields gathering one survey snapshot's parts; every field stays null until
 * assigned.
 */
package unnamed;

public final class SurveySnapshotBuilder {
    public Integer version;
    public Double weight;
    public IntakeSurveyResponseEntity intakeSurveyResults;
    public CheckInSurveyResponseEvent checkInSurveyResults;
    public ScoreHistory scoreHistory;
}
