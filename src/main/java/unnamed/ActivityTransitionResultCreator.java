/*
 * Reads an ActivityTransitionResult made of a list of events and a bundle. Each event is rebuilt
 * through ActivityTransitionEvent.CREATOR, and fields with other ids are skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int t = ParcelHelper.readHeader(parcel);
    ArrayList list = null;
    Bundle bundle = null;
    // Example: a parcel with only field 1 leaves bundle null, and a parcel with neither field
    // gives a null list as well.
    while (parcel.dataPosition() < t) {
      int n2 = parcel.readInt();
      switch (ParcelHelper.getFieldId(n2)) {
        case 1:
          list = ParcelHelper.readTypedList(parcel, n2, ActivityTransitionEvent.CREATOR);
          break;
        case 2:
          bundle = ParcelHelper.readBundle(parcel, n2);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, n2);
          break;
      }
    }
    ParcelHelper.checkHeaderEnd(parcel, t);
    return new ActivityTransitionResult(list, bundle);
  }

  @Override
  public final Object[] newArray(int n) {
    return new ActivityTransitionResult[n];
  }
}
