/*
 * Rebuilds a GetAccountsRequest from a Parcel whose fields each start with an id-bearing header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.GetAccountsRequest;

public final class GetAccountsRequestCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new GetAccountsRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position of the object, and fields are read until the data
        // position reaches it.
        int end = ParcelHelper.readHeader(parcel);
        String str = null;
        String[] strArr = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 1 is the string and field 2 the string array. Other ids are skipped, and a
            // field that never appears stays null.
            int field = ParcelHelper.fieldId(readInt);
            if (field == 1) {
                str = ParcelHelper.readString(parcel, readInt);
            } else if (field != 2) {
                ParcelHelper.skipField(parcel, readInt);
            } else {
                strArr = ParcelHelper.readStringArray(parcel, readInt);
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new GetAccountsRequest(str, strArr);
    }
}
