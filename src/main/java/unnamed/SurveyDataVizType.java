package unnamed;

/**
 * The kind of chart a survey's data is shown with; UNKNOWN until a survey names one. The order
 * is read by ordinal: 1 is the check-in survey, 2 the intake form.
 */
public enum SurveyDataVizType {
    UNKNOWN,
    CHECK_IN,
    INTAKE
}
