/*
 * Reads a DeviceOrientationRequest from a parcel with five fields: a boolean, two longs, a float
 * and an int. Unlike the other creators, most fields start from non-zero defaults. A field left
 * out of the parcel therefore takes the value set before the loop rather than zero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DeviceOrientationRequest;

public final class DeviceOrientationRequestCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int t = ParcelHelper.readHeader(parcel);
    // Defaults used when a field is absent: field 1 true, field 2 0x32, field 3 0.0f, field 4
    // Long.MAX_VALUE, field 5 Integer.MAX_VALUE.
    long j = 0x32L;
    long j2 = Long.MAX_VALUE;
    boolean z = true;
    float f = 0.0f;
    int i = 0x7FFFFFFF;
    while (parcel.dataPosition() < t) {
      int n2 = parcel.readInt();
      switch (ParcelHelper.getFieldId(n2)) {
        // Here continue replaces break, but both leave the switch and go on with the next loop
        // test.
        case 1:
          z = ParcelHelper.readBoolean(parcel, n2);
          continue;
        case 2:
          j = ParcelHelper.readLong(parcel, n2);
          continue;
        case 3:
          f = ParcelHelper.readFloat(parcel, n2);
          continue;
        case 4:
          j2 = ParcelHelper.readLong(parcel, n2);
          continue;
        case 5:
          i = ParcelHelper.readInt(parcel, n2);
          continue;
        default:
          ParcelHelper.skipUnknownField(parcel, n2);
      }
    }
    ParcelHelper.checkHeaderEnd(parcel, t);
    return new DeviceOrientationRequest(z, j, f, j2, i);
  }

  @Override
  public final Object[] newArray(int n) {
    return new DeviceOrientationRequest[n];
  }
}
