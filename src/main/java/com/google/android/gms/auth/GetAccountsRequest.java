/*
 * Parcelable request holding an account name and an array of scope strings. writeToParcel writes
 * them as fields 1 and 2 inside an object header. The static CREATOR, a GetAccountsRequestCreator,
 * is what the platform uses to rebuild instances from a Parcel.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetAccountsRequestCreator;
import unnamed.ParcelWriter;

public class GetAccountsRequest extends AbstractSafeParcelable {
    public final String accountName;
    public static final Parcelable.Creator<GetAccountsRequest> CREATOR;
    public final String[] scopes;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned position is passed to finishObjectHeader, so the two calls must bracket
        // every field write.
        int headerPosition = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 1, this.accountName, false);
        ParcelWriter.writeStringArray(out, 2, this.scopes);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }

    static {
        CREATOR = new GetAccountsRequestCreator();
    }

    public GetAccountsRequest(String accountName, String[] scopes) {
        this.accountName = accountName;
        this.scopes = scopes;
    }
}
