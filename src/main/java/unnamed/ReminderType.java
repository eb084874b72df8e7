package unnamed;

/**
 * The kind of reminder a logged status event is about.
 */
public enum ReminderType {
    TASK_REMINDER(1),
    NON_COMPLIANCE(2),
    PARTICIPATION(3);

    private final int number;

    ReminderType(int number) {
        this.number = number;
    }

    /** The number stored in the log record. */
    public int getNumber() {
        return number;
    }
}
