/*
 * Rebuilds BackStackState objects from a Parcel and allocates typed arrays for them, as the
 * Parcelable.Creator contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class BackStackStateCreator implements Parcelable.Creator {

    public BackStackStateCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BackStackState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BackStackState[size];
    }

}
