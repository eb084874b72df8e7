package unnamed;

/**
 * The enrolment stage a logged event happened in.
 */
public enum SurveyStage {
    CONSENT(1),
    ELIGIBILITY_SCREENING(2);

    private final int number;

    SurveyStage(int number) {
        this.number = number;
    }

    /** The number stored in the log record. */
    public int getNumber() {
        return number;
    }
}
