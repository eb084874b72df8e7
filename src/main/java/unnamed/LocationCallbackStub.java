/*
 * Receiving-side binder class for the location callback, built on bpe with a null constructor
 * argument.
 */
package unnamed;

import android.os.Parcel;

public final class LocationCallbackStub extends bpe implements LocationCallbackBinder {

  @Override
  protected final boolean x(int code, Parcel data, Parcel reply) {
    throw null;
  }

  protected LocationCallbackStub() {
    super(null);
  }
}
