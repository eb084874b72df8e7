/*
 * Carries eight fields through a Parcel. writeToParcel and the Parcel constructor must handle a,
 * b, c, d, e, f, g, h in the same order with matching types, or reading back misaligns every later
 * field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class eb implements Parcelable {
  ArrayList b;
  ce[] c;
  ArrayList f;
  ArrayList g;
  int d;
  public static final Parcelable.Creator<eb> CREATOR = new ea();
  ArrayList a;
  ArrayList h;
  String e;

  /**
   * A fresh instance has empty f and g lists and a null e; a, b, c and h stay null until assigned.
   */
  public eb() {
    this.e = null;
    this.f = new ArrayList<>();
    this.g = new ArrayList<>();
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeTypedList(this.a);
    parcel.writeStringList(this.b);
    parcel.writeTypedArray(this.c, flags);
    parcel.writeInt(this.d);
    parcel.writeString(this.e);
    parcel.writeStringList(this.f);
    parcel.writeTypedList(this.g);
    parcel.writeTypedList(this.h);
  }

  public eb(Parcel parcel) {
    // Reads mirror the writes one for one: eg items into a, strings into b, a ce array into c,
    // then d, e, f, Bundles into g and dw items into h.
    this.a = parcel.createTypedArrayList(eg.CREATOR);
    this.b = parcel.createStringArrayList();
    this.c = (ce[]) parcel.createTypedArray(ce.CREATOR);
    this.d = parcel.readInt();
    this.e = parcel.readString();
    this.f = parcel.createStringArrayList();
    this.g = parcel.createTypedArrayList(Bundle.CREATOR);
    this.h = parcel.createTypedArrayList(dw.CREATOR);
  }
}
