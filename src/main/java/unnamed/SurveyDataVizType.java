package unnamed;

/**
 * The kind of chart a survey's data is shown with; UNKNOWN until a survey names one.
 */
public enum SurveyDataVizType {
    UNKNOWN
}
