package unnamed;

/**
 * A person's state in a study, as a StateCondition asks for it. ExperimentAndPermissionRequirement
 * checks each state by its ordinal, so the order here is the order of its cases.
 */
public enum UserState {
    UNKNOWN_CONTRIBUTION_STATUS(0),
    CONSENTED(1),
    COMPLETED_SETUP(2),
    NOT_COMPLETED_SETUP(3),
    ONBOARDED(4),
    NOT_ONBOARDED(5),
    ACTIVE(6),
    COMPLIANT_PERMISSIONS(7),
    ANY_CONTRIBUTION_STATUS(8),
    INACTIVE(9),
    NOT_CONTRIBUTING(10),
    NON_COMPLIANT_PERMISSIONS(11),
    NON_COMPLIANT_PERMISSIONS_LOCATION(12),
    NON_COMPLIANT_PERMISSIONS_ACTIVITY(13),
    COMPLETED(14),
    IN_PROGRESS(15);

    private final int number;

    UserState(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    /** The state with this number, or null for an unknown number. */
    public static UserState forNumber(int number) {
        for (UserState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return null;
    }
}
