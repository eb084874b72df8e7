/*
 * Parcelable result of a proxied request. It holds a status code, an optional recovery
 * PendingIntent, a response code, a headers Bundle, the body bytes and a version code.
 * writeToParcel writes the data under field ids 1 to 5 and the version code under id 1000, all
 * between beginObjectHeader and finishObjectHeader. CREATOR, a ProxyResponseCreator, rebuilds
 * instances.
 */
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ProxyResponseCreator;
import unnamed.ParcelWriter;

public class ProxyResponse extends AbstractSafeParcelable {
    public final PendingIntent recoveryIntent;
    public static final Parcelable.Creator<ProxyResponse> CREATOR;
    final Bundle headers;
    final int versionCode;
    public final int statusCode;
    public final int responseCode;
    public final byte[] body;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, this.statusCode);
        // The caller's parcel flags are forwarded, so the PendingIntent is written under the same
        // flags as the enclosing object.
        ParcelWriter.writeParcelable(out, 2, this.recoveryIntent, flags);
        ParcelWriter.writeInt(out, 3, this.responseCode);
        ParcelWriter.writeBundle(out, 4, this.headers);
        ParcelWriter.writeByteArray(out, 5, this.body, false);
        // The version code uses id 1000, apart from data ids 1 to 5.
        ParcelWriter.writeInt(out, 1000, this.versionCode);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }

    static {
        CREATOR = new ProxyResponseCreator();
    }

    /**
     * Parameter order differs from the field ids. Each value is stored exactly as given.
     */
    public ProxyResponse(int versionCode, int statusCode, PendingIntent recoveryIntent, int responseCode, Bundle headers, byte[] body) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.responseCode = responseCode;
        this.headers = headers;
        this.body = body;
        this.recoveryIntent = recoveryIntent;
    }
}
