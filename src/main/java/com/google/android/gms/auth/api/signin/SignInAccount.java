/*
 * Parcelable holding a GoogleSignInAccount together with deprecated email and userId strings. The
 * constructor checks email and userId with Preconditions.checkNotNull, while googleAccount is
 * stored unchecked. writeToParcel writes email, account and userId under field ids 4, 7 and 8, and
 * CREATOR, a SignInAccountCreator, rebuilds instances.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SignInAccountCreator;
import unnamed.Preconditions;
import unnamed.ParcelWriter;

public class SignInAccount extends AbstractSafeParcelable implements ReflectedParcelable {
    @Deprecated
    String email;
    public GoogleSignInAccount googleAccount;
    public static final Parcelable.Creator<SignInAccount> CREATOR;
    @Deprecated
    String userId;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 4, this.email, false);
        // The flags are forwarded so the nested account is written under the caller's parcel
        // flags.
        ParcelWriter.writeParcelable(out, 7, this.googleAccount, flags);
        ParcelWriter.writeString(out, 8, this.userId, false);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }

    static {
        CREATOR = new SignInAccountCreator();
    }

    public SignInAccount(String email, GoogleSignInAccount googleAccount, String userId) {
        this.googleAccount = googleAccount;
        // googleAccount is assigned before these checks. A null email or userId stops
        // construction, so the object is never returned with either field null.
        Preconditions.checkNotNull(email, "8.3 and 8.4 SDKs require non-null email");
        this.email = email;
        Preconditions.checkNotNull(userId, "8.3 and 8.4 SDKs require non-null userId");
        this.userId = userId;
    }
}
