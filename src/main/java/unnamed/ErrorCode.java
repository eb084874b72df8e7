package unnamed;

/**
 * Errors recorded for a study. StudyPrefs stores each one by its name.
 */
public enum ErrorCode {
    UNKNOWN_ERROR,
    REQUIRED_PERMISSION_REVOKED,
    REQUIRED_ACCESSIBILITY_SERVICE_DISABLED;

    /**
     * Whether the error stops the study from collecting until the person acts, so the study list
     * tells of it at once. Any error but an unknown one does.
     */
    public boolean isFatal() {
        return this != UNKNOWN_ERROR;
    }

    /**
     * A stored name that no constant has, for example one written by another app version, reads
     * as UNKNOWN_ERROR.
     */
    public static ErrorCode fromString(String name) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.name().equals(name)) {
                return errorCode;
            }
        }
        return UNKNOWN_ERROR;
    }
}
