/*
 * Lets Android rebuild FlexItemLayoutParams from a Parcel through the protected Parcel
 * constructor, and allocate typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class FlexItemLayoutParamsCreator implements Parcelable.Creator {
    public FlexItemLayoutParamsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FlexItemLayoutParams(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FlexItemLayoutParams[i];
    }
}
