/*
 * Rebuilds an ActivityRecognitionResult from a parcel in the header-and-tagged-field layout that
 * ParcelHelper reads. Each field starts with a header int whose id picks the case. Ids 1 to 5 fill
 * the five constructor arguments, and any other id is skipped, so fields this reader does not know
 * do not stop the read.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int t = ParcelHelper.readHeader(parcel);
    // Any field absent from the parcel keeps these defaults: zero for both longs and the int, null
    // for the list and the bundle.
    long millis1 = 0L;
    long millis2 = 0L;
    ArrayList typedList = null;
    Bundle bundle = null;
    int i = 0;
    // Reads until the position reaches the end offset t returned by readHeader; a repeated id
    // overwrites the earlier value.
    while (parcel.dataPosition() < t) {
      int n2 = parcel.readInt();
      switch (ParcelHelper.getFieldId(n2)) {
        case 1:
          typedList = ParcelHelper.readTypedList(parcel, n2, DetectedActivity.CREATOR);
          break;
        case 2:
          millis1 = ParcelHelper.readLong(parcel, n2);
          break;
        case 3:
          millis2 = ParcelHelper.readLong(parcel, n2);
          break;
        case 4:
          i = ParcelHelper.readInt(parcel, n2);
          break;
        case 5:
          bundle = ParcelHelper.readBundle(parcel, n2);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, n2);
          break;
      }
    }
    ParcelHelper.checkHeaderEnd(parcel, t);
    return
        new ActivityRecognitionResult(
            typedList, millis1, millis2, i, bundle);
  }

  @Override
  public final Object[] newArray(int n) {
    return new ActivityRecognitionResult[n];
  }
}
