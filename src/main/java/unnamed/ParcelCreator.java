package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** {@link Parcelable.Creator} for {@link eb}. */
final class ParcelCreator implements Parcelable.Creator {
  public ParcelCreator() {}

  @Override
  public Object createFromParcel(Parcel in) {
    return new eb(in);
  }

  @Override
  public Object[] newArray(int size) {
    // Returns an array of the requested size with every slot null.
    return new eb[size];
  }
}
