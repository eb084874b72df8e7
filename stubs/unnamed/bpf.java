package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' parcel codecs of binder calls: a value is written after a 1 (a 0
 * stands for null); a status as its code and message.
 */
public final class bpf {
    private bpf() {
    }

    public static void d(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        if (value instanceof Status) {
            parcel.writeInt(((Status) value).statusCode);
            parcel.writeString(((Status) value).statusMessage);
        } else {
            ((Parcelable) value).writeToParcel(parcel, 0);
        }
    }

    /** Writes a binder object, e.g. an iterator handed to the caller (null writes null). */
    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
