/*
 * Reads an ActivityTransitionEvent from a parcel made of two int fields and one long field. The
 * loop stops at the end offset returned by readHeader, and unknown ids are skipped. Fields that
 * never appear stay 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelHelper.readHeader(parcel);
        // The variable names do not follow the field ids. int3 holds field 1 and int2 holds field
        // 2, and the constructor receives them in id order: field 1, field 2, then the long from
        // field 3.
        int int3 = 0;
        long elapsedRealtimeNanos = 0L;
        int int2 = 0;
        // Fields may arrive in any order; each case overwrites its variable, so a repeated id
        // keeps the last value read.
        while (parcel.dataPosition() < t) {
            int n3 = parcel.readInt();
            switch (ParcelHelper.getFieldId(n3)) {
                case 1:
                    int3 = ParcelHelper.readInt(parcel, n3);
                    break;
                case 2:
                    int2 = ParcelHelper.readInt(parcel, n3);
                    break;
                case 3:
                    elapsedRealtimeNanos = ParcelHelper.readLong(parcel, n3);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, n3);
                    break;
            }
        }
        ParcelHelper.checkHeaderEnd(parcel, t);
        return new ActivityTransitionEvent(int3, int2, elapsedRealtimeNanos);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ActivityTransitionEvent[n];
    }
}
