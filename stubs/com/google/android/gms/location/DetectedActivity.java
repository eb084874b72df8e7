package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DetectedActivityCreator;
import unnamed.ParcelWriter;

/**
 * Stand-in for Play services' detected activity: one activity type (a()) and the confidence, 0 to
 * 100, that the person is doing it.
 */
public final class DetectedActivity implements Parcelable {
    public static final Parcelable.Creator<DetectedActivity> CREATOR = new DetectedActivityCreator();

    private final int type;
    public final int b;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.b = confidence;
    }

    /** The activity type. */
    public int a() {
        return type;
    }

    @Override
    public String toString() {
        return "DetectedActivity [type=" + type + ", confidence=" + b + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, type);
        ParcelWriter.writeInt(parcel, 2, b);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
