package unnamed;

/**
 * The study a logged event belongs to, stored as the eventType of a LogRequest.
 */
public enum StudyType {
    RESPIRATORY(1);

    private final int number;

    StudyType(int number) {
        this.number = number;
    }

    /** The number stored in the log record. */
    public int a() {
        return number;
    }
}
