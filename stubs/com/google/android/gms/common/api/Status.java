package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' call status: a status code, where zero or below means success.
 */
public final class Status {
    public final int statusCode;
    /** The status message; null when the status has none. */
    public final String statusMessage;

    /** Success, and an internal error (code 8), under the names the callers use. */
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status a = RESULT_SUCCESS;
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);
    public static final Status c = RESULT_INTERNAL_ERROR;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
