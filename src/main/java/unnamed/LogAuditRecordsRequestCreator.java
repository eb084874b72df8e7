/*
 * Rebuilds a LogAuditRecordsRequest from a Parcel by reading id-tagged fields until the end
 * position given by the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.audit.LogAuditRecordsRequest;

public final class LogAuditRecordsRequestCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new LogAuditRecordsRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        // Fields 1 and 2 are ints and default to 0. Field 3 is a string, field 4 an array of byte
        // arrays, and fields 5 and 6 are byte arrays; each of these is null when absent.
        int i = 0;
        int i2 = 0;
        String str = null;
        byte[][] bArr = null;
        byte[] bArr2 = null;
        byte[] bArr3 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (ParcelHelper.fieldId(readInt)) {
                case 1:
                    i = ParcelHelper.readIntField(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelHelper.readIntField(parcel, readInt);
                    break;
                case 3:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                case 4:
                    bArr = ParcelHelper.readByteArrayArray(parcel, readInt);
                    break;
                case 5:
                    bArr2 = ParcelHelper.readByteArray(parcel, readInt);
                    break;
                case 6:
                    bArr3 = ParcelHelper.readByteArray(parcel, readInt);
                    break;
                // Unknown field ids are skipped so the loop can move on to the next field.
                default:
                    ParcelHelper.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        // For example, a parcel holding only fields 1 and 3 yields a request built from (value of
        // field 1, 0, the string, null, null, null).
        return new LogAuditRecordsRequest(i, i2, str, bArr, bArr2, bArr3);
    }
}
