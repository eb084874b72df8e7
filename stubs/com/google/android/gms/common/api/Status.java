package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' call status: a status code, where zero or below means success.
 */
public final class Status {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
