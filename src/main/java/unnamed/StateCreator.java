/*
 * Parcelable creator that rebuilds ParcelableBundleHolder objects from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class StateCreator implements Parcelable.ClassLoaderCreator {
    public StateCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Without a supplied class loader, it passes null to the holder.
        return new ParcelableBundleHolder(parcel, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ParcelableBundleHolder(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i with every element null, as the Creator contract expects.
        return new ParcelableBundleHolder[i];
    }
}
