package com.google.android.gms.location.internal;

import android.app.PendingIntent;

import unnamed.TaskLocationCallback;

/**
 * Stand-in for Play services' location update call: the operation (1 request, 2 remove), the
 * request, where the locations go (here a PendingIntent) and the callback told the outcome.
 */
public final class LocationRequestUpdateData {
    public final int operation;
    public final LocationRequestInternal request;
    public final PendingIntent pendingIntent;
    public final TaskLocationCallback callback;

    public LocationRequestUpdateData(int operation, LocationRequestInternal request, Object listener, PendingIntent pendingIntent, Object callbackListener, TaskLocationCallback callback) {
        this.operation = operation;
        this.request = request;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
    }
}
