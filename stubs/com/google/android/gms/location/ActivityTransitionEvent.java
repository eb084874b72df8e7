package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ActivityTransitionEventCreator;
import unnamed.ParcelWriter;

/**
 * Stand-in for Play services' activity transition event: the activity type (a), the transition
 * type (b, 0 enter and 1 exit) and when it happened, in nanoseconds of elapsed realtime (c).
 */
public final class ActivityTransitionEvent implements Parcelable {
    public static final Parcelable.Creator<ActivityTransitionEvent> CREATOR = new ActivityTransitionEventCreator();

    public final int a;
    public final int b;
    public final long c;

    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealtimeNanos) {
        this.a = activityType;
        this.b = transitionType;
        this.c = elapsedRealtimeNanos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeInt(parcel, 2, b);
        ParcelWriter.writeLong(parcel, 3, c);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
