package unnamed;

/**
 * A study's answer to errors: whether contribution stops when the required accessibility service
 * is disabled, and whether it stops when a required permission is revoked.
 */
public final class StudyErrorState {
    public final boolean stopOnAccessibilityDisabled;
    public final boolean stopOnPermissionRevoked;

    public StudyErrorState(boolean stopOnAccessibilityDisabled, boolean stopOnPermissionRevoked) {
        this.stopOnAccessibilityDisabled = stopOnAccessibilityDisabled;
        this.stopOnPermissionRevoked = stopOnPermissionRevoked;
    }

    public static StudyErrorStateBuilder builder() {
        return new StudyErrorStateBuilder();
    }
}
