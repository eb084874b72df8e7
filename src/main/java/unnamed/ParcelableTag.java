/*
 * A Parcelable holding a label and a count, written to and read from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTag implements Parcelable {
  public static final Creator<ParcelableTag> CREATOR = new ParcelableTagCreator();
  final String label;
  final int count;

  @Override
  public final int describeContents() {
    // Returning 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int reqFlags) {
    // The Parcel constructor reads the string and then the int, so this write order has to match
    // that read order.
    parcel.writeString(this.label);
    parcel.writeInt(this.count);
  }

  public ParcelableTag(String label, int count) {
    this.label = label;
    this.count = count;
  }

  public ParcelableTag(Parcel parcel) {
    this.label = parcel.readString();
    this.count = parcel.readInt();
  }
}
