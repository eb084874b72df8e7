package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' call status: a status code, where zero or below means success.
 */
public final class Status {
    public final int statusCode;
    /** The status message; null when the status has none. */
    public final String statusMessage;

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
