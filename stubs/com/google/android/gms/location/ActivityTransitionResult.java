package com.google.android.gms.location;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ActivityTransitionResultCreator;
import unnamed.ParcelWriter;

/**
 * Stand-in for Play services' activity transition result: the transition events (a) that the
 * service hands the app in a broadcast, marshalled, under EXTRA_ACTIVITY_TRANSITION_RESULT.
 */
public final class ActivityTransitionResult implements Parcelable {
    public static final String EXTRA_ACTIVITY_TRANSITION_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";
    public static final Parcelable.Creator<ActivityTransitionResult> CREATOR = new ActivityTransitionResultCreator();

    /**
     * Play services' class gives these events through getTransitionEvents() and
     * extractResult(Intent); this stub offers only the public field.
     */
    public final List a;
    private final Bundle extras;

    public ActivityTransitionResult(List events, Bundle extras) {
        this.a = events;
        this.extras = extras;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_ACTIVITY_TRANSITION_RESULT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 1, a);
        ParcelWriter.writeBundle(parcel, 2, extras);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
