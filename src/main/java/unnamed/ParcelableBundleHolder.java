/*
 * Parcelable wrapper around one Bundle: writeToParcel writes it with writeBundle, and the Parcel
 * constructor reads it back with readBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleHolder implements Parcelable {
    public static final Parcelable.Creator<ParcelableBundleHolder> CREATOR = new StateCreator();
    public final Bundle bundle;

    public ParcelableBundleHolder(Parcel parcel, ClassLoader classLoader) {
        this.bundle = parcel.readBundle();
        // The class loader is applied only when both it and the read Bundle are non-null;
        // otherwise the Bundle is kept as read.
        if (classLoader != null && this.bundle != null) {
            this.bundle.setClassLoader(classLoader);
        }
    }

    public ParcelableBundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }
}
