package unnamed;

/**
 * The signal source that a logged timed job worked on.
 */
public enum DataSource {
    ACTIVITY(1),
    POPULATION_STATS(2),
    PLACE_VISITS(3),
    WORK_HOME(4),
    COVID_PREVALENCE_HOME_STATE(5),
    COVID_PREVALENCE_HOME_COUNTY(6),
    ILI_PREVALENCE(7);

    private final int number;

    DataSource(int number) {
        this.number = number;
    }

    /** The number stored in the log record. */
    public int getNumber() {
        return number;
    }
}
