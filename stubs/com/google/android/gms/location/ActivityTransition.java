package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ActivityTransitionCreator;
import unnamed.ParcelHelper;
import unnamed.ParcelWriter;

/**
 * Stand-in for Play services' activity transition: an activity type and whether the app wants to
 * hear when it is entered (0) or exited (1).
 */
public final class ActivityTransition implements Parcelable {
    public static final Parcelable.Creator<ActivityTransition> CREATOR = new ActivityTransitionCreator();

    public final int activityType;
    public final int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    /** Checks a transition type: 0 (enter) or 1 (exit). */
    public static void a(int transitionType) {
        ParcelHelper.checkArgument(transitionType >= 0 && transitionType <= 1, "Transition type " + transitionType + " is not valid.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, activityType);
        ParcelWriter.writeInt(parcel, 2, transitionType);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
