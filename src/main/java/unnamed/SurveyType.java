package unnamed;

/**
 * The kind of survey a logged event is about.
 */
public enum SurveyType {
    CHECKIN_SURVEY(1),
    INTAKE_FORM(2),
    SETUP_SURVEY(3);

    /** The number stored in the log record. */
    public final int number;

    SurveyType(int number) {
        this.number = number;
    }
}
