/*
 * Reads a DetectedActivity from a parcel, filling two ints from fields 1 and 2 and skipping any
 * other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int t = ParcelHelper.readHeader(parcel);
    int i = 0;
    int i2 = 0;
    while (parcel.dataPosition() < t) {
      int n2 = parcel.readInt();
      switch (ParcelHelper.getFieldId(n2)) {
        case 1:
          i = ParcelHelper.readInt(parcel, n2);
          break;
        case 2:
          i2 = ParcelHelper.readInt(parcel, n2);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, n2);
          break;
      }
    }
    ParcelHelper.checkHeaderEnd(parcel, t);
    // Absent fields default to 0, so a parcel with an empty body yields DetectedActivity(0, 0).
    return new DetectedActivity(i, i2);
  }

  @Override
  public final Object[] newArray(int n) {
    return new DetectedActivity[n];
  }
}
