package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ActivityTransitionRequestCreator;
import unnamed.ParcelWriter;

/**
 * Stand-in for Play services' activity transition request: the transitions the app wants to hear
 * of, an optional tag and the identities it is made for.
 */
public final class ActivityTransitionRequest implements Parcelable {
    public static final Parcelable.Creator<ActivityTransitionRequest> CREATOR = new ActivityTransitionRequestCreator();

    public final List transitions;
    private final String tag;
    private final List clientIdentities;

    public ActivityTransitionRequest(List transitions, String tag, List clientIdentities) {
        this.transitions = transitions;
        this.tag = tag;
        this.clientIdentities = clientIdentities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 1, transitions);
        ParcelWriter.writeString(parcel, 2, tag, false);
        ParcelWriter.writeTypedList(parcel, 3, clientIdentities);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
