/*
 * Rebuilds ParcelableStudy objects from a Parcel and allocates typed arrays of them, as the
 * platform's Parcelable creator contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator2 implements Parcelable.Creator {
    public ParcelCreator2() {}

    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelableStudy(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStudy[size];
    }
}
