package com.google.android.gms.location;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRecognitionResultCreator;
import unnamed.ParcelUtils;
import unnamed.ParcelWriter;

/**
 * Stand-in for Play services' activity recognition result: the activities detected at one time
 * (a), most probable first, and that time in epoch milliseconds (b). The service hands it to the
 * app in a broadcast, marshalled, under EXTRA_ACTIVITY_RESULT, or as a list of marshalled results
 * under EXTRA_ACTIVITY_RESULT_LIST.
 */
public final class ActivityRecognitionResult implements Parcelable {
    public static final String EXTRA_ACTIVITY_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";
    public static final String EXTRA_ACTIVITY_RESULT_LIST = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT_LIST";
    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = new ActivityRecognitionResultCreator();

    public final List a;
    public final long b;
    private final long elapsedRealtimeMillis;
    private final int detectorInfo;
    private final Bundle extras;

    public ActivityRecognitionResult(List activities, long timeMillis, long elapsedRealtimeMillis, int detectorInfo, Bundle extras) {
        this.a = activities;
        this.b = timeMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.detectorInfo = detectorInfo;
        this.extras = extras;
    }

    /** Whether the intent carries a result or a list of results. */
    public static boolean hasResult(Intent intent) {
        return intent != null && (intent.hasExtra(EXTRA_ACTIVITY_RESULT) || intent.hasExtra(EXTRA_ACTIVITY_RESULT_LIST));
    }

    /** The results of the intent's list, oldest first; null when it has none. */
    public static List<ActivityRecognitionResult> b(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_ACTIVITY_RESULT_LIST)) {
            return null;
        }
        List<ActivityRecognitionResult> results = new ArrayList<>();
        for (Object bytes : (List) intent.getSerializableExtra(EXTRA_ACTIVITY_RESULT_LIST)) {
            results.add(ParcelUtils.fromBytes((byte[]) bytes, CREATOR));
        }
        return results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 1, a);
        ParcelWriter.writeLong(parcel, 2, b);
        ParcelWriter.writeLong(parcel, 3, elapsedRealtimeMillis);
        ParcelWriter.writeInt(parcel, 4, detectorInfo);
        ParcelWriter.writeBundle(parcel, 5, extras);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
