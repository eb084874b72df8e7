package unnamed;

/**
 * How a notification event was presented: as a notification or as a task. The number is what
 * intents and the database store.
 */
public enum TaskKind {
    UNSPECIFIED(0),
    NOTIFICATION(1),
    TASK(2);

    private final int number;

    TaskKind(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public int getCode() {
        return number;
    }

    /** Returns the kind with this number, or null for any other number. */
    public static TaskKind forNumber(int number) {
        for (TaskKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }

    public static TaskKind fromValue(int number) {
        return forNumber(number);
    }

    public static TaskKind fromCode(int number) {
        return forNumber(number);
    }
}
