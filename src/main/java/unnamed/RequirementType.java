package unnamed;

/**
 * Which requirement a TaskCondition holds, by its conditionCase. NotificationSelector picks the
 * requirement by ordinal, so the order here is the order of its cases.
 */
public enum RequirementType {
    DATE_RANGE(1),
    RECURRENCE(2),
    USER_ATTRIBUTE(3),
    LOCATION(4),
    STUDY_STATE(5),
    OCCURRENCE(6),
    APP_VERSION(7),
    REQUIREMENT_NOT_SET(0);

    private final int number;

    RequirementType(int number) {
        this.number = number;
    }

    /** The type of this condition case, or null for an unknown case. */
    public static RequirementType fromNumber(int number) {
        for (RequirementType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
