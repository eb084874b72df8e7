package unnamed;

/**
 * Errors recorded for a study. StudyPrefs stores each one by its name.
 */
public enum ErrorCode {
    UNKNOWN_ERROR,
    // The study list picks each error's dialog by its place in this order (StudyListFragment):
    // 1-4 what the study needs on this phone, 5-7 the account it reads from, 8 storage, 9-13 the
    // device that sends it data, 14 sending the data on.
    REQUIRED_PERMISSION_REVOKED,
    REQUIRED_ACCESSIBILITY_SERVICE_DISABLED,
    REQUIRED_SETTING_DISABLED,
    REQUIRED_APP_OUTDATED,
    ACCOUNT_SIGNED_OUT,
    ACCOUNT_PERMISSION_REVOKED,
    ACCOUNT_APP_OUTDATED,
    STORAGE_FULL,
    DEVICE_PERMISSION_REVOKED,
    DEVICE_APP_OUTDATED,
    DEVICE_NOT_PAIRED,
    DEVICE_NOT_SYNCING,
    DEVICE_BATTERY_LOW,
    UPLOAD_FAILING;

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
