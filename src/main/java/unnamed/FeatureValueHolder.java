/*
 * Plain mutable holder with one public field per kind of feature value, each null until assigned.
 */
package unnamed;

public final class FeatureValueHolder {
    public Integer intValue;
    public Double doubleValue;
    public IntakeSurveyResponseEntity intakeResponse;
    public CheckInSurveyResponseEvent eventValue;
    public ScoreHistory scoreHistory;
}
