/*
 * Reads an ActivityTransitionRequest from three fields. Field 1 is a typed list decoded with
 * ActivityTransition.CREATOR, field 2 is a string, and field 3 is a typed list decoded with
 * ClientIdentity.CREATOR. Unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int t2 = ParcelHelper.readHeader(parcel);
    ArrayList list = null;
    String string = null;
    ArrayList identities = null;
    while (parcel.dataPosition() < t2) {
      int n2 = parcel.readInt();
      switch (ParcelHelper.getFieldId(n2)) {
        case 1:
          list = ParcelHelper.readTypedList(parcel, n2, ActivityTransition.CREATOR);
          break;
        case 2:
          string = ParcelHelper.readString(parcel, n2);
          break;
        case 3:
          identities = ParcelHelper.readTypedList(parcel, n2, ClientIdentity.CREATOR);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, n2);
          break;
      }
    }
    ParcelHelper.checkHeaderEnd(parcel, t2);
    // Fields that never appeared are passed as null, so the constructor can receive null lists
    // rather than empty ones.
    return
        new ActivityTransitionRequest(list, string, identities);
  }

  @Override
  public final Object[] newArray(int n) {
    return new ActivityTransitionRequest[n];
  }
}
